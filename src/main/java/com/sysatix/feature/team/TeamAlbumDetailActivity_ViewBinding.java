/*
 * Connects TeamAlbumDetailActivity's annotated view fields and its click handler to the views of
 * its layout, and undoes that link on unbind. The one-argument constructor searches from the
 * window's decor view. Each lookup throws if the view is missing or has the wrong type, and the
 * message names the field. unbind may run only once, because a second call throws.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public class TeamAlbumDetailActivity_ViewBinding implements Unbinder {
  private TeamAlbumDetailActivity target;

  private View tvUploadPhotoView;

  @UiThread
  public TeamAlbumDetailActivity_ViewBinding(TeamAlbumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAlbumDetailActivity_ViewBinding(final TeamAlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mRlUploadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_upload_photo, "field 'mRlUploadPhoto'", RelativeLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.main_empty, "field 'mEmptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_photo, "method 'onClick'");
    tvUploadPhotoView = view;
    // Debounced, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAlbumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhoto = null;
    target.mRlUploadPhoto = null;
    target.mEmptyLayout = null;

    // Replaces the listener so the button no longer reaches the released activity.
    tvUploadPhotoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvUploadPhotoView = null;
  }
}
