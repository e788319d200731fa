/*
 * Declares the typed view handle for the common_view_item_photo layout. It exposes five ImageView
 * channel icons and four TextViews, and holds a bindable MerchantSign in mSigning. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind on a view already
 * inflated from it. The shorter overloads only supply the library's default component and delegate
 * to the deprecated ones. Storing a MerchantSign goes through the abstract setSigning, so the
 * concrete subclass decides how the views refresh, while getSigning just returns what was stored.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;

public abstract class CommonViewItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iwIconLkl;
    @NonNull
    public final ImageView iwIconMybank;
    @NonNull
    public final ImageView iwIconTel;
    @NonNull
    public final ImageView iwIconWeichat;
    @NonNull
    public final ImageView iwIconZhifubao;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView twAnchor;
    @NonNull
    public final TextView twLine;
    /**
     * Last MerchantSign passed to setSigning; it is null until one is set, and getSigning reads it
     * back unchanged.
     */
    @Bindable
    protected MerchantSign mSigning;

    /**
     * The views arrive already resolved from the inflated layout. A subclass passing them up must
     * keep this parameter order, because each argument lands in the final field at the same
     * position, and a swapped pair would bind the wrong widget.
     */
    protected CommonViewItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView iwIconLkl, ImageView iwIconMybank, ImageView iwIconTel,
                                         ImageView iwIconWeichat, ImageView iwIconZhifubao, TextView tvLeftText,
                                         TextView tvRightText, TextView twAnchor, TextView twLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iwIconLkl = iwIconLkl;
        this.iwIconMybank = iwIconMybank;
        this.iwIconTel = iwIconTel;
        this.iwIconWeichat = iwIconWeichat;
        this.iwIconZhifubao = iwIconZhifubao;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.twAnchor = twAnchor;
        this.twLine = twLine;
    }

    public abstract void setSigning(@Nullable MerchantSign signing);

    @Nullable
    public MerchantSign getSigning() {
        return mSigning;
    }

    @NonNull
    public static CommonViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component and defers to the four-argument overload. With
        // attachToRoot true, the inflated root is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CommonViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_view_item_photo, root, attachToRoot, component);
    }

    @NonNull
    public static CommonViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root is not attached and gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CommonViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_view_item_photo, null, false, component);
    }

    public static CommonViewItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CommonViewItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a common_view_item_photo layout, since the
        // library looks up the binding by this layout id.
        return (CommonViewItemPhotoBinding) bind(component, view, R.layout.common_view_item_photo);
    }
}
