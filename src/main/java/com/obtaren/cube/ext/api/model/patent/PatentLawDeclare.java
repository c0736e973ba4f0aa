/*
 * A plain holder for one legal-status gazette record, every value kept as a String and reached
 * only through getters and setters. Without serialization annotations, a JSON mapper uses the
 * field names themselves as keys. No method validates, parses or links fields, so dates, numbers
 * and names stay exactly as they were set.
 */
package com.obtaren.cube.ext.api.model.patent;

/**
 * <p>
 * Title: <b><em>法律状态公报信息</em></b>
 * </p>
 *
 */
public class PatentLawDeclare {

    /**
     * 申请号
     */
    private String appNum;
    /**
     *中文标题
     */
    private String inTitle;

    /**
     * Kept as a plain string with no format check; its accessors sit at the end of the class.
     */
    private String url;
    /**
     * 英文标题
     */
    private String idTitle;
    /**
     * 申报号
     */
    private String declareNum;
    /**
     * 申报日期
     */
    private String declareDate;

    /**
     * 公报内部号
     */
    private String insideNum;
    /**
     * 优先权日期
     */
    private String priorityDate;
    /**
     * 申请日期
     */
    private String appDate;
    /**
     * 重新申报人
     */
    private String reDeclarePerson;
    /**
     * 无效申请人
     */
    private String ineffectivePerson;
    /**
     * 授权日期
     */
    private String authDate;
    /**
     * 公报出版日期
     */
    private String declarePubDate;
    /**
     * 专利权人
     */
    private String patentee;
    /**
     * 第一审查员
     */
    private String mainExamingPerson;
    /**
     * 代理人
     */
    private String chargeMan;
    /**
     * 审查员
     */
    private String examingPerson;
    /**
     * 主分类号
     */
    private String mainClassNum;
    /**
     * 中文分类号
     */
    private String idClassNum;
    /**
     * 法律基础
     */
    private String lawBase;
    /**
     * 公报页数
     */
    private String  declareProintvarhcar;
    /**
     * 公报通知
     */
    private String fullText;
    /**
     * 期号
     */
    private String batch;

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public String getInTitle() {
        return inTitle;
    }

    public void setInTitle(String inTitle) {
        this.inTitle = inTitle;
    }

    public String getIdTitle() {
        return idTitle;
    }

    public void setIdTitle(String idTitle) {
        this.idTitle = idTitle;
    }

    public String getDeclareNum() {
        return declareNum;
    }

    public void setDeclareNum(String declareNum) {
        this.declareNum = declareNum;
    }

    public String getDeclareDate() {
        return declareDate;
    }

    /**
     * Accepts any string or null; no date format is enforced.
     */
    public void setDeclareDate(String declareDate) {
        this.declareDate = declareDate;
    }

    public String getInsideNum() {
        return insideNum;
    }

    public void setInsideNum(String insideNum) {
        this.insideNum = insideNum;
    }

    public String getPriorityDate() {
        return priorityDate;
    }

    public void setPriorityDate(String priorityDate) {
        this.priorityDate = priorityDate;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public String getReDeclarePerson() {
        return reDeclarePerson;
    }

    public void setReDeclarePerson(String reDeclarePerson) {
        this.reDeclarePerson = reDeclarePerson;
    }

    public String getIneffectivePerson() {
        return ineffectivePerson;
    }

    public void setIneffectivePerson(String ineffectivePerson) {
        this.ineffectivePerson = ineffectivePerson;
    }

    public String getAuthDate() {
        return authDate;
    }

    public void setAuthDate(String authDate) {
        this.authDate = authDate;
    }

    public String getDeclarePubDate() {
        return declarePubDate;
    }

    public void setDeclarePubDate(String declarePubDate) {
        this.declarePubDate = declarePubDate;
    }

    public String getPatentee() {
        return patentee;
    }

    public void setPatentee(String patentee) {
        this.patentee = patentee;
    }

    public String getMainExamingPerson() {
        return mainExamingPerson;
    }

    public void setMainExamingPerson(String mainExamingPerson) {
        this.mainExamingPerson = mainExamingPerson;
    }

    public String getChargeMan() {
        return chargeMan;
    }

    public void setChargeMan(String chargeMan) {
        this.chargeMan = chargeMan;
    }

    public String getExamingPerson() {
        return examingPerson;
    }

    public void setExamingPerson(String examingPerson) {
        this.examingPerson = examingPerson;
    }

    public String getMainClassNum() {
        return mainClassNum;
    }

    public void setMainClassNum(String mainClassNum) {
        this.mainClassNum = mainClassNum;
    }

    public String getIdClassNum() {
        return idClassNum;
    }

    public void setIdClassNum(String idClassNum) {
        this.idClassNum = idClassNum;
    }

    public String getLawBase() {
        return lawBase;
    }

    public void setLawBase(String lawBase) {
        this.lawBase = lawBase;
    }

    public String getDeclareProintvarhcar() {
        return declareProintvarhcar;
    }

    /**
     * The setter keeps the field's name as it stands, so a mapper using accessor names sees the
     * same key.
     */
    public void setDeclareProintvarhcar(String declareProintvarhcar) {
        this.declareProintvarhcar = declareProintvarhcar;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getUrl() {
        return url;
    }

    /**
     * No check is made that the value is a well-formed address.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
