/*
 * View binding for fragment_tour_gallery with a RelativeLayout root, an ImageView and a JzvdStd
 * player. inflate inflates the layout detached, optionally adds it to the parent, then calls bind.
 * bind requires both child views and throws a NullPointerException naming the first missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.sysatix.R;

public final class FragmentTourGalleryBinding implements ViewBinding {

    public final ImageView ivThumbnail;
    public final JzvdStd player;
    public final RelativeLayout rlContent;
    private final RelativeLayout rootView;

    private FragmentTourGalleryBinding(RelativeLayout rootView, ImageView ivThumbnail, JzvdStd player,
            RelativeLayout rlContent) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.player = player;
        this.rlContent = rlContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentTourGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params at inflation; when attachToRoot is true it must be
     * non-null for addView.
     */
    public static FragmentTourGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root0 = inflater.inflate(R.layout.fragment_tour_gallery, root, false);
        if (attachToRoot) {
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FragmentTourGalleryBinding bind(View rootView) {
        int id;
        // Only iv_thumbnail and player are looked up, and a null from either breaks here with id
        // set to that lookup.
        missingId : {
            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = R.id.player;
            JzvdStd player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }
            // rlContent is not looked up: it is the root itself, so rlContent and rootView are the
            // same RelativeLayout.
            RelativeLayout rlContent = (RelativeLayout) rootView;
            return new FragmentTourGalleryBinding((RelativeLayout) rootView, ivThumbnail, player, rlContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
