/*
 * Binds an EmptyLayout to its child views and strings: the constructor looks up four required
 * views by id under the source view and loads six text resources into the target's fields, and
 * unbind clears the view fields again. The one-argument constructor uses the layout itself as the
 * source view.
 */
package com.sysatix.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  public EmptyLayout_ViewBinding(EmptyLayout target) {
    this(target, target);
  }

  public EmptyLayout_ViewBinding(EmptyLayout target, View source) {
    this.target = target;

    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", ProgressBar.class);
    target.ivResultImg = Utils.findRequiredViewAsType(source, R.id.iv_result_img, "field 'ivResultImg'", ImageView.class);
    target.tvLoadText = Utils.findRequiredViewAsType(source, R.id.tv_load_text, "field 'tvLoadText'", TextView.class);
    target.btRefresh = Utils.findRequiredViewAsType(source, R.id.bt_refresh, "field 'btRefresh'", TextView.class);

    // Strings come from the source view's context; unbind leaves these six string fields set and
    // clears only the four view references.
    Resources res = source.getContext().getResources();
    target.textLoading = res.getString(R.string.text_loading);
    target.textNoMore = res.getString(R.string.text_no_more_data);
    target.textNoLogin = res.getString(R.string.text_no_login);
    target.textNetError = res.getString(R.string.text_network_error);
    target.textLoadFail = res.getString(R.string.text_load_failed);
    target.textSearchNoResult = res.getString(R.string.text_search_no_result);
  }

  @Override
  public void unbind() {
    EmptyLayout target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLoading = null;
    target.ivResultImg = null;
    target.tvLoadText = null;
    target.btRefresh = null;
  }
}
