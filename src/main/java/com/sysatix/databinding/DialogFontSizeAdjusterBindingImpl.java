/*
 * Concrete binding for dialog_font_size_adjuster. mapBindings walks the inflated tree once,
 * placing the root at slot 0 and each view listed in sViewsWithIds at its slot. The private
 * constructor then casts those slots into the parent's eleven fields. There are no variables or
 * observed fields, so the dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class DialogFontSizeAdjusterBindingImpl extends DialogFontSizeAdjusterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 11 follow this order. For example, R.id.tv_small maps to 2, and bindings[2]
        // becomes the last constructor argument, tvSmall.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_small, 2);
        sViewsWithIds.put(R.id.tv_normal, 3);
        sViewsWithIds.put(R.id.tv_large, 4);
        sViewsWithIds.put(R.id.tv_extra_large, 5);
        sViewsWithIds.put(R.id.tv_divider1, 6);
        sViewsWithIds.put(R.id.tv_divider2, 7);
        sViewsWithIds.put(R.id.tv_divider3, 8);
        sViewsWithIds.put(R.id.tv_divider4, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
    }
    // views
    @NonNull
    private final com.sysatix.widget.roundview.RoundLinearLayout mboundView0;

    public DialogFontSizeAdjusterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFontSizeAdjusterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sysatix.widget.TMDividerView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (com.sysatix.widget.TMDividerView) bindings[6]
            , (com.sysatix.widget.TMDividerView) bindings[7]
            , (com.sysatix.widget.TMDividerView) bindings[8]
            , (com.sysatix.widget.TMDividerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.sysatix.widget.roundview.RoundLinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root for later
        // lookup by DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to one dirty bit, after which requestRebind asks ViewDataBinding to run
                // executeBindings on a later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
            // Only clears the flag, since no variable or expression needs writing into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
