/*
 * Concrete binding for the login area-code layout. It maps view ids to slots in a bindings array
 * and hands those views to the abstract parent's constructor. It then keeps a dirty-flag word that
 * tells the framework whether a rebind is pending. No variable or observed field is bound, so a
 * rebind only clears the flags.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public class ActivityLoginAreaCodeBindingImpl extends ActivityLoginAreaCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tv_area_cn, 2);
        sViewsWithIds.put(R.id.v_line_cn, 3);
        sViewsWithIds.put(R.id.tv_area_hk, 4);
        sViewsWithIds.put(R.id.v_line_hk, 5);
        sViewsWithIds.put(R.id.tv_area_macao, 6);
        sViewsWithIds.put(R.id.v_line_macao, 7);
        sViewsWithIds.put(R.id.tv_area_taiwan, 8);
        sViewsWithIds.put(R.id.padding_line, 9);
        sViewsWithIds.put(R.id.areaCodeListView, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginAreaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAreaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind, replacing the all-bits-set starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps mDirtyFlags consistent with executeBindings, which clears it under
        // the same lock.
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
        // Nothing is stored; true is returned for any id and value.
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
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
