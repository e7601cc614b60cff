/*
 * Binds the information detail layout. Its root LinearLayout holds an included title layout,
 * nineteen id'd views and two view stubs. The constructor maps twenty-one slots: root in 0, title
 * binding in 1, views and stubs in 2 to 20. It wraps the two stubs in proxies, hands slots 1 to 20
 * to the superclass, links the title binding and stubs to this binding, then invalidates. A
 * title-binding change sets bit 0x1, and invalidate-all sets 0x2. Each rebind clears the flags,
 * runs the title binding, and runs a stub's binding only once one exists.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 21 slots; the include in root slot 0 puts an information_title_layout
        // binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"information_title_layout"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.information_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 2 to 20; slots 3 and 9 are view stubs, which the constructor wraps in
        // proxies instead of casting to views.
        sViewsWithIds.put(com.sysatix.R.id.app_bar, 2);
        sViewsWithIds.put(com.sysatix.R.id.vs_video, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_title, 4);
        sViewsWithIds.put(com.sysatix.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.sysatix.R.id.tv_author, 6);
        sViewsWithIds.put(com.sysatix.R.id.tv_create_at, 7);
        sViewsWithIds.put(com.sysatix.R.id.tv_follow, 8);
        sViewsWithIds.put(com.sysatix.R.id.vs_web, 9);
        sViewsWithIds.put(com.sysatix.R.id.divider, 10);
        sViewsWithIds.put(com.sysatix.R.id.upvote_widget, 11);
        sViewsWithIds.put(com.sysatix.R.id.tv_comment_empty, 12);
        sViewsWithIds.put(com.sysatix.R.id.tv_comment_count_label, 13);
        sViewsWithIds.put(com.sysatix.R.id.divider_comment_label, 14);
        sViewsWithIds.put(com.sysatix.R.id.rv_comment, 15);
        sViewsWithIds.put(com.sysatix.R.id.tv_more_comment, 16);
        sViewsWithIds.put(com.sysatix.R.id.fl_recommend, 17);
        sViewsWithIds.put(com.sysatix.R.id.tv_comment, 18);
        sViewsWithIds.put(com.sysatix.R.id.tv_comment_count, 19);
        sViewsWithIds.put(com.sysatix.R.id.tv_like, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root, the included toolbar and nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the toolbar binding field id 0, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.sysatix.widget.TMDividerView) bindings[10]
            , (com.sysatix.widget.TMDividerView) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.sysatix.databinding.InformationTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[20]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.sysatix.widget.InformationUpvoteListWidget) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so its change notices come back through onFieldChange.
        setContainedBinding(this.toolbar);
        // Tells each proxy which binding contains it, so a binding created on stub inflation is
        // tied to this one.
        this.vsVideo.setContainingBinding(this);
        this.vsWeb.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind with flag 1 (0x2), replacing the initial all-ones value on
                // the first call from the constructor.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar here keeps its first rebind in step with this one; the stubs
        // are not invalidated because they may not be inflated.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here; the stubs' bindings are not checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the toolbar gets the lifecycle owner; the stub bindings are not given one here.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sysatix.databinding.InformationTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sysatix.databinding.InformationTitleLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With field id 0, flags go from 0x2 to 0x3; any other id returns false and
                    // leaves them as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar binding always runs, right after this binding's flags are cleared.
        executeBindingsOn(toolbar);
        // A stub's binding exists only after it has been inflated, so an uninflated stub is
        // skipped.
        if (vsVideo.getBinding() != null) {
            executeBindingsOn(vsVideo.getBinding());
        }
        if (vsWeb.getBinding() != null) {
            executeBindingsOn(vsWeb.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
