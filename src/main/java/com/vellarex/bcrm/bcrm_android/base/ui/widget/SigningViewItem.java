/*
 * Row with an optional left icon, two left texts, a right text that can carry a question-mark
 * icon, and a divider line. The two-argument constructor inflates the layout, reads the styled
 * attributes and applies them. The public setters let data binding change single parts later. The
 * text and left-icon setters skip null, so they never clear what is shown, while the line and
 * right-icon setters always apply.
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

/**
 * 签购条目
 */

public class SigningViewItem extends RelativeLayout {

    private ImageView ivImageView;
    private TextView twLeftOne;
    private TextView twLeftTwo;
    private TextView twRight;
    private TextView twLine;
    private boolean iconLeftIsVisiable;
    private boolean iconRightIsVisiable;
    private Context context;
    private Drawable iconSrcLeft;
    private String textRight;
    private String textLeftTwo;
    private String textLeftOne;
    private boolean line;

    /**
     * Inflates nothing and leaves context unset, so on this path the view fields stay null.
     */
    public SigningViewItem(Context context) {
        super(context);
    }

    public SigningViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        getAttrs(context, attrs);
        setAttrs(context);
    }

    private void initView(Context context) {
        // Stored for setDrawableIcon, which loads the question icon through it.
        this.context = context;
        View view = View.inflate(context, R.layout.signing_view_item, this);
        ivImageView = (ImageView) view.findViewById(R.id.iv_image);
        twLeftOne = (TextView) view.findViewById(R.id.tw_left_one);
        twLeftTwo = (TextView) view.findViewById(R.id.tw_left_two);
        twRight = (TextView) view.findViewById(R.id.tw_right);
        twLine = (TextView) view.findViewById(R.id.tw_line);
    }

    private void getAttrs(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.signingViewItem_attrs);
        textLeftOne = typedArray.getString(R.styleable.signingViewItem_attrs_text_left_one);
        textLeftTwo = typedArray.getString(R.styleable.signingViewItem_attrs_text_left_two);
        textRight = typedArray.getString(R.styleable.signingViewItem_attrs_text_right_one);
        // Defaults: the line and the left icon are shown, and the right icon is hidden. A text
        // attribute that is absent reads as null.
        line = typedArray.getBoolean(R.styleable.signingViewItem_attrs_tw_line, true);
        iconLeftIsVisiable = typedArray.getBoolean(R.styleable.signingViewItem_attrs_icon_left_is_visiable, true);
        iconSrcLeft = typedArray.getDrawable(R.styleable.signingViewItem_attrs_icon_src_left);
        // The attribute text_right_one_icon is read as a boolean that controls the question icon.
        iconRightIsVisiable = typedArray.getBoolean(R.styleable.signingViewItem_attrs_text_right_one_icon, false);
        typedArray.recycle();
    }

    private void setAttrs(Context context){
        if (iconLeftIsVisiable){
            ivImageView.setVisibility(VISIBLE);
            // A visible left icon with no source keeps whatever image the layout gives it.
            if (iconSrcLeft != null){
                ivImageView.setImageDrawable(iconSrcLeft);
            }
        }else {
            ivImageView.setVisibility(GONE);
        }
        if (line){
            twLine.setVisibility(VISIBLE);
        }else {
            twLine.setVisibility(GONE);
        }

        setDrawableIcon(iconRightIsVisiable);

        // A missing text attribute passes null here, and the TextView shows it as empty text.
        twLeftOne.setText(textLeftOne);
        twLeftTwo.setText(textLeftTwo);
        twRight.setText(textRight);
    }

    private void setDrawableIcon(boolean iconRightIsVisiable) {
        if (iconRightIsVisiable){
            Drawable ic_question = ContextCompat.getDrawable(context, R.mipmap.icon_question);
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its minimum width and height.
            ic_question.setBounds(0, 0, ic_question.getMinimumWidth(), ic_question.getMinimumHeight());
            // The icon goes on the left side of the right-hand text.
            twRight.setCompoundDrawables(ic_question, null, null, null);
        }else {
            twRight.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setText_left_one(CharSequence left_one){
        if (left_one != null){
            twLeftOne.setText(left_one);
        }
    }
    public void setText_left_two(CharSequence left_two){
        if (left_two != null){
            twLeftTwo.setText(left_two);
        }
    }

    public void setText_right_one(CharSequence right_one){
        if (right_one != null){
            twRight.setText(right_one);
        }
    }

    public void setTw_line(boolean tw_line){
        if (tw_line){
            twLine.setVisibility(VISIBLE);
        }else {
            twLine.setVisibility(GONE);
        }
    }

    public void setIcon_src_left(Drawable icon_src_left){
        if (icon_src_left != null){
            ivImageView.setImageDrawable(icon_src_left);
        }
    }

    /**
     * Only the drawable on the text changes, and the iconRightIsVisiable field keeps its attribute
     * value.
     */
    public void setIconRightIsVisiable(boolean iconRightIsVisiable){
        setDrawableIcon(iconRightIsVisiable);
    }

    /**
     * Gives callers direct access to the right-hand text view.
     */
    public TextView getTwRight() {
        return twRight;
    }
}
