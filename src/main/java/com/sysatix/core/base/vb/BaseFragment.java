/*
 * Binds a view binding to the fragment's content view. initWidget stores
 * createBinding(mainContent) in binding before the base initWidget runs, so code reached from
 * there can already use binding.
 */
package com.sysatix.core.base.vb;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The view-binding form of {@link com.sysatix.core.base.BaseFragment} that the newer pages extend:
 * {@link #binding} is bound to the fragment's view by {@link #createBinding} before initWidget runs.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends com.sysatix.core.base.BaseFragment {

    protected VB binding;

    @Nullable
    protected abstract VB createBinding(@Nullable View rootView);

    @Override
    protected void initWidget(View mainContent) {
        binding = createBinding(mainContent);
        super.initWidget(mainContent);
    }
}
