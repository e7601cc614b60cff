/*
 * Builds the binding for view_select_group_kind: the constructor walks the inflated tree once with
 * mapBindings and casts each array slot to its view type. It then hands those views to the parent
 * constructor. The layout has no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings never touch a view. The only state is mDirtyFlags, read and written while
 * synchronized on this. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class ViewSelectGroupKindBindingImpl extends ViewSelectGroupKindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_group_kind, 1);
        sViewsWithIds.put(R.id.tv_group_random, 2);
        sViewsWithIds.put(R.id.ll_group_with_friend, 3);
        sViewsWithIds.put(R.id.item_choice_friend, 4);
        sViewsWithIds.put(R.id.group_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewSelectGroupKindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSelectGroupKindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. For example, slot 5 (group_list) is the first view
        // argument and slot 1 (item_group_kind) the third, so each index must match the number
        // given to its id above.
        super(bindingComponent, root, 0
            , (com.sysatix.widget.CommonPlayerContainer) bindings[5]
            , (com.sysatix.widget.ViewChoiceItem) bindings[4]
            , (com.sysatix.widget.ViewChoiceItem) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout stays private here; callers reach it through getRoot().
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, so mDirtyFlags becomes 0x1 and the
        // first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever written; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so the 64-bit flag word is never read
            // half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no view in this layout depends on
            // bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
