/*
 * Holds typed references to the seven views of the widget_home_panic layout and offers static
 * factories that produce them. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that has already been inflated.
 * Every path passes R.layout.widget_home_panic, which the library's mapper uses to pick the
 * concrete subclass. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.OverScrollRecycleView;

public abstract class WidgetHomePanicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final RecyclerView rvArea;

  /**
   * Typed as the app's OverScrollRecycleView rather than RecyclerView, so callers reach that
   * subclass's own methods without a cast.
   */
  @NonNull
  public final OverScrollRecycleView rvPanic;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSpike;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The subclass resolves each view from the inflated tree before calling this constructor. The
   * fields are assigned once and never change afterwards. _localFieldCount goes to the base class,
   * which sizes its observer tracking from it.
   */
  protected WidgetHomePanicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CardView cvRoot, RecyclerView rvArea,
      OverScrollRecycleView rvPanic, TextView tvEmpty, TextView tvSpike,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvRoot = cvRoot;
    this.rvArea = rvArea;
    this.rvPanic = rvPanic;
    this.tvEmpty = tvEmpty;
    this.tvSpike = tvSpike;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static WidgetHomePanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomePanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomePanicBinding>inflateInternal(inflater, R.layout.widget_home_panic, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomePanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomePanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<WidgetHomePanicBinding>inflateInternal(inflater, R.layout.widget_home_panic, null, false, component);
  }

  public static WidgetHomePanicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomePanicBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a new binding over an existing tree. The layout id selects which concrete class the
    // mapper constructs.
    return (WidgetHomePanicBinding)bind(component, view, R.layout.widget_home_panic);
  }
}
