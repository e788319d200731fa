/*
 * Connects OperatorDetailActivity's @BindView fields and its click handling to the views of its
 * layout. The constructor looks up each view by id under the source view, casts it to the field's
 * type and stores it on the activity. The five clickable views also get a debouncing listener that
 * forwards to the activity's onClick, and they are kept in fields of this object. unbind undoes
 * both steps, clearing the activity fields and the listeners, and can run only once.
 */
package com.vellarex.bcrm.bcrm_android.operator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class OperatorDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private OperatorDetailActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131296342;
    private View view2131296341;
    private View view2131297038;
    private View view2131296336;
    private View view2131296337;

    @UiThread
    public OperatorDetailActivity_ViewBinding(OperatorDetailActivity target) {
        // With no explicit source, views are searched from the window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperatorDetailActivity_ViewBinding(final OperatorDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field when the id is absent, so a
        // missing view fails at bind time instead of as a later null.
        target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
        target.mViewHeader = Utils.findRequiredView(source, R.id.view_header, "field 'mViewHeader'");
        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItemAddress'", ItemView.class);
        target.mItemBelong = Utils.findRequiredViewAsType(source, R.id.item_belong, "field 'mItemBelong'", ItemView.class);
        target.mItemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'mItemStatus'", ItemView.class);
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", ItemView.class);
        // One lookup serves both the field and the click binding; the description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
        target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
        view2131296342 = view;
        // The debouncing listener drops clicks that arrive while an earlier one is still being
        // handled, then passes the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        view2131296341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The scroll view has no click binding, so no reference to it is kept here.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, R.id.status_view, "field 'mStatusView' and method 'onClick'");
        target.mStatusView = Utils.castView(view, R.id.status_view, "field 'mStatusView'", StatusView.class);
        view2131297038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_audit_no, "field 'mBtnAuditNo' and method 'onClick'");
        target.mBtnAuditNo = Utils.castView(view, R.id.btn_audit_no, "field 'mBtnAuditNo'", Button.class);
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_audit_pass, "field 'mBtnAuditPass' and method 'onClick'");
        target.mBtnAuditPass = Utils.castView(view, R.id.btn_audit_pass, "field 'mBtnAuditPass'", Button.class);
        view2131296337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OperatorDetailActivity target = this.target;
        // A second call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released together with the activity.
        target.mHeaderBar = null;
        target.mViewHeader = null;
        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvContract = null;
        target.mTvPhone = null;
        target.mLlHeader = null;
        target.mItemAddress = null;
        target.mItemBelong = null;
        target.mItemStatus = null;
        target.mItemTime = null;
        target.mBtnDelete = null;
        target.mBtnCommit = null;
        target.mScrollview = null;
        target.mStatusView = null;
        target.mBtnAuditNo = null;
        target.mBtnAuditPass = null;

        // Removing the listeners stops these views from calling onClick on an activity that is
        // already unbound.
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
    }
}
