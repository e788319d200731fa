package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

/**
 * Response type of the legacy merchant-detail request. Nothing reads it, so it carries no fields
 * of its own.
 */
public class ResponseMerchant {
}
