/*
 * Exposes five views of widget_home_tour, a card root with a header, a title, a label and an
 * OverScrollRecycleView list, through final fields. The same views are reachable through six
 * static factories. The inflate overloads create a new tree via ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing one. Each passes R.layout.widget_home_tour, and each fills
 * in DataBindingUtil.getDefaultComponent() when no component is supplied.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.OverScrollRecycleView;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class WidgetHomeTourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvRoot;

  /**
   * Declared as OverScrollRecycleView, so that subclass's behaviour is available without casting.
   */
  @NonNull
  public final OverScrollRecycleView rvTour;

  @NonNull
  public final RoundTextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes the views it found in the inflated tree. Each view is stored once
   * in its final field.
   */
  protected WidgetHomeTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CardView cvRoot, OverScrollRecycleView rvTour,
      RoundTextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvRoot = cvRoot;
    this.rvTour = rvTour;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetHomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root. When it is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeTourBinding>inflateInternal(inflater, R.layout.widget_home_tour, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The caller owns placing the returned root.
    return ViewDataBinding.<WidgetHomeTourBinding>inflateInternal(inflater, R.layout.widget_home_tour, null, false, component);
  }

  public static WidgetHomeTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over views already inflated from this layout. The mapper uses the layout id
    // to choose the class.
    return (WidgetHomeTourBinding)bind(component, view, R.layout.widget_home_tour);
  }
}
