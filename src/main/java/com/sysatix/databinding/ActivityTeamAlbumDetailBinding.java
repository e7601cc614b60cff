/*
 * Binds the activity_team_album_detail layout to typed fields: an EmptyLayout, a photo
 * RecyclerView, and an upload area with its label. Both inflate overloads end in bind, which finds
 * each child by id and builds the binding only when all four exist. A missing child raises a
 * NullPointerException naming its id instead of leaving a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityTeamAlbumDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmptyLayout emptyLayout;

  public final RelativeLayout rlUploadPhoto;

  public final RecyclerView rvPhoto;

  public final TextView tvUploadPhoto;

  private ActivityTeamAlbumDetailBinding(LinearLayout rootView, EmptyLayout emptyLayout,
      RelativeLayout rlUploadPhoto, RecyclerView rvPhoto, TextView tvUploadPhoto) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rlUploadPhoto = rlUploadPhoto;
    this.rvPhoto = rvPhoto;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTeamAlbumDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; when attachToParent is true, parent must be non-null
   * and receives the root through addView.
   */
  public static ActivityTeamAlbumDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeamAlbumDetailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is how a missing view reaches the throw below; the order of
    // lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload_photo;
      RelativeLayout rlUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadPhoto == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      return new ActivityTeamAlbumDetailBinding((LinearLayout) rootView, emptyLayout, rlUploadPhoto,
          rvPhoto, tvUploadPhoto);
    }
    // The id is turned into its resource name so the message shows which layout entry is missing,
    // for example one ending in id/rv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
