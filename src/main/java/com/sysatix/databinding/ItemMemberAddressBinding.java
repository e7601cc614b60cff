/*
 * Binds the member-address item layout, whose root is a SwipeMenuLayout, exposing a content
 * container, an area row and several text views. Among these are two RoundTextView labels and the
 * delete and edit texts. inflate builds the view tree and bind collects the children. swipeLayout
 * is not searched for but is the root itself. Any missing child aborts bind with a
 * NullPointerException naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemMemberAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llArea;

  /**
   * This is the same object as rootView, so swipeLayout and getRoot return one view; bind takes it
   * from the root instead of by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  @NonNull
  public final RoundTextView tvDefaultAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final RoundTextView tvTag;

  private ItemMemberAddressBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llArea,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvArea,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneeTel,
      @NonNull RoundTextView tvDefaultAddress, @NonNull TextView tvDelete,
      @NonNull TextView tvDetail, @NonNull TextView tvEdit, @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llArea = llArea;
    this.swipeLayout = swipeLayout;
    this.tvArea = tvArea;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params but is not attached to yet. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_member_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written. The first null breaks out with id still set to that view's
    // id, and later views are not searched.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // There is no lookup or null check here, and id keeps R.id.ll_area. The next step overwrites
      // id before any further break, so the message cannot name the wrong view. A root that is not
      // a SwipeMenuLayout throws ClassCastException here, before the remaining lookups.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_tel;
      TextView tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      RoundTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This repeats the cast already done for swipeLayout, so it cannot fail once execution gets
      // here.
      return new ItemMemberAddressBinding((SwipeMenuLayout) rootView, clContent, llArea, swipeLayout,
          tvArea, tvConsigneeName, tvConsigneeTel, tvDefaultAddress, tvDelete, tvDetail, tvEdit,
          tvTag);
    }
    // Only reached through a break, and every break follows an assignment to id, so id always
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
