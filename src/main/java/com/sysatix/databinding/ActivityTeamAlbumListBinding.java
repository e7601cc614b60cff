/*
 * Binds the activity_team_album_list layout to typed fields: an EmptyLayout, the album
 * RecyclerView gvAlbum, a no-result panel and a create-album text. inflate builds the tree, and
 * bind resolves each child by id, building the binding only if all four are found. The root is a
 * FrameLayout returned by getRoot. A missing child ends in a NullPointerException naming its id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityTeamAlbumListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EmptyLayout emptyLayout;

  public final RecyclerView gvAlbum;

  public final LinearLayout llNoResult;

  public final TextView tvCreateAlbum;

  private ActivityTeamAlbumListBinding(FrameLayout rootView, EmptyLayout emptyLayout,
      RecyclerView gvAlbum, LinearLayout llNoResult, TextView tvCreateAlbum) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gvAlbum = gvAlbum;
    this.llNoResult = llNoResult;
    this.tvCreateAlbum = tvCreateAlbum;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTeamAlbumListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  public static ActivityTeamAlbumListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeamAlbumListBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each null lookup into a jump to the throw, keeping the failing id in
    // id.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gv_album;
      RecyclerView gvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gvAlbum == null) {
        break missingId;
      }

      id = R.id.ll_no_result;
      LinearLayout llNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.tv_create_album;
      TextView tvCreateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbum == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException even though all
      // lookups passed.
      return new ActivityTeamAlbumListBinding((FrameLayout) rootView, emptyLayout, gvAlbum,
          llNoResult, tvCreateAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
