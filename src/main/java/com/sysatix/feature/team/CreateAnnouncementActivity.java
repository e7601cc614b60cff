/*
 * Shows one screen in two modes, chosen by the announcement id in the launching Intent. With an id
 * it fetches an existing announcement and shows it read-only; without one it shows a title and
 * content form for posting a new announcement to the given team. initData depends on the ids that
 * initIntentData has already read. Posting checks both fields and sends the request, then asks
 * TeamAnnouncementListFragment to refresh and closes.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.entity.resbody.GetAnnouncementResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.FilterEmojiEditText;

public class CreateAnnouncementActivity extends BaseActivity {

    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_ANNOUNCEMENT_ID = "announcement_id";

    @BindView(R.id.et_title)
    FilterEmojiEditText mEtTitle;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @BindView(R.id.tv_view_title)
    TextView tvViewTitle;

    @BindView(R.id.tv_create_at)
    TextView tvCreateAt;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_view_content)
    TextView tvViewContent;

    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;

    @BindView(R.id.ll_content_sent)
    LinearLayout llContentSent;

    private String mTeamId;
    /**
     * A non-empty value means view mode; null or empty means create mode.
     */
    private String mAnnouncementId;

    public static void startActivity(Activity fromActivity, String teamId, String announcementId) {
        Intent intent = new Intent(fromActivity, CreateAnnouncementActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_ANNOUNCEMENT_ID, announcementId);
        // Opened without a result, so the list learns of a new announcement through
        // sentPageRefresh instead.
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mTeamId = intent.getStringExtra(EXTRA_TEAM_ID);
        mAnnouncementId = intent.getStringExtra(EXTRA_ANNOUNCEMENT_ID);
    }

    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(mAnnouncementId)) { //若传值了，则显示内容界面
            mBtnConfirm.setVisibility(View.GONE);
            // Only the read-only panel is visible and the confirm button is hidden, so
            // createAnnouncement cannot be triggered in this mode.
            llContentView.setVisibility(View.VISIBLE);
            llContentSent.setVisibility(View.GONE);

            mBtnConfirm.setVisibility(View.GONE);
            getAnnouncementDetail();
        } else { //显示发公告界面
            llContentView.setVisibility(View.GONE);
            llContentSent.setVisibility(View.VISIBLE);

            mBtnConfirm.setVisibility(View.VISIBLE);
        }
    }

    private void getAnnouncementDetail() {
        // Fills the read-only panel from the response, so those views stay unfilled until the
        // request succeeds.
        sendHttpRequest(getApi().getAnnouncementDetail(mAnnouncementId), new AbstractRequestCallback<GetAnnouncementResBody>() {
            @Override
            public void onSuccess(GetAnnouncementResBody res, String msg) {
                tvViewTitle.setText(res.title);
                tvViewContent.setText(res.content);
                tvCreateAt.setText(res.create_at);
                tvName.setText(res.name);
                ImageLoader.getInstance().displayImage(res.logo, ivAvatar);
            }

            @Override
            public LoadingControl getLoadingView() {
                // The activity itself serves as the loading indicator for the request.
                return CreateAnnouncementActivity.this;
            }
        });
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_announcement;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_announcement;
    }

    @OnClick(R.id.btn_confirm)
    public void createAnnouncement() {
        // Both fields are trimmed, so input made only of whitespace counts as empty and is
        // rejected below.
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            UiTools.showToast("请输入公告标题");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            UiTools.showToast("请输入公告内容");
            return;
        }

        // mTeamId is sent exactly as read from the Intent, which is null if the caller passed no
        // team id.
        sendHttpRequest(getApi().createTeamAnnouncement(mTeamId,title, content), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody res, String msg) {
                // The toast shows the server's message rather than fixed text.
                UiTools.showToast(msg);
                // The refresh is requested before finish so that the announcement list reloads
                // when the user returns to it.
                sentPageRefresh(TeamAnnouncementListFragment.class);
                finish();
            }

            @Override
            public LoadingControl getLoadingView() {
                return CreateAnnouncementActivity.this;
            }
        });

    }

}
