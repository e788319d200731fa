/*
 * Describes one entry in a merchant's signing menu. It holds a channel type code, a signing status
 * code with its display text, the menu label, a prompt text and two sort keys, menuSort and
 * signSort. There are only getters and setters; callers order and interpret the values.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

public class SignMenus {
    private String menuText;
    private String signStatusText;
    private Integer menuSort;
    /**
     * Boxed and may be null; it takes the codes listed below.
     */
    private Integer signStatus;
    //  0 -- 未签约,无签约按钮
    //  1 -- 等待资料补全,有签约按钮
    //  2 -- 资料补全已提交，审核中,有重新签约按钮
    //  3 -- 审核通过, 非最后一步，有签约按钮
    //  4 -- 签约通过，无签约按钮
    //  5 -- 资料审核未通过，有重新签约按钮
    //  6 -- 签约失败，有重新签约按钮
    //  7 -- 签约中，点击签约无效，无签约按钮
    //  8 -- 渠道签约成功, 针对渠道, 无签约按钮

    private Integer type; // 1 微信 2支付宝 3翼支付 4拉卡拉 5微众钱包 10.appStore支付 11.ApplePayKit

    private String signText; // 签约时弹框提示的文案

    public String getMenuText() {
        return menuText;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public String getSignStatusText() {
        return signStatusText;
    }

    public void setSignStatusText(String signStatusText) {
        this.signStatusText = signStatusText;
    }

    public Integer getMenuSort() {
        return menuSort;
    }

    public void setMenuSort(Integer menuSort) {
        this.menuSort = menuSort;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSignText() {
        return signText;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    /**
     * signSort is a primitive int that defaults to 0. Under smaller-first ordering, an entry whose
     * sort was never set therefore comes ahead of any entry with a positive value.
     */
    private int signSort; //排序,越小越靠前

    public int getSignSort() {
        return signSort;
    }

    public void setSignSort(int signSort) {
        this.signSort = signSort;
    }
}
