/*
 * Groups four lists of transfer sales entries, for managers, agents, merchants and sub-agents, all
 * of one element type; each list has its own getter and setter.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

import java.util.List;

public class TransferSalesListBeanForOperator {

    /**
     * Lists stay null until set, and setters store the given instance without copying, so callers
     * should null-check each one before iterating.
     */
    private List<TransferSalesList> managerListDto;
    private List<TransferSalesList> agentListDto;
    private List<TransferSalesList> merchantListDto;
    /**
     * Sub-agent entries are kept separate from agentListDto above.
     */
    private List<TransferSalesList> subAgentListDto;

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

    public List<TransferSalesList> getMerchantListDto() {
        return merchantListDto;
    }

    public void setMerchantListDto(List<TransferSalesList> merchantListDto) {
        this.merchantListDto = merchantListDto;
    }

    public List<TransferSalesList> getSubAgentListDto() {
        return subAgentListDto;
    }

    public void setSubAgentListDto(List<TransferSalesList> subAgentListDto) {
        this.subAgentListDto = subAgentListDto;
    }
}
