/*
 * Lists the albums of one team in a three-column grid and lets users with create rights make new
 * albums. The team id comes from the launch intent and is sent with both the list request and the
 * create screen. getAlbumList runs on page refresh and after an album is created. Each response
 * builds a new adapter, switches between the grid and the no-result view, and shows the create
 * button only when is_create parses true. Tapping an album opens TeamAlbumDetailActivity, which
 * sends a page refresh back here after uploads or deletion.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.resbody.GetTeamAlbumListResBody;
import com.sysatix.feature.team.adapter.AlbumListAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.widget.EmptyLayout;

public class TeamAlbumListActivity extends BaseActivity implements AlbumListAdapter.AlbumClickListener {

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        getAlbumList();
    }

    public static final int REQUEST_CODE_CREATE_ALBUM = 201;
    @BindView(R.id.gv_album)
    RecyclerView mGvAlbum;
    @BindView(R.id.tv_create_album)
    TextView mTvCreateAlbum;
    @BindView(R.id.ll_no_result)
    LinearLayout mLlNoResult;
    @BindView(R.id.main_empty)
    EmptyLayout mEmptyLayout;

    private static final String EXTRA_TEAM_ID = "team_id";
    private int mTeamId;
    private boolean isCreateEnable;

    public static void startActivity(Activity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, TeamAlbumListActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        fromActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_album_list;
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_album;
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing extra gives team id 0, and that value is sent to the server unchanged.
        mTeamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
    }

    private AlbumListAdapter albumListAdapter;

    @Override
    public void onCreateClick() {
        createAlbum();
    }

    @Override
    public void onAlbumClick(GetTeamAlbumListResBody.AlbumsBean albumsBean) {
        TeamAlbumDetailActivity.startActivity((Activity) mContext, albumsBean);
    }

    private void getAlbumList() {
        sendHttpRequest(getApi().getTeamAlbumList(mTeamId), new AbstractRequestCallback<GetTeamAlbumListResBody>() {
            @Override
            public void onSuccess(final GetTeamAlbumListResBody res, String successMsg) {
                if (ListUtils.isEmpty(res.albums)) {
                    mLlNoResult.setVisibility(View.VISIBLE);
                    mGvAlbum.setVisibility(View.GONE);
                } else {
                    mLlNoResult.setVisibility(View.GONE);
                    mGvAlbum.setVisibility(View.VISIBLE);
                    // The adapter also receives the create flag. Its onCreateClick callback leads
                    // to the same create screen as the button.
                    albumListAdapter = new AlbumListAdapter(mGvAlbum, res.albums, TeamAlbumListActivity.this, StringConversionUtils.parseBoolean(res.is_create));
                    mGvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mGvAlbum.setAdapter(albumListAdapter);
                }
                isCreateEnable = StringConversionUtils.parseBoolean(res.is_create);
                mTvCreateAlbum.setVisibility(isCreateEnable ? View.VISIBLE : View.GONE);
                // The listener is wrapped by DotOnclickListener and set again on each response;
                // both it and onCreateClick call createAlbum.
                mTvCreateAlbum.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> createAlbum()));
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mEmptyLayout.hideLoading();
            }
        });
    }

    private void createAlbum() {
        CreateTeamAlbumActivity.startActivityForResult((Activity) mContext, mTeamId, REQUEST_CODE_CREATE_ALBUM);
    }

    /**
     * Only a successful create reloads the list; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_CREATE_ALBUM:
                    getAlbumList();
                    break;
            }
        }
    }
}
