/*
 * Binds the date label, author label and photo grid of an album photo section into its holder, and
 * releases them on unbind. Field names and view types must match the holder, since each lookup
 * throws when the id is missing or the view has another type.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.MyGridView;

public class AlbumPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumPhotoAdapter.ViewHolder target;

  @UiThread
  public AlbumPhotoAdapter$ViewHolder_ViewBinding(AlbumPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_create_at, "field 'mTvCreateAt'", TextView.class);
    target.mTvCreateBy = Utils.findRequiredViewAsType(source, R.id.tv_create_by, "field 'mTvCreateBy'", TextView.class);
    target.mGvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPhoto'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumPhotoAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCreateAt = null;
    target.mTvCreateBy = null;
    target.mGvPhoto = null;
  }
}
