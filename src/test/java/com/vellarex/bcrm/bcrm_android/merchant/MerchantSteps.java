/*
 * Shared navigation for the merchant tests, starting from a logged-in main screen. openList taps
 * the merchant tile and waits for the list screen. openDetail builds on it, waits for the named
 * row to load, taps it and waits for the detail screen. Both return this, so steps chain.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import com.vellarex.bcrm.bcrm_android.merchant.detail.MerchantManageDetailActivity;
import com.vellarex.bcrm.start.AppHost;

/**
 * What the merchant tests need beyond AppHost: the way to a merchant's list and detail from the
 * home tile.
 */
final class MerchantSteps {
    private final AppHost host;

    MerchantSteps(AppHost host) {
        this.host = host;
    }

    /** From the main screen (logged in): the 商户管理 tile. */
    MerchantSteps openList() {
        host.clickText("商户管理");
        host.until("the merchant list", () -> host.current() instanceof MerchantListActivity);
        return this;
    }

    /** From the main screen (logged in): the list, then the merchant's row. */
    MerchantSteps openDetail(String merchant) {
        openList();
        // The rows load after the list screen opens, so the row is awaited before clickText looks
        // for it.
        host.until("the row " + merchant, () -> host.hasText(merchant));
        host.clickText(merchant);
        host.until("the detail", () -> host.current() instanceof MerchantManageDetailActivity);
        return this;
    }
}
