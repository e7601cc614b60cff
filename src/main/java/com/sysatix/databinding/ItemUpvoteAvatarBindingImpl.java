/*
 * Concrete binding for item_upvote_avatar, whose root view is the ShapeableImageView. The public
 * constructor lets mapBindings collect that root into a one-slot array, hands it to the parent,
 * and calls invalidateAll. The layout declares no variables or observed fields, so a binding pass
 * has nothing to write and only resets the dirty flags.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemUpvoteAvatarBindingImpl extends ItemUpvoteAvatarBinding  {

    /**
     * Null because the layout includes no other layouts and has no extra views with ids, so only
     * the root is mapped.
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
     * Starting at -1, with every bit set, makes the binding count as pending before any pass has
     * run.
     */
    private long mDirtyFlags = -1L;

    public ItemUpvoteAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: bindings[0] receives the root ShapeableImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUpvoteAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        // The tag that mapBindings used to find the view is no longer needed, so it is cleared.
        this.ivAvatar.setTag(null);
        // Records this binding on the root view, so later lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, not inside this call. Until it does, hasPendingBindings keeps
        // returning true.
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
        // The layout has no variables, so any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
