/*
 * Binds the item_album_photo layout, giving typed access to its LinearLayout root, a MyGridView
 * and two TextViews. inflate builds the view tree and hands it to bind. bind resolves the three
 * children by id, in order, and either constructs the binding or throws, naming the first id not
 * found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MyGridView;

public final class ItemAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvPhoto;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvCreateBy;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemAlbumPhotoBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvPhoto,
      @NonNull TextView tvCreateAt, @NonNull TextView tvCreateBy) {
    this.rootView = rootView;
    this.gvPhoto = gvPhoto;
    this.tvCreateAt = tvCreateAt;
    this.tvCreateBy = tvCreateBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; attaching is done separately so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_album_photo, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.gv_photo;
      // A failed lookup here leaves id as gv_photo, so the message names it even if the later
      // views are also absent.
      MyGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_create_by;
      TextView tvCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBy == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a LinearLayout.
      return new ItemAlbumPhotoBinding((LinearLayout) rootView, gvPhoto, tvCreateAt, tvCreateBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
