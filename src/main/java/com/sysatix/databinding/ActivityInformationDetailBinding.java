/*
 * Holds typed references to the views of the activity_information_detail layout, including an
 * included title-layout binding and two lazily inflated stubs. It also offers static factories to
 * inflate or bind that layout. A concrete subclass maps the view tree and passes every reference
 * to the protected constructor in a fixed order, and the constructor stores them in final fields.
 * Factories without a component argument supply DataBindingUtil's default component and forward to
 * the variant that calls the ViewDataBinding helpers with this layout's id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.InformationUpvoteListWidget;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final TMDividerView dividerCommentLabel;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rvComment;

  @Nullable
  public final InformationTitleLayoutBinding toolbar;

  @NonNull
  public final TextView tvAuthor;

  /**
   * tvComment, tvFollow and tvMoreComment share the RoundTextView type, so they are told apart
   * only by their position in the constructor.
   */
  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountLabel;

  @NonNull
  public final TextView tvCommentEmpty;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final CheckedTextView tvLike;

  @NonNull
  public final RoundTextView tvMoreComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final InformationUpvoteListWidget upvoteWidget;

  /**
   * The stub's view is created only when inflated through this proxy, and the proxy's getBinding
   * stays null until then.
   */
  @NonNull
  public final ViewStubProxy vsVideo;

  /**
   * A second stub, held the same way as vsVideo, so it is also absent from the hierarchy until
   * inflated.
   */
  @NonNull
  public final ViewStubProxy vsWeb;

  /**
   * Parameters are positional and several share a type: five TextViews, three RoundTextViews, two
   * TMDividerViews and two ViewStubProxies. The subclass's slot order must match this list
   * exactly, or views are silently swapped.
   */
  protected ActivityInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TMDividerView divider,
      TMDividerView dividerCommentLabel, FrameLayout flRecommend, ShapeableImageView ivAvatar,
      RecyclerView rvComment, InformationTitleLayoutBinding toolbar, TextView tvAuthor,
      RoundTextView tvComment, TextView tvCommentCount, TextView tvCommentCountLabel,
      TextView tvCommentEmpty, TextView tvCreateAt, RoundTextView tvFollow, CheckedTextView tvLike,
      RoundTextView tvMoreComment, TextView tvTitle, InformationUpvoteListWidget upvoteWidget,
      ViewStubProxy vsVideo, ViewStubProxy vsWeb) {
    // The local field count lets the base class observe the included toolbar binding; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.dividerCommentLabel = dividerCommentLabel;
    this.flRecommend = flRecommend;
    this.ivAvatar = ivAvatar;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountLabel = tvCommentCountLabel;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvCreateAt = tvCreateAt;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvMoreComment = tvMoreComment;
    this.tvTitle = tvTitle;
    this.upvoteWidget = upvoteWidget;
    this.vsVideo = vsVideo;
    this.vsWeb = vsWeb;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, null, false, component);
  }

  public static ActivityInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the result is cast to
    // this type.
    return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
  }
}
