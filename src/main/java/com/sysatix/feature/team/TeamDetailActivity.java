/*
 * Shows a team's home page: the team id comes from the launching intent, and one getTeamMainInfo
 * response fills the header, the newest event, the album strip, the member activity list and the
 * newest announcement. initWidget sets up the toolbar, pull-to-refresh, the album adapter, the
 * storage-permission launcher and the scroll listeners, and the refresh success path relies on the
 * teamAlbumAdapter that setupTeamAlbum creates there. The background can be replaced only when the
 * server flag isUpdateBg is true. That path asks for storage permission, picks and crops an image,
 * fetches temporary OSS credentials, uploads the file, then sends the object key to updateTeam.
 * Other clicks open related screens with teamId or fetch share data.
 */
package com.sysatix.feature.team;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.BitmapTarget;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.OssAuthClientIndex;
import com.sysatix.entity.Ratio;
import com.sysatix.entity.ShareBean;
import com.sysatix.entity.TeamMainInfo;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.feature.common.dialog.ShareDialog;
import com.sysatix.feature.team.adapter.TeamAlbumAdapter;
import com.sysatix.feature.team.adapter.TeamPlayerDynamicsAdapter;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.OSSHelper;
import com.sysatix.utils.PickPhotoUtil;
import com.sysatix.utils.ScreenUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.ToastManager;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.GlideEngine;
import com.sysatix.widget.pictrueselector.Rect2_1CropEngine;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 球队主页
 */
