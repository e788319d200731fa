/*
 * Holds one static, mutable host address, null until assigned elsewhere.
 */
package com.vellarex.bcrm.bcrm_android.pack;

public class PackConfig {
    public static String HOST_URL;

}
