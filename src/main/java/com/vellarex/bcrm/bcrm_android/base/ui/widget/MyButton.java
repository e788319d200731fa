/*
 * Button whose background and text are restyled during drawing from color resource ids passed to
 * three setters. Each setter stores its values, sets a flag and calls invalidate. onDraw then
 * takes a mutated copy of the login_button shape and applies the fill, a 1-pixel stroke, or both,
 * depending on which flags are set. Once setText(String, int) has been called, onDraw also centers
 * the button and applies the stored text and text color.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.vellarex.bcrm.bcrm_android.R;

public class MyButton extends AppCompatButton {

    private Context context;
    /**
     * These fields hold color resource ids, not color values, and -1 marks an unset value.
     */
    private int strokeColor = -1;
    private String text = null;
    private int textColor = -1;
    private int cotentColor = -1;

    private boolean isSetText = false;
    private boolean isSetStrokeColor = false;
    private boolean isSetCotentColor = false;

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The constructor's defaults are resource ids that are later resolved with
        // ContextCompat.getColor.
        strokeColor = R.color.buttonGrey;
        text = "";
        textColor = R.color.buttonGrey;


    }

    public MyButton(Context context) {
        this(context, null);
    }

    public MyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(isSetStrokeColor && isSetCotentColor){
            // mutate gives this button its own drawable state, so changing the fill or stroke does
            // not change other users of the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.login_button).mutate();
            //设置内容颜色
            gradientDrawable.setColor(ContextCompat.getColor(context, cotentColor));
            //设置边框颜色
            gradientDrawable.setStroke(1, ContextCompat.getColor(context, strokeColor));
            setBackground(gradientDrawable);
        }else if(isSetStrokeColor){
            //设置边框颜色
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.login_button).mutate();
            gradientDrawable.setStroke(1, ContextCompat.getColor(context, strokeColor));
            setBackground(gradientDrawable);
        }else if(isSetCotentColor){
            //设置内容颜色
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.login_button).mutate();
            gradientDrawable.setColor(ContextCompat.getColor(context, cotentColor));
            setBackground(gradientDrawable);
        }

        if(isSetText){
            setGravity(Gravity.CENTER);

            if(text!=null){
                setText(text);
            }

            // The text color is skipped only when it is -1. Any other value must be a valid color
            // resource id.
            if(textColor!=-1){
                setTextColor(ContextCompat.getColor(context, textColor));
            }

        }

    }

    /**
     * 设置边框颜色
     * @param strokeColor
     */
    public void setStrokeColor(int strokeColor) {
        isSetStrokeColor = true;
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setCotentColor(int cotentColor) {
        isSetCotentColor = true;
        this.cotentColor = cotentColor;
        invalidate();
    }

    /**
     * textColor is a color resource id, and -1 keeps the current text color.
     */
    public void setText(String text, int textColor) {
        isSetText = true;
        this.text = text;
        this.textColor = textColor;
        invalidate();
    }
}
