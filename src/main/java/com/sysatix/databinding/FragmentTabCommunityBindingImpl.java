/*
 * Concrete binding for fragment_tab_community with no variables and no observed fields, so it only
 * maps views and keeps one dirty flag. The public constructor has mapBindings fill a 5-slot array,
 * and the private constructor casts that array into the base fields and the root FrameLayout
 * before marking everything dirty. invalidateAll sets the flag under the instance lock and
 * requests a rebind. executeBindings only clears the flag, so hasPendingBindings is false again
 * after that pass.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class FragmentTabCommunityBindingImpl extends FragmentTabCommunityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the array indexes cast in the private constructor; for example,
     * communityPager is 3 in both places.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_community_bottom_tab, 1);
        sViewsWithIds.put(R.id.communityRefreshLayout, 2);
        sViewsWithIds.put(R.id.communityPager, 3);
        sViewsWithIds.put(R.id.iv_community_back_top, 4);
    }
    // views
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentTabCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: index 0 for the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so the value is dropped and true is returned for any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
