/*
 * Supplies a ViewPager with pages from a list of title and view pairs. Each page's view is already
 * built and stored in its pair, so instantiateItem only attaches it to the container and
 * destroyItem only detaches it, while the pair's title serves as the page title.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.TitleViewBean;

import java.util.ArrayList;

public class MyPagerAdapter extends PagerAdapter {
    private ArrayList<TitleViewBean> list;
    private View view;

    public MyPagerAdapter(ArrayList<TitleViewBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // to match a key to its view.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        view = list.get(position).view;
        container.addView(view);
        return list.get(position).view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position).view);
    }

}
