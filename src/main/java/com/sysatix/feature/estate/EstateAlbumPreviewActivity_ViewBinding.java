/*
 * Connects EstateAlbumPreviewActivity's view fields to the views in its layout and later clears
 * them. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each field is looked up by id and cast to its declared type. unbind
 * detaches the activity and nulls every field.
 */
package com.sysatix.feature.estate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

public class EstateAlbumPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks that the bindings are gone.
   */
  private EstateAlbumPreviewActivity target;

  public EstateAlbumPreviewActivity_ViewBinding(EstateAlbumPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EstateAlbumPreviewActivity_ViewBinding(EstateAlbumPreviewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain all eleven views.
    target.ivPhotoBack = Utils.findRequiredViewAsType(source, R.id.iv_photo_back, "field 'ivPhotoBack'", ImageView.class);
    target.ivPhotoTitle = Utils.findRequiredViewAsType(source, R.id.iv_photo_title, "field 'ivPhotoTitle'", TextView.class);
    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", ViewPager.class);
    target.tvPreviewRemain = Utils.findRequiredViewAsType(source, R.id.tv_preview_remain, "field 'tvPreviewRemain'", TextView.class);
    target.viewPreviewTab = Utils.findRequiredViewAsType(source, R.id.view_preview_tab, "field 'viewPreviewTab'", TabLayout.class);
    target.llPreviewContent = Utils.findRequiredViewAsType(source, R.id.ll_preview_content, "field 'llPreviewContent'", LinearLayout.class);
    target.tvFeaturesRoom = Utils.findRequiredViewAsType(source, R.id.tv_features_room, "field 'tvFeaturesRoom'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    target.tvFeaturesRemain = Utils.findRequiredViewAsType(source, R.id.tv_features_remain, "field 'tvFeaturesRemain'", TextView.class);
    target.llFeaturesContent = Utils.findRequiredViewAsType(source, R.id.ll_features_content, "field 'llFeaturesContent'", LinearLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EstateAlbumPreviewActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use of them
    // fails with a null reference.
    target.ivPhotoBack = null;
    target.ivPhotoTitle = null;
    target.photoViewpager = null;
    target.tvPreviewRemain = null;
    target.viewPreviewTab = null;
    target.llPreviewContent = null;
    target.tvFeaturesRoom = null;
    target.tvFeatures = null;
    target.tvFeaturesRemain = null;
    target.llFeaturesContent = null;
    target.rootContainer = null;
  }
}
