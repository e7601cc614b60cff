/*
 * Gives typed access to the many views of the activity_score_detail layout, whose root is a
 * ScrollView. inflate creates the tree from the layout resource and passes its root to bind. bind
 * resolves 25 child views one by one, then passes them with the root to the private constructor.
 * If any lookup returns null, it stops at that view and throws a NullPointerException carrying the
 * resource name of that ID, so a layout edit that drops or renames one of these IDs fails at bind
 * time rather than later when a field is used. Each field is final and non-null once an instance
 * exists.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityScoreDetailBinding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns this object, not llContent or any other child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView gvIn;

  @NonNull
  public final RecyclerView gvOut;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAfterPar;

  @NonNull
  public final TextView tvBeforePar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvInParSum;

  @NonNull
  public final TextView tvInScoreSum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvOutParSum;

  @NonNull
  public final TextView tvOutScoreSum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTee;

  /**
   * Declared as plain View, so bind accepts any view class under v_tee.
   */
  @NonNull
  public final View vTee;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityScoreDetailBinding(@NonNull ScrollView rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView gvIn, @NonNull RecyclerView gvOut,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llContent, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llOut, @NonNull LinearLayout llRight, @NonNull TextView tvAfterPar,
      @NonNull TextView tvBeforePar, @NonNull TextView tvEdit, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime, @NonNull TextView tvGross, @NonNull TextView tvHandicap,
      @NonNull TextView tvInParSum, @NonNull TextView tvInScoreSum, @NonNull TextView tvName,
      @NonNull TextView tvNet, @NonNull TextView tvOutParSum, @NonNull TextView tvOutScoreSum,
      @NonNull TextView tvSort, @NonNull TextView tvSpaceName, @NonNull TextView tvTee,
      @NonNull View vTee) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gvIn = gvIn;
    this.gvOut = gvOut;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.llOut = llOut;
    this.llRight = llRight;
    this.tvAfterPar = tvAfterPar;
    this.tvBeforePar = tvBeforePar;
    this.tvEdit = tvEdit;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvGross = tvGross;
    this.tvHandicap = tvHandicap;
    this.tvInParSum = tvInParSum;
    this.tvInScoreSum = tvInScoreSum;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvOutParSum = tvOutParSum;
    this.tvOutScoreSum = tvOutScoreSum;
    this.tvSort = tvSort;
    this.tvSpaceName = tvSpaceName;
    this.tvTee = tvTee;
    this.vTee = vTee;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; callers that need it in a container must add getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false: with true the inflater would return parent, and bind would
    // then search and cast the wrong view. Attaching is done by hand below instead; a null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report whichever ID failed.
    int id;
    // The first null lookup breaks out of this block, so later IDs are never checked; with two
    // views missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.empty_layout;
      // findChildViewById is generic, so its result type comes from this assignment; a view of
      // another class under this ID throws ClassCastException here instead of returning null.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // gvIn and gvOut are separate RecyclerViews; bind sets no adapter or layout manager on
      // either, so the caller must set them up before they show anything.
      id = R.id.gv_in;
      RecyclerView gvIn = ViewBindings.findChildViewById(rootView, id);
      if (gvIn == null) {
        break missingId;
      }

      id = R.id.gv_out;
      RecyclerView gvOut = ViewBindings.findChildViewById(rootView, id);
      if (gvOut == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_after_par;
      TextView tvAfterPar = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterPar == null) {
        break missingId;
      }

      id = R.id.tv_before_par;
      TextView tvBeforePar = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_gross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tv_in_par_sum;
      TextView tvInParSum = ViewBindings.findChildViewById(rootView, id);
      if (tvInParSum == null) {
        break missingId;
      }

      id = R.id.tv_in_score_sum;
      TextView tvInScoreSum = ViewBindings.findChildViewById(rootView, id);
      if (tvInScoreSum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_out_par_sum;
      TextView tvOutParSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutParSum == null) {
        break missingId;
      }

      id = R.id.tv_out_score_sum;
      TextView tvOutScoreSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutScoreSum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_tee;
      TextView tvTee = ViewBindings.findChildViewById(rootView, id);
      if (tvTee == null) {
        break missingId;
      }

      id = R.id.v_tee;
      // Looked up as View, so no cast can fail for this ID; only a missing view breaks out.
      View vTee = ViewBindings.findChildViewById(rootView, id);
      if (vTee == null) {
        break missingId;
      }

      // The constructor takes arguments by position, and most are TextViews, so swapping two in
      // this call would still compile but wire fields to the wrong views. Keep this order in step
      // with the parameter list.
      return new ActivityScoreDetailBinding((ScrollView) rootView, emptyLayout, gvIn, gvOut,
          ivAvatar, llContent, llLeft, llOut, llRight, tvAfterPar, tvBeforePar, tvEdit, tvEventName,
          tvEventTime, tvGross, tvHandicap, tvInParSum, tvInScoreSum, tvName, tvNet, tvOutParSum,
          tvOutScoreSum, tvSort, tvSpaceName, tvTee, vTee);
    }
    // Reached only after a break, when id holds the ID that came back null. getResourceName maps
    // it to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
