/*
 * Concrete binding for item_tour_order_other_price, where the ItemInfoView is itself the root
 * view. The public constructor has mapBindings collect that view into a one-slot array, passes it
 * to the parent, and then marks the binding dirty. The layout has no variables and no observed
 * fields, so executeBindings writes nothing to the views and only clears the dirty flag.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.widget.ItemInfoView;

public class ItemTourOrderOtherPriceBindingImpl extends ItemTourOrderOtherPriceBinding  {

    /**
     * Both statics stay null because the layout has no included layouts and no extra views with
     * ids, so mapBindings records only the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings. The
     * constructor's invalidateAll then narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemTourOrderOtherPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array: slot 0 holds the root ItemInfoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTourOrderOtherPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemInfoView) bindings[0]
            );
        // mapBindings has already read the tag it needs from the view, so the tag is cleared here.
        this.itemPrice.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, so the dirty bit set above
        // is cleared later, not during this call.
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
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
