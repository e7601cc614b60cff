/*
 * Exposes the views of the activity_offline_address layout as typed final fields, with a
 * LinearLayout as the root. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up ten child views by ID in a fixed order and constructs the instance only when all
 * of them are found. The first lookup that fails ends the search and is reported by resource name
 * in a NullPointerException.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Fields are assigned once in the private constructor and never change, so a binding stays tied to
 * the tree it was built from.
 */
public final class ActivityOfflineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressParse;

  @NonNull
  public final EditText etConsigneeDetailAddress;

  @NonNull
  public final EditText etConsigneeName;

  @NonNull
  public final EditText etConsigneeTel;

  @NonNull
  public final ImageView ivParse;

  @NonNull
  public final LinearLayout llParse;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final TextView tvClearAddress;

  @NonNull
  public final TextView tvConsigneeArea;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Only bind calls this constructor, after confirming that each view is present.
   */
  private ActivityOfflineAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressParse, @NonNull EditText etConsigneeDetailAddress,
      @NonNull EditText etConsigneeName, @NonNull EditText etConsigneeTel,
      @NonNull ImageView ivParse, @NonNull LinearLayout llParse, @NonNull LinearLayout llRegion,
      @NonNull TextView tvClearAddress, @NonNull TextView tvConsigneeArea,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.etAddressParse = etAddressParse;
    this.etConsigneeDetailAddress = etConsigneeDetailAddress;
    this.etConsigneeName = etConsigneeName;
    this.etConsigneeTel = etConsigneeTel;
    this.ivParse = ivParse;
    this.llParse = llParse;
    this.llRegion = llRegion;
    this.tvClearAddress = tvClearAddress;
    this.tvConsigneeArea = tvConsigneeArea;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_offline_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // id is set before each lookup so that after a break it still names the view that was not
    // found. For example, a layout without tv_clear_address passes seven lookups and breaks with
    // id at R.id.tv_clear_address.
    missingId: {
      id = R.id.et_address_parse;
      EditText etAddressParse = ViewBindings.findChildViewById(rootView, id);
      if (etAddressParse == null) {
        break missingId;
      }

      id = R.id.et_consignee_detail_address;
      EditText etConsigneeDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etConsigneeDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_consignee_name;
      EditText etConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (etConsigneeName == null) {
        break missingId;
      }

      id = R.id.et_consignee_tel;
      EditText etConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (etConsigneeTel == null) {
        break missingId;
      }

      id = R.id.iv_parse;
      ImageView ivParse = ViewBindings.findChildViewById(rootView, id);
      if (ivParse == null) {
        break missingId;
      }

      id = R.id.ll_parse;
      LinearLayout llParse = ViewBindings.findChildViewById(rootView, id);
      if (llParse == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.tv_clear_address;
      TextView tvClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_area;
      TextView tvConsigneeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeArea == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new ActivityOfflineAddressBinding((LinearLayout) rootView, etAddressParse,
          etConsigneeDetailAddress, etConsigneeName, etConsigneeTel, ivParse, llParse, llRegion,
          tvClearAddress, tvConsigneeArea, tvSave);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
