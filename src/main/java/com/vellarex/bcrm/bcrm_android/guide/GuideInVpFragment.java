/*
 * Shows one guide page: an image resource placed at a given gravity inside a FrameLayout.
 * newInstance puts both values in the arguments bundle, onCreate reads them back, and
 * onViewCreated applies them to the image view.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vellarex.bcrm.bcrm_android.R;

public class GuideInVpFragment extends Fragment {

    private static final String ARG_GRAVITY = "GRAVITY";
    private static final String ARG_RES_ID = "RES_ID";
    private int mGravity;
    private int mResId;

    public GuideInVpFragment() {
    }

    /**
     * Values travel in the arguments bundle because it is restored when the system recreates the
     * fragment, unlike constructor parameters.
     */
    public static GuideInVpFragment newInstance(int gravity, int resId) {
        GuideInVpFragment fragment = new GuideInVpFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GRAVITY, gravity);
        args.putInt(ARG_RES_ID, resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; the bare constructor leaves no arguments.
        mGravity = getArguments().getInt(ARG_GRAVITY);
        mResId = getArguments().getInt(ARG_RES_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_in_vp, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        // The cast requires the image's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.gravity = mGravity;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(mResId);
    }
}
