/*
 * Binds a layout whose root view is itself a StandardVideoPlayer and exposes that view as
 * videoPlayer, with no variables to bind. The public constructor collects the root with
 * mapBindings and passes it on to the private constructor. The private constructor hands it to the
 * superclass, clears its tag and registers this binding on the root. The only state is
 * mDirtyFlags, read and written under the instance lock. invalidateAll sets it to 1 and schedules
 * a rebind, executeBindings sets it back to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.widget.player.StandardVideoPlayer;

public class InformationDetailVideoContentBindingImpl extends InformationDetailVideoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public InformationDetailVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 1 and a null id table mean only the root view is collected, into slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InformationDetailVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding watches no observables. Slot 0 must hold the
        // player, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (StandardVideoPlayer) bindings[0]
            );
        // Clears the tag that let mapBindings find the view, now that it has been captured.
        this.videoPlayer.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Field initializers run after super(), so mDirtyFlags already holds all ones here. This
        // call replaces it with 1, and hasPendingBindings stays true until the first
        // executeBindings.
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
        // Accepts any variableId and stores nothing, yet always returns true.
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
            // No view depends on a variable, so a rebind only zeroes the flag. For example, the
            // flag goes from 1 to 0 and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
