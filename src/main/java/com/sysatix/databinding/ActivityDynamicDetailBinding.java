/*
 * Binds the activity_dynamic_detail layout to typed references. Each public final field holds one
 * view, except includeToolbar, which holds the nested binding of the included toolbar layout; the
 * protected constructor sets every field once. Callers get an instance through the static inflate
 * or bind methods. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_dynamic_detail.
 * ActivityDynamicDetailBindingImpl finds the views in the inflated tree and passes them to the
 * constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.NineGridView;
import com.sysatix.widget.SpaceRecommendWidget;
import com.sysatix.widget.TrendCommentWidget;
import com.sysatix.widget.UpvoteListWidget;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Abstract, so that ActivityDynamicDetailBindingImpl supplies the view lookup and rebinding logic
 * while callers only need these fields.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TrendCommentWidget commentWidget;

  /**
   * Not a View but the binding of the included toolbar layout; its views are reached through its
   * own fields and its root through getRoot().
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  @NonNull
  public final ShapeableImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RelativeLayout rlCoverImageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpaceRecommendWidget spaceRecommendWidget;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicDate;

  @NonNull
  public final RoundTextView tvFollow;

  /**
   * Declared as a CheckedTextView, so it carries a checked state as well as its text.
   */
  @NonNull
  public final CheckedTextView tvLike;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final UpvoteListWidget upvoteWidget;

  /**
   * _localFieldCount tells the base class how many observable local fields to track, and the Impl
   * passes 1 for includeToolbar. The view arguments come in the alphabetical order of the fields,
   * and each is stored unchanged, so callers must pass them in exactly this order.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrendCommentWidget commentWidget, CommonToolbarBinding includeToolbar,
      ShapeableImageView ivAuthorAvatar, ImageView ivVideoCover, NineGridView nineGridView,
      RelativeLayout rlCoverImageContainer, NestedScrollView scrollView,
      SpaceRecommendWidget spaceRecommendWidget, TextView tvAuthorName, TextView tvComment,
      TextView tvContent, TextView tvDynamicDate, RoundTextView tvFollow, CheckedTextView tvLike,
      TextView tvOption, TextView tvShare, UpvoteListWidget upvoteWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentWidget = commentWidget;
    this.includeToolbar = includeToolbar;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivVideoCover = ivVideoCover;
    this.nineGridView = nineGridView;
    this.rlCoverImageContainer = rlCoverImageContainer;
    this.scrollView = scrollView;
    this.spaceRecommendWidget = spaceRecommendWidget;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDynamicDate = tvDynamicDate;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvOption = tvOption;
    this.tvShare = tvShare;
    this.upvoteWidget = upvoteWidget;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component explicitly, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is not added to any ViewGroup, and
    // the caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_dynamic_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_dynamic_detail being of this
    // class.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
