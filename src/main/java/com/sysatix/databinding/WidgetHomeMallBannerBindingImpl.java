/*
 * Concrete binding for the mall banner layout. When the layout is inflated, mapBindings fills a
 * four-slot array using the id map below, and the private constructor casts each slot to its field
 * type. The layout declares no variables, so setVariable stores nothing, onFieldChange reports no
 * change, and executeBindings only clears the dirty flags under a lock.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public class WidgetHomeMallBannerBindingImpl extends WidgetHomeMallBannerBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes in the array built by mapBindings, and they must agree with
        // the casts in the private constructor: 1 is the ConstraintLayout, 2 the ImageView and 3
        // the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_goods, 3);
    }

    public WidgetHomeMallBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the three mapped ids plus slot 0, which the constructor casts to
        // the CardView given as cvRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetHomeMallBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[2]
            );
        // Clears the tag that cvRoot carried in the inflated layout now that mapping is done;
        // setRootTag then tags root with this binding.
        this.cvRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
            // No view depends on a variable, so clearing the flags is all a binding pass does.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor and sets every bit; invalidateAll at the
     * end of the constructor then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
