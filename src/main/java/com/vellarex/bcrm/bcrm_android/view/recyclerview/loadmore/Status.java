/*
 * Five distinct int constants, 0 through 4, name the states. Because each value differs, callers
 * can compare a status with == or switch on it.
 */
package com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore;

public class Status {

    public static final int STATUS_NORMAL = 0;      //正常

    public static final int STATUS_LOAD = 1;        //正在加载

    public static final int STATUS_ERROR = 2;       //加载出错

    public static final int STATUS_OVER = 3;        //加载结束

    public static final int STATUS_EMPTY_OVER = 4;  //空数据结束

}
