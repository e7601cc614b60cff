/*
 * Concrete binding for panic_list_toolbar. mapBindings fills a two-slot array: the root Toolbar at
 * index 0, and the view with id tv_title at the index listed in sViewsWithIds. The constructor
 * passes both views to the parent and marks the binding dirty. No variables or observed fields
 * exist, so executeBindings only clears the dirty flags.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class PanicListToolbarBindingImpl extends PanicListToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map gives each view's id its slot in the bindings array, so mapBindings knows where
        // to put tv_title.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast of bindings[1] to TextView in the constructor below. Changing
        // one without the other breaks the cast.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    /**
     * -1, with every bit set, marks the binding as pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PanicListToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers index 0 for the root Toolbar and index 1 for tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PanicListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root's tag is cleared here. tv_title is found by its id through sViewsWithIds.
        this.toolbar.setTag(null);
        // Links the root Toolbar to this binding, so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings. Until it runs, hasPendingBindings reports
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (local field count 0), so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags to 0 is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
