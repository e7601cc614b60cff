/*
 * View binding for fragment_team_member that holds a LinearLayout root and four required child
 * views. inflate creates the layout detached, adds it to the parent only when attachToRoot is set,
 * and hands it to bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * view field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMExpandableListView;
import com.sysatix.widget.WaveSideBar;

public final class FragmentTeamMemberBinding implements ViewBinding {

    public final EmptyLayout epLayout;
    public final TMExpandableListView exList;
    public final FrameLayout flSearch;
    public final WaveSideBar viewSlideBar;
    private final LinearLayout rootView;

    private FragmentTeamMemberBinding(LinearLayout rootView, EmptyLayout epLayout, TMExpandableListView exList,
            FrameLayout flSearch, WaveSideBar viewSlideBar) {
        this.rootView = rootView;
        this.epLayout = epLayout;
        this.exList = exList;
        this.flSearch = flSearch;
        this.viewSlideBar = viewSlideBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTeamMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTeamMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the parent's layout params while still returning the layout's own
        // root, which is what bind needs; attaching is done separately below.
        View root0 = inflater.inflate(R.layout.fragment_team_member, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must be non-null or this throws.
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FragmentTeamMemberBinding bind(View rootView) {
        int id;
        // Each break skips the return, leaving id at the lookup that failed; for example, a
        // missing ex_list leaves id as R.id.ex_list.
        missingId : {
            id = R.id.ep_layout;
            EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
            if (epLayout == null) {
                break missingId;
            }
            id = R.id.ex_list;
            TMExpandableListView exList = ViewBindings.findChildViewById(rootView, id);
            if (exList == null) {
                break missingId;
            }
            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }
            id = R.id.view_slide_bar;
            WaveSideBar viewSlideBar = ViewBindings.findChildViewById(rootView, id);
            if (viewSlideBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
            return new FragmentTeamMemberBinding((LinearLayout) rootView, epLayout, exList, flSearch,
                    viewSlideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
