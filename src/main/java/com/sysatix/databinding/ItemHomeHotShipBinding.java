/*
 * Gives typed access to the item_home_hot_ship layout: a CardView root holding a RecyclerView, two
 * TextViews and a ConstraintLayout. Inflation produces the tree. bind then looks up the four
 * children in a fixed order and either builds the holder or throws, naming the first missing id.
 * The RecyclerView is only exposed here; this class sets no adapter or layout manager on it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemHomeHotShipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView lvContent;

  @NonNull
  public final TextView tvCityHeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ConstraintLayout vShipMore;

  private ItemHomeHotShipBinding(@NonNull CardView rootView, @NonNull RecyclerView lvContent,
      @NonNull TextView tvCityHeader, @NonNull TextView tvMore,
      @NonNull ConstraintLayout vShipMore) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.tvCityHeader = tvCityHeader;
    this.tvMore = tvMore;
    this.vShipMore = vShipMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation, and addView attaches the root only when
    // asked. Passing attachToParent true with a null parent therefore fails.
    View root = inflater.inflate(R.layout.item_home_hot_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotShipBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error below.
    int id;
    // Children are checked in the order lv_content, tv_city_header, tv_more, v_ship_more. For
    // example, if tv_more and v_ship_more were both absent, the error names tv_more because it is
    // checked first.
    missingId: {
      id = R.id.lv_content;
      RecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_city_header;
      TextView tvCityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCityHeader == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_ship_more;
      ConstraintLayout vShipMore = ViewBindings.findChildViewById(rootView, id);
      if (vShipMore == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires the layout's top element
      // to be a CardView.
      return new ItemHomeHotShipBinding((CardView) rootView, lvContent, tvCityHeader, tvMore,
          vShipMore);
    }
    // Builds the message from the id's resource name rather than its raw integer, so the failure
    // points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
