/*
 * Binds the mall search layout, whose views are inflated directly into a caller-supplied parent.
 * That parent then serves as the binding's root. inflate attaches the layout to parent and passes
 * parent to bind. bind resolves six required child views by ID in a fixed order and throws on the
 * first one it cannot find. The fields then give typed access to the keyword input, the delete
 * icon, the two containers and the two text views.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ViewMallSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final ImageView ivDeleteKeyword;

  @NonNull
  public final RoundLinearLayout llKeyword;

  @NonNull
  public final RoundLinearLayout llSearchView;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvNoKeyTips;

  private ViewMallSearchBinding(@NonNull View rootView, @NonNull ClearEditText etKeyword,
      @NonNull ImageView ivDeleteKeyword, @NonNull RoundLinearLayout llKeyword,
      @NonNull RoundLinearLayout llSearchView, @NonNull TextView tvKeyword,
      @NonNull TextView tvNoKeyTips) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivDeleteKeyword = ivDeleteKeyword;
    this.llKeyword = llKeyword;
    this.llSearchView = llSearchView;
    this.tvKeyword = tvKeyword;
    this.tvNoKeyTips = tvNoKeyTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit because @NonNull is only an annotation; without it a null parent
    // would fail later inside inflation with a less helpful error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's views there at once, so no attachToParent option
    // exists and parent becomes the root.
    inflater.inflate(R.layout.view_mall_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMallSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The search stops at the first gap, so if both tv_keyword and tv_no_key_tips are absent, only
    // tv_keyword is reported, because it is checked fifth and the other sixth.
    missingId: {
      id = R.id.et_keyword;
      ClearEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_delete_keyword;
      ImageView ivDeleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteKeyword == null) {
        break missingId;
      }

      id = R.id.ll_keyword;
      RoundLinearLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      RoundLinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_no_key_tips;
      TextView tvNoKeyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoKeyTips == null) {
        break missingId;
      }

      return new ViewMallSearchBinding(rootView, etKeyword, ivDeleteKeyword, llKeyword,
          llSearchView, tvKeyword, tvNoKeyTips);
    }
    // Converts the integer ID left in id into its resource name, so the exception text names the
    // view that was not found, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
