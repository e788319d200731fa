/*
 * Holds the strings "01", "02" and "03" as public static fields, declared without final.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils;

/**
 * String常量
 */
public class ConstriantString {

    /**
     * 字符串数字
     */
    public static  String ZERO_ONE ="01";
    public static  String ZERO_TOW ="02";
    public static  String ZERO_THREE ="03";

}
