/*
 * Connects EstateDetailActivity's annotated fields to the views in its layout and routes taps on
 * the more-info text and the service-phone row to its onClick. The constructor looks up each view
 * by id in source and fails if one is absent or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners later. unbind clears every bound field and may be
 * called only once.
 */
package com.sysatix.feature.estate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;

public class EstateDetailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * Cleared to null by unbind; a null value marks the bindings as already released.
   */
  private EstateDetailActivity target;

  private View mTvEstateMoreInfoView;
  private View mLlServiceTelView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * can be found.
   */
  public EstateDetailActivity_ViewBinding(EstateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EstateDetailActivity_ViewBinding(final EstateDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view cannot be
    // cast. The quoted text names the field in that error.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.el_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRvDoor = Utils.findRequiredViewAsType(source, R.id.rv_door, "field 'mRvDoor'", RecyclerView.class);
    target.mInfoDeveloper = Utils.findRequiredViewAsType(source, R.id.info_developer, "field 'mInfoDeveloper'", ItemInfoView.class);
    target.mInfoLatestOpenDate = Utils.findRequiredViewAsType(source, R.id.info_latest_open_date, "field 'mInfoLatestOpenDate'", ItemInfoView.class);
    target.tvPhotoPreview = Utils.findRequiredViewAsType(source, R.id.tv_photo_preview, "field 'tvPhotoPreview'", TextView.class);
    target.mRivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'mRivPhoto'", ShapeableImageView.class);
    target.mTvSaleState = Utils.findRequiredViewAsType(source, R.id.tv_sale_state, "field 'mTvSaleState'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.srView = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'srView'", NestedScrollView.class);
    target.llDorContent = Utils.findRequiredViewAsType(source, R.id.ll_door_content, "field 'llDorContent'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once, cast separately and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_estate_more_info, "field 'mTvEstateMoreInfo' and method 'onClick'");
    target.mTvEstateMoreInfo = Utils.castView(view, R.id.tv_estate_more_info, "field 'mTvEstateMoreInfo'", TextView.class);
    mTvEstateMoreInfoView = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'mTvRemarkTitle'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
    target.mTvNav = Utils.findRequiredViewAsType(source, R.id.tv_nav, "field 'mTvNav'", TextView.class);
    target.mInfoAddress = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'mInfoAddress'", ItemInfoView.class);
    target.mInfoArchitectureType = Utils.findRequiredViewAsType(source, R.id.info_architecture_type, "field 'mInfoArchitectureType'", ItemInfoView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    // The service-phone row has no field in the activity; it is kept here only so its listener can
    // be detached later.
    view = Utils.findRequiredView(source, R.id.ll_service_tel, "method 'onClick'");
    mLlServiceTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EstateDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null views.
    target.mEmptyLayout = null;
    target.mTvPrice = null;
    target.mRvDoor = null;
    target.mInfoDeveloper = null;
    target.mInfoLatestOpenDate = null;
    target.tvPhotoPreview = null;
    target.mRivPhoto = null;
    target.mTvSaleState = null;
    target.mTvName = null;
    target.srView = null;
    target.llDorContent = null;
    target.mTvEstateMoreInfo = null;
    target.mTvRemarkTitle = null;
    target.mTvRemark = null;
    target.mLlRemark = null;
    target.mTvNav = null;
    target.mInfoAddress = null;
    target.mInfoArchitectureType = null;
    target.mLlAddress = null;

    // Both listeners are replaced by DotOnclickListener wrapping null, so the kept views no longer
    // forward taps to the released activity.
    mTvEstateMoreInfoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mTvEstateMoreInfoView = null;
    mLlServiceTelView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mLlServiceTelView = null;
  }
}
