/*
 * Concrete binding for club_tab_item that maps the layout's views into the fields of
 * ClubTabItemBinding and tracks rebinding with a dirty-flag word. Construction maps the views,
 * tags the root and calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings then only clears the flag, because no variables or observed fields feed any
 * view.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class ClubTabItemBindingImpl extends ClubTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids map to slots 1 to 4 of the array that mapBindings returns. Slot 0 is the
        // root, so five slots are requested below.
        sViewsWithIds.put(R.id.ivTabBg, 1);
        sViewsWithIds.put(R.id.ll_tab_bg, 2);
        sViewsWithIds.put(R.id.ivTab, 3);
        sViewsWithIds.put(R.id.tab_club_text, 4);
    }

    public ClubTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClubTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing the root's tag and then calling setRootTag registers this binding on the root
        // view.
        this.flTabBg.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // No variable is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock pairs with the synchronized read in hasPendingBindings,
        // so that method reports false once this has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
