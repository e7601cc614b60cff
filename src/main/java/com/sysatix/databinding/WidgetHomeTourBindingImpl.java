/*
 * Concrete binding for widget_home_tour. The constructor maps the tree into five slots, casts each
 * slot to its declared view type for the parent's fields, and registers this binding on the root.
 * It then marks a rebind as pending. With no variables or observed fields, executeBindings only
 * resets the dirty flag.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class WidgetHomeTourBindingImpl extends WidgetHomeTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4. Slot 0 holds the root CardView, giving the 5 slots requested
        // from mapBindings.
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.rv_tour, 4);
    }

    /**
     * The initial value of -1 sets every bit. The constructor's invalidateAll replaces it with 0x1
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;
    public WidgetHomeTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetHomeTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.sysatix.widget.OverScrollRecycleView) bindings[4]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the mapping tag from the root. setRootTag then attaches this binding to the root
        // view for later retrieval.
        this.cvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame. hasPendingBindings stays true until that runs
        // and clears the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
