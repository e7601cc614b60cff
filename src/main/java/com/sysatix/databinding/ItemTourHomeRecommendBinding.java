/*
 * Declares the data-binding class for item_tour_home_recommend, holding eight child views such as
 * the picture, title, price, member discount and date tips. It extends ViewDataBinding and is
 * abstract, so every inflate and bind goes through the library's factories, which build a concrete
 * binding for this layout id. The overloads without a component use DataBindingUtil's default
 * component. The deprecated overloads let a caller pass a component explicitly.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public abstract class ItemTourHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPintuan;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final RoundLinearLayout topll;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMemberDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourDateTips;

  /**
   * The base constructor receives the binding component, the root view and the count of local
   * fields the binding tracks. The child views are then stored exactly as given.
   */
  protected ItemTourHomeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconPintuan, ShapeableImageView ivPic,
      RoundLinearLayout topll, TextView tvIntro, TextView tvMemberDiscount, TextView tvPrice,
      TextView tvTitle, TextView tvTourDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPintuan = iconPintuan;
    this.ivPic = ivPic;
    this.topll = topll;
    this.tvIntro = tvIntro;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTourDateTips = tvTourDateTips;
  }

  @NonNull
  public static ItemTourHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id tells the library which binding
    // to build.
    return ViewDataBinding.<ItemTourHomeRecommendBinding>inflateInternal(inflater, R.layout.item_tour_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null root and no attachment, for creating a detached item view.
    return ViewDataBinding.<ItemTourHomeRecommendBinding>inflateInternal(inflater, R.layout.item_tour_home_recommend, null, false, component);
  }

  @NonNull
  public static ItemTourHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ItemTourHomeRecommendBinding)bind(component, view, R.layout.item_tour_home_recommend);
  }
}
