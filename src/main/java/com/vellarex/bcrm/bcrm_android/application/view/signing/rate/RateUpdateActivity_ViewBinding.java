/*
 * Connects a RateUpdateActivity to its layout: the constructor looks up each required view under a
 * root view, stores them in the activity's fields and attaches click listeners that forward to
 * activity methods, and unbind later reverses both steps. The view2131297038-style fields keep the
 * clicked views so their listeners can be removed, so unbind must follow the constructor and may
 * run only once.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public class RateUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    private RateUpdateActivity target;

    private View view2131297038;
    private View view2131296351;
    private View view2131297184;
    private View view2131297121;
    private View view2131297124;

    @UiThread
    public RateUpdateActivity_ViewBinding(RateUpdateActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RateUpdateActivity_ViewBinding(final RateUpdateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed variant throw when the id is absent, with the quoted
        // description naming the field or method in the error, so a layout missing any of these
        // views fails at bind time rather than later with a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWechat'", EditText.class);
        target.mEtAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'mEtAlipay'", EditText.class);
        target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditText.class);
        target.mViewBank = Utils.findRequiredView(source, R.id.layout_bank, "field 'mViewBank'");
        target.mViewImage = Utils.findRequiredView(source, R.id.layout_image, "field 'mViewImage'");
        view = Utils.findRequiredView(source, R.id.status_view, "field 'mStatusView' and method 'onStatusViewClick'");
        // The status view is both a field and a click source, so it is looked up once, cast to
        // StatusView and reused for the listener.
        target.mStatusView = Utils.castView(view, R.id.status_view, "field 'mStatusView'", StatusView.class);
        view2131297038 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
        // does not fire onStatusViewClick or onSubmit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStatusViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit(p0);
            }
        });
        // All three label views share requestFocus; the clicked view is passed through, so the
        // activity has to tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'requestFocus'");
        view2131297184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestFocus(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'requestFocus'");
        view2131297121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestFocus(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank, "method 'requestFocus'");
        view2131297124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestFocus(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RateUpdateActivity target = this.target;
        // A second unbind hits this check because target is nulled just below, before the fields
        // and listeners are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEtWechat = null;
        target.mEtAlipay = null;
        target.mEtBank = null;
        target.mViewBank = null;
        target.mViewImage = null;
        target.mStatusView = null;

        // Detaching each listener drops the anonymous classes' hold on the activity, so these
        // views no longer keep it reachable after unbind.
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297121.setOnClickListener(null);
        view2131297121 = null;
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
    }
}
