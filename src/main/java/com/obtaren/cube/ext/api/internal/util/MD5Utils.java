/*
 * Builds an MD5 digest from a publication number, publication date, category code and order
 * number, concatenated in that order. The category is kept as an enum; encrypt maps it to a
 * one-digit code, and the string setter maps codes back.
 */
package com.obtaren.cube.ext.api.internal.util;

public class MD5Utils {
    private String pubNum;
    private String pubDate;
    private CategoryEnum category;
    private int order;

    public String encrypt(){
        String category="";
        // Each enum value has its own code, so the code is never left empty here; a null category
        // throws NullPointerException.
        if(this.category.equals(CategoryEnum.ABSTRACT)){
            category="4";
        }else if(this.category.equals(CategoryEnum.FULLTEXT)){
            category="1";
        }else if(this.category.equals(CategoryEnum.SPEC)){
            category="2";
        }else if(this.category.equals(CategoryEnum.FY)){
            category="5";
        }
        // Example: pubNum "X1", pubDate "D", SPEC and order 0 give the input "X1D20"; null strings
        // concatenate as "null".
        String value=pubNum+pubDate+category+order;
        return Coder.encryptMD5(value);
    }

    public MD5Utils() {}

    public MD5Utils(String pubNum, String pubDate, CategoryEnum category, int order) {
        this.pubNum = pubNum;
        this.pubDate = pubDate;
        this.category = category;
        this.order = order;
    }

    public String getPubNum() {
        return pubNum;
    }

    public void setPubNum(String pubNum) {
        this.pubNum = pubNum;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public CategoryEnum getCategory() {
        return category;
    }

    public void setCategory(CategoryEnum category) {
        this.category = category;
    }
    /**
     * Codes other than "1", "2" and "5", including "4", fall back to ABSTRACT, which encrypt turns
     * back into "4"; a null code throws NullPointerException.
     */
    public void setCategory(String category) {
        switch (category) {
            case "1":
                this.category = CategoryEnum.FULLTEXT;
                break;
            case "2":
                this.category = CategoryEnum.SPEC;
                break;
            case "5":
                this.category = CategoryEnum.FY;
                break;
            default:
                this.category = CategoryEnum.ABSTRACT;
        }
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
    public enum CategoryEnum{
        FULLTEXT,
        SPEC,
        ABSTRACT,
        FY
    }
}
