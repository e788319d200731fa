/*
 * Plain holder for one detail entry: a name, a value, two tip texts, two flags and goodDescPh,
 * each read and written through a matching getter and setter with no checks.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

public class JsonDetail {
    private String name;
    private String value;
    private String categoryTips;
    //专营项目提示
    private String specialTips;
    /**
     * The flags are Integer rather than int, so a flag that was never set stays null instead of
     * reading as 0; callers unboxing one into an int must check for null first.
     */
    private Integer isSpecial;
    private Integer isGoodDesc;

    private String goodDescPh;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCategoryTips() {
        return categoryTips;
    }

    public void setCategoryTips(String categoryTips) {
        this.categoryTips = categoryTips;
    }

    public String getSpecialTips() {
        return specialTips;
    }

    public void setSpecialTips(String specialTips) {
        this.specialTips = specialTips;
    }

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Integer getIsGoodDesc() {
        return isGoodDesc;
    }

    public void setIsGoodDesc(Integer isGoodDesc) {
        this.isGoodDesc = isGoodDesc;
    }

    public String getGoodDescPh() {
        return goodDescPh;
    }

    public void setGoodDescPh(String goodDescPh) {
        this.goodDescPh = goodDescPh;
    }
}
