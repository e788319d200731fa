/*
 * Read-only row of the operator list: with no setters or constructor, every value arrives from the
 * JSON reply, and pages convert the text fields themselves.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

/**
 * 运营商列表的一行。id 和 status 都是数字文本（页面用 Long.valueOf / Integer.valueOf 转换），
 * status：0 未启用，1 待审核，2 已签约，3 过期，4 注销；level："1" 普通，"2" 高级。
 * joinTime / endTime 是毫秒时间戳的字符串，可能为 null。
 */
public class Operator {
    private String id;
    private String companyName;
    private String level;
    private String levelText;
    /**
     * A missing status reaches the page as null, and Integer.valueOf(null) throws
     * NumberFormatException, so check it before converting.
     */
    private String status;
    /**
     * Null-check both timestamps before Long.valueOf, which throws NumberFormatException on null.
     */
    private String joinTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelText() {
        return levelText;
    }

    public String getStatus() {
        return status;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
