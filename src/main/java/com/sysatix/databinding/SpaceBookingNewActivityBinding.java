/*
 * Binds the space_booking_new_activity layout, exposing eight views under a FrameLayout root as
 * public final fields: a Banner, a search field, a clear icon, a back icon and four RoundTextView
 * buttons. inflate creates the tree and passes it to bind. bind looks each id up beneath the root
 * in a fixed order and builds the object only when all eight are present; otherwise it throws with
 * the missing id's name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;
import com.youth.banner.Banner;

public final class SpaceBookingNewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner comes from the com.youth.banner library, so the layout must declare that class or a
   * subclass under R.id.banner for the lookup's cast to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final RoundTextView tvAtlas;

  @NonNull
  public final RoundTextView tvIntroduce;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final RoundTextView tvServiceTel;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private SpaceBookingNewActivityBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull RoundTextView tvAtlas, @NonNull RoundTextView tvIntroduce,
      @NonNull RoundTextView tvSearch, @NonNull RoundTextView tvServiceTel) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.tvAtlas = tvAtlas;
    this.tvIntroduce = tvIntroduce;
    this.tvSearch = tvSearch;
    this.tvServiceTel = tvServiceTel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SpaceBookingNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBookingNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated FrameLayout rather than the parent.
    // addView then attaches it if asked, and throws NullPointerException when attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.space_booking_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBookingNewActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Ids here mix camel case (etSearch, ivBack, ivClearSearch, tvSearch) and snake case
      // (tv_atlas, tv_introduce, tv_service_tel); each must match the layout's id spelling
      // exactly.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      RoundTextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      RoundTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_service_tel;
      RoundTextView tvServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SpaceBookingNewActivityBinding((FrameLayout) rootView, banner, etSearch, ivBack,
          ivClearSearch, tvAtlas, tvIntroduce, tvSearch, tvServiceTel);
    }
    // For example, with tv_introduce missing, id holds R.id.tv_introduce when the block is left,
    // and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
