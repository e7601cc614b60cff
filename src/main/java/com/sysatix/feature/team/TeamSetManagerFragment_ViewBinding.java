package com.sysatix.feature.team;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.base.BaseExListFragment_ViewBinding;

/**
 * Connects the fragment's search entry to its handler. The constructor requires
 * tv_team_member_search in source and routes debounced clicks to searchTeamMember, on top of the
 * base list bindings. unbind may run once; a second call throws. It replaces the click listener
 * with a DotOnclickListener wrapping null, drops the view reference, then unbinds the base.
 */
public class TeamSetManagerFragment_ViewBinding extends BaseExListFragment_ViewBinding {
  private TeamSetManagerFragment target;

  private View searchMemberView;

  public TeamSetManagerFragment_ViewBinding(final TeamSetManagerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_team_member_search, "method 'searchTeamMember'");
    searchMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTeamMember();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    searchMemberView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    searchMemberView = null;

    super.unbind();
  }
}
