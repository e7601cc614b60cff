/*
 * Creates a team album or edits an existing one, depending on which starter built the Intent: the
 * team-id starter leads to create mode and the album starter to edit mode. initIntentData must run
 * before initWidget and getBaseTitle, because both branch on isEdit. The commit button collects
 * the trimmed name and an openness code, 2 for everyone and 1 for team only. It then sends either
 * an update or a create request, and both refresh the album list page on success and close this
 * screen.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.entity.resbody.GetTeamAlbumListResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.FilterEmojiEditText;

public class CreateTeamAlbumActivity extends BaseActivity {

    @BindView(R.id.et_album_name)
    FilterEmojiEditText mEtAlbumName;
    @BindView(R.id.rb_team)
    RadioButton mRbTeam;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.rg_open)
    RadioGroup mRgOpen;

    /**
     * Keys of the incoming Intent; the two public keys carry the edited values back to the caller.
     */
    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_ALBUM = "album";
    public static final String EXTRA_ALBUM_IS_OPEN = "album_is_open";
    public static final String EXTRA_ALBUM_NAME = "album_name";

    /**
     * Only meaningful in create mode; the album starter does not set it, so it reads as 0 there.
     */
    private int mTeamId;
    private GetTeamAlbumListResBody.AlbumsBean albumsBean;

    public static void startActivityForResult(Activity mContext, int teamId, int requestCode) {
        Intent mIntent = new Intent(mContext, CreateTeamAlbumActivity.class);
        mIntent.putExtra(EXTRA_TEAM_ID, teamId);
        mContext.startActivityForResult(mIntent, requestCode);
    }

    public static void startActivityForResult(Activity mContext, GetTeamAlbumListResBody.AlbumsBean albumsBean, int requestCode) {
        Intent mIntent = new Intent(mContext, CreateTeamAlbumActivity.class);
        mIntent.putExtra(EXTRA_ALBUM, albumsBean);
        mContext.startActivityForResult(mIntent, requestCode);
    }

    /**
     * True only when an album was passed in; it is set once in initIntentData and never reset.
     */
    private boolean isEdit;

    @Override
    protected void initIntentData(Intent bundle) {
        super.initIntentData(bundle);
        mTeamId = bundle.getIntExtra(EXTRA_TEAM_ID, 0);
        albumsBean = (GetTeamAlbumListResBody.AlbumsBean) bundle.getSerializableExtra(EXTRA_ALBUM);
        if (albumsBean != null) {
            isEdit = true;
        }
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        if (isEdit) {
            mEtAlbumName.setText(albumsBean.name);
            // Places the cursor after the existing name.
            mEtAlbumName.setSelection(mEtAlbumName.length());

            // 2: open to everyone, otherwise team only
            if (albumsBean.is_opening == 2) {
                mRgOpen.check(R.id.rb_all);
            } else {
                mRgOpen.check(R.id.rb_team);
            }
        } else {
            // In create mode the button starts disabled and is enabled whenever the name field
            // holds any character; typing "a" enables it and deleting it disables it again. Edit
            // mode adds no such watcher, so the button stays enabled there.
            mBtnCommit.setEnabled(false);
            mEtAlbumName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBtnCommit.setEnabled(!TextUtils.isEmpty(s));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public int getBaseTitle() {
        if (isEdit) {
            return R.string.text_edit_album;
        } else {
            return R.string.text_create_album;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_team_album;
    }

    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        String albumName = mEtAlbumName.getText().toString().trim();
        // Maps the radio choice to the server code: rb_all gives 2, and anything else, including
        // no selection, gives 1.
        int isOpen = mRgOpen.getCheckedRadioButtonId() == R.id.rb_all ? 2 : 1;
        if (isEdit) {
            editAlbum(albumName, isOpen);
        } else {
            createAlbum(albumName, isOpen);
        }

    }

    /**
     * Updates the album by its id; on success the new name and openness are returned to the caller
     * with RESULT_OK before the screen finishes.
     */
    private void editAlbum(String albumName, int isOpen) {
        sendHttpRequest(
                getApi().updateTeamAlbum(albumsBean.id, albumName, isOpen),
                new AbstractRequestCallback<EmptyResBody>() {
                    @Override
                    public void onSuccess(EmptyResBody res, String resDesc) {
                        UiTools.showToast(resDesc);
                        sentPageRefresh(TeamAlbumListActivity.class);
                        Intent intent = new Intent();
                        // The name is read again from the field and trimmed, which matches
                        // albumName unless the text changed while the request was running.
                        intent.putExtra(EXTRA_ALBUM_NAME, mEtAlbumName.getText().toString().trim());
                        intent.putExtra(EXTRA_ALBUM_IS_OPEN, isOpen);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * Creates the album under mTeamId. The button is disabled when the request starts and
     * re-enabled only on a business error, so repeated taps cannot send duplicate creates. Success
     * finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    private void createAlbum(String albumName, int isOpen) {
        sendHttpRequest(
                getApi().createTeamAlbum(albumName, isOpen, mTeamId),
                new AbstractRequestCallback<EmptyResBody>() {
                    @Override
                    public void onSuccess(EmptyResBody res, String resDesc) {
                        UiTools.showToast(resDesc);
                        sentPageRefresh(TeamAlbumListActivity.class);
                        finish();
                    }

                    @Override
                    public void onBizErr(String errCode, String errMsg) {
                        super.onBizErr(errCode, errMsg);
                        mBtnCommit.setEnabled(true);
                    }

                    @Override
                    public void onBefore() {
                        super.onBefore();
                        mBtnCommit.setEnabled(false);
                    }

                    @Override
                    public LoadingControl getLoadingView() {
                        //全局显示网络请求提示
                        return CreateTeamAlbumActivity.this;
                    }
                });
    }
}
