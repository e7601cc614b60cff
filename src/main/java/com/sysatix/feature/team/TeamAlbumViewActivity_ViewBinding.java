/*
 * Binds the photo viewer's pager, container, back button, counter title and menu button into the
 * activity's fields. Menu clicks go to setIvPhotoMore through ButterKnife's debouncing listener,
 * which drops rapid repeat clicks. The menu view is kept in its own field so unbind can replace
 * its listener after clearing the activity's fields, and a second unbind throws.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class TeamAlbumViewActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private TeamAlbumViewActivity target;

  private View ivPhotoMoreView;

  public TeamAlbumViewActivity_ViewBinding(TeamAlbumViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamAlbumViewActivity_ViewBinding(final TeamAlbumViewActivity target, View source) {
    this.target = target;

    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", ViewPager.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", FrameLayout.class);
    target.ivPhotoBack = Utils.findRequiredView(source, R.id.iv_photo_back, "field 'ivPhotoBack'");
    target.ivPhotoTitle = Utils.findRequiredViewAsType(source, R.id.iv_photo_title, "field 'ivPhotoTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so its error text names both of
    // them.
    View view = Utils.findRequiredView(source, R.id.iv_photo_more, "field 'ivPhotoMore' and method 'setIvPhotoMore'");
    target.ivPhotoMore = Utils.castView(view, R.id.iv_photo_more, "field 'ivPhotoMore'", TextView.class);
    ivPhotoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setIvPhotoMore();
        }
    });
  }

  @Override
  public void unbind() {
    TeamAlbumViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
    target.rootContainer = null;
    target.ivPhotoBack = null;
    target.ivPhotoTitle = null;
    target.ivPhotoMore = null;

    // Replaces the click listener with one that wraps null, so the view no longer calls into the
    // released activity.
    ivPhotoMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivPhotoMoreView = null;
  }
}
