/*
 * Inflates a settings layout into this LinearLayout and keeps its scan and binding rows, which
 * callers fetch through the two getters to configure them.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;

public class SettingView extends LinearLayout {

    private ItemView mBinding;
    private Context mContext;
    private ItemView mScan;

    public SettingView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The layout is attached to this view, so the lookups search inside it; a getter returns
        // null if its id is absent from the layout.
        View view = View.inflate(context, R.layout.view_setting, this);
        mScan = (ItemView) view.findViewById(R.id.item_scan);
        mBinding = (ItemView) view.findViewById(R.id.item_binding);
    }

    public ItemView getScan(){
        return mScan;
    }

    public ItemView getBinding(){
        return mBinding;
    }
}
