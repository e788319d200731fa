/*
 * Data-binding adapters that set several custom attributes on three item views in one call. Each
 * method passes the bound values to the view's own setters.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;

public class DataBindingAdapta {


    /**
     * The data-binding compiler picks this adapter only when all four attributes are bound on a
     * CommonViewItem, since requireAll defaults to true.
     */
    @BindingAdapter({"text_left", "text_right", "rightIsVisiable" , "twLine"})
    public static void entries(CommonViewItem commonViewItem
            , String text_left
            , String text_right
            , boolean rightIsVisiable
            , boolean twLine) {
        commonViewItem.setText_left(text_left);
        commonViewItem.setText_right(text_right);
        commonViewItem.setRightIsVisiable(rightIsVisiable);
        commonViewItem.setTwLine(twLine);
    }

    /**
     * This adapter uses the same attribute names as the one above, and the compiler tells them
     * apart by the view's type.
     */
    @BindingAdapter({"text_left", "text_right", "rightIsVisiable", "twLine"})
    public static void entries(CommonViewItemAddress commonViewItemAddress
            , String text_left
            , String text_right
            , boolean rightIsVisiable
            , boolean twLine) {
        commonViewItemAddress.setText_left(text_left);
        commonViewItemAddress.setText_right(text_right);
        commonViewItemAddress.setRightIsVisiable(rightIsVisiable);
        commonViewItemAddress.setTwLine(twLine);
    }

    /**
     * Here text_right_one_icon binds to a boolean that turns the question icon beside the right
     * text on or off. It does not supply a drawable.
     */
    @BindingAdapter({"text_left_one", "text_left_two", "text_right_one", "tw_line", "icon_src_left", "text_right_one_icon"})
    public static void entries(SigningViewItem commonViewItem
            , String text_left_one
            , String text_left_two
            , String text_right_one
            , boolean tw_line
            , Drawable iconSrcLeft
            , boolean iconRightIsVisiable
    ) {
        // The text and left-icon setters ignore null, so a null value keeps what is shown. The two
        // booleans always take effect.
        commonViewItem.setText_left_one(text_left_one);
        commonViewItem.setText_left_two(text_left_two);
        commonViewItem.setText_right_one(text_right_one);
        commonViewItem.setTw_line(tw_line);
        commonViewItem.setIcon_src_left(iconSrcLeft);
        commonViewItem.setIconRightIsVisiable(iconRightIsVisiable);
    }


}
