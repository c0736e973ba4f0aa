/*
 * A plain holder for one patent's detail values, mostly counts kept as int and descriptive values
 * kept as String, read and written only through getters and setters. No method checks or derives
 * anything, so every value is exactly what the last setter stored. Unset int fields read as 0 and
 * unset String fields as null.
 */
package com.obtaren.cube.ext.api.model.patent;

/**
 * <p>Title: <b><em>专利详情类</em></b></p>
 *
 */
public class PatValues {

    // 公开号
    private String pubNum;
    // 申请号
	private String appNum;
    /**
     * Kept as an int rather than a boolean; nothing in this class limits it to 0 or 1.
     */
    private int isPct;
    /**
     * Free-form string with no structure imposed here.
     */
    private String customInfo;
    // 申请时间
	private String appDate;
    //专利类型
    private String patType;
    /**
     * A String, unlike maintainCycle below which is an int, so the two cycles cannot be compared
     * without converting this one.
     */
    private String authCycle;
    /**
     * This count and the next start at 0, so a record never filled in cannot be told apart from
     * one whose count is really zero.
     */
    private int claimsNumM;
    private int claimsNumD;
    private int descPages;
    private int exampleNum;
    private int inventorNum;
    private int prcNum;
    private int citationNum;
    private int ipcClassNum;
    private int cpcClassNum;
    private int declareFSNum;
    private int originalNum;
    private int familiesNum;
    /**
     * Text rather than a count, unlike most neighbouring fields.
     */
    private String litigation;
    private int patenteeNum;
    /**
     * Stored as text; no list of allowed values is enforced.
     */
    private String patenteeType;
    private int permitNum;
    private int mortgageNum;
    private int transferNum;
    /**
     * An int, defaulting to 0 until set.
     */
    private int maintainCycle;
    private String declareWX;
    /**
     * Held as free text; the LawCategory enum is not used to constrain it.
     */
    private String lawStatus;

    private String award;

    /**
     * Kept under this name as stored; accessed through getTrsq and setTrsq.
     */
    private String trsq;
    // 保密
    private String patSecret;
    // 知名度
    private String awareness;
    private String skillContent;

    /**
     * Defaults to 0; like the other counts, negative values are accepted by its setter.
     */
    private int priorityNum;


    /**
     * Returns 0 until setId is called, since the field is a primitive int.
     */
    public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Declared after its accessors; field order does not affect behaviour.
	 */
	private int id;


    public String getPubNum() {
        return pubNum;
    }

    public void setPubNum(String pubNum) {
        this.pubNum = pubNum;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    /**
     * Returns the raw int as stored, with no boolean conversion.
     */
    public int getIsPct() {
        return isPct;
    }

    public void setIsPct(int isPct) {
        this.isPct = isPct;
    }

    public String getAppNum() {
		return appNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	public String getAppDate() {
		return appDate;
	}

	/**
	 * Date is stored as a raw string, so no format is checked and sorting by it is textual.
	 */
	public void setAppDate(String appDate) {
		this.appDate = appDate;
	}


    public String getPatType() {
        return patType;
    }

    public void setPatType(String patType) {
        this.patType = patType;
    }

    public String getAuthCycle() {
        return authCycle;
    }

    public void setAuthCycle(String authCycle) {
        this.authCycle = authCycle;
    }

    public int getClaimsNumM() {
        return claimsNumM;
    }

    public void setClaimsNumM(int claimsNumM) {
        this.claimsNumM = claimsNumM;
    }

    public int getClaimsNumD() {
        return claimsNumD;
    }

    public void setClaimsNumD(int claimsNumD) {
        this.claimsNumD = claimsNumD;
    }

    public int getDescPages() {
        return descPages;
    }

    public void setDescPages(int descPages) {
        this.descPages = descPages;
    }

    public int getExampleNum() {
        return exampleNum;
    }

    public void setExampleNum(int exampleNum) {
        this.exampleNum = exampleNum;
    }

    public int getInventorNum() {
        return inventorNum;
    }

    public void setInventorNum(int inventorNum) {
        this.inventorNum = inventorNum;
    }

    public int getPrcNum() {
        return prcNum;
    }

    public void setPrcNum(int prcNum) {
        this.prcNum = prcNum;
    }

    public int getCitationNum() {
        return citationNum;
    }

    public void setCitationNum(int citationNum) {
        this.citationNum = citationNum;
    }

    public int getIpcClassNum() {
        return ipcClassNum;
    }

    public void setIpcClassNum(int ipcClassNum) {
        this.ipcClassNum = ipcClassNum;
    }

    public int getCpcClassNum() {
        return cpcClassNum;
    }

    public void setCpcClassNum(int cpcClassNum) {
        this.cpcClassNum = cpcClassNum;
    }

    public int getDeclareFSNum() {
        return declareFSNum;
    }

    public void setDeclareFSNum(int declareFSNum) {
        this.declareFSNum = declareFSNum;
    }

    public int getOriginalNum() {
        return originalNum;
    }

    public void setOriginalNum(int originalNum) {
        this.originalNum = originalNum;
    }

    public int getFamiliesNum() {
        return familiesNum;
    }

    public void setFamiliesNum(int familiesNum) {
        this.familiesNum = familiesNum;
    }

    public String getLitigation() {
        return litigation;
    }

    public void setLitigation(String litigation) {
        this.litigation = litigation;
    }

    public int getPatenteeNum() {
        return patenteeNum;
    }

    public void setPatenteeNum(int patenteeNum) {
        this.patenteeNum = patenteeNum;
    }

    public String getPatenteeType() {
        return patenteeType;
    }

    public void setPatenteeType(String patenteeType) {
        this.patenteeType = patenteeType;
    }

    public int getPermitNum() {
        return permitNum;
    }

    public void setPermitNum(int permitNum) {
        this.permitNum = permitNum;
    }

    public int getMortgageNum() {
        return mortgageNum;
    }

    public void setMortgageNum(int mortgageNum) {
        this.mortgageNum = mortgageNum;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    /**
     * Returns the cycle as a bare int with no unit attached in this class.
     */
    public int getMaintainCycle() {
        return maintainCycle;
    }

    public void setMaintainCycle(int maintainCycle) {
        this.maintainCycle = maintainCycle;
    }

    public String getDeclareWX() {
        return declareWX;
    }

    public void setDeclareWX(String declareWX) {
        this.declareWX = declareWX;
    }

    public String getLawStatus() {
        return lawStatus;
    }

    public void setLawStatus(String lawStatus) {
        this.lawStatus = lawStatus;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getTrsq() {
        return trsq;
    }

    public void setTrsq(String trsq) {
        this.trsq = trsq;
    }

    public String getPatSecret() {
        return patSecret;
    }

    public void setPatSecret(String patSecret) {
        this.patSecret = patSecret;
    }

    public String getAwareness() {
        return awareness;
    }

    public void setAwareness(String awareness) {
        this.awareness = awareness;
    }

    public String getSkillContent() {
        return skillContent;
    }

    public void setSkillContent(String skillContent) {
        this.skillContent = skillContent;
    }

    public int getPriorityNum() {
        return priorityNum;
    }

    public void setPriorityNum(int priorityNum) {
        this.priorityNum = priorityNum;
    }
}
