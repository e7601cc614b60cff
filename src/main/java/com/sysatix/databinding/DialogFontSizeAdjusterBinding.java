/*
 * Holds typed references to the eleven views of the dialog_font_size_adjuster layout: a close
 * icon, a SeekBar, four size labels, four numbered dividers and one more divider view. It also
 * supplies static factories that inflate the layout or bind a view from it.
 * DialogFontSizeAdjusterBindingImpl locates each view and passes it to the protected constructor.
 * The short factory overloads add DataBindingUtil's default component and forward to deprecated
 * overloads that pass R.layout.dialog_font_size_adjuster to ViewDataBinding. Nothing in this class
 * links the SeekBar to the labels.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public abstract class DialogFontSizeAdjusterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TMDividerView line;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TMDividerView tvDivider1;

  @NonNull
  public final TMDividerView tvDivider2;

  @NonNull
  public final TMDividerView tvDivider3;

  @NonNull
  public final TMDividerView tvDivider4;

  @NonNull
  public final TextView tvExtraLarge;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  /**
   * Eleven views arrive in field order, and the Impl supplies them from bindings slots 1, 10, 11,
   * then 6 to 9, then 5 down to 2. Any reordering here must be mirrored there, and several
   * parameters share a type, so the compiler will not catch a swap.
   */
  protected DialogFontSizeAdjusterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TMDividerView line, SeekBar seekBar,
      TMDividerView tvDivider1, TMDividerView tvDivider2, TMDividerView tvDivider3,
      TMDividerView tvDivider4, TextView tvExtraLarge, TextView tvLarge, TextView tvNormal,
      TextView tvSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.seekBar = seekBar;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvDivider3 = tvDivider3;
    this.tvDivider4 = tvDivider4;
    this.tvExtraLarge = tvExtraLarge;
    this.tvLarge = tvLarge;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
  }

  @NonNull
  public static DialogFontSizeAdjusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent; it is
    // forwarded as an Object to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFontSizeAdjusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFontSizeAdjusterBinding>inflateInternal(inflater, R.layout.dialog_font_size_adjuster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFontSizeAdjusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFontSizeAdjusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<DialogFontSizeAdjusterBinding>inflateInternal(inflater, R.layout.dialog_font_size_adjuster, null, false, component);
  }

  public static DialogFontSizeAdjusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFontSizeAdjusterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout id; no new views are created.
    return (DialogFontSizeAdjusterBinding)bind(component, view, R.layout.dialog_font_size_adjuster);
  }
}
