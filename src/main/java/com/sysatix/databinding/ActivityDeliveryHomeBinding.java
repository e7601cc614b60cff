/*
 * Binds the views of the activity_delivery_home layout to typed, final fields. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind called directly on
 * a root that is already inflated. bind looks up each child by resource ID in a fixed order. It
 * either builds the binding through the private constructor or throws, naming the first ID it
 * could not find. The instance only holds references set once, so it keeps pointing at the views
 * found at bind time.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MarqueeView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.ViewChoiceItem;

public final class ActivityDeliveryHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it receives to LinearLayout, so the layout's
   * root element must be one, and getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on holds a child view found by bind. bind throws rather than
   * construct with a missing child, so none of these is null once an instance exists, and each
   * stays bound to the view found at bind time.
   */
  @NonNull
  public final ConstraintLayout clExpressType;

  @NonNull
  public final ConstraintLayout clRecipientInfo;

  @NonNull
  public final ConstraintLayout clSenderInfo;

  @NonNull
  public final ImageButton ivAddressExchange;

  @NonNull
  public final ImageView ivReci;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSent;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llRecipientInfo;

  @NonNull
  public final LinearLayout llSenderInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final MarqueeView tvEmergencyNotice;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvExpressKindLabel;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRecipientAddress;

  @NonNull
  public final TextView tvRecipientPhone;

  @NonNull
  public final TextView tvRecipientTips;

  @NonNull
  public final TextView tvSenderTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TMDividerView vSent;

  @NonNull
  public final ViewChoiceItem vcGolfBallNum;

  @NonNull
  public final ViewChoiceItem vcTakeTime;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * it just stores the references in matching fields.
   */
  private ActivityDeliveryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExpressType, @NonNull ConstraintLayout clRecipientInfo,
      @NonNull ConstraintLayout clSenderInfo, @NonNull ImageButton ivAddressExchange,
      @NonNull ImageView ivReci, @NonNull ImageView ivRightArrow, @NonNull ImageView ivSent,
      @NonNull LinearLayout llMarquee, @NonNull LinearLayout llRecipientInfo,
      @NonNull LinearLayout llSenderInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvDeliveryDesc, @NonNull MarqueeView tvEmergencyNotice,
      @NonNull TextView tvExpressDesc, @NonNull TextView tvExpressKindLabel,
      @NonNull TextView tvExpressTitle, @NonNull TextView tvName, @NonNull TextView tvNextStep,
      @NonNull TextView tvPhone, @NonNull TextView tvRecipient,
      @NonNull TextView tvRecipientAddress, @NonNull TextView tvRecipientPhone,
      @NonNull TextView tvRecipientTips, @NonNull TextView tvSenderTips,
      @NonNull TextView tvTotalPrice, @NonNull TMDividerView vSent,
      @NonNull ViewChoiceItem vcGolfBallNum, @NonNull ViewChoiceItem vcTakeTime) {
    this.rootView = rootView;
    this.clExpressType = clExpressType;
    this.clRecipientInfo = clRecipientInfo;
    this.clSenderInfo = clSenderInfo;
    this.ivAddressExchange = ivAddressExchange;
    this.ivReci = ivReci;
    this.ivRightArrow = ivRightArrow;
    this.ivSent = ivSent;
    this.llMarquee = llMarquee;
    this.llRecipientInfo = llRecipientInfo;
    this.llSenderInfo = llSenderInfo;
    this.tvAddress = tvAddress;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvEmergencyNotice = tvEmergencyNotice;
    this.tvExpressDesc = tvExpressDesc;
    this.tvExpressKindLabel = tvExpressKindLabel;
    this.tvExpressTitle = tvExpressTitle;
    this.tvName = tvName;
    this.tvNextStep = tvNextStep;
    this.tvPhone = tvPhone;
    this.tvRecipient = tvRecipient;
    this.tvRecipientAddress = tvRecipientAddress;
    this.tvRecipientPhone = tvRecipientPhone;
    this.tvRecipientTips = tvRecipientTips;
    this.tvSenderTips = tvSenderTips;
    this.tvTotalPrice = tvTotalPrice;
    this.vSent = vSent;
    this.vcGolfBallNum = vcGolfBallNum;
    this.vcTakeTime = vcTakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as its root, typed as LinearLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the layout is inflated on its own
    // and not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params for that root, and attaching is done by
    // hand below so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_delivery_home, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child makes this throw with the root
    // possibly already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID just tried, and the
    // only normal exit is the return at the end, so code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups follow a fixed order, and when several views are missing the one reported is the
      // earliest here; for example, if both tv_name and tv_phone are absent, the tv_name check
      // breaks first and tv_phone is never tried.
      id = R.id.cl_express_type;
      // findChildViewById searches below rootView and returns null when no view has this ID; the
      // result takes the type of the variable it is assigned to, so a view with this ID but
      // another class fails with a cast error here, not through the null path.
      ConstraintLayout clExpressType = ViewBindings.findChildViewById(rootView, id);
      if (clExpressType == null) {
        break missingId;
      }

      id = R.id.cl_recipient_info;
      ConstraintLayout clRecipientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRecipientInfo == null) {
        break missingId;
      }

      id = R.id.cl_sender_info;
      ConstraintLayout clSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSenderInfo == null) {
        break missingId;
      }

      id = R.id.iv_address_exchange;
      ImageButton ivAddressExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressExchange == null) {
        break missingId;
      }

      id = R.id.iv_reci;
      ImageView ivReci = ViewBindings.findChildViewById(rootView, id);
      if (ivReci == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_sent;
      ImageView ivSent = ViewBindings.findChildViewById(rootView, id);
      if (ivSent == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.ll_recipient_info;
      LinearLayout llRecipientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecipientInfo == null) {
        break missingId;
      }

      id = R.id.ll_sender_info;
      LinearLayout llSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSenderInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_desc;
      TextView tvDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_emergency_notice;
      // This lookup expects a MarqueeView rather than a plain TextView, so the layout must declare
      // that widget type for this ID.
      MarqueeView tvEmergencyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyNotice == null) {
        break missingId;
      }

      id = R.id.tv_express_desc;
      TextView tvExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDesc == null) {
        break missingId;
      }

      id = R.id.tv_express_kind_label;
      TextView tvExpressKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressKindLabel == null) {
        break missingId;
      }

      id = R.id.tv_express_title;
      TextView tvExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_recipient_address;
      TextView tvRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientAddress == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      id = R.id.tv_recipient_tips;
      TextView tvRecipientTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientTips == null) {
        break missingId;
      }

      id = R.id.tv_sender_tips;
      TextView tvSenderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_sent;
      TMDividerView vSent = ViewBindings.findChildViewById(rootView, id);
      if (vSent == null) {
        break missingId;
      }

      id = R.id.vc_golf_ball_num;
      ViewChoiceItem vcGolfBallNum = ViewBindings.findChildViewById(rootView, id);
      if (vcGolfBallNum == null) {
        break missingId;
      }

      id = R.id.vc_take_time;
      ViewChoiceItem vcTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (vcTakeTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast needs the root itself to be a
      // LinearLayout, otherwise it throws ClassCastException instead of the missing-view
      // exception.
      return new ActivityDeliveryHomeBinding((LinearLayout) rootView, clExpressType,
          clRecipientInfo, clSenderInfo, ivAddressExchange, ivReci, ivRightArrow, ivSent, llMarquee,
          llRecipientInfo, llSenderInfo, tvAddress, tvDeliveryDesc, tvEmergencyNotice, tvExpressDesc,
          tvExpressKindLabel, tvExpressTitle, tvName, tvNextStep, tvPhone, tvRecipient,
          tvRecipientAddress, tvRecipientPhone, tvRecipientTips, tvSenderTips, tvTotalPrice, vSent,
          vcGolfBallNum, vcTakeTime);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing required view as that type, and
    // a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
