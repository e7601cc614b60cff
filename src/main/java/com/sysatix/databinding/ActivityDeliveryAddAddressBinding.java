/*
 * Binds the activity_delivery_add_address layout to fields for three text inputs (contact name,
 * phone, detail address) and a contacts icon. It also binds four LinearLayout sections, a Material
 * TabLayout for address type, and three text views. Callers get an instance from inflate, which
 * inflates the layout and passes its root on, or from bind given an existing root. bind looks up
 * all twelve views in declaration order and returns a binding only when every one is present;
 * otherwise it throws and names the first missing id. The top LinearLayout is the root returned by
 * getRoot.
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

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

public final class ActivityDeliveryAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTel;

  @NonNull
  public final EditText etDetailAddress;

  /**
   * Typed as ImageView; bind fails if the view with ic_select_contacts is another class.
   */
  @NonNull
  public final ImageView icSelectContacts;

  @NonNull
  public final LinearLayout llDetailedAddress;

  @NonNull
  public final LinearLayout llProvinces;

  @NonNull
  public final LinearLayout llSpaceAddress;

  @NonNull
  public final LinearLayout llSpaceDetailAddress;

  /**
   * A TabLayout from the Material components library, so this binding also needs that library on
   * the classpath.
   */
  @NonNull
  public final TabLayout tablayoutAddressType;

  @NonNull
  public final TextView tvProvinces;

  @NonNull
  public final TextView tvSpaceDetailAddress;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Private constructor; each of the twelve views reaches it only after bind has confirmed it is
   * non-null, so the fields never hold null.
   */
  private ActivityDeliveryAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etContactTel,
      @NonNull EditText etDetailAddress, @NonNull ImageView icSelectContacts,
      @NonNull LinearLayout llDetailedAddress, @NonNull LinearLayout llProvinces,
      @NonNull LinearLayout llSpaceAddress, @NonNull LinearLayout llSpaceDetailAddress,
      @NonNull TabLayout tablayoutAddressType, @NonNull TextView tvProvinces,
      @NonNull TextView tvSpaceDetailAddress, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.etDetailAddress = etDetailAddress;
    this.icSelectContacts = icSelectContacts;
    this.llDetailedAddress = llDetailedAddress;
    this.llProvinces = llProvinces;
    this.llSpaceAddress = llSpaceAddress;
    this.llSpaceDetailAddress = llSpaceDetailAddress;
    this.tablayoutAddressType = tablayoutAddressType;
    this.tvProvinces = tvProvinces;
    this.tvSpaceDetailAddress = tvSpaceDetailAddress;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout, which an activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's root rather than the parent. The
    // parent, if any, still supplies layout params. Attaching happens afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddAddressBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view; id holds its resource id.
    int id;
    // Twelve lookups follow. A null result at any step skips the rest and jumps to the error, so a
    // partly bound object is never built.
    missingId: {
      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_tel;
      EditText etContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.ic_select_contacts;
      ImageView icSelectContacts = ViewBindings.findChildViewById(rootView, id);
      if (icSelectContacts == null) {
        break missingId;
      }

      id = R.id.ll_detailed_address;
      LinearLayout llDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDetailedAddress == null) {
        break missingId;
      }

      id = R.id.ll_provinces;
      LinearLayout llProvinces = ViewBindings.findChildViewById(rootView, id);
      if (llProvinces == null) {
        break missingId;
      }

      id = R.id.ll_space_address;
      LinearLayout llSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceAddress == null) {
        break missingId;
      }

      id = R.id.ll_space_detail_address;
      LinearLayout llSpaceDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceDetailAddress == null) {
        break missingId;
      }

      // Found like the plain widgets. If the view under tablayout_address_type is not a TabLayout,
      // this assignment throws ClassCastException.
      id = R.id.tablayout_address_type;
      TabLayout tablayoutAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutAddressType == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView tvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinces == null) {
        break missingId;
      }

      id = R.id.tv_space_detail_address;
      TextView tvSpaceDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new ActivityDeliveryAddAddressBinding((LinearLayout) rootView, etContactName,
          etContactTel, etDetailAddress, icSelectContacts, llDetailedAddress, llProvinces,
          llSpaceAddress, llSpaceDetailAddress, tablayoutAddressType, tvProvinces,
          tvSpaceDetailAddress, tvSpaceName);
    }
    // id was last set at the failing step. For example, if only tv_space_name is absent, all
    // eleven earlier lookups pass and the message names tv_space_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
