/*
 * Holds two lists of transfer sales entries, for managers and for agents, of one shared element
 * type.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

import java.util.List;

public class TransferSalesListBeanForService {

    /**
     * Both lists are null until set and are returned as stored, not copied.
     */
    private List<TransferSalesList> managerListDto;
    private List<TransferSalesList> agentListDto;

    public List<TransferSalesList> getManagerListDto() {
        return managerListDto;
    }

    public void setManagerListDto(List<TransferSalesList> managerListDto) {
        this.managerListDto = managerListDto;
    }

    public List<TransferSalesList> getAgentListDto() {
        return agentListDto;
    }

    public void setAgentListDto(List<TransferSalesList> agentListDto) {
        this.agentListDto = agentListDto;
    }
}
