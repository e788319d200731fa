/*
 * Row view showing an optional left icon, a left label, a right value that can carry a trailing
 * arrow, and a divider line. The two-argument constructor inflates the layout, reads XML
 * attributes, then applies them, and that order is required because setAttrs uses both the found
 * views and the read values. Public setters change the label, value, arrow, value color and
 * divider after inflation.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;

public class CommonViewItemAddress extends RelativeLayout {

    private Drawable drawable;
    private ImageView leftIcon;
    private TextView  leftTextView;
    private TextView  rightTextView;
    private TextView  twLine;
    private Boolean   iconLeftIsVisiable;
    private Boolean   RightIsVisiable;
    private Boolean   twLineIsVisable;
    /**
     * Static, so all instances share textLeft and textRight; each XML-built instance overwrites
     * them in getAttrs and reads them back in setAttrs straight after.
     */
    private static String  textLeft;
    private static String  textRight;
    private int colorAttr;
    private int colorBlack;
    private int colorGray;
    private Context context;

    /**
     * Inflates nothing, so every child view stays null and the public setters need an instance
     * built by the two-argument constructor.
     */
    public CommonViewItemAddress(Context context) {
        super(context);
    }

    public CommonViewItemAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        getAttrs(context, attrs);
        setAttrs(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.common_view_item_address, this);
        leftIcon = view.findViewById(R.id.tvImage);
        leftTextView = view.findViewById(R.id.tvLeftText);
        twLine = view.findViewById(R.id.twLine);
        rightTextView = view.findViewById(R.id.tvRightText);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by position in the styleable array, so each index must match the
        // order of that array's entries.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.commonViewItem_attrs);
        textLeft = typedArray.getString(6);
        textRight = typedArray.getString(7);
        drawable = typedArray.getDrawable(1);
        iconLeftIsVisiable = typedArray.getBoolean(0,false);
        RightIsVisiable = typedArray.getBoolean(2,false);
        // The divider defaults to shown; the icon and arrow default to hidden.
        twLineIsVisable = typedArray.getBoolean(8,true);
        colorAttr = typedArray.getColor(3, colorGray);
        colorBlack = ContextCompat.getColor(context, R.color.itemTextBlack);
        colorGray = ContextCompat.getColor(context, R.color.itemTextGray);
        // Recycled once all values are copied into fields, since the array must not be used
        // afterwards.
        typedArray.recycle();
    }

    private void  setAttrs(Context context){
        // The icon shows only when its flag is set, and a missing drawable keeps whatever image
        // the layout gives it.
        if (iconLeftIsVisiable) {
            leftIcon.setVisibility(VISIBLE);
            if (drawable != null) {
                leftIcon.setImageDrawable(drawable);
            }
        } else {
            leftIcon.setVisibility(GONE);
        }

        if (twLineIsVisable) { twLine.setVisibility(VISIBLE);}else {twLine.setVisibility(GONE);}

        leftTextView.setText(textLeft);
        leftTextView.setTextColor(colorBlack);
        rightTextView.setTextColor(colorGray);
        // A null value keeps the layout's own text, while the left label is set even when null.
        if (textRight != null) { rightTextView.setText(textRight); }

        rightTextView.setMinHeight(getResources().getDimensionPixelSize(R.dimen.layout_item_height));
        leftTextView.setMinHeight(getResources().getDimensionPixelSize(R.dimen.layout_item_height));

        if (RightIsVisiable){
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_go_arrow);
            // The intrinsic-bounds variant sizes the arrow from the drawable itself; clearing with
            // setCompoundDrawables removes any drawable previously set.
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            rightTextView.setCompoundDrawables(null,null,null,null);
        }
    }

    public void setText_left(CharSequence text) {
        if (text != null) {
            leftTextView.setText(text);
        }
    }

    /**
     * Null is ignored; otherwise the value is given a fixed width from dp_230 and both texts have
     * their minimum row height reapplied before the text changes.
     */
    public void setText_right(CharSequence text) {
        if (text != null) {
            rightTextView.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_230));
            rightTextView.setMinHeight(getResources().getDimensionPixelSize(R.dimen.layout_item_height));
            leftTextView.setMinHeight(getResources().getDimensionPixelSize(R.dimen.layout_item_height));
            rightTextView.setText(text);
        }
    }

    public void setRightIsVisiable(boolean rightIsVisiable) {
        if (rightIsVisiable){
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_go_arrow);
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            rightTextView.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * The string is turned into a color int by ShowList.setColor, and that int is applied to the
     * value text.
     */
    public void setTextRightColor(String color){
        int setColor = ShowList.setColor(context, color);
        rightTextView.setTextColor(setColor);
    }

    public void setTwLine(boolean twLineIsVisable) {
        if (twLineIsVisable) { twLine.setVisibility(VISIBLE);}else {twLine.setVisibility(GONE);}
    }
}
