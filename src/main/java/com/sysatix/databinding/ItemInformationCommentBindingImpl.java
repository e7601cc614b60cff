/*
 * Binds the item_information_comment layout by locating its views with mapBindings and a table
 * from view id to array slot. The static block fills slots 1 to 8 from view ids. Slot 0 is the
 * root LinearLayout, kept as rootLayout. The constructor passes the slots to the superclass in its
 * alphabetical parameter order, then clears the root's tag and registers the binding. No variables
 * or observables are bound, so mDirtyFlags is the only state: invalidateAll sets it to 1 and
 * executeBindings clears it, both under the instance lock.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public class ItemInformationCommentBindingImpl extends ItemInformationCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id here is mapped to a fixed slot. Changing a slot number means changing the
        // matching bindings[] cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_comment_leve1, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_create_at, 5);
        sViewsWithIds.put(R.id.cv_reply, 6);
        sViewsWithIds.put(R.id.rv_reply, 7);
        // Slot 8 is the highest index, which is why the array size passed to mapBindings is 9.
        sViewsWithIds.put(R.id.tv_expand, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemInformationCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 9-slot array, with the root in slot 0 and the views found by id in slots 1 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInformationCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the superclass parameters. For example,
        // cv_reply maps to slot 6 and is passed first as cvReply, and tv_name maps to slot 3 and
        // is passed last as tvName.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The root is not exposed by the superclass, so it is kept here in slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, which overwrites the all-ones value from the field initializer,
        // so the first rebind is pending.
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
        // Accepts any variableId and returns true without storing a value.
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
            // Nothing is bound to the eight views, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
