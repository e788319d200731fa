package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

/**
 * Result of creating a merchant. Nothing reads it, so it carries no fields of its own.
 */
public class MerchantAddSuccessBean {
}
