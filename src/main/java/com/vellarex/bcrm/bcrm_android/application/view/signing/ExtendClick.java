/*
 * Toggles a collapsible LinearLayout between visible and gone and swaps the arrow drawable on its
 * header TextView to match: down when expanded, right when collapsed.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public class ExtendClick{
    public static void onClickBase(Context c, LinearLayout linearLayout, TextView textView){
        // Only GONE counts as collapsed, so an INVISIBLE layout is treated as open and gets
        // hidden.
        if(linearLayout.getVisibility()== View.GONE){
            linearLayout.setVisibility(View.VISIBLE);
            setLinearLayoutOb(ContextCompat.getDrawable(c, R.mipmap.icon_triangle_down),textView);
        }else {
            linearLayout.setVisibility(View.GONE);
            setLinearLayoutOb(ContextCompat.getDrawable(c,R.mipmap.icon_triangle_right),textView);
        }
    }

    private static void setLinearLayoutOb( Drawable drawable, TextView textView){
        // The padding is 30 raw pixels, and the drawable goes in the left slot at its intrinsic
        // size.
        textView.setCompoundDrawablePadding(30);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }

}
