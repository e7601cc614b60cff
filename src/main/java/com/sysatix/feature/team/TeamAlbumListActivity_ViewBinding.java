/*
 * Wires the album list screen's views into the activity's fields by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root it is given. Each lookup must find a view of the stated
 * type, or it throws an error that names the field.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public class TeamAlbumListActivity_ViewBinding implements Unbinder {
  private TeamAlbumListActivity target;

  public TeamAlbumListActivity_ViewBinding(TeamAlbumListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamAlbumListActivity_ViewBinding(TeamAlbumListActivity target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLlNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mLlNoResult'", LinearLayout.class);
    target.mGvAlbum = Utils.findRequiredViewAsType(source, R.id.gv_album, "field 'mGvAlbum'", RecyclerView.class);
    target.mTvCreateAlbum = Utils.findRequiredViewAsType(source, R.id.tv_create_album, "field 'mTvCreateAlbum'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamAlbumListActivity target = this.target;
    // A second call to unbind finds target already null and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mLlNoResult = null;
    target.mGvAlbum = null;
    target.mTvCreateAlbum = null;
  }
}
