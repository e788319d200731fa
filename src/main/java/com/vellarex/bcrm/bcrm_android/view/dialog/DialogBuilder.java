/*
 * Collects optional settings through chained setters and builds a new Dialog from the
 * dialog_builder layout on each show call, so one builder can show several dialogs with the same
 * settings. A setting counts as unset at its default: image 0, null text, size 0 or less, null
 * colour. show wires the buttons, applies the cancel flag, and sizes the window to a fraction of
 * the screen width.
 */
package com.vellarex.bcrm.bcrm_android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * <pre>
 *     desc   : 通用提示弹窗：图片、标题、正文，取消 + 确定（或只有一个按钮）
 * </pre>
 * Parts left unset are not shown. The positive button runs its listener and closes the dialog;
 * the cancel button only closes it.
 */
public class DialogBuilder {

    /**
     * Example: on a screen 1080 pixels wide the dialog window is 864 pixels wide.
     */
    private static final float WIDTH_RATIO = 0.8f;

    private Context mContext;

    /**
     * 0 means no image: show hides the ImageView.
     */
    @DrawableRes
    private int mImageRes;
    private boolean mIsImageWrapContent;

    private String mTitleText;
    /**
     * 0 or less keeps the layout's text size; the same holds for mContentTextSize.
     */
    private int mTitleTextSize;
    /**
     * Boxed so that null can mean "keep the layout's colour"; any int, 0 included, counts as set.
     * The other Integer colours work the same way.
     */
    private Integer mTitleTextColor;

    private String mContentText;
    private int mContentTextSize;
    private Integer mContentTextColor;

    private String mPositiveText;
    private Integer mPositiveTextColor;

    private boolean mIsSingleButton;
    /**
     * Starts true, so a dialog closes on back and on outside taps unless setCancelable(false) is
     * called.
     */
    private boolean mIsCancelable = true;

    private View.OnClickListener mOnPositiveListener;

    public DialogBuilder(Context context) {
        mContext = context;
    }

    public DialogBuilder setImage(@DrawableRes int resId) {
        mImageRes = resId;
        return this;
    }

    /**
     * Shows the image at its own size instead of the standard 64dp square.
     */
    public DialogBuilder setImageWrapContent() {
        mIsImageWrapContent = true;
        return this;
    }

    public DialogBuilder setTitleText(String titleText) {
        mTitleText = titleText;
        return this;
    }

    /**
     * @param sp text size in sp
     */
    public DialogBuilder setTitleTextSize(int sp) {
        mTitleTextSize = sp;
        return this;
    }

    public DialogBuilder setTitleTextColor(int color) {
        mTitleTextColor = color;
        return this;
    }

    public DialogBuilder setContentText(String contentText) {
        mContentText = contentText;
        return this;
    }

    /**
     * @param sp text size in sp
     */
    public DialogBuilder setContentTextSize(int sp) {
        mContentTextSize = sp;
        return this;
    }

    public DialogBuilder setContentTextColor(int color) {
        mContentTextColor = color;
        return this;
    }

    public DialogBuilder setPositiveText(String positiveText) {
        mPositiveText = positiveText;
        return this;
    }

    public DialogBuilder setPositiveTextColor(int color) {
        mPositiveTextColor = color;
        return this;
    }

    /**
     * true: only the positive button, no cancel button.
     */
    public DialogBuilder setSingleButton(boolean singleButton) {
        mIsSingleButton = singleButton;
        return this;
    }

    /**
     * false: back and taps outside do not close the dialog.
     */
    public DialogBuilder setCancelable(boolean cancelable) {
        mIsCancelable = cancelable;
        return this;
    }

    public DialogBuilder onPositive(View.OnClickListener listener) {
        mOnPositiveListener = listener;
        return this;
    }

    public Dialog show() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; setContentView attaches it to the dialog later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_builder, null);

        ImageView ivImage = view.findViewById(R.id.dialog_builder_image);
        if (mImageRes != 0) {
            ivImage.setImageResource(mImageRes);
            if (mIsImageWrapContent) {
                // Edits the layout's existing params, so only width and height change and the rest
                // of the layout settings stay.
                ViewGroup.LayoutParams params = ivImage.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivImage.setLayoutParams(params);
            }
        } else {
            ivImage.setVisibility(View.GONE);
        }

        TextView tvTitle = view.findViewById(R.id.dialog_builder_title);
        setText(tvTitle, mTitleText, mTitleTextSize, mTitleTextColor);
        TextView tvContent = view.findViewById(R.id.dialog_builder_content);
        setText(tvContent, mContentText, mContentTextSize, mContentTextColor);

        TextView tvPositive = view.findViewById(R.id.dialog_builder_positive);
        // Without a positive text the layout's own label stays; the positive button is shown in
        // every case.
        if (mPositiveText != null) {
            tvPositive.setText(mPositiveText);
        }
        if (mPositiveTextColor != null) {
            tvPositive.setTextColor(mPositiveTextColor);
        }
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing, so a request it starts can
                // use the clicked view; the dialog closes right after.
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        TextView tvCancel = view.findViewById(R.id.dialog_builder_cancel);
        // Single-button mode hides the cancel button and the divider between the buttons.
        if (mIsSingleButton) {
            tvCancel.setVisibility(View.GONE);
            view.findViewById(R.id.dialog_builder_button_divide).setVisibility(View.GONE);
        } else {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.setContentView(view);
        // One flag controls both the back key and taps outside the dialog.
        dialog.setCancelable(mIsCancelable);
        dialog.setCanceledOnTouchOutside(mIsCancelable);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background be the only one shown.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Sized after show so the computed width applies to the window as it is shown; the height
        // follows the content.
        window.setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Used for both title and content. Null text hides the view; size and colour are applied only
     * when set.
     */
    private void setText(TextView textView, String text, int sp, Integer color) {
        if (text == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(text);
        if (sp > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        if (color != null) {
            textView.setTextColor(color);
        }
    }
}
