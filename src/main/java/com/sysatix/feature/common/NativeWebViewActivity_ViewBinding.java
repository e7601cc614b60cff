/*
 * Assigns NativeWebViewActivity's mRlContent from the required rlContent view, found in the given
 * source or in the window's decor view. The layout must already be inflated. unbind nulls both the
 * field and target, so a second call throws IllegalStateException.
 */
package com.sysatix.feature.common;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class NativeWebViewActivity_ViewBinding implements Unbinder {
  private NativeWebViewActivity target;

  public NativeWebViewActivity_ViewBinding(NativeWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NativeWebViewActivity_ViewBinding(NativeWebViewActivity target, View source) {
    this.target = target;

    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'mRlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NativeWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
  }
}
