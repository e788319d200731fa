/*
 * Row view with a left label and, on the right, either a text view or up to three icons, plus a
 * divider line. The two-argument constructor inflates the layout, reads XML attributes, then
 * applies them in that order. Only the label can be changed afterwards.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public class CommonViewItemPhoto extends RelativeLayout {

    private ImageView iwWeichat;
    private ImageView iwZhiFuIs;
    private ImageView iwTelIs;
    private TextView  leftTextView;
    private TextView  rightTextView;
    private TextView  twLine;
    private boolean rightIsVisiable;
    private String  textLeft;
    private boolean twLineIsVisable;
    private boolean iwTelIsVisiable;
    private boolean iwWeichatIsVisiable;
    private boolean iwZhiFuIsVisiable;
    private Context context;

    /**
     * Skips inflation, leaving leftTextView null, so setText_left works only on instances made by
     * the two-argument constructor.
     */
    public CommonViewItemPhoto(Context context) {
        super(context);
    }

    public CommonViewItemPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        getAttrs(context, attrs);
        setAttrs(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.common_view_item_photo, this);
        leftTextView = view.findViewById(R.id.tvLeftText);
        twLine = view.findViewById(R.id.twLine);
        rightTextView = view.findViewById(R.id.tvRightText);
        iwWeichat = view.findViewById(R.id.iw_icon_weichat);
        iwZhiFuIs = view.findViewById(R.id.iw_icon_zhifubao);
        iwTelIs = view.findViewById(R.id.iw_icon_tel);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        // Values are read by position in the styleable array; the three icons and the divider
        // default to shown, the right text to hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.commonViewItem_photo_attrs);
        textLeft = typedArray.getString(4);
        rightIsVisiable = typedArray.getBoolean(3, false);
        twLineIsVisable = typedArray.getBoolean(5, true);
        iwTelIsVisiable = typedArray.getBoolean(0, true);
        iwWeichatIsVisiable = typedArray.getBoolean(1, true);
        iwZhiFuIsVisiable = typedArray.getBoolean(2, true);
        typedArray.recycle();
    }

    private void setAttrs(Context context){
        // The right text and the icons are exclusive: when the text is shown all three icons are
        // hidden whatever their own flags say.
        if (rightIsVisiable){
            rightTextView.setVisibility(VISIBLE);
            iwWeichat.setVisibility(GONE);
            iwZhiFuIs.setVisibility(GONE);
            iwTelIs.setVisibility(GONE);
        }else{
            rightTextView.setVisibility(GONE);
            // Each flag shows its icon when true and hides it when false.
            iwWeichat.setVisibility(iwWeichatIsVisiable ? VISIBLE : GONE);
            iwZhiFuIs.setVisibility(iwZhiFuIsVisiable ? VISIBLE : GONE);
            iwTelIs.setVisibility(iwTelIsVisiable ? VISIBLE : GONE);
        }
        if (twLineIsVisable){
            twLine.setVisibility(VISIBLE) ;
        } else {
            twLine.setVisibility(GONE);
        }
        // A null label leaves the layout's default text in place.
        if (textLeft != null) {
            leftTextView.setText(textLeft);
        }
    }

    /**
     * Null is ignored, so a label cannot be cleared through this method.
     */
    public void setText_left(CharSequence text) {
        if (text != null) {
            leftTextView.setText(text);
        }
    }

}
