/*
 * Shows the guide pager over a wide background image that scrolls in parallax as the pages move,
 * and ends the guide on an over-scroll. onViewCreated sizes the background, then wires the
 * adapter, page indicator, page listener and over-scroll touch listener; onPageScrolled moves the
 * background; onOverScroll stores firstOpen as false and asks GuideActivity for its next screen.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.databinding.FragmentGuideInBinding;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.view.viewpage.OverScrollTouchListener;

public class GuideInFragment extends Fragment implements ViewPager.OnPageChangeListener, OverScrollTouchListener.OnOverScrollListener {

    private FragmentGuideInBinding mBind;
    private int mScrollWidth;

    public GuideInFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_in, container, false);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = mBind.ivBackground.getLayoutParams();
        // Width is scaled from the activity height by 2160/1920 to keep the image's proportions;
        // e.g. a height of 1920 gives a width of 2160.
        layoutParams.width = MeasureUtils.getActivityHeight(getActivity()) * 2160 / 1920;
        // How far the background can scroll past the screen width; e.g. 2160 minus a 1080 wide
        // screen gives 1080.
        mScrollWidth = layoutParams.width - MeasureUtils.getActivityWidth(getActivity());
        mBind.ivBackground.setLayoutParams(layoutParams);

        mBind.viewpager.setAdapter(new GuideAdapter(getChildFragmentManager()));
        mBind.indicator.setViewPager(mBind.viewpager, mBind.viewpager.getAdapter().getCount(), R.drawable.icon_white_radius_square_2dp);
        mBind.viewpager.addOnPageChangeListener(this);
        mBind.viewpager.setOnTouchListener(new OverScrollTouchListener(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With three pages position plus offset runs 0 to 2, so halving maps the last page to the
        // full scroll width; e.g. page 1 at offset 0.5 with 1080 gives 810.
        float scrollto = mScrollWidth * (position + positionOffset) / 2;
        mBind.scrollview.scrollTo((int) scrollto, 0);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onOverScroll() {
        // The flag is stored before leaving; apply writes it asynchronously.
        AccountPreferences.edit().putBoolean("firstOpen", false).apply();
        ((GuideActivity) getActivity()).next();
    }
}
