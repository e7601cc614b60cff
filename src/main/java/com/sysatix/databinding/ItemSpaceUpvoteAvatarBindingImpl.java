/*
 * Binds the item_space_upvote_avatar layout, whose root view is itself the ShapeableImageView
 * exposed as ivAvatar. The constructor pair maps that one view, hands it to the superclass, clears
 * its tag, registers the binding on the root and marks it dirty. No variables or observables are
 * bound, so executeBindings only resets mDirtyFlags, and hasPendingBindings is true only between
 * invalidateAll and the next rebind.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemSpaceUpvoteAvatarBindingImpl extends ItemSpaceUpvoteAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSpaceUpvoteAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array with no id table, so only the root view, in slot 0, is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSpaceUpvoteAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the layout's root element to be a ShapeableImageView.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        // The view is held in ivAvatar now, so the tag used to find it is cleared.
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for every variableId, although no variable exists to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is watched and nothing can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock as invalidateAll. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
