/*
 * The last guide screen: a tap anywhere on the root view opens LoginActivity with a fade and
 * finishes the host activity.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.login.LoginActivity;

public class GuideOutFragment extends Fragment {

    /**
     * Set once navigation starts, so repeated taps cannot open the login screen twice.
     */
    private boolean mOut;

    public GuideOutFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_out, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.root)
    public void out() {
        if (!mOut) {
            Activity activity = getActivity();
            // The activity is null while detached; the flag is set only when navigation really
            // happens, so a tap while detached can be repeated later.
            if (activity != null) {
                mOut = true;
                startActivity(new Intent(activity, LoginActivity.class));
                // Must follow startActivity so that the fade applies to this transition.
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                activity.finish();
            }
        }
    }
}
