/*
 * Screen for creating a team, viewing an existing one read-only, or editing it, chosen by the team
 * id and edit flag in the launching intent. When the id is not -1, initWidget loads the team's
 * details into the form, and the pickers fill the logo file, city id and founding date. On commit,
 * checkParams validates the form. If a new logo was picked, the code then fetches STS credentials,
 * uploads the image to OSS and passes the object key as logo_path to createTeam or updateTeam;
 * otherwise those run with an empty logo path. The commit button is disabled while requests run.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.CityItem;
import com.sysatix.entity.OssAuthClientIndex;
import com.sysatix.entity.TeamMainInfo;
import com.sysatix.feature.common.CitySelectActivity;
import com.sysatix.feature.common.dialog.GolfSelectTimeDialog;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.OSSHelper;
import com.sysatix.utils.PickPhotoUtil;
import com.sysatix.utils.TimeUtils;
import com.sysatix.utils.ToastManager;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.FilterEmojiEditText;
import com.sysatix.widget.GlideEngine;
import com.sysatix.widget.pictrueselector.CircleCropEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateTeamActivity extends BaseActivity {

    /**
     * Extra key for the edit flag, read back in initIntentData next to the literal
     * "bundle_team_id" key.
     */
    public final static String BUNDLE_TEAM_EDIT = "bundle_team_edit";

    /**
     * Opens in create mode with team id -1 and edit false, so initWidget loads nothing and commit
     * goes through createLogo.
     */
    public static void startActivity(Activity from) {
        CreateTeamActivity.startActivity(from, -1, false);
    }

    /**
     * A teamId of -1 means create; any other id shows the team read-only when edit is false, or
     * editable when edit is true. The id is written under "bundle_team_id", which initIntentData
     * must read with the same key.
     */
    public static void startActivity(Activity from, int teamId, boolean edit) {
        Intent intent = new Intent(from, CreateTeamActivity.class);
        intent.putExtra("bundle_team_id", teamId);
        intent.putExtra(BUNDLE_TEAM_EDIT, edit);
        from.startActivity(intent);
    }

    @BindView(R.id.ll_pick_team_logo)
    LinearLayout llPickTeamLogo;

    @BindView(R.id.tv_team_logo)
    ImageView ivTeamLogo;

    @BindView(R.id.tv_team_area)
    TextView tvTeamArea;

    @BindView(R.id.tv_team_create_time)
    TextView tvTeamCreateTime;

    @BindView(R.id.et_team_name)
    FilterEmojiEditText etTeamName;

    @BindView(R.id.ll_pick_team_area)
    LinearLayout llPickTeamArea;

    @BindView(R.id.ll_pick_team_create_time)
    LinearLayout llPickTeamCreateTime;

    @BindView(R.id.et_team_slogan)
    EditText etTeamSlogan;

    @BindView(R.id.et_team_intro)
    EditText etTeamIntro;

    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * -1 marks a new team; any other value is sent to getTeamMainInfo and updateTeam.
     */
    private int teamId;
    private boolean edit;
    /**
     * Set true only in pickPhoto's result callback, so a logo upload happens only after the user
     * picked an image on this screen.
     */
    private boolean photoEdit;
    /**
     * Image file chosen in pickPhoto; its absolute path is what OSSHelper uploads.
     */
    private File photo = null;
    private PickPhotoUtil instance;
    /**
     * Empty until a city is picked or loaded from the server; checkParams rejects the form while
     * it is empty.
     */
    private String cityId = "";
    /**
     * Explanation dialog shown by setLlPickTeamLogo while the storage permission request is
     * pending; the launcher callback dismisses it.
     */
    private AlertDialog mPermissionTip = null;
    /**
     * Registered in initWidget and launched from setLlPickTeamLogo with the storage permission
     * name.
     */
    private ActivityResultLauncher mStoragePermissionLauncher;

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Defaults to -1 when the extra is absent, the same value that selects create mode.
        teamId = intent.getIntExtra("bundle_team_id", -1);
        edit = intent.getBooleanExtra(BUNDLE_TEAM_EDIT, false);
    }

    @OnClick(R.id.bt_commit)
    public void setBtCommit() {
        // In view-only mode commit just closes the screen; initWidget also hides the button in
        // that mode.
        if (teamId != -1 && !edit) {
            finish(300);
            return;
        }

        if (!checkParams()) return;

        // New teams go to createLogo, existing ones to updateLogo; both may upload a logo before
        // sending the form.
        if (teamId == -1) {
            createLogo();
        } else {
            updateLogo();
        }
    }

    /**
     * With a new photo, this fetches STS credentials through ossStsForApp, uploads the file with
     * OSSHelper.asyncPutObject and hands the object key to updateTeam. Without one, it calls
     * updateTeam directly with an empty logo path.
     */
    private void updateLogo() {
        if (photoEdit) {
            onLoad("");

            sendHttpRequest(getApi().ossStsForApp(), new AbstractRequestCallback<OssAuthClientIndex>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    btCommit.setEnabled(false);
                }

                @Override
                public void onSuccess(final OssAuthClientIndex data, String msg) throws Exception {
                    super.onSuccess(data, msg);

                    // Once credentials arrive, this locks the form inputs the same way view-only
                    // mode in initWidget does.
                    etTeamName.setEnabled(false);
                    llPickTeamLogo.setClickable(false);
                    llPickTeamArea.setClickable(false);
                    llPickTeamCreateTime.setClickable(false);
                    etTeamSlogan.setEnabled(false);
                    etTeamIntro.setEnabled(false);

                    // The upload runs asynchronously with the returned STS token. A null request
                    // in the success callback is routed to onFailure, so the loading view stops
                    // and commit is re-enabled.
                    OSSHelper.asyncPutObject(photo.getAbsolutePath(), data.getSts(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (request == null) {
                                onFailure(request, null, null);
                                return;
                            }

                            // The uploaded object's key becomes the logo_path sent with the
                            // update.
                            updateTeam(request.getObjectKey());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            ToastManager.getInstance().toast("图片上传失败");
                            onStopLoad();
                            btCommit.setEnabled(true);
                        }
                    });

                }

                // If the credential request fails, the loading view stops and commit is re-enabled
                // so the user can try again.
                @Override
                public void onBizErr(String code, String msg) {
                    super.onBizErr(code, msg);
                    onStopLoad();
                    btCommit.setEnabled(true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onStopLoad();
                    btCommit.setEnabled(true);
                }
            });

        } else {
            updateTeam("");
        }
    }

    /**
     * Same credential-then-upload flow as updateLogo, but it also requires photo to be non-null
     * and leaves the form editable. The object key is passed to createTeam; without a new photo,
     * createTeam gets an empty logo path.
     */
    private void createLogo() {
        if (photoEdit && photo != null) {
            onLoad("");

            sendHttpRequest(getApi().ossStsForApp(), new AbstractRequestCallback<OssAuthClientIndex>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    btCommit.setEnabled(false);
                }

                @Override
                public void onSuccess(final OssAuthClientIndex data, String msg) throws Exception {
                    super.onSuccess(data, msg);

                    OSSHelper.asyncPutObject(photo.getAbsolutePath(), data.getSts(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (request == null) {
                                onFailure(request, null, null);
                                return;
                            }

                            createTeam(request.getObjectKey());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // On upload failure the loading view stops and the button is enabled
                            // again.
                            onStopLoad();
                            ToastManager.getInstance().toast("图片上传失败");
                            btCommit.setEnabled(true);
                        }
                    });

                }

                @Override
                public void onBizErr(String code, String msg) {
                    super.onBizErr(code, msg);
                    onStopLoad();
                    btCommit.setEnabled(true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onStopLoad();
                    btCommit.setEnabled(true);
                }
            });
        } else {
            createTeam("");
        }
    }

    /**
     * Sends the six form values as text/plain multipart parts to updateTeam for teamId. found_at
     * is the date text as shown, which checkParams has already parsed as yyyy-MM-dd.
     */
    private void updateTeam(String logoPath) {
        onLoad("");

        // build request params
        Map<String, RequestBody> params = new HashMap<>(7);
        params.put("title", RequestBody.create(MediaType.parse("text/plain"), etTeamName.getText().toString()));
        params.put("city_id", RequestBody.create(MediaType.parse("text/plain"), cityId));
        params.put("brief", RequestBody.create(MediaType.parse("text/plain"), etTeamIntro.getText().toString()));
        params.put("found_at", RequestBody.create(MediaType.parse("text/plain"), tvTeamCreateTime.getText().toString()));
        params.put("declaration", RequestBody.create(MediaType.parse("text/plain"), etTeamSlogan.getText().toString()));
        // Empty when no new photo was chosen on this screen.
        params.put("logo_path", RequestBody.create(MediaType.parse("text/plain"), logoPath));

        sendHttpRequest(getApi().updateTeam(teamId, params), new AbstractRequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, final String msg) {
                // Stops loading, shows the server message, calls finish(300) and asks the joined
                // list, the full list and the detail screen to refresh.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onStopLoad();
                        UiTools.showToast(msg);
                        finish(300);
                        sentPageRefresh(JoinedTeamFragment.class);
                        sentPageRefresh(AllTeamListFragment.class);
                        sentPageRefresh(TeamDetailActivity.class);
                    }
                });
            }

            // A business error also closes the screen and refreshes the joined list and detail
            // screen, but not AllTeamListFragment.
            @Override
            public void onBizErr(String code, String msg) {
                super.onBizErr(code, msg);
                btCommit.setEnabled(true);
                onStopLoad();
                finish(300);
                sentPageRefresh(JoinedTeamFragment.class);
                sentPageRefresh(TeamDetailActivity.class);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors reuse the business-error path with empty code and message, so
                // they close the screen too.
                onBizErr("", "");
                onStopLoad();
            }

            // Runs after the request completes: it stops loading and re-enables commit.
            @Override
            public void onAfter() {
                super.onAfter();
                onStopLoad();
                btCommit.setEnabled(true);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                btCommit.setEnabled(false);
            }
        });
    }

    /**
     * Sends the same six fields to createTeam. On success it refreshes TeamMainActivity, shows the
     * approval-pending toast and calls finish(500). On failure it re-enables commit and keeps the
     * screen open so the form can be resubmitted.
     */
    private void createTeam(String logoPath) {
        onLoad("");

        // build request params
        Map<String, RequestBody> params = new HashMap<>(7);
        params.put("title", RequestBody.create(MediaType.parse("text/plain"), etTeamName.getText().toString()));
        params.put("city_id", RequestBody.create(MediaType.parse("text/plain"), cityId));
        params.put("brief", RequestBody.create(MediaType.parse("text/plain"), etTeamIntro.getText().toString()));
        params.put("found_at", RequestBody.create(MediaType.parse("text/plain"), tvTeamCreateTime.getText().toString()));
        params.put("declaration", RequestBody.create(MediaType.parse("text/plain"), etTeamSlogan.getText().toString()));
        params.put("logo_path", RequestBody.create(MediaType.parse("text/plain"), logoPath));

        sendHttpRequest(getApi().createTeam(params), new AbstractRequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                sentPageRefresh(TeamMainActivity.class);
                UiTools.showToast("申请成功，请等待审批结果!");
                finish(500);
            }

            @Override
            public void onBizErr(String code, String msg) {
                super.onBizErr(code, msg);
                btCommit.setEnabled(true);
                onStopLoad();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                btCommit.setEnabled(true);
                onStopLoad();
            }

            @Override
            public LoadingControl getLoadingView() {
                return CreateTeamActivity.this;
            }

            @Override
            public void onBefore() {
                super.onBefore();
                btCommit.setEnabled(false);
            }
        });
    }

    @Override
    public int getBaseTitle() {
        // Returns 0; the title is set per mode in initWidget with setTitle.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_team;
    }

    /**
     * Checks run in order: name length 1 to 16, founding date present, city chosen, date not after
     * now. The first failure shows a toast and returns false. Length is String.length, so a
     * 16-character name passes, a 17-character one fails, and an empty name fails before the date
     * is read.
     */
    private boolean checkParams() {
        int count = etTeamName.getText().toString().length();
        String createTime = tvTeamCreateTime.getText().toString();
        if (count < 1 || count > 16) {
            UiTools.showToast("球队名字必须在1-16个字内");
            return false;
        }
        if (TextUtils.isEmpty(createTime)) {
            UiTools.showToast("请选择球队成立时间");
            return false;
        }

        if (TextUtils.isEmpty(cityId)) {
            UiTools.showToast("必须选择球队所在城市");
            return false;
        }

        // Parsed with the same yyyy-MM-dd pattern setLlPickTeamCreateTime uses for the same text.
        Date slectDate = TimeUtils.INSTANCE.parseDate(createTime, "yyyy-MM-dd");
        if (slectDate.after(new Date())) {
            UiTools.showToast("球队创建时间不能大于当前时间");
            return false;
        }
        return true;
    }

    /**
     * Sets the title and input states for the mode, loads the existing team when teamId is not -1,
     * and registers the storage permission launcher so setLlPickTeamLogo can launch it.
     */
    @Override
    protected void initWidget(View mainContainer) {
        super.initWidget(mainContainer);
        instance = PickPhotoUtil.getInstance(this);
        tvTeamArea.setText("");

        // View-only mode locks every input and hides commit; edit mode only shows commit; create
        // mode only sets the title.
        if (teamId != -1 && !edit) {
            setTitle(getString(R.string.text_look_team_info));
            etTeamName.setEnabled(false);
            llPickTeamLogo.setClickable(false);
            llPickTeamArea.setClickable(false);
            llPickTeamCreateTime.setClickable(false);
            etTeamSlogan.setEnabled(false);
            etTeamIntro.setEnabled(false);
            btCommit.setVisibility(View.GONE);
        } else if (teamId != -1) {
            setTitle(getString(R.string.text_update_team_info));
            btCommit.setVisibility(View.VISIBLE);
        } else {
            setTitle(getString(R.string.text_create_team));
        }

        if (teamId != -1) {
            sendHttpRequest(getApi().getTeamMainInfo(teamId), new AbstractRequestCallback<TeamMainInfo>() {

                @Override
                public void onSuccess(TeamMainInfo data, String msg) {
                    // Shows the current logo cropped to a circle, or the default team icon.
                    ImageLoader.getInstance().displayImageCircle(data.teamInfo.logo_path, ivTeamLogo, R.mipmap.icon_team_logo_default);
                    etTeamName.setText(data.teamInfo.title);
                    tvTeamArea.setText(data.teamInfo.city_name);
                    etTeamSlogan.setText(data.teamInfo.declaration);
                    tvTeamCreateTime.setText(data.teamInfo.found_at);
                    etTeamIntro.setText(data.teamInfo.brief);
                    // Taking the server's city id lets checkParams pass without picking the city
                    // again.
                    cityId = data.teamInfo.city_id;

                    // In edit mode the cursor moves to the end of the name and the soft keyboard
                    // opens on it.
                    if (edit) {
                        etTeamName.setSelection(data.teamInfo.title.length());
                        etTeamName.requestFocus();
                        KeyboardUtils.showSoftInput(etTeamName);
                    }
                }

                @Override
                public LoadingControl getLoadingView() {
                    return CreateTeamActivity.this;
                }
            });

        }

        // 注册权限请求回调
        mStoragePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            // Dismisses the tip shown by setLlPickTeamLogo. On grant it opens the picker; on
            // denial it stores a flag so the tip is not shown on later taps.
            if (mPermissionTip != null && mPermissionTip.isShowing()) {
                mPermissionTip.dismiss();
            }

            if (isGranted) {
                pickPhoto();
            } else {
                CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                UiTools.showToast("请先授予读写存储卡的权限 :)");
            }
        });
    }

    /**
     * Opens the gallery for one image with a circular crop engine and a custom permission
     * interceptor. The result stores the chosen file and previews it in the logo view.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new CircleCropEngine())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        // Granted means every permission in the array passes
                        // PermissionChecker.checkSelfPermission for the fragment's context.
                        return PermissionChecker.checkSelfPermission(fragment.requireContext(), permissionArray);
                    }

                    @Override
                    public void requestPermission(Fragment fragment, final String[] permissionArray, final OnRequestPermissionListener call) {
                        // Permissions already granted are reported straight back to the picker
                        // without showing any dialog.
                        if (hasPermissions(fragment, permissionArray)) {
                            call.onCall(permissionArray, true);
                            return;
                        }

                        // The array counts as a camera request if any entry matches the camera
                        // permission string; that picks request type 4, otherwise 2, for the tip
                        // dialog.
                        boolean isCamera = false;
                        for (String permission : permissionArray) {
                            if ("android.permission.CAMERA" == permission) {
                                isCamera = true;
                            }
                        }
                        int requestType = isCamera ? 4 : 2;

                        boolean finalIsCamera = isCamera;
                        // When the tip dialog's action fires, a second explanation dialog is shown
                        // only while the matching denial flag is unset. Then the permissions are
                        // requested; the result goes back to the picker through call, and a denial
                        // stores the camera or storage flag. The lambda returns null because its
                        // callback type expects a value.
                        new ReqOpenPermissionTipDialog(fragment.requireContext(), requestType, () -> {
                            AlertDialog build = DialogUtil.createRequestPermTipDialog(fragment.requireContext(), 3);
                            if (finalIsCamera && !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_CAMERA_PERMISSION", false)) {
                                build.show();
                            } else if (!CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
                                build.show();
                            }

                            PermissionChecker.getInstance().requestPermissions(fragment, permissionArray, new PermissionResultCallback() {
                                @Override
                                public void onGranted() {
                                    // The explanation dialog is dismissed only on grant; on denial
                                    // it is left as is.
                                    if (build.isShowing()) {
                                        build.dismiss();
                                    }
                                    call.onCall(permissionArray, true);
                                }

                                @Override
                                public void onDenied() {
                                    call.onCall(permissionArray, false);
                                    if (finalIsCamera) {
                                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_CAMERA_PERMISSION", true);
                                    } else {
                                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                                    }
                                }
                            });
                            return null;
                        }).show();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection means only index 0 is read. The cropped path is used
                        // when a crop was applied, otherwise the original file path.
                        LocalMedia media = result.get(0);
                        String imagePath;
                        if (media.isCut()) {
                            imagePath = media.getCutPath();
                        } else {
                            imagePath = media.getRealPath();
                        }
                        // Marks a new logo so the next commit uploads photo before sending the
                        // form.
                        photoEdit = true;
                        photo = new File(imagePath);

                        ImageLoader.getInstance().displayImageCircle(imagePath, ivTeamLogo);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Launches the storage permission request. If that permission is not yet granted and no
     * earlier denial is stored, it also shows the explanation tip, which the launcher callback
     * later dismisses.
     */
    @OnClick(R.id.ll_pick_team_logo)
    public void setLlPickTeamLogo() {
        mStoragePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED &&
                !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
            mPermissionTip = DialogUtil.createRequestPermTipDialog(this, 3);
            mPermissionTip.show();
        }
    }

    @OnClick(R.id.ll_pick_team_area)
    public void setLlPickTeamArea() {
        // The picked city comes back through onActivityResult, which fills tvTeamArea and cityId.
        CitySelectActivity.Companion.startActivity(this, false, true);
    }

    /**
     * Opens a year-month-day picker from thirty years ago up to today, preselecting the date
     * already shown when there is one. The default month is passed as Calendar's zero-based value.
     * The end month gets +1: in March Calendar.MONTH is 2, so bundle_end_month is 3.
     */
    @OnClick(R.id.ll_pick_team_create_time)
    public void setLlPickTeamCreateTime() {
        String createTime = tvTeamCreateTime.getText().toString();
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH);
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(createTime)) {
            Calendar selectCalendar = Calendar.getInstance();
            Date selectDate = TimeUtils.INSTANCE.parseDate(createTime, "yyyy-MM-dd");
            selectCalendar.setTime(selectDate);

            bundle.putInt("bundle_default_year", selectCalendar.get(Calendar.YEAR));
            bundle.putInt("bundle_default_month", selectCalendar.get(Calendar.MONTH));
            bundle.putInt("bundle_default_day", selectCalendar.get(Calendar.DAY_OF_MONTH));
        }
        // For example, if the current year is Y, the picker starts at Y - 30 and ends at Y.
        bundle.putInt("bundle_start_year", currYear - 30);
        bundle.putInt("bundle_end_year", currYear);
        bundle.putInt("bundle_end_month", currMonth + 1);
        bundle.putInt("bundle_end_day", currDay);

        GolfSelectTimeDialog dialog = GolfSelectTimeDialog.getInstance(GolfSelectTimeDialog.DateType.YEAR_MONTH_DAY, bundle);
        dialog.setSelectTimeListener((year, monthOfYear, dayOfMonth) -> {
            // The chosen date is written back as text, which checkParams and this method parse
            // with the yyyy-MM-dd pattern.
            tvTeamCreateTime.setText(TimeUtils.INSTANCE.getSimpleDateString(year, monthOfYear, dayOfMonth));
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code 2 carrying a data_city extra sets both
        // the displayed city name and cityId.
        if (resultCode != RESULT_OK) return;

        if (2 == requestCode && data.hasExtra("data_city")) {
            CityItem cityItem = data.getParcelableExtra("data_city");
            tvTeamArea.setText(cityItem.getName());
            cityId = cityItem.getId();
        }

    }
}
