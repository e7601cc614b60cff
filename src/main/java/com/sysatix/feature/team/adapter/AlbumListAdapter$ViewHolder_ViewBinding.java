/*
 * Looks up the four views of an album grid cell by id, stores them in the album holder's fields,
 * and nulls those fields on unbind. The lookups run once per inflated cell, when the holder's
 * constructor calls ButterKnife.bind.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.RatioImageView;

public class AlbumListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumListAdapter.ViewHolder target;

  @UiThread
  public AlbumListAdapter$ViewHolder_ViewBinding(AlbumListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks this id or holds another
    // view type.
    target.mIvAlbum = Utils.findRequiredViewAsType(source, R.id.iv_album, "field 'mIvAlbum'", RatioImageView.class);
    target.mTvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'mTvAlbumNum'", TextView.class);
    target.mTvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'mTvAlbumName'", TextView.class);
    target.mViewCard = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'mViewCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAlbum = null;
    target.mTvAlbumNum = null;
    target.mTvAlbumName = null;
    target.mViewCard = null;
  }
}
