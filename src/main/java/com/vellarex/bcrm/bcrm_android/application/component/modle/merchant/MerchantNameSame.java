/*
 * Carries one boxed flag, so null (never set) stays distinct from false.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

/**
 * 商户名称是否重复
 * */
public class MerchantNameSame {
    private Boolean repeat;

    public Boolean getRepeat() {
        return repeat;
    }

    public void setRepeat(Boolean repeat) {
        this.repeat = repeat;
    }
}
