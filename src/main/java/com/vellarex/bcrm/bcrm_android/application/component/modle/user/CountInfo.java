/*
 * Holds three primitive int counts, for agents, sub-agents and merchants, each reading 0 until
 * set. The accessors store and return values as given, with no range checks, so negative numbers
 * pass through unchanged.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.user;

public class CountInfo {
    private int agentCount;
    private int subAgentCount;
    private int merchantCount;

    public int getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(int agentCount) {
        this.agentCount = agentCount;
    }

    public int getSubAgentCount() {
        return subAgentCount;
    }

    public void setSubAgentCount(int subAgentCount) {
        this.subAgentCount = subAgentCount;
    }

    public int getMerchantCount() {
        return merchantCount;
    }

    public void setMerchantCount(int merchantCount) {
        this.merchantCount = merchantCount;
    }
}
