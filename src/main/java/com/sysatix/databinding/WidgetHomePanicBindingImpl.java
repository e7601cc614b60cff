/*
 * Concrete binding for widget_home_panic. The constructor maps the inflated tree into an array of
 * seven slots, passes those views to the parent's final fields, tags the root with this binding,
 * and then marks one rebind as pending. The layout declares no variables and no observed fields. A
 * rebind therefore only clears the dirty flag and writes nothing to any view.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class WidgetHomePanicBindingImpl extends WidgetHomePanicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view a fixed slot from 1 to 6. Slot 0 is reserved for the root card
        // view, so mapBindings is asked for 7 slots and the constructor casts bindings[0] to
        // CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_spike, 2);
        sViewsWithIds.put(R.id.viewFlipper, 3);
        sViewsWithIds.put(R.id.rv_area, 4);
        sViewsWithIds.put(R.id.rv_panic, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created.
     * The constructor's invalidateAll then narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public WidgetHomePanicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetHomePanicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sysatix.widget.OverScrollRecycleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ViewFlipper) bindings[3]
            );
        // Clears the tag the library read while mapping the root. setRootTag then stores this
        // binding on the root view so it can be looked up later.
        this.cvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now. Until that runs,
        // hasPendingBindings returns true.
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

    /**
     * Nothing is stored, and true comes back for whatever variable id is passed.
     */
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
