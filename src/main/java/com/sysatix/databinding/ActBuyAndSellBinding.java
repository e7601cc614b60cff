/*
 * Binds the act_buy_and_sell layout, whose root is a ScrollView, to typed fields for four
 * EditTexts, an ImageView, a RoundButton and three TextViews. The static inflate overloads create
 * the view tree and pass its root to bind. bind resolves all nine children by id and feeds them to
 * the private constructor in declaration order. Because the constructor is private, bind is the
 * only way to build an instance, so every instance holds non-null references to all nine views.
 * getRoot returns the ScrollView as its concrete type.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;

public final class ActBuyAndSellBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSpaceName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etWantPrice;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the project's RoundButton, so the view with id tv_apply must be that class, or the
   * lookup's generic cast throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvApply;

  @NonNull
  public final TextView tvServiceTel;

  @NonNull
  public final TextView tvShipKind;

  @NonNull
  public final TextView tvTradeKind;

  private ActBuyAndSellBinding(@NonNull ScrollView rootView, @NonNull EditText etName,
      @NonNull EditText etSpaceName, @NonNull EditText etTel, @NonNull EditText etWantPrice,
      @NonNull ImageView ivLogo, @NonNull RoundButton tvApply, @NonNull TextView tvServiceTel,
      @NonNull TextView tvShipKind, @NonNull TextView tvTradeKind) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSpaceName = etSpaceName;
    this.etTel = etTel;
    this.etWantPrice = etWantPrice;
    this.ivLogo = ivLogo;
    this.tvApply = tvApply;
    this.tvServiceTel = tvServiceTel;
    this.tvShipKind = tvShipKind;
    this.tvTradeKind = tvTradeKind;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyAndSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyAndSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent true adds it afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_buy_and_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyAndSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_space_name;
      EditText etSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (etSpaceName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_want_price;
      EditText etWantPrice = ViewBindings.findChildViewById(rootView, id);
      if (etWantPrice == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      RoundButton tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id names the view that was
      // missing.
      id = R.id.tv_service_tel;
      TextView tvServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTel == null) {
        break missingId;
      }

      id = R.id.tv_ship_kind;
      TextView tvShipKind = ViewBindings.findChildViewById(rootView, id);
      if (tvShipKind == null) {
        break missingId;
      }

      id = R.id.tv_trade_kind;
      TextView tvTradeKind = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeKind == null) {
        break missingId;
      }

      return new ActBuyAndSellBinding((ScrollView) rootView, etName, etSpaceName, etTel,
          etWantPrice, ivLogo, tvApply, tvServiceTel, tvShipKind, tvTradeKind);
    }
    // For example, a layout without tv_trade_kind ends here with a message ending in
    // id/tv_trade_kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
