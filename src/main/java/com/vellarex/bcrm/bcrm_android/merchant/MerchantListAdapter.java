/*
 * Binds each merchant in mBeen into an item_listview data-binding row and sends a tap on the row's
 * content view to the detail screen. onCreateViewHolder inflates the binding and hides llLi.
 * onBindViewHolder works out the category text, colours the status button and stores the bind
 * position as a tag on the surface view. onClick reads that tag back to pick the merchant. A
 * private MerchantListViewModel, created with the adapter, is used only for the detail permission
 * check.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ItemListviewBinding;
import com.vellarex.bcrm.bcrm_android.merchant.detail.MerchantManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;

/**
 * Merchant rows (item_listview): name, status, operator and business category. A tap opens the
 * merchant's detail for users allowed to see it. The row's swipe menu has no action here and is
 * hidden.
 */
class MerchantListAdapter extends EntityAdapter<Merchant> implements View.OnClickListener {

    private Context mContext;
    /**
     * Its own instance, on which setContext is never called, so only the permission checks may be
     * used on it; getMenu would fail.
     */
    private MerchantListViewModel mViewModel;

    MerchantListAdapter(Context context) {
        mContext = context;
        mViewModel = new MerchantListViewModel();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemListviewBinding bind = ItemListviewBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        // Hidden once per created row and never touched in onBindViewHolder, so recycled rows keep
        // it hidden.
        bind.llLi.setVisibility(View.GONE);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VH holder = (VH) viewHolder;
        Merchant merchant = mBeen.get(i);
        // category is "一级,二级,三级" (values of CategoryView.str); the row shows the name found.
        if (TextUtils.isEmpty(merchant.getCategory())) {
            merchant.setCategoryText("");
        } else {
            // For example "a,b,c" gives three parts that are looked up in CategoryView.str, while
            // "a,b" gives two and shows an empty text; split drops trailing empty strings, so
            // "a,b," also counts as two.
            String[] split = merchant.getCategory().split(",");
            merchant.setCategoryText(split.length < 3 ? ""
                    : StringUtils.getCategory(CategoryView.str, split[0], split[1], split[2]));
        }
        // The category text is written onto the bean before binding so the layout can read it from
        // the merchant; it is recomputed on every bind.
        holder.bind.setMerchant(merchant);
        // Enabled green, otherwise grey: outlined on white (each row's own copy of the background).
        int color = ContextCompat.getColor(mContext,
                merchant.getStatus() != null && merchant.getStatus() == 0 ? R.color.buttonGreen : R.color.buttonGrey);
        // The cast requires the button background to be a GradientDrawable.
        GradientDrawable background = (GradientDrawable) holder.bind.button.getBackground().mutate();
        background.setColor(ContextCompat.getColor(mContext, R.color.white));
        background.setStroke(MeasureUtils.dp2px(mContext, 1), color);
        holder.bind.button.setTextColor(color);
        // Applies the binding immediately, so the row shows the new merchant before RecyclerView
        // draws it rather than on a later frame.
        holder.bind.executePendingBindings();
        // The surface of the swipe row takes the tap (the row itself hands taps only to list
        // views); the tag is the bind position.
        holder.surface.setTag(i);
        // Listener and tag are reset on every bind, so a recycled row never opens the merchant it
        // showed before.
        holder.surface.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        // Checked at tap time, not at bind time: every row stays tappable and a user without the
        // permission gets the toast instead.
        if (mViewModel.hasPermissionDetail()) {
            Intent intent = new Intent(mContext, MerchantManageDetailActivity.class);
            // The tag holds the position from the last bind, and the merchant at that index in
            // mBeen supplies the id the detail screen loads.
            intent.putExtra("merchantId", mBeen.get((int) v.getTag()).getId());
            mContext.startActivity(intent);
        } else {
            ToastUtils.showMessageCenter(mContext, "对不起，您没有查看权限");
        }
    }

    private static class VH extends RecyclerView.ViewHolder {
        ItemListviewBinding bind;
        View surface;

        VH(ItemListviewBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // ZSwipeItem: the menu first, the row's content (surface) last
            surface = bind.zmSwipeitem.getChildAt(bind.zmSwipeitem.getChildCount() - 1);
        }
    }
}
