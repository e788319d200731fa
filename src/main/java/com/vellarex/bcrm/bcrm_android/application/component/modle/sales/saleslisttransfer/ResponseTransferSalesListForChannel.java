/*
 * Response type whose data payload is the channel bean holding manager and merchant transfer
 * lists, accessed via getData and setData.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

public class ResponseTransferSalesListForChannel extends ResponseTransferSalesList{

    private TransferSalesListBeanForChannel data;

    public TransferSalesListBeanForChannel getData() {
        return data;
    }

    public void setData(TransferSalesListBeanForChannel data) {
        this.data = data;
    }
}
