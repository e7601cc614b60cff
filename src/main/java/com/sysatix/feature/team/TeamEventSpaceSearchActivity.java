/*
 * Lets the user pick an event venue by search and returns it to the caller. Typed keywords go to a
 * result-list fragment. Tapping an item puts that SpaceBean in the result Intent under
 * EXTRA_DATA_SPACE, sets RESULT_OK and finishes.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.sysatix.core.base.BaseSearchActivity;
import com.sysatix.widget.TmSearchView;

public class TeamEventSpaceSearchActivity extends BaseSearchActivity {
    public static final String EXTRA_DATA_SPACE = "space";
    private TeamEventSpaceSearchFragment mTeamEventSpaceSearchFragment;

    /**
     * The chosen venue comes back only through onActivityResult, so this screen must be started
     * for a result.
     */
    public static void startActivityForResult(Activity context, int requestCode){
        context.startActivityForResult(new Intent(context, TeamEventSpaceSearchActivity.class), requestCode);
    }

    @Override
    protected void onSearch(String keyWord) {
        // A search fired before initSearchContent has created the fragment is dropped.
        if (mTeamEventSpaceSearchFragment != null){
            mTeamEventSpaceSearchFragment.onSearch(keyWord);
        }
    }

    @Override
    protected void initSearchContent(FrameLayout container, TmSearchView searchView) {
        searchView.setHint("输入赛事球场名");
        if (mTeamEventSpaceSearchFragment == null){
            mTeamEventSpaceSearchFragment = TeamEventSpaceSearchFragment.getInstance();
            mTeamEventSpaceSearchFragment.setOnItemClickCallBack(bean -> {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DATA_SPACE, bean);
                setResult(RESULT_OK, intent);
                finish();
            });
            getSupportFragmentManager().beginTransaction().replace(container.getId(), mTeamEventSpaceSearchFragment).commitAllowingStateLoss();
        }
    }
}
