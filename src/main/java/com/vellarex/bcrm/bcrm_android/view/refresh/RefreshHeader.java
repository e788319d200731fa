/*
 * Custom pull-down header for SwipeToLoadLayout that shows a text label and a looping frame
 * animation. Every constructor calls initView, which caches the label, the image and the
 * AnimationDrawable set as the image's background. onRefresh sets one label and starts the
 * animation. onPrepare and onReset put back the other label, stop the animation and rewind it to
 * its first frame.
 */
package com.vellarex.bcrm.bcrm_android.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.vellarex.bcrm.bcrm_android.R;

public class RefreshHeader extends SwipeRefreshHeaderLayout {

    private TextView mTextView;

    private ImageView mImageView;

    private AnimationDrawable animationDrawable;

    public RefreshHeader(Context context) {
        super(context);
        initView();
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot false and attached explicitly by addView at the end, so the
        // child views are found before the layout joins this header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, this, false);
        mTextView = view.findViewById(R.id.textview);
        mImageView = view.findViewById(R.id.imageview);

        // The cast requires the resource to be an animation drawable; any other drawable type
        // throws ClassCastException while the header is being constructed.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_refresh_header);
        mImageView.setBackground(animationDrawable);
        // Not one-shot, so the frames loop until stop() is called in onPrepare or onReset.
        animationDrawable.setOneShot(false);
        addView(view);
    }

    @Override
    public void onRefresh() {
        mTextView.setText("正在刷新");
        // Any exception from starting the animation is swallowed, so the label change above still
        // stands.
        try{
            animationDrawable.start();
        }catch (Exception e){

        }
    }

    @Override
    public void onPrepare() {
        mTextView.setText("下拉刷新");
        try{
            animationDrawable.stop();
            // Rewinding to frame 0 makes the next pull begin on the first frame rather than on the
            // frame where the loop stopped.
            animationDrawable.selectDrawable(0);
        }catch (Exception e){

        }
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        super.onMove(y, isComplete, automatic);
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onReset() {
        mTextView.setText("下拉刷新");
        try {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        } catch (Exception e) {

        }
    }
}
