/*
 * Concrete binding for activity_dynamic_detail. The static tables describe where each view sits in
 * an 18-slot array; mapBindings walks the inflated tree to fill it, and the private constructor
 * hands the slots to the base class fields. The layout declares no variables, so the only state is
 * mDirtyFlags, guarded by synchronized(this), together with the included toolbar binding.
 * invalidateAll and onChangeIncludeToolbar set flags and requestRebind schedules work;
 * executeBindings then clears the flags and forwards to the toolbar binding, and
 * hasPendingBindings reports pending work in either binding.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    /**
     * Says which slot receives the binding of each included layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(18);
        // Slot 0, the root LinearLayout, includes one layout, common_toolbar, whose
        // CommonToolbarBinding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.common_toolbar});
        // Maps view ids to slots 2 to 17; for example, R.id.comment_widget lands in slot 17, which
        // the constructor casts to TrendCommentWidget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.scroll_view, 2);
        sViewsWithIds.put(com.sysatix.R.id.iv_author_avatar, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_author_name, 4);
        sViewsWithIds.put(com.sysatix.R.id.tv_dynamic_date, 5);
        sViewsWithIds.put(com.sysatix.R.id.tv_follow, 6);
        sViewsWithIds.put(com.sysatix.R.id.tv_option, 7);
        sViewsWithIds.put(com.sysatix.R.id.tv_content, 8);
        sViewsWithIds.put(com.sysatix.R.id.rl_cover_image_container, 9);
        sViewsWithIds.put(com.sysatix.R.id.iv_video_cover, 10);
        sViewsWithIds.put(com.sysatix.R.id.nine_grid_view, 11);
        sViewsWithIds.put(com.sysatix.R.id.space_recommend_widget, 12);
        sViewsWithIds.put(com.sysatix.R.id.tv_share, 13);
        sViewsWithIds.put(com.sysatix.R.id.tv_like, 14);
        sViewsWithIds.put(com.sysatix.R.id.tv_comment, 15);
        sViewsWithIds.put(com.sysatix.R.id.upvote_widget, 16);
        sViewsWithIds.put(com.sysatix.R.id.comment_widget, 17);
    }
    /**
     * The root LinearLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 to 17, and must cover every index used in the two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; field 0 is includeToolbar, as
        // onFieldChange expects. Each slot is cast to the type of the matching parameter, so the
        // indices here must agree with sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (com.sysatix.widget.TrendCommentWidget) bindings[17]
            , (com.sysatix.databinding.CommonToolbarBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.sysatix.widget.NineGridView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.sysatix.widget.SpaceRecommendWidget) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.sysatix.widget.UpvoteListWidget) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping, so it is not left on the view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so the two bindings rebind
        // together.
        setContainedBinding(this.includeToolbar);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty at creation, so executeBindings runs once after the first rebind
        // request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable; it overwrites the all-ones start value,
                // and apart from the toolbar flag it is the only bit ever set.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, the value is ignored, and the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding observes with the same owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeToolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.sysatix.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to all fields of the toolbar binding, sets flag 0x1 and returns
     * true so a rebind follows; any other fieldId sets nothing and returns false.
     */
    private boolean onChangeIncludeToolbar(com.sysatix.databinding.CommonToolbarBinding IncludeToolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested work, so a change made during it sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
