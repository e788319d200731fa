/*
 * Builds a form row from an inflated layout: a label on the left, an editable field with an
 * optional fixed text and icon on the right, and optional divider lines above and below. The
 * constructor first reads XML attributes into fields, then inflates the layout, binds the child
 * views and applies those fields to them, so every attribute value is stored before any child is
 * styled. A zero or null field counts as unset, and the child then keeps its layout default. The
 * public setters update both the stored field and the child. When input is disabled, the row takes
 * all touches and hides the soft keyboard.
 */
package com.vellarex.bcrm.bcrm_android.view.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;

@SuppressLint("RtlHardcoded")
public class EditItemView extends FrameLayout {

    /**
     * An UNSPECIFIED spec lets setViewVerticalMargin measure a child at its natural size before
     * this view has been laid out. Both specs are built the same way, and the size argument of 0
     * is ignored.
     */
    private final static int SPEC_UNSPECIFIED_W = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    private final static int SPEC_UNSPECIFIED_H = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    private String mLeftText;
    private TextView mTvLeft;
    private EditText mEtRight;
    private String mRightText;
    private TextView mTvRight;
    private String mRightFixedText;
    private Drawable mRightIcon;
    private ImageView mIvRight;
    private int mRightMaxLength;
    private String mRightDigits;
    private int mLeftTextColor;
    private int mLeftTextSize;
    private int mRightTextColor;
    private int mRightTextSize;
    private int mRightTextHintColor;
    private int mRightInputType;
    /**
     * Defaults to true, so a row without the attribute accepts input. initCustomAttr also passes
     * true as the fallback.
     */
    private boolean mRightInputEnable = true;
    private boolean mRightShowFixedText;
    private String mRightTextHint;
    /**
     * IME_ACTION_NEXT and LEFT act as "not set" markers. initRight applies ime options or gravity
     * only when they differ from these values, so otherwise the EditText keeps the value from its
     * layout.
     */
    private int mRightImeOptions = EditorInfo.IME_ACTION_NEXT;
    private int mRightGravity = Gravity.LEFT;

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
     * Field initializers run after super(context, attrs), so getContext() is usable here. These
     * resource colors stay in place unless the matching attribute is present.
     */
    private int mDivideColor = ContextCompat.getColor(getContext(), R.color.backgroundColor);
    private int mDivideBackgroundColor = ContextCompat.getColor(getContext(), R.color.white);

