/*
 * Binds the item_spell_together_info layout to typed, non-null fields for its price, date,
 * count-down and action views. inflate loads the layout and passes its root to bind. bind looks up
 * twenty-two required children by ID, in a fixed order, and gives them with the LinearLayout root
 * to the private constructor. The binding holds no state beyond these final references. A layout
 * missing any of the IDs stops bind with a NullPointerException naming the first ID that was not
 * found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.SpellTogetherCountDownWidget;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemSpellTogetherInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to LinearLayout, so a layout with a different
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCountDownTimer;

  /**
   * Typed as the project's own SpellTogetherCountDownWidget. The view with ID count_down must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpellTogetherCountDownWidget countDown;

  @NonNull
  public final RoundLinearLayout llCon;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llNonplayerPrice;

  @NonNull
  public final LinearLayout llSingleRoom;

  @NonNull
  public final LinearLayout surplusNumLl;

  /**
   * An ImageView, so bind requires the view with this ID to be an ImageView.
   */
  @NonNull
  public final ImageView tourDateEnter;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvNonplayerPrice;

  @NonNull
  public final TextView tvNostart;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvRests;

  @NonNull
  public final TextView tvSingleRoom;

  /**
   * Declared as an ImageView despite its prefix. Code that sets images on it compiles, but
   * TextView methods do not, and the view with ID tv_state must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourEndDate;

  @NonNull
  public final TextView tvTourStartDate;

  @NonNull
  public final TextView tvVipReduction;

  /**
   * Also an ImageView. The same class rule holds for the view with ID tv_voucher.
   */
  @NonNull
  public final ImageView tvVoucher;

  /**
   * Private, so the only way to get an instance is through bind after all lookups pass. It stores
   * the references without checking them.
   */
  private ItemSpellTogetherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCountDownTimer,
      @NonNull SpellTogetherCountDownWidget countDown, @NonNull RoundLinearLayout llCon,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llNonplayerPrice,
      @NonNull LinearLayout llSingleRoom, @NonNull LinearLayout surplusNumLl,
      @NonNull ImageView tourDateEnter, @NonNull TextView tvDeposit,
      @NonNull TextView tvNonplayerPrice, @NonNull TextView tvNostart, @NonNull TextView tvNum,
      @NonNull TextView tvOperation, @NonNull TextView tvPrice, @NonNull RoundTextView tvRests,
      @NonNull TextView tvSingleRoom, @NonNull ImageView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvTourEndDate, @NonNull TextView tvTourStartDate,
      @NonNull TextView tvVipReduction, @NonNull ImageView tvVoucher) {
    this.rootView = rootView;
    this.clCountDownTimer = clCountDownTimer;
    this.countDown = countDown;
    this.llCon = llCon;
    this.llCost = llCost;
    this.llNonplayerPrice = llNonplayerPrice;
    this.llSingleRoom = llSingleRoom;
    this.surplusNumLl = surplusNumLl;
    this.tourDateEnter = tourDateEnter;
    this.tvDeposit = tvDeposit;
    this.tvNonplayerPrice = tvNonplayerPrice;
    this.tvNostart = tvNostart;
    this.tvNum = tvNum;
    this.tvOperation = tvOperation;
    this.tvPrice = tvPrice;
    this.tvRests = tvRests;
    this.tvSingleRoom = tvSingleRoom;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTourEndDate = tvTourEndDate;
    this.tvTourStartDate = tvTourStartDate;
    this.tvVipReduction = tvVipReduction;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Returns the LinearLayout that bind was given, so callers get it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout parameters from the XML root are dropped. Prefer the
   * three-argument form when a parent container exists.
   */
  @NonNull
  public static ItemSpellTogetherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellTogetherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters, because attachToRoot is false. Attaching, when
    // requested, happens through addView, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_spell_together_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate. It only binds, so it also serves views created earlier, such as those a list
   * adapter recycles.
   */
  @NonNull
  public static ItemSpellTogetherInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and leaves the block on a null result. The code after
    // the block can therefore name exactly the ID that failed. For example, if cl_countDownTimer
    // is present but count_down is absent, id holds R.id.count_down when the break happens.
    missingId: {
      id = R.id.cl_countDownTimer;
      // findChildViewById looks among the views below rootView, not at rootView itself. The
      // generic result is cast to the declared type, so a wrong class surfaces as
      // ClassCastException, not as a missing ID.
      ConstraintLayout clCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (clCountDownTimer == null) {
        break missingId;
      }

      id = R.id.count_down;
      SpellTogetherCountDownWidget countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.ll_con;
      RoundLinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_nonplayer_price;
      LinearLayout llNonplayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (llNonplayerPrice == null) {
        break missingId;
      }

      id = R.id.ll_single_room;
      LinearLayout llSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (llSingleRoom == null) {
        break missingId;
      }

      id = R.id.surplus_num_ll;
      LinearLayout surplusNumLl = ViewBindings.findChildViewById(rootView, id);
      if (surplusNumLl == null) {
        break missingId;
      }

      id = R.id.tour_date_enter;
      ImageView tourDateEnter = ViewBindings.findChildViewById(rootView, id);
      if (tourDateEnter == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_nonplayer_price;
      TextView tvNonplayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNonplayerPrice == null) {
        break missingId;
      }

      id = R.id.tv_nostart;
      TextView tvNostart = ViewBindings.findChildViewById(rootView, id);
      if (tvNostart == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rests;
      RoundTextView tvRests = ViewBindings.findChildViewById(rootView, id);
      if (tvRests == null) {
        break missingId;
      }

      id = R.id.tv_single_room;
      TextView tvSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRoom == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tour_end_date;
      TextView tvTourEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTourEndDate == null) {
        break missingId;
      }

      id = R.id.tv_tour_start_date;
      TextView tvTourStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTourStartDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_reduction;
      TextView tvVipReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipReduction == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      ImageView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have found views, so none of the constructor's
      // arguments is null.
      return new ItemSpellTogetherInfoBinding((LinearLayout) rootView, clCountDownTimer, countDown,
          llCon, llCost, llNonplayerPrice, llSingleRoom, surplusNumLl, tourDateEnter, tvDeposit,
          tvNonplayerPrice, tvNostart, tvNum, tvOperation, tvPrice, tvRests, tvSingleRoom, tvState,
          tvTitle, tvTourEndDate, tvTourStartDate, tvVipReduction, tvVoucher);
    }
    // Resolves the integer in id to its resource name for the exception message, so the message
    // reads as the layout's ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
