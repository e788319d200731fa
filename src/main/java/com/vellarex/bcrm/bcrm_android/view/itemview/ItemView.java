/*
 * Builds a read-only row of two text views, each with an optional compound icon, plus optional
 * divider lines above and below. The constructor reads the attributes that are set into fields,
 * inflates the layout, binds the children and then applies the fields, in that order. Zero or null
 * fields leave the layout's own values. The public setters update both the stored field and the
 * child view.
 */
package com.vellarex.bcrm.bcrm_android.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public class ItemView extends FrameLayout {

    /**
     * UNSPECIFIED specs let setTextViewVerticalMargin measure a text view at its natural size
     * before layout.
     */
    private final static int SPEC_UNSPECIFIED_W = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    private final static int SPEC_UNSPECIFIED_H = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    private String mLeftText;
    private String mRightText;
    private Drawable mLeftIcon;
    private Drawable mRightIcon;
    private int mLeftTextColor;
    private int mRightTextColor;
    private int mLeftTextSize;
    private int mRightTextSize;
    private TextView mTvLeft;
    private TextView mTvRight;
    private View mTopDivideView;
    private View mTopDivideContentView;
    private boolean mTopDivideEnable;
    private int mTopDivideLeftMargin;
    private int mTopDivideRightMargin;
    private View mBottomDivideView;
    private View mBottomDivideContentView;
    private boolean mBottomDivideEnable;
    private int mBottomDivideLeftMargin;
    private int mBottomDivideRightMargin;
    /**
     * Field initializers run after super(context, attrs), so getContext() works here. The
     * attribute branches overwrite these colors only when the attribute is set.
     */
    private int mDivideColor = ContextCompat.getColor(getContext(), R.color.backgroundColor);
    private int mDivideBackgroundColor = ContextCompat.getColor(getContext(), R.color.white);

    /**
     * Target row height in pixels; both text views are padded toward it.
     */
    private int mSingleLineHeight;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomAttrs(context, attrs);
        initView();
    }

    public void initCustomAttrs(Context context, AttributeSet attrs) {
        // getIndexCount covers only the attributes that are set, so the others keep their field
        // defaults. The array is recycled once all values are copied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            initCustomAttr(attr, typedArray);
        }
        typedArray.recycle();
    }

    // attr is an index into R.styleable.ItemView
    private void initCustomAttr(int attr, TypedArray ta) {
        // Each branch stores the value at one styleable index. Unmatched indices are ignored.
        if (attr == 6) {
            mLeftText = ta.getString(attr);
        } else if (attr == 10) {
            mRightText = ta.getString(attr);
        } else if (attr == 5) {
            mLeftIcon = ta.getDrawable(attr);
        } else if (attr == 9) {
            mRightIcon = ta.getDrawable(attr);
        } else if (attr == 7) {
            mLeftTextColor = ta.getColor(attr, 0);
        } else if (attr == 11) {
            mRightTextColor = ta.getColor(attr, 0);
        } else if (attr == 8) {
            mLeftTextSize = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 12) {
            mRightTextSize = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 13) {
            mSingleLineHeight = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 4) {
            mDivideColor = ta.getColor(attr, 0);
        } else if (attr == 3) {
            mDivideBackgroundColor = ta.getColor(attr, 0);
        } else if (attr == 14) {
            mTopDivideEnable = ta.getBoolean(attr, false);
        } else if (attr == 0) {
            mBottomDivideEnable = ta.getBoolean(attr, false);
        } else if (attr == 15) {
            mTopDivideLeftMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 16) {
            mTopDivideRightMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 1) {
            mBottomDivideLeftMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 2) {
            mBottomDivideRightMargin = ta.getDimensionPixelSize(attr, 0);
        }
    }

    private void initView() {
        // The layout is added with MATCH_PARENT by WRAP_CONTENT params, whatever its root
        // declares.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_itemview, this, false), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Children must be bound before the init methods use them.
        bindView();
        initLeft();
        initRight();
        initDivide();
    }

    private void bindView() {
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        mTopDivideView = findViewById(R.id.view_divide_top);
        mTopDivideContentView = findViewById(R.id.view_divide_top_content);
        mBottomDivideView = findViewById(R.id.view_divide_bottom);
        mBottomDivideContentView = findViewById(R.id.view_divide_bottom_content);
    }

    private void initLeft() {
        if (mLeftIcon != null)
            mTvLeft.setCompoundDrawablesWithIntrinsicBounds(mLeftIcon, null, null, null);
        if (mLeftTextColor != 0)
            mTvLeft.setTextColor(mLeftTextColor);
        if (mLeftTextSize != 0)
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTextSize);
        // Measured before the text is assigned, so the result reflects one line at the current
        // size. For example, a 48px target with a measured 20px gives 14px of padding top and
        // bottom.
        setTextViewVerticalMargin(mTvLeft);
        mTvLeft.setText(mLeftText);
    }

    private void initRight() {
        if (mRightIcon != null)
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightIcon, null);
        if (mRightTextColor != 0)
            mTvRight.setTextColor(mRightTextColor);
        if (mRightTextSize != 0)
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize);
        setTextViewVerticalMargin(mTvRight);
        // A null text clears the view.
        mTvRight.setText(mRightText);
    }

    private void initDivide() {
        // The outer view shows the divider background color, and the inner content view, inset by
        // the margins, shows the line color.
        mTopDivideView.setVisibility(mTopDivideEnable ? VISIBLE : GONE);
        // The cast requires margin-capable params from the parent. setLayoutParams makes the new
        // margins trigger a layout pass.
        MarginLayoutParams topLp = (MarginLayoutParams) mTopDivideContentView.getLayoutParams();
        topLp.leftMargin = mTopDivideLeftMargin;
        topLp.rightMargin = mTopDivideRightMargin;
        mTopDivideContentView.setLayoutParams(topLp);
        mTopDivideContentView.setBackgroundColor(mDivideColor);
        mTopDivideView.setBackgroundColor(mDivideBackgroundColor);

        // The bottom divider repeats the top divider's steps, using its own flag and margins.
        mBottomDivideView.setVisibility(mBottomDivideEnable ? VISIBLE : GONE);
        MarginLayoutParams bottomLp = (MarginLayoutParams) mBottomDivideContentView.getLayoutParams();
        bottomLp.leftMargin = mBottomDivideLeftMargin;
        bottomLp.rightMargin = mBottomDivideRightMargin;
        mBottomDivideContentView.setLayoutParams(bottomLp);
        mBottomDivideContentView.setBackgroundColor(mDivideColor);
        mBottomDivideView.setBackgroundColor(mDivideBackgroundColor);
    }

    //居中, 注意已经设置了paddingtop或paddingbottom的无效
    private void setTextViewVerticalMargin(TextView v) {
        // Negative results, from a taller view or a target of 0, are clamped to 0. Left and right
        // padding are reset to 0 as well.
        v.measure(SPEC_UNSPECIFIED_W, SPEC_UNSPECIFIED_H);
        int height = v.getMeasuredHeight();
        int margin = (mSingleLineHeight - height) / 2;
        margin = margin < 0 ? 0 : margin;
        v.setPadding(0, margin, 0, margin);
    }

    public void setLeftText(String leftText) {
        mLeftText = leftText;
        mTvLeft.setText(leftText);
    }


    public void setLeftTextColor(int leftTextColor) {
        mLeftTextColor = leftTextColor;
        mTvLeft.setTextColor(leftTextColor);
    }

    public void setLeftTextSize(int leftTextSize) {
        mLeftTextSize = leftTextSize;
        // This overload reads sp, while the XML attribute is applied in pixels.
        mTvLeft.setTextSize(leftTextSize);
    }

    public void setLeftIcon(Drawable leftIcon) {
        mLeftIcon = leftIcon;
        // The icon is drawn at its intrinsic bounds, and the other three compound drawables are
        // cleared. Passing null removes the left icon.
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(mLeftIcon, null, null, null);
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
        mTvRight.setText(rightText);
    }

    public void setRightTextColor(int rightTextColor) {
        mRightTextColor = rightTextColor;
        mTvRight.setTextColor(rightTextColor);
    }

    public void setRightTextSize(int rightTextSize) {
        mRightTextSize = rightTextSize;
        // Like setLeftTextSize, this takes sp units.
        mTvRight.setTextSize(rightTextSize);
    }

    public void setRightIcon(Drawable rightIcon) {
        mRightIcon = rightIcon;
        // Places the icon at the end of the text and clears any left, top or bottom compound
        // drawable.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightIcon, null);
    }
}
