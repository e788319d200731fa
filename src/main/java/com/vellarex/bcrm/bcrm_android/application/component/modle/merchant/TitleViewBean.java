/*
 * Pairs a title string with an Android View through public fields that are set directly.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

import android.view.View;

public class TitleViewBean {
    public String title;
    public View view;
}
