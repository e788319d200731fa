/*
 * Response type whose data payload is the operator bean with manager, agent, merchant and
 * sub-agent transfer lists.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

public class ResponseTransferSalesListForOperator extends ResponseTransferSalesList{
    private TransferSalesListBeanForOperator data;

    public TransferSalesListBeanForOperator getData() {
        return data;
    }

    public void setData(TransferSalesListBeanForOperator data) {
        this.data = data;
    }
}
