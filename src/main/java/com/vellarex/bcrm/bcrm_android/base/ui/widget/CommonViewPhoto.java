/*
 * Shows a channel logo inside a framed box with a status badge, both picked from two integer
 * attributes read from XML. The two-argument constructor inflates the layout, reads bgPhoto and
 * isDredge, then applies them through setAttrs. setIsDredge(int) stores a new status and runs the
 * same step again. The status drives both the badge and the frame, because the frame keeps its
 * channel image only when the status is 3 and turns gray otherwise.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * 支付渠道 封装 view
 */

public class CommonViewPhoto extends RelativeLayout {


    private RelativeLayout rtPhotoChannel;
    private ImageView iwPhotoStatus;
    private ImageView iwPhotoChannel;
    /**
     * Status code: values 1 to 4 have their own badge branches in setIsDredge, and any other value
     * takes the default branch.
     */
    private int isDredge;
    private Context context;
    /**
     * Channel code: values 1 to 3 pick a logo and frame, and other values leave both as the layout
     * set them.
     */
    private int bgPhoto;

    /**
     * Stores the context but inflates nothing, so on this path the child view fields stay null.
     */
    public CommonViewPhoto(Context context) {
        super(context);
        this.context = context;
    }

    public CommonViewPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Views must be found before they are styled, and attributes must be read before setAttrs
        // applies them.
        initView(context);
        getAttrs(context, attrs);
        setAttrs(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.common_view_photo, this);
        rtPhotoChannel = (RelativeLayout) view.findViewById(R.id.rt_photo_channel);
        iwPhotoStatus = (ImageView) view.findViewById(R.id.iw_photo_status);
        iwPhotoChannel = (ImageView) view.findViewById(R.id.iw_photo_channel);


    }

    private void getAttrs(Context context, AttributeSet attrs){

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.commonView_photo_attrs);

        // Both attributes default to 1 when absent, so a bare tag shows channel 1 with the
        // status-1 badge inside a gray frame.
        bgPhoto = typedArray.getInteger(R.styleable.commonView_photo_attrs_bgPhoto, 1);

        isDredge = typedArray.getInteger(R.styleable.commonView_photo_attrs_isDredge, 1);

        typedArray.recycle();

    }

    private void setAttrs(Context context){

        // The frame is set before the badge, and both read the current isDredge, so the frame
        // color always follows the status.
        setBgPhoto(context);

        setIsDredge(context);

    }

    private void setIsDredge(Context context) {
        switch (isDredge){
            // The default branch also covers 0, negative values and values above 4.
            default:// 未申请
                iwPhotoStatus.setVisibility(VISIBLE);
                iwPhotoStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.no_apply));
                break;
            case 1:// 待审核
                iwPhotoStatus.setVisibility(VISIBLE);
                iwPhotoStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.checking_wait));
                break;
            case 2:// 审核中
                iwPhotoStatus.setVisibility(VISIBLE);
                iwPhotoStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.checking));
                break;
            case 3:// 已激活
                // Status 3 hides the badge, and setBorder checks the same value to show the
                // colored frame.
                iwPhotoStatus.setVisibility(GONE);
                break;
            case 4:// 已驳回
                iwPhotoStatus.setVisibility(VISIBLE);
                iwPhotoStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.signing_failed));
                break;
        }
    }

    private void setBgPhoto(Context context) {
        switch (bgPhoto){
            case 1:// 微信
                setPhotoSrc(iwPhotoChannel, context, R.mipmap.icon_weichant_larg);
                setBorder(context, rtPhotoChannel, R.mipmap.green_photo);
                break;
            case 2:// 支付宝
                setPhotoSrc(iwPhotoChannel, context, R.mipmap.icon_zhifubao_larg);
                setBorder(context, rtPhotoChannel, R.mipmap.zhifu_photo);
                break;
            case 3:
                setPhotoSrc(iwPhotoChannel, context, R.mipmap.icon_tel_larg);
                setBorder(context, rtPhotoChannel, R.mipmap.red_photo);
                break;
        }
    }

    /**
     * The third argument is whichever channel frame the caller passes, and it is used only at
     * status 3. For example, bgPhoto 2 with isDredge 3 gives zhifu_photo, while bgPhoto 2 with
     * isDredge 1 gives gray_photo.
     */
    private void setBorder(Context context, RelativeLayout rtPhotoChannel, int green_photo) {
        if(isDredge == 3){
            setPhotoBackground(rtPhotoChannel, context, green_photo);
        }else {
            setPhotoBackground(rtPhotoChannel, context, R.mipmap.gray_photo);
        }
    }

    private void setPhotoSrc(ImageView iwPhotoChannel, Context context, int src) {
        iwPhotoChannel.setImageDrawable(ContextCompat.getDrawable(context, src));
    }

    private void setPhotoBackground(RelativeLayout view, Context context, int res){

        view.setBackground(ContextCompat.getDrawable(context, res));

    }

    public int getIsDredge() {
        return isDredge;
    }

    /**
     * Both channel and status are reapplied because the frame image depends on the status.
     */
    public void setIsDredge(int isDredge) {
        this.isDredge = isDredge;
        setAttrs(context);
    }
}
