/*
 * One salesperson row filled from JSON; status is the only field a page may change afterwards.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist;

/**
 * 销售员列表的一行。position：0 高级，其他为普通；status：0 启用，1 注销。
 */
public class SalesList {
    private int id;
    private String name;
    private String mobilePhone;
    /**
     * Any value other than 0, not only 1, counts as ordinary.
     */
    private int position;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 启用、注销成功后列表直接改这一行的状态，不重新请求。
     */
    public void setStatus(int status) {
        // Pass 0 for enabled or 1 for cancelled, the same codes the server sends.
        this.status = status;
    }
}
