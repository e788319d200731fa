/*
 * Feeds three guide pages to the ViewPager, each a GuideInVpFragment built from the gravity and
 * image at the same index.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;

import com.vellarex.bcrm.bcrm_android.R;

class GuideAdapter extends FragmentPagerAdapter {

    private int[] mGravitys = new int[]{Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
    private int[] mResIds = new int[]{R.mipmap.guide_vp0, R.mipmap.guide_vp1, R.mipmap.guide_vp2};

    GuideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GuideInVpFragment.newInstance(mGravitys[position], mResIds[position]);
    }

    @Override
    public int getCount() {
        // Fixed at 3 and must match both arrays' lengths, since getItem indexes them directly and
        // a larger count would run past them.
        return 3;
    }
}
