/*
 * Gives typed handles to the views of the estate detail screen. inflate builds the view tree from
 * R.layout.activity_estate_detail and hands it to bind. bind looks up 21 required children by id
 * and packs them into one instance. The lookups run in a fixed order and stop at the first id that
 * cannot be found, throwing a NullPointerException that names it, so a binding that is returned
 * never holds a null view. Callers either inflate a fresh tree or call bind on a tree they already
 * own, and getRoot returns the FrameLayout that every other field sits under.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects the
 * single tree it was bound to; a new tree needs a new call to bind.
 */
public final class ActivityEstateDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to FrameLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is non-null whenever the object exists, because bind
   * refuses to build the object while any lookup returned null.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ItemInfoView infoAddress;

  @NonNull
  public final ItemInfoView infoArchitectureType;

  @NonNull
  public final ItemInfoView infoDeveloper;

  @NonNull
  public final ItemInfoView infoLatestOpenDate;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDoorContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llServiceTel;

  @NonNull
  public final ShapeableImageView rivPhoto;

  @NonNull
  public final RecyclerView rvDoor;

  /**
   * A NestedScrollView found inside the FrameLayout root rather than being the root itself, so it
   * is looked up like any other child.
   */
  @NonNull
  public final NestedScrollView srView;

  @NonNull
  public final TextView tvEstateMoreInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final RoundTextView tvPhotoPreview;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final RoundTextView tvSaleState;

  /**
   * Private so that instances come only from bind, after each of the 21 views has passed its null
   * check.
   */
  private ActivityEstateDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ItemInfoView infoAddress,
      @NonNull ItemInfoView infoArchitectureType, @NonNull ItemInfoView infoDeveloper,
      @NonNull ItemInfoView infoLatestOpenDate, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDoorContent, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llServiceTel,
      @NonNull ShapeableImageView rivPhoto, @NonNull RecyclerView rvDoor,
      @NonNull NestedScrollView srView, @NonNull TextView tvEstateMoreInfo, @NonNull TextView tvName,
      @NonNull TextView tvNav, @NonNull RoundTextView tvPhotoPreview, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
      @NonNull RoundTextView tvSaleState) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.infoAddress = infoAddress;
    this.infoArchitectureType = infoArchitectureType;
    this.infoDeveloper = infoDeveloper;
    this.infoLatestOpenDate = infoLatestOpenDate;
    this.llAddress = llAddress;
    this.llDoorContent = llDoorContent;
    this.llName = llName;
    this.llRemark = llRemark;
    this.llServiceTel = llServiceTel;
    this.rivPhoto = rivPhoto;
    this.rvDoor = rvDoor;
    this.srView = srView;
    this.tvEstateMoreInfo = tvEstateMoreInfo;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPhotoPreview = tvPhotoPreview;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSaleState = tvSaleState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params for the root, then
   * attaches by hand when asked. attachToParent true needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup and leaves this labelled block on null. The
    // break skips the return below, so the code after the block knows which id failed. Example: if
    // empty_layout is found but info_address is not, id still holds R.id.info_address when control
    // leaves, and that name goes into the message.
    missingId: {
      id = R.id.empty_layout;
      // findChildViewById searches the children below rootView, so an id on the root itself would
      // not be matched here.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.info_address;
      ItemInfoView infoAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoAddress == null) {
        break missingId;
      }

      id = R.id.info_architecture_type;
      ItemInfoView infoArchitectureType = ViewBindings.findChildViewById(rootView, id);
      if (infoArchitectureType == null) {
        break missingId;
      }

      id = R.id.info_developer;
      ItemInfoView infoDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (infoDeveloper == null) {
        break missingId;
      }

      id = R.id.info_latest_open_date;
      ItemInfoView infoLatestOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (infoLatestOpenDate == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_door_content;
      LinearLayout llDoorContent = ViewBindings.findChildViewById(rootView, id);
      if (llDoorContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_service_tel;
      LinearLayout llServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTel == null) {
        break missingId;
      }

      id = R.id.riv_photo;
      ShapeableImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_door;
      RecyclerView rvDoor = ViewBindings.findChildViewById(rootView, id);
      if (rvDoor == null) {
        break missingId;
      }

      id = R.id.sr_view;
      NestedScrollView srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.tv_estate_more_info;
      TextView tvEstateMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview;
      RoundTextView tvPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPreview == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_state;
      RoundTextView tvSaleState = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleState == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another type throws ClassCastException
      // after all lookups succeed, not the missing-view error.
      return new ActivityEstateDetailBinding((FrameLayout) rootView, emptyLayout, infoAddress,
          infoArchitectureType, infoDeveloper, infoLatestOpenDate, llAddress, llDoorContent, llName,
          llRemark, llServiceTel, rivPhoto, rvDoor, srView, tvEstateMoreInfo, tvName, tvNav,
          tvPhotoPreview, tvPrice, tvRemark, tvRemarkTitle, tvSaleState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
