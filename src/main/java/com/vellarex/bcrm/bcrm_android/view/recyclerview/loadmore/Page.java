/*
 * Holds one shared constant, EVERY_PAGE_COUNT, fixed at 20.
 */
package com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore;

public class Page {
    public static final int EVERY_PAGE_COUNT=20;

}
