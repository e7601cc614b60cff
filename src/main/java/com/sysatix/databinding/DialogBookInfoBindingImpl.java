/*
 * Builds the working binding for dialog_book_info. It maps eleven view ids to slots 1 to 11 of a
 * 12-slot array, keeps slot 0 as the root LinearLayout, and passes the slots to the parent
 * constructor. A single dirty flag tracks whether a rebind is pending. With no variables or
 * observed fields, executeBindings only resets that flag. The constructor sets the root tag and
 * then calls invalidateAll, so a new binding always reports pending work until its first rebind.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class DialogBookInfoBindingImpl extends DialogBookInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout. For example, item_book_exclude
        // gets slot 6, and the constructor later reads that slot as bindings[6] for
        // itemBookExclude.
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.item_select_day, 2);
        sViewsWithIds.put(R.id.ll_select_time, 3);
        sViewsWithIds.put(R.id.item_select_time, 4);
        sViewsWithIds.put(R.id.item_book_include, 5);
        sViewsWithIds.put(R.id.item_book_exclude, 6);
        sViewsWithIds.put(R.id.item_book_rule, 7);
        sViewsWithIds.put(R.id.item_cancel_rule, 8);
        sViewsWithIds.put(R.id.item_book_remark, 9);
        sViewsWithIds.put(R.id.tv_book_share, 10);
        sViewsWithIds.put(R.id.tv_book, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root in slot 0 plus the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent's alphabetical field order, so each cast reads the
        // slot set in the static block. For example, itemBookInclude is the second argument and
        // comes from bindings[5].
        super(bindingComponent, root, 0
            , (com.sysatix.widget.ItemInfoView) bindings[6]
            , (com.sysatix.widget.ItemInfoView) bindings[5]
            , (com.sysatix.widget.ItemInfoView) bindings[9]
            , (com.sysatix.widget.ItemInfoView) bindings[7]
            , (com.sysatix.widget.ItemInfoView) bindings[8]
            , (com.sysatix.widget.ItemInfoView) bindings[2]
            , (com.sysatix.widget.ItemInfoView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs once after construction.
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
            // A non-zero flag means invalidateAll has run and executeBindings has not yet reset
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change on an observable ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does here is to clear the flag, because nothing is bound from
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
