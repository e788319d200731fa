/*
 * Holds two lists of transfer sales entries, one for managers and one for merchants, sharing one
 * element type.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

import java.util.List;

public class TransferSalesListBeanForChannel {


    /**
     * Either list may be null when never set; the getters return the stored instance.
     */
    private List<TransferSalesList> managerListDto;
    private List<TransferSalesList> merchantListDto;

    public List<TransferSalesList> getManagerListDto() {
        return managerListDto;
    }

    public void setManagerListDto(List<TransferSalesList> managerListDto) {
        this.managerListDto = managerListDto;
    }

    public List<TransferSalesList> getMerchantListDto() {
        return merchantListDto;
    }

    public void setMerchantListDto(List<TransferSalesList> merchantListDto) {
        this.merchantListDto = merchantListDto;
    }
}
