/*
 * Binds the activity_mall_address_edit layout to typed fields. The views are a TMCheckBox, four
 * EditTexts, an ImageView, three LinearLayouts, six TextViews and a RoundTextView. inflate
 * inflates the layout without attaching, adds the root to the parent when attachToParent is set,
 * and then calls bind. bind resolves the sixteen children one by one in a fixed order within a
 * labeled block. The first null lookup exits the block to throw a NullPointerException carrying
 * that view's resource name. Only when every lookup succeeds does bind build the binding through
 * the private constructor.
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
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityMallAddressEditBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires the passed view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox cbDefaultAddress;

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
  public final LinearLayout llTag;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView rbOther;

  @NonNull
  public final TextView tvClearAddress;

  @NonNull
  public final TextView tvConsigneeArea;

  /**
   * tvSave is a RoundTextView, so the view with id tv_save must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView tvSave;

  private ActivityMallAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull TMCheckBox cbDefaultAddress, @NonNull EditText etAddressParse,
      @NonNull EditText etConsigneeDetailAddress, @NonNull EditText etConsigneeName,
      @NonNull EditText etConsigneeTel, @NonNull ImageView ivParse,
      @NonNull LinearLayout llParse, @NonNull LinearLayout llRegion, @NonNull LinearLayout llTag,
      @NonNull TextView rb1, @NonNull TextView rb2, @NonNull TextView rb3,
      @NonNull TextView rbOther, @NonNull TextView tvClearAddress,
      @NonNull TextView tvConsigneeArea, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.etAddressParse = etAddressParse;
    this.etConsigneeDetailAddress = etConsigneeDetailAddress;
    this.etConsigneeName = etConsigneeName;
    this.etConsigneeTel = etConsigneeTel;
    this.ivParse = ivParse;
    this.llParse = llParse;
    this.llRegion = llRegion;
    this.llTag = llTag;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rbOther = rbOther;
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
  public static ActivityMallAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; addView below attaches when requested.
    View root = inflater.inflate(R.layout.activity_mall_address_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallAddressEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the failed lookup, which the code after this block turns into the
    // exception message.
    missingId: {
      id = R.id.cb_default_address;
      // The TMCheckBox type is taken from the local variable, so a view with this id of another
      // type fails with ClassCastException instead of the missing-view message.
      TMCheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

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

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rb_1;
      // Example: if rb_1 is absent, the nine lookups before it succeed, rb_2 through tv_save are
      // skipped, and the message names rb_1.
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_other;
      TextView rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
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
      // Last lookup; reaching the return below means all sixteen views were found.
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityMallAddressEditBinding((LinearLayout) rootView, cbDefaultAddress,
          etAddressParse, etConsigneeDetailAddress, etConsigneeName, etConsigneeTel, ivParse,
          llParse, llRegion, llTag, rb1, rb2, rb3, rbOther, tvClearAddress, tvConsigneeArea,
          tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
