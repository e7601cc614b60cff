/*
 * Ties the dialog_book_info layout to typed Java code. Its seven ItemInfoView rows, the
 * LinearLayout, the booking CheckedTextView, the share text and the close image are exposed as
 * final fields. Factories inflate the layout or wrap an existing root. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call ViewDataBinding with R.layout.dialog_book_info.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public abstract class DialogBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemInfoView itemBookExclude;

  @NonNull
  public final ItemInfoView itemBookInclude;

  @NonNull
  public final ItemInfoView itemBookRemark;

  @NonNull
  public final ItemInfoView itemBookRule;

  @NonNull
  public final ItemInfoView itemCancelRule;

  @NonNull
  public final ItemInfoView itemSelectDay;

  @NonNull
  public final ItemInfoView itemSelectTime;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * As a CheckedTextView, this view holds a checked state along with its text.
   */
  @NonNull
  public final CheckedTextView tvBook;

  @NonNull
  public final TextView tvBookShare;

  @NonNull
  public final ImageView vClose;

  /**
   * The subclass passes views in alphabetical order of field name, not in layout order, so the
   * arguments must keep exactly this order.
   */
  protected DialogBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInfoView itemBookExclude, ItemInfoView itemBookInclude, ItemInfoView itemBookRemark,
      ItemInfoView itemBookRule, ItemInfoView itemCancelRule, ItemInfoView itemSelectDay,
      ItemInfoView itemSelectTime, LinearLayout llSelectTime, CheckedTextView tvBook,
      TextView tvBookShare, ImageView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBookExclude = itemBookExclude;
    this.itemBookInclude = itemBookInclude;
    this.itemBookRemark = itemBookRemark;
    this.itemBookRule = itemBookRule;
    this.itemCancelRule = itemCancelRule;
    this.itemSelectDay = itemSelectDay;
    this.itemSelectTime = itemSelectTime;
    this.llSelectTime = llSelectTime;
    this.tvBook = tvBook;
    this.tvBookShare = tvBookShare;
    this.vClose = vClose;
  }

  @NonNull
  public static DialogBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the dialog content takes its layout parameters from root. It is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookInfoBinding>inflateInternal(inflater, R.layout.dialog_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which suits dialog content that is handed to a
    // dialog and not to a view tree.
    return ViewDataBinding.<DialogBookInfoBinding>inflateInternal(inflater, R.layout.dialog_book_info, null, false, component);
  }

  public static DialogBookInfoBinding bind(@NonNull View view) {
    // Assumes view is the root of a dialog_book_info layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to DialogBookInfoBinding fails if view was inflated from a different layout.
    return (DialogBookInfoBinding)bind(component, view, R.layout.dialog_book_info);
  }
}
