/*
 * Response type whose data payload is the service bean holding manager and agent transfer lists,
 * read via getData.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

public class ResponseTransferSalesListForService extends ResponseTransferSalesList {
    private TransferSalesListBeanForService data;

    public TransferSalesListBeanForService getData() {
        return data;
    }

    public void setData(TransferSalesListBeanForService data) {
        this.data = data;
    }
}
