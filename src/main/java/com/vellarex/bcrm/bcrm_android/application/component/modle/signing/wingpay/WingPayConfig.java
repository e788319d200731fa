/*
 * Holds four public static final Integer constants, with the values 20, 64, 35 and 128.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay;

public class WingPayConfig {

    public static final Integer LENTH_20 = 20;

    public static final Integer LENTH_64 = 64;

    public static final Integer LENTH_35 = 35;

    public static final Integer LENTH_128 = 128;

}
