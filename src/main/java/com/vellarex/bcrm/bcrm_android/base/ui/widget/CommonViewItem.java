/*
 * Builds a form row by inflating layout_common_view_item into this vertical LinearLayout, then
 * applies the XML attributes once in the constructor. After that, screens change the label, value,
 * arrow, value colour and divider through the public setters. The constructor order matters:
 * initView must find the child views before setAttrs writes to them. setAttrs also reuses
 * setRightIsVisiable and setTwLine, which need the context that initView stores.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;

/**
 * Form row: optional icon, label on the left, value on the right with an optional arrow, divider
 * at the bottom; configured from commonViewItem_attrs (the same attributes as
 * CommonViewItemAddress). The value may take several lines.
 */
public class CommonViewItem extends LinearLayout {

    private ImageView leftIcon;
    private TextView leftTextView;
    private TextView rightTextView;
    private View twLine;
    /**
     * Kept for the setters, which load colours and the arrow drawable after construction.
     */
    private Context context;

    public CommonViewItem(Context context) {
        // Delegates with no attributes, so every typed-array read falls back to its default: icon
        // hidden, no arrow, gray value and divider shown.
        this(context, null);
    }

    public CommonViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setAttrs(context, attrs);
    }

    private void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the row's views directly to this layout, so
        // view here is this layout itself.
        View view = View.inflate(context, R.layout.layout_common_view_item, this);
        leftIcon = view.findViewById(R.id.common_item_icon);
        leftTextView = view.findViewById(R.id.common_item_left);
        rightTextView = view.findViewById(R.id.common_item_right);
        twLine = view.findViewById(R.id.common_item_line);
    }

    private void setAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.commonViewItem_attrs);
        // Read by index, in the attribute order of commonViewItem_attrs (as CommonViewItemAddress).
        boolean iconLeftIsVisiable = typedArray.getBoolean(0, false);
        Drawable drawable = typedArray.getDrawable(1);
        boolean rightIsVisiable = typedArray.getBoolean(2, false);
        // Without the attribute the value uses itemTextGray, while the label below is always set
        // to itemTextBlack.
        int colorRight = typedArray.getColor(3, ContextCompat.getColor(context, R.color.itemTextGray));
        String textLeft = typedArray.getString(6);
        String textRight = typedArray.getString(7);
        // The divider defaults to shown, unlike the icon and the arrow, which default to hidden.
        boolean twLineIsVisable = typedArray.getBoolean(8, true);
        // Recycled before the views are touched, because every value needed has already been
        // copied into locals.
        typedArray.recycle();

        leftIcon.setVisibility(iconLeftIsVisiable ? VISIBLE : GONE);
        // Without a drawable the icon keeps whatever the layout gives it, even when it is made
        // visible.
        if (drawable != null) {
            leftIcon.setImageDrawable(drawable);
        }
        leftTextView.setTextColor(ContextCompat.getColor(context, R.color.itemTextBlack));
        // A missing text attribute gives null, which TextView shows as empty text.
        leftTextView.setText(textLeft);
        rightTextView.setTextColor(colorRight);
        rightTextView.setText(textRight);
        setRightIsVisiable(rightIsVisiable);
        setTwLine(twLineIsVisable);
    }

    /**
     * null keeps the current label.
     */
    public void setText_left(CharSequence text) {
        if (text != null) {
            leftTextView.setText(text);
        }
    }

    /**
     * null keeps the current value.
     */
    public void setText_right(CharSequence text) {
        if (text != null) {
            rightTextView.setText(text);
        }
    }

    /**
     * Shows the arrow after the value (the row opens a picker or another page).
     */
    public void setRightIsVisiable(boolean rightIsVisiable) {
        if (rightIsVisiable) {
            // The WithIntrinsicBounds variant sizes the arrow from the drawable itself; the plain
            // setter used for hiding needs no bounds because it clears all four slots.
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_go_arrow);
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            rightTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Colours the value by a status text (ShowList.setColor), e.g. for the status row of a detail.
     */
    public void setTextRightColor(String status) {
        rightTextView.setTextColor(ShowList.setColor(context, status));
    }

    public void setTwLine(boolean twLineIsVisable) {
        twLine.setVisibility(twLineIsVisable ? VISIBLE : GONE);
    }
}
