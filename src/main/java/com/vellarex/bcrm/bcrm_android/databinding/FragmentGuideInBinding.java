/*
 * Declares the typed view fields of the guide layout and the static entry points that inflate it
 * or attach it to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_guide_in, and every bind overload ends in ViewDataBinding.bind. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The public view
 * fields are filled once by the subclass constructor and are never reassigned.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.viewpage.LoopIndicator;

/**
 * Binding for fragment_guide_in: the wide background in a horizontal scroll view, the guide
 * pager over it and its page indicator.
 */
public abstract class FragmentGuideInBinding extends ViewDataBinding {
    @NonNull
    public final LoopIndicator indicator;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final HorizontalScrollView scrollview;
    @NonNull
    public final ViewPager viewpager;

    protected FragmentGuideInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoopIndicator indicator
        , ImageView ivBackground
        , HorizontalScrollView scrollview
        , ViewPager viewpager
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentGuideInBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.ivBackground = ivBackground;
        this.scrollview = scrollview;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to this binding type. When attachToRoot is
        // true, the tree is added to root and the newly added child is what gets bound.
        return (FragmentGuideInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuideInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (FragmentGuideInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_in, null, false, bindingComponent);
    }
    public static FragmentGuideInBinding bind(@NonNull View view) {
        // Routes through the deprecated overload, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuideInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_guide_in, tagged layout/fragment_guide_in_0.
        return (FragmentGuideInBinding)bind(bindingComponent, view, R.layout.fragment_guide_in);
    }
}
