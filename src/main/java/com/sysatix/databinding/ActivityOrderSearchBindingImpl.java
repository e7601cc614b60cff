/*
 * Wires the activity_order_search views into the fields declared by ActivityOrderSearchBinding and
 * tracks whether a rebind is pending. A static table maps view IDs to array slots. The public
 * constructor has mapBindings fill a 20-slot array from the view tree, and the private constructor
 * hands the slots to the superclass in field order. Nothing in this class binds a variable or an
 * observable field, so executeBindings only clears the dirty flags.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, and IDs map to slots 1 through 19, which is why mapBindings
        // is given 20. For example, R.id.clSearchHistory maps to 6, and bindings[6] becomes the
        // first view argument in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivClearSearch, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.ll_search_result, 5);
        sViewsWithIds.put(R.id.clSearchHistory, 6);
        sViewsWithIds.put(R.id.ivDeleteHistory, 7);
        sViewsWithIds.put(R.id.rlSearchHistory, 8);
        sViewsWithIds.put(R.id.flSearchOrderResult, 9);
        sViewsWithIds.put(R.id.tl_order_type, 10);
        sViewsWithIds.put(R.id.tab_latest, 11);
        sViewsWithIds.put(R.id.tab_space, 12);
        sViewsWithIds.put(R.id.tab_event, 13);
        sViewsWithIds.put(R.id.tab_panic, 14);
        sViewsWithIds.put(R.id.tab_tour, 15);
        sViewsWithIds.put(R.id.tab_mall, 16);
        sViewsWithIds.put(R.id.tab_golf_range, 17);
        sViewsWithIds.put(R.id.fl_content, 18);
        sViewsWithIds.put(R.id.emptySearchLayout, 19);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call because no statement may run before an
        // explicit constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.sysatix.widget.EmptyLayout) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[4]
            );
        // bindings[0] holds the root view, in the slot that the ID table leaves free.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // mDirtyFlags is already all ones from its initializer, which runs after super returns;
        // this call sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a full invalidation is the only change this class
                // tracks.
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
        // Stores nothing and returns true for any variableId.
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
            // Clearing the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll; no binding expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set (-1), so a binding counts as pending from construction on; the
     * methods above read and write it only while holding the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
