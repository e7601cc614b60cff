/*
 * Binds the layout that shows a list of more items. Under a FrameLayout root, it exposes an
 * EmptyLayout, a RecyclerView and a SmartRefreshLayout. inflate passes the inflated root to bind,
 * which looks up the three ids in order and throws on the first missing one, so a returned binding
 * never holds a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityMoreFiresalesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout epLayoutContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityMoreFiresalesBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout epLayoutContent, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.epLayoutContent = epLayoutContent;
    this.rvList = rvList;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFiresalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFiresalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Attaching to parent
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_firesales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFiresalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If a view is missing, id keeps its value when the break leaves the block, and that id is
      // then named in the exception.
      id = R.id.ep_layout_content;
      EmptyLayout epLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (epLayoutContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. The cast fails if the root is
      // not a FrameLayout.
      return new ActivityMoreFiresalesBinding((FrameLayout) rootView, epLayoutContent, rvList,
          vRefresh);
    }
    // Converts the failed id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
