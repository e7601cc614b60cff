/*
 * Wraps an inflated activity_video_trim tree. mapBindings places the root LinearLayout in slot 0
 * and the six views from sViewsWithIds in slots 1 to 6 of a seven-entry array. The private
 * constructor casts each one to its declared type before passing it to the superclass. The layout
 * has no variables or observed fields, so a single dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_video_trim: the root LinearLayout (slot 0, tag "layout/activity_video_trim_0") and the views
 * named in sViewsWithIds.
 */
public class ActivityVideoTrimBindingImpl extends ActivityVideoTrimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.range_seek_bar, 1);
        sViewsWithIds.put(com.sysatix.R.id.rv_thumb, 2);
        sViewsWithIds.put(com.sysatix.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_complete, 4);
        sViewsWithIds.put(com.sysatix.R.id.v_progress_indicator, 5);
        // video_player is slot 6, which becomes the last argument to the superclass constructor.
        sViewsWithIds.put(com.sysatix.R.id.video_player, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length, 7, is one more than the highest slot number, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast only to View, so v_progress_indicator may be any view type. Slot 1 must
        // be this app's RangeSeekBar, and slot 6 must be a StandardGSYVideoPlayer or a subclass of
        // it.
        super(bindingComponent, root, 0
            , (com.sysatix.widget.RangeSeekBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the requested rebind runs on a fully built
        // binding.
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
            // Every id is accepted because the layout declares no variables; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; this pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