    /**
     * Target row height in pixels, used to centre children vertically. A value of zero adds no
     * padding.
     */
    private int mSingleLineHeight;

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomAttrs(context, attrs);
        initView();
    }

    /**
     * Returns false at the first row whose live EditText text is empty. With no arguments the loop
     * never runs, so the result is true.
     */
    public static boolean isValuesFill(EditItemView... mets) {
        for (EditItemView met : mets) {
            if (TextUtils.isEmpty(met.getRightText()))
                return false;
        }
        return true;
    }

    public void initCustomAttrs(Context context, AttributeSet attrs) {
        // getIndexCount covers only the attributes actually set in XML or a style, so fields for
        // absent attributes keep their initial values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemView);
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            initCustomAttr(attr, typedArray);
        }
        // The TypedArray must not be read after recycle, so all values are copied into fields
        // first.
        typedArray.recycle();
    }

    // attr is an index into R.styleable.EditItemView
    private void initCustomAttr(int attr, TypedArray ta) {
        // Each branch copies the value at one styleable index into its field. An index with no
        // branch is ignored.
        if (attr == 5) {
            mLeftText = ta.getString(attr);
        } else if (attr == 10) {
            mRightText = ta.getString(attr);
        } else if (attr == 9) {
            mRightIcon = ta.getDrawable(attr);
        } else if (attr == 6) {
            mLeftTextColor = ta.getColor(attr, 0);
        } else if (attr == 11) {
            mRightTextColor = ta.getColor(attr, 0);
        } else if (attr == 7) {
            mLeftTextSize = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 15) {
            mRightTextSize = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 22) {
            mSingleLineHeight = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 4) {
            mDivideColor = ta.getColor(attr, 0);
        } else if (attr == 3) {
            mDivideBackgroundColor = ta.getColor(attr, 0);
        } else if (attr == 23) {
            mTopDivideEnable = ta.getBoolean(attr, false);
        } else if (attr == 0) {
            mBottomDivideEnable = ta.getBoolean(attr, false);
        } else if (attr == 24) {
            mTopDivideLeftMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 25) {
            mTopDivideRightMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 1) {
            mBottomDivideLeftMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 2) {
            mBottomDivideRightMargin = ta.getDimensionPixelSize(attr, 0);
        } else if (attr == 12) {
            mRightTextHint = ta.getString(attr);
        } else if (attr == 13) {
            mRightTextHintColor = ta.getColor(attr, 0);
        } else if (attr == 14) {
            mRightInputType = ta.getInt(attr, 0);
        } else if (attr == 20) {
            mRightMaxLength = ta.getInt(attr, 0);
        } else if (attr == 19) {
            mRightInputEnable = ta.getBoolean(attr, true);
        } else if (attr == 8) {
            mRightDigits = ta.getString(attr);
        } else if (attr == 18) {
            mRightImeOptions = ta.getInt(attr, EditorInfo.IME_ACTION_NEXT);
        } else if (attr == 17) {
            mRightGravity = ta.getInt(attr, Gravity.LEFT);
        } else if (attr == 21) {
            mRightShowFixedText = ta.getBoolean(attr, false);
        } else if (attr == 16) {
            mRightFixedText = ta.getString(attr);
        }
    }

    private void initView() {
        // The layout is inflated with attachToRoot false and then added with explicit MATCH_PARENT
        // by WRAP_CONTENT params. The row therefore fills the width and wraps its height, whatever
        // the inflated root declares.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_edititemview, this, false), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // bindView must run first, because the init methods dereference the bound children.
        bindView();
        initLeft();
        initRight();
        initDivide();
    }

    private void bindView() {
        mTvLeft = findViewById(R.id.tv_left);
        mEtRight = findViewById(R.id.et_right);
        mTvRight = findViewById(R.id.tv_right);
        mIvRight = findViewById(R.id.iv_right);
        mTopDivideView = findViewById(R.id.view_divide_top);
        mTopDivideContentView = findViewById(R.id.view_divide_top_content);
        mBottomDivideView = findViewById(R.id.view_divide_bottom);
        mBottomDivideContentView = findViewById(R.id.view_divide_bottom_content);
    }

    private void initLeft() {
        if (mLeftTextColor != 0)
            mTvLeft.setTextColor(mLeftTextColor);
        if (mLeftTextSize != 0)
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTextSize);
        // The view is measured before setText, so the padding is based on one line at the current
        // text size rather than on the final text.
        setViewVerticalMargin(mTvLeft);
        if (!TextUtils.isEmpty(mLeftText))
            mTvLeft.setText(mLeftText);
    }

    private void initRight() {
        if (mRightIcon != null)
            mIvRight.setImageDrawable(mRightIcon);
        if (mRightTextColor != 0)
            mEtRight.setTextColor(mRightTextColor);
        if (mRightTextHintColor != 0)
            mEtRight.setHintTextColor(mRightTextHintColor);
        if (mRightTextSize != 0)
            mEtRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize);
        if (mRightGravity != Gravity.LEFT)
            mEtRight.setGravity(mRightGravity);
        // The fixed text view is shown only when the flag is set, but its text is assigned either
        // way; a null value leaves it empty.
        mTvRight.setVisibility(mRightShowFixedText ? VISIBLE : GONE);
        mTvRight.setText(mRightFixedText);
        // The EditText and the icon are padded toward the same target height, so they line up
        // vertically with the label.
        setViewVerticalMargin(mEtRight);
        setViewVerticalMargin(mIvRight);
        mEtRight.setText(mRightText);
        mEtRight.setHint(mRightTextHint);
        if (mRightInputType != 0)
            mEtRight.setInputType(mRightInputType);
        // A digits string replaces the key listener. TextView takes its content type from the new
        // listener, so this overrides any input type set just above.
        if (!TextUtils.isEmpty(mRightDigits)) {
            mEtRight.setKeyListener(new DigitsKeyListener() {
                @NonNull
                @Override
                protected char[] getAcceptedChars() {
                    // The field is read on each call, so its current value defines the accepted
                    // characters.
                    return mRightDigits.toCharArray();
                }

                @Override
                public int getInputType() {
                    // Reporting the text class keeps a full text keyboard instead of the number
                    // keyboard that DigitsKeyListener would request.
                    return InputType.TYPE_CLASS_TEXT;
                }
            });
        }
        if (mRightMaxLength > 0) {
            // setFilters replaces the whole filter array. A value of 0 or less leaves the length
            // unlimited.
            mEtRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mRightMaxLength)});
        }
        // A disabled row cannot take focus. onInterceptTouchEvent also keeps touches away from the
        // EditText.
        mEtRight.setFocusable(mRightInputEnable);
        mEtRight.setFocusableInTouchMode(mRightInputEnable);

        if (mRightImeOptions != EditorInfo.IME_ACTION_NEXT) {
            mEtRight.setImeOptions(mRightImeOptions);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While input is disabled, the soft keyboard is hidden through SoftInputUtils on each
        // event that reaches here.
        if (!mRightInputEnable) {
            hideInput(mEtRight);
        }
        // Returning true when input is disabled takes the gesture away from all children, so the
        // EditText receives no touches. When input is enabled, FrameLayout's default interception
        // applies.
        return !mRightInputEnable || super.onInterceptTouchEvent(ev);
    }

    private void hideInput(EditText et_input) {
        SoftInputUtils.hideInput(et_input);
    }

    private void initDivide() {
        // The outer divider view is painted in the divider background color. The inner content
        // view, inset by the margins, draws the line in mDivideColor, so the margins show as
        // background-colored gaps.
        mTopDivideView.setVisibility(mTopDivideEnable ? VISIBLE : GONE);
        // The cast requires the content view's parent to supply margin-capable params.
        // setLayoutParams is called again so that the changed margins trigger a new layout.
        MarginLayoutParams topLp = (MarginLayoutParams) mTopDivideContentView.getLayoutParams();
        topLp.leftMargin = mTopDivideLeftMargin;
        topLp.rightMargin = mTopDivideRightMargin;
        mTopDivideContentView.setLayoutParams(topLp);
        mTopDivideContentView.setBackgroundColor(mDivideColor);
        mTopDivideView.setBackgroundColor(mDivideBackgroundColor);

        // The bottom divider goes through the same steps as the top one, with its own flag and
        // margins but the shared colors.
        mBottomDivideView.setVisibility(mBottomDivideEnable ? VISIBLE : GONE);
        MarginLayoutParams bottomLp = (MarginLayoutParams) mBottomDivideContentView.getLayoutParams();
        bottomLp.leftMargin = mBottomDivideLeftMargin;
        bottomLp.rightMargin = mBottomDivideRightMargin;
        mBottomDivideContentView.setLayoutParams(bottomLp);
        mBottomDivideContentView.setBackgroundColor(mDivideColor);
        mBottomDivideView.setBackgroundColor(mDivideBackgroundColor);
    }

    //居中, 注意已经设置了paddingtop或paddingbottom的无效
    private void setViewVerticalMargin(View v) {
        // Worked example: a target of 48px and a measured height of 20px give a margin of 14, so
        // the child becomes 48px tall. A child taller than the target, or a target of 0, gives a
        // negative value that is clamped to 0.
        v.measure(SPEC_UNSPECIFIED_W, SPEC_UNSPECIFIED_H);
        int height = v.getMeasuredHeight();
        int margin = (mSingleLineHeight - height) / 2;
        margin = margin < 0 ? 0 : margin;
        // Left and right padding are reset to 0 as well.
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

    /**
     * This overload reads the value in sp, while the XML attribute is applied in pixels.
     */
    public void setLeftTextSize(int leftTextSize) {
        mLeftTextSize = leftTextSize;
        mTvLeft.setTextSize(leftTextSize);
    }

    /**
     * Updates both the stored value and the EditText. Typing does not change mRightText, but
     * getRightText reads the EditText, so it returns user edits.
     */
    public void setRightText(String rightText) {
        mRightText = rightText;
        mEtRight.setText(rightText);
    }

    public String getRightText() {
        return mEtRight.getText().toString();
    }

    public void setRightTextColor(int rightTextColor) {
        mRightTextColor = rightTextColor;
        mEtRight.setTextColor(rightTextColor);
    }

    public void setRightTextSize(int rightTextSize) {
        mRightTextSize = rightTextSize;
        // As with the left size, this overload takes sp units.
        mEtRight.setTextSize(rightTextSize);
    }

    public void setRightIcon(Drawable rightIcon) {
        mRightIcon = rightIcon;
        mIvRight.setImageDrawable(rightIcon);
    }

    /**
     * Exposes the inner EditText so callers can add listeners or configure it further.
     */
    public EditText getEtRight() {
        return mEtRight;
    }
}
