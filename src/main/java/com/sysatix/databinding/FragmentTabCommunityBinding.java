/*
 * Abstract data-binding base for the fragment_tab_community layout, holding its four bound views
 * as public final fields that the constructor sets once. Every static factory ends in
 * ViewDataBinding: the inflate overloads call inflateInternal with the layout id, and bind calls
 * the inherited bind with it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;

public abstract class FragmentTabCommunityBinding extends ViewDataBinding {

    public final ViewPager2 communityPager;

    public final SmartRefreshLayout communityRefreshLayout;

    public final ImageView ivCommunityBackTop;

    public final RecyclerView rvCommunityBottomTab;

    /**
     * The subclass passes in views it has already mapped and cast, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentTabCommunityBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 communityPager, SmartRefreshLayout communityRefreshLayout, ImageView ivCommunityBackTop, RecyclerView rvCommunityBottomTab) {
        super(bindingComponent, root, localFieldCount);
        this.communityPager = communityPager;
        this.communityRefreshLayout = communityRefreshLayout;
        this.ivCommunityBackTop = ivCommunityBackTop;
        this.rvCommunityBottomTab = rvCommunityBottomTab;
    }

    public static FragmentTabCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass straight to inflateInternal together with this layout's id,
        // and the type argument fixes the result type.
        return ViewDataBinding.<FragmentTabCommunityBinding>inflateInternal(inflater, R.layout.fragment_tab_community, root, attachToRoot, component);
    }

    public static FragmentTabCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabCommunityBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the view is inflated standalone and not
        // attached to anything.
        return ViewDataBinding.<FragmentTabCommunityBinding>inflateInternal(inflater, R.layout.fragment_tab_community, null, false, component);
    }

    public static FragmentTabCommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabCommunityBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from fragment_tab_community, since the layout id
        // is what the inherited bind uses to build the binding.
        return (FragmentTabCommunityBinding)bind(component, view, R.layout.fragment_tab_community);
    }
}
