/*
 * Gives typed access to the nine views of the activity_set_event_group layout, whose root is a
 * FrameLayout: an EmptyLayout, content and right-hand LinearLayouts, a ListView on the left, a
 * MyListView on the right, an add RelativeLayout and three TextViews. Both inflate overloads end
 * in bind, which looks up each id beneath the root, and the private constructor only stores what
 * bind found, so every public field is non-null once an instance exists. A layout missing any of
 * the ids makes bind throw instead of returning a partly filled binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyListView;

public final class ActivitySetEventGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final MyListView lvRight;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvAutoSetGroup;

  @NonNull
  public final TextView tvNormalNum;

  @NonNull
  public final TextView tvSaveGroup;

  private ActivitySetEventGroupBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRight, @NonNull ListView lvLeft, @NonNull MyListView lvRight,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvAutoSetGroup,
      @NonNull TextView tvNormalNum, @NonNull TextView tvSaveGroup) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llContent = llContent;
    this.llRight = llRight;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.rlAdd = rlAdd;
    this.tvAutoSetGroup = tvAutoSetGroup;
    this.tvNormalNum = tvNormalNum;
    this.tvSaveGroup = tvSaveGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEventGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEventGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build layout params suited to it, while attachToRoot
    // stays false so the call returns the new root itself; that root is added to the parent only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_set_event_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEventGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each found view lives in a local scoped to this block, and leaving through break skips the
    // constructor, so no binding is ever built from a partial set. The nine lookups run in field
    // order, so if both lv_left and tv_save_group are absent, the exception names lv_left.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      MyListView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_auto_set_group;
      TextView tvAutoSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSetGroup == null) {
        break missingId;
      }

      id = R.id.tv_normal_num;
      TextView tvNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNum == null) {
        break missingId;
      }

      id = R.id.tv_save_group;
      TextView tvSaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any type other than FrameLayout throws
      // ClassCastException here, even after every child was found.
      return new ActivitySetEventGroupBinding((FrameLayout) rootView, emptyLayout, llContent,
          llRight, lvLeft, lvRight, rlAdd, tvAutoSetGroup, tvNormalNum, tvSaveGroup);
    }
    // id still holds the value from the lookup that broke out of the block, so getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
