/*
 * Connects ApplyEventScoreActivity to its layout. The constructor looks up the event texts, both
 * par spinners and the par row by id and stores them in the activity's fields. It also sends
 * clicks on the event-name row and the commit button to the activity's onClick, which switches on
 * the view id. unbind nulls those fields and replaces both click listeners, and a second call is
 * rejected.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class ApplyEventScoreActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private ApplyEventScoreActivity target;

  /**
   * Held so unbind can detach the event-name row's click listener.
   */
  private View view2131362932;

  /**
   * Held so unbind can detach the commit button's click listener.
   */
  private View view2131361978;

  public ApplyEventScoreActivity_ViewBinding(ApplyEventScoreActivity target) {
    // The lookup root is the window's decor view, so all the ids below must be part of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyEventScoreActivity_ViewBinding(final ApplyEventScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing or has the
    // wrong type.
    target.mTvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'mTvEventName'", TextView.class);
    target.mTvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'mTvSpaceName'", TextView.class);
    target.mTvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'mTvEventTime'", TextView.class);
    target.mSpinnerPar1 = Utils.findRequiredViewAsType(source, R.id.spinner_par1, "field 'mSpinnerPar1'", Spinner.class);
    target.mSpinnerPar2 = Utils.findRequiredViewAsType(source, R.id.spinner_par2, "field 'mSpinnerPar2'", Spinner.class);
    target.mLlPar = Utils.findRequiredViewAsType(source, R.id.ll_par, "field 'mLlPar'", LinearLayout.class);
    // The event-name row and the commit button get click handlers only; the activity keeps no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.ll_event_name, "method 'onClick'");
    view2131362932 = view;
    // Debouncing drops rapid repeated taps, so a double tap does not open two dialogs or submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyEventScoreActivity target = this.target;
    // target is nulled right after this check, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEventName = null;
    target.mTvSpaceName = null;
    target.mTvEventTime = null;
    target.mSpinnerPar1 = null;
    target.mSpinnerPar2 = null;
    target.mLlPar = null;

    view2131362932.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131362932 = null;
    view2131361978.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131361978 = null;
  }
}