public class TeamDetailActivity extends BaseActivity implements TeamPlayerDynamicsAdapter.OnTeamApplyClickListener {
    /**
     * Intent extra key for the team id; startActivity writes it and initIntentData reads it, with
     * -1 meaning absent.
     */
    public static final String BUNDLE_TEAM_ID = "bundle_team_id";
    @BindView(R.id.ic_team_photos)
    TextView icTeamPhotos;
    @BindView(R.id.ic_team_score)
    TextView icTeamScore;
    @BindView(R.id.ic_team_options)
    TextView icTeamOptions;
    @BindView(R.id.ic_team_notices)
    TextView icTeamNotices;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_player_num)
    TextView tvTeamPlayerNum;
    @BindView(R.id.lv_team_photos)
    RecyclerView lvTeamPhotos;
    @BindView(R.id.lv_team_player_news)
    RecyclerView lvTeamPlayerNews;
    @BindView(R.id.tv_team_more_photos)
    TextView tvTeamMorePhotos;
    @BindView(R.id.tv_team_more_players)
    TextView tvTeamMorePlayers;
    @BindView(R.id.tv_team_more_notices)
    TextView tvTeamMoreNotices;
    @BindView(R.id.tv_team_address)
    TextView tvTeamAddress;
    @BindView(R.id.tv_team_empty_photos)
    TextView tvTeamEmptyPhotos;
    @BindView(R.id.tv_team_empty_player_news)
    TextView tvTeamEmptyPlayerNews;
    @BindView(R.id.tv_team_empty_notices)
    TextView tvTeamEmptyNotices;
    @BindView(R.id.titleBar)
    Toolbar titleBar;
    @BindView(R.id.view_refresh)
    SwipeRefreshLayout viewRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sr_view)
    NestedScrollView srView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_team_notice_title)
    TextView tvTeamNoticeTitle;
    @BindView(R.id.iv_team_notice_avatar)
    ImageView ivTeamNoticeAvatar;
    @BindView(R.id.tv_team_notice_name)
    TextView tvTeamNoticeName;
    @BindView(R.id.tv_team_notice_content)
    TextView tvTeamNoticeContent;
    @BindView(R.id.tv_team_notice_date)
    TextView tvTeamNoticeDate;
    @BindView(R.id.rl_team_notice_content)
    RelativeLayout rlTeamNoticeContent;
    @BindView(R.id.ll_team_notice_time)
    LinearLayout llTeamNoticeTime;
    @BindView(R.id.ic_team_event)
    TextView icTeamEvent;
    @BindView(R.id.iv_team_event_logo)
    ImageView ivTeamEventLogo;
    @BindView(R.id.tv_team_event_title)
    TextView tvTeamEventTitle;
    @BindView(R.id.tv_team_event_state)
    TextView tvTeamEventState;
    @BindView(R.id.tv_team_event_address)
    TextView tvTeamEventAddress;
    @BindView(R.id.tv_team_event_time)
    TextView tvTeamEventTime;
    @BindView(R.id.tv_team_more_event)
    TextView tvTeamMoreEvent;
    @BindView(R.id.ll_team_event_content)
    LinearLayout llTeamEventContent;
    @BindView(R.id.tv_team_empty_event)
    TextView tvTeamEmptyEvent;
    @BindView(R.id.iv_enterprise_features)
    ImageView ivEnterpriseFeatures;
    @BindView(R.id.icon_team_players)
    TextView iconTeamPlayers;

    /**
     * Adapter for the horizontal album strip, created once in setupTeamAlbum and given new
     * thumbnails on each successful refresh.
     */
    private TeamAlbumAdapter teamAlbumAdapter;

    /**
     * Team whose page is shown. It is -1 when the intent has no id; onPageRefresh then sends no
     * request, and navigation passes -1 on.
     */
    private int teamId;
    /**
     * Right to change the background, parsed from is_update_bg on each successful load. It is
     * false until the first load, so tapping the header does nothing before then, and event and
     * score lists opened earlier receive false.
     */
    private boolean isUpdateBg;
    private String teamBg;
    /**
     * Registered in initWidget; its callback either opens the gallery or records a denial in the
     * cache.
     */
    private ActivityResultLauncher mStoragePermissionLauncher;
    /**
     * Explanation dialog shown alongside the system permission prompt; the permission callback
     * dismisses it if it is still showing.
     */
    private AlertDialog mPermissionTip = null;
    /**
     * Team name from the last load, put in the toolbar title once the content scrolls past 100 px.
     */
    private String title;
    /**
     * Whether tvTitle currently shows title, so the scroll listener changes the text only when the
     * threshold is crossed rather than on every scroll event.
     */
    private boolean titleShow;
    /**
     * Photo helper built in initWidget for a 2:1 ratio; its results arrive through
     * onActivityResult.
     */
    private PickPhotoUtil pickPhotoUtil;

    @OnClick(R.id.iv_enterprise_features)
    public void setIvEnterpriseFeatures() {
        EnterpriseFeaturesActivity.startActivity(this, teamId);
    }

    @OnClick(R.id.icon_team_players)
    public void setTeamPlayer() {
        TeamMemberActivity.startActivity(this, teamId);
    }

    @OnClick(R.id.ic_team_options)
    public void setIcTeamOptions() {
        TeamManagerActivity.startActivity(this, teamId);
    }

    @OnClick(R.id.tv_team_more_players)
    public void gotoTeamPlayers() {
        // Unlike setTeamPlayer, this passes the extra argument 1 to TeamMemberActivity.
        TeamMemberActivity.startActivity(this, teamId, 1);
    }

    @OnClick(R.id.tv_team_more_photos)
    public void gotoTeamPhotos() {
        TeamAlbumListActivity.startActivity(this, teamId);
    }

    @OnClick(R.id.ic_team_event)
    public void gotoTeamEvent() {
        // isUpdateBg is forwarded as last loaded; before the first successful refresh it is still
        // false.
        TeamEventListActivity.startActivity(this, teamId, isUpdateBg);
    }

    /**
     * Builds an explicit intent carrying only the team id; callers must pass a real id, because -1
     * disables loading.
     */
    public static void startActivity(Activity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, TeamDetailActivity.class);
        intent.putExtra(BUNDLE_TEAM_ID, teamId);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing extra yields -1, which onPageRefresh treats as nothing to load.
        teamId = intent.getIntExtra(BUNDLE_TEAM_ID, -1);
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        // The spinner runs only while a request is out; it stops when the request ends, whether it
        // succeeded or failed.
        viewRefresh.setRefreshing(teamId != -1);
        if (teamId != -1) {
            sendHttpRequest(getApi().getTeamMainInfo(teamId), new AbstractRequestCallback<TeamMainInfo>(this) {
                @Override
                public void onAfter() {
                    super.onAfter();
                    viewRefresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(TeamMainInfo res, String msg) {
                    // teamBg and title are cached from the response; title feeds the scroll
                    // listener that shows the name in the toolbar.
                    teamBg = res.teamInfo.bg_path;
                    title = res.teamInfo.title;
                    // The background image goes straight into ivLogo with a placeholder. The logo
                    // is loaded into a bitmap target and set on ivAvatar only once decoded, so the
                    // avatar keeps its previous image until the bitmap arrives.
                    ImageLoader.getInstance().displayImage(res.teamInfo.bg_path, ivLogo, R.drawable.ic_bg_placeholder);
                    ImageLoader.getInstance().displayImage(mContext, res.teamInfo.logo_path, new BitmapTarget() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            ivAvatar.setImageBitmap(resource);
                        }
                    });
                    tvTeamName.setText(res.teamInfo.title);
                    // The member count is shown as decimal text; for example, num 23 gives "23".
                    tvTeamPlayerNum.setText(String.valueOf(res.teamInfo.num));
                    tvTeamAddress.setText(res.teamInfo.city_name);

                    // Each section setter toggles its content view against an empty-state view, so
                    // a refresh that returns nothing for a section hides that section's stale
                    // content.
                    setNewEvent(res.new_event);
                    setNewAlbum(res.new_album);
                    setDynamics(res.dynamics);
                    setAnnouncement(res.new_announcement);
                    isUpdateBg = StringConversionUtils.parseBoolean(res.is_update_bg);
                }
            });
        }
    }

    /**
     * Precondition: new_album must be non-null; only its thumb_img list may be empty. A non-empty
     * list shows the strip, and an empty list shows the empty label instead.
     */
    private void setNewAlbum(TeamMainInfo.NewAlbumBean new_album) {
        if (ListUtils.isEmpty(new_album.thumb_img)) {
            lvTeamPhotos.setVisibility(View.GONE);
            tvTeamEmptyPhotos.setVisibility(View.VISIBLE);
        } else {
            lvTeamPhotos.setVisibility(View.VISIBLE);
            tvTeamEmptyPhotos.setVisibility(View.GONE);
            teamAlbumAdapter.setNewData(new_album.thumb_img);
        }
    }

    /**
     * Called once from initWidget. Every thumbnail tap opens the full album list, whichever photo
     * was tapped.
     */
    private void setupTeamAlbum() {
        //相册
        teamAlbumAdapter = new TeamAlbumAdapter();
        teamAlbumAdapter.setOnItemClickListener((adapter, view, i) -> {
            TeamAlbumListActivity.startActivity(this, teamId);
        });
        lvTeamPhotos.setAdapter(teamAlbumAdapter);
        // A transparent divider sized by a dimension resource spaces the thumbnails. It is added
        // only here, once, because setNewAlbum only swaps data and adding it on each refresh would
        // stack the spacing.
        lvTeamPhotos.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.text_size_10)
                .build());
        lvTeamPhotos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Builds a fresh adapter on every refresh, so the list shows exactly the latest dynamics. The
     * empty case clears the adapter so old rows are not kept. Nested scrolling is off so the list
     * scrolls with the outer NestedScrollView instead of on its own.
     */
    private void setDynamics(List<TeamMainInfo.DynamicsBean> dynamics) {
        //动态
        lvTeamPlayerNews.setNestedScrollingEnabled(false);
        if (ListUtils.isEmpty(dynamics)) {
            lvTeamPlayerNews.setVisibility(View.GONE);
            tvTeamEmptyPlayerNews.setVisibility(View.VISIBLE);
            lvTeamPlayerNews.setAdapter(null);
        } else {
            lvTeamPlayerNews.setVisibility(View.VISIBLE);
            tvTeamEmptyPlayerNews.setVisibility(View.GONE);
            // This activity is the adapter's apply listener, so accept actions in the rows come
            // back to onApply.
            TeamPlayerDynamicsAdapter adapter = new TeamPlayerDynamicsAdapter(mContext,
                    2, this);
            adapter.addItems(dynamics);
            lvTeamPlayerNews.setAdapter(adapter);
            lvTeamPlayerNews.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }


    // 申请加入
    @Override
    public void onApply(TeamMainInfo.DynamicsBean dynamicsBean, TextView tv) {
        // Accepts the applicant identified by dynamicsBean.id into teamId. On success only the
        // tapped TextView changes: it shows the joined label and is disabled, without reloading
        // the page. A refresh signal to JoinedTeamFragment lets that screen pick up the change. On
        // failure the button stays as it was.
        sendHttpRequest(getApi().teamAgreeJoin(teamId, dynamicsBean.id), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody res, String msg) {
                UiTools.showToast(msg);
                tv.setText("已入队");
                tv.setEnabled(false);
                sentPageRefresh(JoinedTeamFragment.class);
            }
        });
    }

    /**
     * Routes header and section clicks by view id; each branch opens the matching list screen with
     * teamId, or starts the background change.
     */
    @OnClick({R.id.ic_team_notices, R.id.iv_logo, R.id.ic_team_photos, R.id.ic_team_score, R.id.rl_event_more, R.id.rl_announcement_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_team_notice_content: //点击通告
            case R.id.ic_team_notices:
            case R.id.rl_announcement_more: //跳转全部通告
                TeamAnnouncementListActivity.startActivity(this, String.valueOf(teamId));
                break;
            case R.id.ic_team_photos: //跳转球队相册
                TeamAlbumListActivity.startActivity(this, teamId);
                break;
            case R.id.ic_team_score: //跳转球队赛事积分榜列表
                TeamEventScoreListActivity.startActivity(this, teamId, isUpdateBg);
                break;
            case R.id.iv_logo:
                if (isUpdateBg) {
                    // Only a viewer with the edit right may change the background. The system
                    // permission request is launched first. Then, if the permission is not yet
                    // held and no earlier denial is cached, an explanation dialog is shown, which
                    // the launcher callback dismisses. After one cached denial, only the system
                    // request runs.
                    mStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
                        mPermissionTip = DialogUtil.createRequestPermTipDialog(mContext, 3);
                        mPermissionTip.show();
                    }
                }
                break;
            case R.id.rl_event_more: //跳转赛事列表
                TeamEventListActivity.startActivity(this, teamId, isUpdateBg);
                break;

        }
    }

    /**
     * A null event shows the empty label. Otherwise state 1 gets the green badge and primary text
     * colour, and any other state gets the grey outline and grey text; for example, state 2 is
     * grey. A row click opens this event's detail by id, which relies on mContext being an
     * Activity.
     */
    private void setNewEvent(TeamMainInfo.NewEvent new_event) {
        if (new_event == null) {
            tvTeamEmptyEvent.setVisibility(View.VISIBLE);
            llTeamEventContent.setVisibility(View.GONE);
        } else {
            tvTeamEmptyEvent.setVisibility(View.GONE);
            llTeamEventContent.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayRoundImage(new_event.img, ivTeamEventLogo, 4);
            tvTeamEventTitle.setText(new_event.event_name);
            tvTeamEventState.setText(new_event.state_text);
            tvTeamEventState.setBackgroundResource(new_event.state == 1 ? R.drawable.sp_4_green : R.drawable.sp_4_gray_stroke);
            tvTeamEventState.setTextColor(ContextCompat.getColor(mContext, new_event.state == 1 ? R.color.c_primary : R.color.c_grey));
            tvTeamEventAddress.setText(new_event.space_name);
            tvTeamEventTime.setText(new_event.event_time);
            // Setting the listener on each refresh replaces the previous one, because a view holds
            // a single click listener, so the row always opens the latest event.
            llTeamEventContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                TeamEventDetailActivity.startActivity((Activity) mContext, new_event.id);
            }));
        }
    }

    /**
     * A null announcement shows the empty label. Otherwise the row shows its title, author, date,
     * content and round avatar. A tap opens CreateAnnouncementActivity with the team id as a
     * string and this announcement's id.
     */
    private void setAnnouncement(TeamMainInfo.NewAnnouncementBean newAnnouncement) {
        //通告
        if (newAnnouncement == null) {
            tvTeamEmptyNotices.setVisibility(View.VISIBLE);
            rlTeamNoticeContent.setVisibility(View.GONE);
        } else {
            tvTeamEmptyNotices.setVisibility(View.GONE);
            rlTeamNoticeContent.setVisibility(View.VISIBLE);
            tvTeamNoticeContent.setText(newAnnouncement.content);
            tvTeamNoticeName.setText(newAnnouncement.name);
            tvTeamNoticeDate.setText(newAnnouncement.create_at);
            tvTeamNoticeTitle.setText(newAnnouncement.title);
            ImageLoader.getInstance().displayImageCircle(newAnnouncement.logo, ivTeamNoticeAvatar);
            rlTeamNoticeContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                CreateAnnouncementActivity.startActivity(this, String.valueOf(teamId), newAnnouncement.id);
            }));
        }
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        setSupportActionBar(titleBar);
        viewRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.c_primary));
        viewRefresh.setNestedScrollingEnabled(true);
        // A swipe reuses onPageRefresh, so it performs the same full reload as the first load.
        viewRefresh.setOnRefreshListener(this::onPageRefresh);
        setupTeamAlbum();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // Clearing the title, subtitle and logo leaves only the back arrow; the name appears
            // in tvTitle instead, driven by the scroll listener.
            actionBar.setTitle(null);
            actionBar.setSubtitle(null);
            actionBar.setLogo(null);
            titleBar.setNavigationOnClickListener(view -> finish());
        }
        lvTeamPhotos.setNestedScrollingEnabled(false);
        // Ratio(2, 1) asks for a 2:1 crop, the same shape as the crop engine pickPhoto uses.
        pickPhotoUtil = PickPhotoUtil.getInstance(this, new Ratio(2, 1));
        ViewGroup.LayoutParams layoutParams = appbar.getLayoutParams();
        layoutParams.width = ScreenUtils.INSTANCE.getScreenWidth(mContext);
        // Header height is 5/8 of the screen width in integer math. Multiplying first keeps
        // precision: 1085 px gives 1085*5/8 = 678, while dividing first would give 1085/8*5 = 675.
        layoutParams.height = layoutParams.width * 5 / 8;
        appbar.setLayoutParams(layoutParams);
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh works only while the app bar is fully expanded (offset 0). Once it
            // starts collapsing the offset is negative, and swipes scroll instead of refreshing.
            viewRefresh.setEnabled(verticalOffset >= 0);
        });
        srView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Shows the name once scrollY passes 100 and clears it when scrolling back; titleShow
            // makes each crossing set the text once. For example, 90→120 sets the title, 120→150
            // returns early, and 150→80 clears it.
            if (scrollY > 100) {
                if (titleShow) {
                    return;
                }
                tvTitle.setText(title);
                titleShow = true;
            } else {
                if (titleShow) {
                    tvTitle.setText(null);
                    titleShow = false;
                } else {
                    return;
                }
            }
        });
        mStoragePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                result -> {
                    // The explanation dialog is dismissed first, whatever the user answered.
                    if (mPermissionTip != null && mPermissionTip.isShowing()) {
                        mPermissionTip.dismiss();
                    }
                    // If granted, the gallery opens. If denied, the denial is cached so onClick
                    // stops showing the explanation dialog, and a toast asks for storage
                    // permission.
                    if (result) {
                        pickPhoto();
                    } else {
                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                        UiTools.showToast("请先授予读写存储卡的权限 :)");
                    }
                }
        );
    }

    private void pickPhoto() {
        // Opens the gallery for one image with the 2:1 crop engine. The first result is used: its
        // cropped path when a crop was made, otherwise its real path, and that path goes to
        // uploadPic. Cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new Rect2_1CropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia localMedia = result.get(0);
                        String path;// 是否开启裁剪
                        if (localMedia.isCut()) {
                            path = localMedia.getCutPath();
                        } else {
                            path = localMedia.getRealPath();
                        }
                        uploadPic(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Works in two stages. First it fetches temporary STS credentials from the app API, then it
     * uploads the file asynchronously through OSSHelper with them. If the credential request
     * fails, no upload is attempted. A successful upload passes the object key and the local file
     * to updateTeamBg.
     */
    private void uploadPic(String path) {
        sendHttpRequest(getApi().ossStsForApp(), new AbstractRequestCallback<OssAuthClientIndex>() {
            @Override
            public void onSuccess(OssAuthClientIndex ossAuthClientIndex, String msg) throws Exception {
                super.onSuccess(ossAuthClientIndex, msg);
                OSSHelper.asyncPutObject(path, ossAuthClientIndex.getSts(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        if (request == null) {
                            // A null request is routed into onFailure with null exceptions, so
                            // every failure shares one stop-loading and toast path.
                            onFailure(request, null, null);
                            return;
                        }
                        // The server stores the object key, not the local path; the local file is
                        // used only to show the new image at once.
                        updateTeamBg(request.getObjectKey(), new File(path));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        onStopLoad();
                        ToastManager.getInstance().toast("图片上传失败");
                    }
                });
            }
        });
    }

    /**
     * Sends the uploaded object key as a plain-text multipart field named bg_path. On success it
     * decodes the local file and shows it in ivLogo without refetching the page. post queues the
     * decode and the set onto the view's UI thread, whatever thread the callback runs on.
     */
    private void updateTeamBg(String objectKey, File photo) {
        // Capacity 1 fits the single bg_path field.
        Map<String, RequestBody> map = new HashMap<>(1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), objectKey);
        map.put("bg_path", requestFile);
        sendHttpRequest(getApi().updateTeam(teamId, map), new AbstractRequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings, String msg) throws Exception {
                ivLogo.post(() -> ivLogo.setImageBitmap(BitmapFactory.decodeFile(photo.getAbsolutePath())));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles photos returned through pickPhotoUtil rather than the gallery picker. It runs
        // the same chain as uploadPic, with the helper's File: credentials, OSS upload, then
        // updateTeamBg with the object key.
        pickPhotoUtil.onActivityResult(requestCode, resultCode, data, photo -> {
            sendHttpRequest(getApi().ossStsForApp(), new AbstractRequestCallback<OssAuthClientIndex>() {
                @Override
                public void onSuccess(OssAuthClientIndex ossAuthClientIndex, String msg) throws Exception {
                    super.onSuccess(ossAuthClientIndex, msg);
                    OSSHelper.asyncPutObject(photo.getAbsolutePath(), ossAuthClientIndex.getSts(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (request == null) {
                                // Same rule as in uploadPic: a null request counts as a failure,
                                // so loading stops and the failure toast shows.
                                onFailure(request, null, null);
                                return;
                            }
                            updateTeamBg(request.getObjectKey(), photo);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            onStopLoad();
                            ToastManager.getInstance().toast("图片上传失败");
                        }
                    });
                }
            });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_detail;
    }

    @Override
    public int getBaseTitle() {
        return 0;
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

    @Override
    protected boolean initStatusBar() {
        // The status bar is left to this screen's layout rather than the base class.
        return false;
    }

    @Override
    protected boolean needToolbar(Toolbar viewToolbar) {
        // The base toolbar is turned off because initWidget installs the layout's own titleBar as
        // the action bar.
        return false;
    }

    @Override
    protected void initToolbarMenu(TextView tvBaseMenu) {
        // The share icon fetches share data again on every tap, so the dialog reflects the
        // server's current content.
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_white_share, view -> {
            getShareData();
        });
    }

    private void getShareData() {
        sendHttpRequest(getApi().shareTeam(teamId), new AbstractRequestCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject res, String msg) {
                // The response stays raw JSON, and only its share member is turned into a
                // ShareBean before the dialog opens for this activity.
                ShareBean share = new Gson().fromJson(res.get("share"), ShareBean.class);
                ShareDialog.Companion.getInstance(TeamDetailActivity.this, share).show();
            }

        });
    }

}
