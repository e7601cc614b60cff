/*
 * Gives typed handles to the views of the estate info screen, whose layout is
 * R.layout.activity_estate_info with a NestedScrollView as its root. inflate builds the tree and
 * hands it to bind. bind checks 26 children in a fixed order: 21 ItemInfoView rows first, then the
 * certificate header, the expand row, the certificate list and two text views. It either returns
 * an instance in which every field is set, or throws a NullPointerException naming the first id it
 * could not find. Nothing else is stored, so the object only exposes views; filling them is left
 * to its callers.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

/**
 * Immutable after construction: the fields cannot be pointed at another tree, so bind must run
 * again for each newly inflated layout.
 */
public final class ActivityEstateInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; getRoot hands it back
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of 21 ItemInfoView rows. bind requires every one of them, so removing any row from the
   * layout makes bind throw rather than leave a null field.
   */
  @NonNull
  public final ItemInfoView infoArchitectureType;

  @NonNull
  public final ItemInfoView infoCompletionDate;

  @NonNull
  public final ItemInfoView infoCoveredArea;

  @NonNull
  public final ItemInfoView infoDecorateRemark;

  @NonNull
  public final ItemInfoView infoDeveloper;

  @NonNull
  public final ItemInfoView infoFloorArea;

  @NonNull
  public final ItemInfoView infoGreeningRate;

  @NonNull
  public final ItemInfoView infoHeatingMethod;

  @NonNull
  public final ItemInfoView infoHouseholdsNum;

  @NonNull
  public final ItemInfoView infoLatestOpenDate;

  @NonNull
  public final ItemInfoView infoLocation;

  @NonNull
  public final ItemInfoView infoParkingSpace;

  @NonNull
  public final ItemInfoView infoPropertyAddress;

  @NonNull
  public final ItemInfoView infoPropertyCompany;

  @NonNull
  public final ItemInfoView infoPropertyFee;

  @NonNull
  public final ItemInfoView infoPropertySaleAddress;

  @NonNull
  public final ItemInfoView infoPropertyType;

  @NonNull
  public final ItemInfoView infoPropertyYear;

  @NonNull
  public final ItemInfoView infoReferencePrice;

  @NonNull
  public final ItemInfoView infoSalesState;

  @NonNull
  public final ItemInfoView infoVolumeRatio;

  @NonNull
  public final LinearLayout llCertificateHeader;

  @NonNull
  public final RelativeLayout rlExpand;

  /**
   * Found by id only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private so that instances come only from bind, which has already proved all 26 views non-null;
   * argument order must match the field list one for one.
   */
  private ActivityEstateInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemInfoView infoArchitectureType, @NonNull ItemInfoView infoCompletionDate,
      @NonNull ItemInfoView infoCoveredArea, @NonNull ItemInfoView infoDecorateRemark,
      @NonNull ItemInfoView infoDeveloper, @NonNull ItemInfoView infoFloorArea,
      @NonNull ItemInfoView infoGreeningRate, @NonNull ItemInfoView infoHeatingMethod,
      @NonNull ItemInfoView infoHouseholdsNum, @NonNull ItemInfoView infoLatestOpenDate,
      @NonNull ItemInfoView infoLocation, @NonNull ItemInfoView infoParkingSpace,
      @NonNull ItemInfoView infoPropertyAddress, @NonNull ItemInfoView infoPropertyCompany,
      @NonNull ItemInfoView infoPropertyFee, @NonNull ItemInfoView infoPropertySaleAddress,
      @NonNull ItemInfoView infoPropertyType, @NonNull ItemInfoView infoPropertyYear,
      @NonNull ItemInfoView infoReferencePrice, @NonNull ItemInfoView infoSalesState,
      @NonNull ItemInfoView infoVolumeRatio, @NonNull LinearLayout llCertificateHeader,
      @NonNull RelativeLayout rlExpand, @NonNull RecyclerView rvCertificate,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.infoArchitectureType = infoArchitectureType;
    this.infoCompletionDate = infoCompletionDate;
    this.infoCoveredArea = infoCoveredArea;
    this.infoDecorateRemark = infoDecorateRemark;
    this.infoDeveloper = infoDeveloper;
    this.infoFloorArea = infoFloorArea;
    this.infoGreeningRate = infoGreeningRate;
    this.infoHeatingMethod = infoHeatingMethod;
    this.infoHouseholdsNum = infoHouseholdsNum;
    this.infoLatestOpenDate = infoLatestOpenDate;
    this.infoLocation = infoLocation;
    this.infoParkingSpace = infoParkingSpace;
    this.infoPropertyAddress = infoPropertyAddress;
    this.infoPropertyCompany = infoPropertyCompany;
    this.infoPropertyFee = infoPropertyFee;
    this.infoPropertySaleAddress = infoPropertySaleAddress;
    this.infoPropertyType = infoPropertyType;
    this.infoPropertyYear = infoPropertyYear;
    this.infoReferencePrice = infoReferencePrice;
    this.infoSalesState = infoSalesState;
    this.infoVolumeRatio = infoVolumeRatio;
    this.llCertificateHeader = llCertificateHeader;
    this.rlExpand = rlExpand;
    this.rvCertificate = rvCertificate;
    this.tvDisclaimer = tvDisclaimer;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the parent is used for layout params, and attaching
   * happens below only when asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityEstateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means inflated and externally supplied trees go through the same checks.
    return bind(root);
  }

  /**
   * Accepts any View. Lookups see only the children of rootView, and the final cast requires that
   * rootView itself be a NestedScrollView.
   */
  @NonNull
  public static ActivityEstateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. On a null result the break jumps past the
    // return, straight to the error path. Example: with 20 rows found and info_volume_ratio
    // missing, id equals R.id.info_volume_ratio at the break, and later views such as
    // rv_certificate are never looked up.
    missingId: {
      id = R.id.info_architecture_type;
      // The assignment target fixes the type the result is taken as; a view of an unrelated class
      // under this id would fail with ClassCastException rather than a null.
      ItemInfoView infoArchitectureType = ViewBindings.findChildViewById(rootView, id);
      if (infoArchitectureType == null) {
        break missingId;
      }

      id = R.id.info_completion_date;
      ItemInfoView infoCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (infoCompletionDate == null) {
        break missingId;
      }

      id = R.id.info_covered_area;
      ItemInfoView infoCoveredArea = ViewBindings.findChildViewById(rootView, id);
      if (infoCoveredArea == null) {
        break missingId;
      }

      id = R.id.info_decorate_remark;
      ItemInfoView infoDecorateRemark = ViewBindings.findChildViewById(rootView, id);
      if (infoDecorateRemark == null) {
        break missingId;
      }

      id = R.id.info_developer;
      ItemInfoView infoDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (infoDeveloper == null) {
        break missingId;
      }

      id = R.id.info_floor_area;
      ItemInfoView infoFloorArea = ViewBindings.findChildViewById(rootView, id);
      if (infoFloorArea == null) {
        break missingId;
      }

      id = R.id.info_greening_rate;
      ItemInfoView infoGreeningRate = ViewBindings.findChildViewById(rootView, id);
      if (infoGreeningRate == null) {
        break missingId;
      }

      id = R.id.info_heating_method;
      ItemInfoView infoHeatingMethod = ViewBindings.findChildViewById(rootView, id);
      if (infoHeatingMethod == null) {
        break missingId;
      }

      id = R.id.info_households_num;
      ItemInfoView infoHouseholdsNum = ViewBindings.findChildViewById(rootView, id);
      if (infoHouseholdsNum == null) {
        break missingId;
      }

      id = R.id.info_latest_open_date;
      ItemInfoView infoLatestOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (infoLatestOpenDate == null) {
        break missingId;
      }

      id = R.id.info_location;
      ItemInfoView infoLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.info_parking_space;
      ItemInfoView infoParkingSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoParkingSpace == null) {
        break missingId;
      }

      id = R.id.info_property_address;
      ItemInfoView infoPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoPropertyAddress == null) {
        break missingId;
      }

      id = R.id.info_property_company;
      ItemInfoView infoPropertyCompany = ViewBindings.findChildViewById(rootView, id);
      if (infoPropertyCompany == null) {
        break missingId;
      }

      id = R.id.info_property_fee;
      ItemInfoView infoPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (infoPropertyFee == null) {
        break missingId;
      }

      id = R.id.info_property_sale_address;
      ItemInfoView infoPropertySaleAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoPropertySaleAddress == null) {
        break missingId;
      }

      id = R.id.info_property_type;
      ItemInfoView infoPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (infoPropertyType == null) {
        break missingId;
      }

      id = R.id.info_property_year;
      ItemInfoView infoPropertyYear = ViewBindings.findChildViewById(rootView, id);
      if (infoPropertyYear == null) {
        break missingId;
      }

      id = R.id.info_reference_price;
      ItemInfoView infoReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (infoReferencePrice == null) {
        break missingId;
      }

      id = R.id.info_sales_state;
      ItemInfoView infoSalesState = ViewBindings.findChildViewById(rootView, id);
      if (infoSalesState == null) {
        break missingId;
      }

      id = R.id.info_volume_ratio;
      ItemInfoView infoVolumeRatio = ViewBindings.findChildViewById(rootView, id);
      if (infoVolumeRatio == null) {
        break missingId;
      }

      // The non-ItemInfoView views start here and follow the same break-on-null rule.
      id = R.id.ll_certificate_header;
      LinearLayout llCertificateHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateHeader == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.rv_certificate;
      RecyclerView rvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a NestedScrollView.
      return new ActivityEstateInfoBinding((NestedScrollView) rootView, infoArchitectureType,
          infoCompletionDate, infoCoveredArea, infoDecorateRemark, infoDeveloper, infoFloorArea,
          infoGreeningRate, infoHeatingMethod, infoHouseholdsNum, infoLatestOpenDate, infoLocation,
          infoParkingSpace, infoPropertyAddress, infoPropertyCompany, infoPropertyFee,
          infoPropertySaleAddress, infoPropertyType, infoPropertyYear, infoReferencePrice,
          infoSalesState, infoVolumeRatio, llCertificateHeader, rlExpand, rvCertificate,
          tvDisclaimer, tvExpand);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message;
    // the throw makes every failure surface as one exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
