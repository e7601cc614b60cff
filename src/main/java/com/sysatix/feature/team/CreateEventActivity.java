/*
 * Screen for creating a new team event or editing an existing one; passing an event bean at launch
 * switches it into edit mode and prefills the form. On start it fetches the team's event options,
 * which supply the team name and the registration methods. The poster comes from a
 * storage-permission request, then a single-image gallery pick with 4:3 cropping, and the file is
 * kept in mPhoto. The venue comes back from a search screen through onActivityResult. The time is
 * built from a date dialog followed by a time dialog. Commit validates the form and sends a create
 * or update request, and on success uploads the poster through OSSHelper with the response.
 */
package com.sysatix.feature.team;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.Ratio;
import com.sysatix.entity.resbody.GetEventSpaceResBody;
import com.sysatix.entity.resbody.GetTeamEventDetailResBody;
import com.sysatix.entity.resbody.GetTeamEventOptionResBody;
import com.sysatix.entity.resbody.ImageCallbackResBody;
import com.sysatix.feature.common.dialog.GolfSelectTimeDialog;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog;
import com.sysatix.feature.common.dialog.TimePickerDialogFragment;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.OSSHelper;
import com.sysatix.utils.PickPhotoUtil;
import com.sysatix.utils.TimeUtils;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.FilterEmojiEditText;
import com.sysatix.widget.GlideEngine;
import com.sysatix.widget.pictrueselector.Rect4_3CropEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class CreateEventActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the two launch helpers and initIntentData.
     */
    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_TEAM_EVENT_ID = "team_event_id";
    private static final String EXTRA_TEAM_EVENT = "team_event";
    /**
     * Request code for the venue search screen; onActivityResult only reacts to this code.
     */
    private static final int REQUEST_CODE_SEARCH_SPACE = 201;

    @BindView(R.id.et_event_name)
    FilterEmojiEditText mEtEventName;
    @BindView(R.id.ll_event_time)
    LinearLayout mLlEventTime;
    @BindView(R.id.ll_event_space)
    LinearLayout mLlEventSpace;
    @BindView(R.id.et_limit_num)
    EditText mEtLimitNum;
    @BindView(R.id.ll_registration_method)
    LinearLayout mLlRegistrationMethod;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.iv_poster)
    ImageView mIvPoster;
    @BindView(R.id.tv_event_time)
    TextView mTvEventTime;
    @BindView(R.id.tv_registration_method)
    TextView mTvRegistrationMethod;
    @BindView(R.id.tv_space_name)
    TextView mTvSpaceName;
    /**
     * Team id from the launch intent, 0 when the extra is absent; sent with options, create and
     * update requests.
     */
    private int mTeamId;
    /**
     * Non-null only when editing; its fields prefill the form and its registration_method text is
     * matched against the fetched options.
     */
    private GetTeamEventDetailResBody.EventBean eventBean;
    /**
     * Id of the event being edited, 0 when absent; only editEvent sends it.
     */
    private int mEventId;
    /**
     * Set in initIntentData; it chooses editEvent over createEvent, the screen title, and how the
     * registration method is preselected.
     */
    private boolean isEdit;
    /**
     * Selected venue, required by both submit paths; in edit mode it is seeded from the event so
     * the user need not pick again.
     */
    private GetEventSpaceResBody.SpaceBean spaceBean;
    /**
     * Date picked in the first dialog, kept until the time picker reports hour and minute.
     */
    private String selectDate;
    private PickPhotoUtil pickPhotoUtil;
    /**
     * Options response, null until getTeamEventOption succeeds; the registration-method picker
     * refetches instead of opening while it is null.
     */
    private GetTeamEventOptionResBody mGetTeamEventOptionResBody;
    /**
     * Poster file from the gallery; required for create, and uploaded on edit only when a new one
     * was picked.
     */
    private File mPhoto;
    /**
     * Registered in initData; its callback closes mPermissionTip, then opens the gallery on grant
     * or records the denial.
     */
    private ActivityResultLauncher mStoragePermissionLauncher;
    /**
     * 存储卡权限的请求权限提示Dialog，授权结果返回后关闭
     */
    private AlertDialog mPermissionTip = null;
    /**
     * Chosen registration method; its val is sent to the server and its text is shown.
     */
    GetTeamEventOptionResBody.RegistrationMethodBean mRegistrationMethodBean;

    /**
     * Opens the screen in create mode; the result arrives as RESULT_OK after a successful create.
     */
    public static void startActivityForResult(Activity activity, int teamId, int requestCode) {
        Intent intent = new Intent(activity, CreateEventActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen in edit mode; id is the event id used by the update request and eventBean
     * carries the current values.
     */
    public static void startActivityForResult(Activity activity, int teamId, int id, GetTeamEventDetailResBody.EventBean eventBean, int requestCode) {
        Intent intent = new Intent(activity, CreateEventActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_TEAM_EVENT_ID, id);
        intent.putExtra(EXTRA_TEAM_EVENT, eventBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mTeamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
        // Edit mode depends only on whether this bean is present, not on the event id extra.
        eventBean = (GetTeamEventDetailResBody.EventBean) intent.getSerializableExtra(EXTRA_TEAM_EVENT);
        if (eventBean != null) {
            isEdit = true;
            spaceBean = new GetEventSpaceResBody.SpaceBean(eventBean.space_id, eventBean.space_name);
        }
        mEventId = intent.getIntExtra(EXTRA_TEAM_EVENT_ID, 0);
    }

    /**
     * Fetches options, sets up the photo helper, prefills the form when editing, and registers the
     * storage permission launcher.
     */
    @Override
    protected void initData() {
        super.initData();
        getTeamEventOption();
        pickPhotoUtil = PickPhotoUtil.getInstance(this, new Ratio(4, 3, 400, 300));

        if (eventBean != null) {
            ImageLoader.getInstance().displayRoundImage(eventBean.img, mIvPoster, 4);
            mEtEventName.setText(eventBean.event_name);
            // The server sends the limit as display text: "20人" becomes "20" and "不限" becomes "0",
            // so 0 stands for no limit in the field; any other text is shown unchanged.
            String limit_num = eventBean.limit_num;
            if (limit_num.contains("人")) {
                limit_num = limit_num.replace("人", "");
            } else if ("不限".equals(limit_num)) {
                limit_num = "0";
            }
            mEtLimitNum.setText(limit_num);
            mEtRemark.setText(eventBean.remark);
            // The stored event time is shown as-is and is read back from this TextView on submit.
            mTvEventTime.setText(eventBean.event_time);
            mTvSpaceName.setText(eventBean.space_name);
        }

        mStoragePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), (isGranted) -> {
                    if (mPermissionTip != null && mPermissionTip.isShowing()) {
                        mPermissionTip.dismiss();
                    }
                    if (isGranted) {
                        pickPhoto();
                    } else {
                        // This flag stops onClick from showing the storage rationale tip on later
                        // taps, and it also suppresses the tip inside pickPhoto.
                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                        UiTools.showToast("请先授予读写存储卡的权限 :)");
                    }
                }
        );
    }

    /**
     * Opens the gallery for one image with a 4:3 crop; the intercept listener routes the library's
     * own permission requests through app dialogs.
     */
    private void pickPhoto() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                .setCropEngine(new Rect4_3CropEngine())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                // Permissions already held are reported as granted right away, with no dialogs.
                if (hasPermissions(fragment, permissionArray)) {
                    call.onCall(permissionArray, true);
                    return;
                }
                // Looks for the camera permission in the requested set, to choose tip type 4 for
                // camera or 2 otherwise in the rationale dialog.
                boolean isCamera = false;
                for (String permission : permissionArray) {
                    if ("android.permission.CAMERA" == permission) {
                        isCamera = true;
                    }
                }
                int tipType = isCamera ? 4 : 2;
                boolean finalIsCamera = isCamera;
                // 先说明权限用途，再请求系统权限
                new ReqOpenPermissionTipDialog(fragment.requireContext(), tipType, () -> {
                    // The secondary tip shows only before a denial was recorded: for a camera
                    // request when camera was never denied, otherwise when storage was never
                    // denied.
                    AlertDialog permissionTip = DialogUtil.createRequestPermTipDialog(fragment.requireContext(), 3);
                    if (finalIsCamera && !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_CAMERA_PERMISSION", false)) {
                        permissionTip.show();
                    } else if (!CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
                        permissionTip.show();
                    }
                    // The system result is forwarded to the picture library through call.onCall so
                    // it can continue or stop.
                    PermissionChecker.getInstance().requestPermissions(fragment, permissionArray, new PermissionResultCallback() {
                        @Override
                        public void onGranted() {
                            if (permissionTip.isShowing()) {
                                permissionTip.dismiss();
                            }
                            call.onCall(permissionArray, true);
                        }

                        @Override
                        public void onDenied() {
                            // Records which kind of permission was denied so the tip above is
                            // skipped next time.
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

            @Override
            public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                return PermissionChecker.checkSelfPermission(fragment.requireContext(), permissionArray);
            }
        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                LocalMedia media = result.get(0);
                String cutPath;
                if (media.isCut()) {
                    cutPath = media.getCutPath();
                } else {
                    cutPath = media.getRealPath();
                }
                // Replaces any earlier pick; nothing is uploaded until submit succeeds.
                mPhoto = new File(cutPath);
                ImageLoader.getInstance().displayImage(cutPath, mIvPoster);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Loads the team's options; the result feeds the team title and the registration-method
     * default and picker.
     */
    private void getTeamEventOption() {
        sendHttpRequest(getApi().getTeamEventOption(mTeamId), new AbstractRequestCallback<GetTeamEventOptionResBody>() {
            @Override
            public void onSuccess(GetTeamEventOptionResBody res, String msg) {
                mGetTeamEventOptionResBody = res;
                mTvTeamName.setText(res.team.title);
                // Edit mode matches the event's method by text; if nothing matches,
                // mRegistrationMethodBean stays null and editEvent blocks until the user picks
                // one. With several matches the last one wins.
                if (isEdit) {
                    for (GetTeamEventOptionResBody.RegistrationMethodBean registrationMethod : res.registration_method) {
                        if (registrationMethod.text.equals(eventBean.registration_method)) {
                            mRegistrationMethodBean = registrationMethod;
                            mTvRegistrationMethod.setText(mRegistrationMethodBean.text);
                        }
                    }
                } else {
                    // Create mode defaults to the first option, so the list is expected to contain
                    // at least one entry.
                    mRegistrationMethodBean = mGetTeamEventOptionResBody.registration_method.get(0);
                    mTvRegistrationMethod.setText(mRegistrationMethodBean.text);
                }
            }
        });
    }

    /**
     * Checks run in order (poster, name, time, venue, remark, limit, method); the first one that
     * fails shows a toast and stops.
     */
    private void createEvent() {
        String name = mEtEventName.getText().toString().trim();
        String time = mTvEventTime.getText().toString().trim();
        String remark = mEtRemark.getText().toString().trim();
        // The limit is not trimmed and is read again from the field when the request is built.
        String limitNum = mEtLimitNum.getText().toString();

        if (mPhoto == null) {
            UiTools.showToast("请选择赛事活动海报");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            UiTools.showToast("请填写赛事活动名称");
            return;
        }

        if (TextUtils.isEmpty(time)) {
            UiTools.showToast("请选择赛事活动时间");
            return;
        }
        if (spaceBean == null) {
            UiTools.showToast("请选择球场");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            UiTools.showToast("请填写赛事活动说明");
            return;
        }
        if (TextUtils.isEmpty(limitNum)) {
            UiTools.showToast("请填写赛事人数");
            return;
        }
        if (mRegistrationMethodBean == null) {
            UiTools.showToast("请选择报名方式");
            return;
        }
        // The venue is sent by id and the registration method by its val.
        sendHttpRequest(getApi().createTeamEvent(name, spaceBean.id, time, mTeamId, mEtLimitNum.getText().toString(), mRegistrationMethodBean.val, remark), new AbstractRequestCallback<ImageCallbackResBody>() {
            @Override
            public void onSuccess(ImageCallbackResBody res, String msg) {
                UiTools.showToast("创建赛事成功！");
                // The screen finishes before the upload starts. The upload runs without a
                // completion callback, so its outcome does not affect the result sent back to the
                // caller.
                setResult(RESULT_OK);
                finish();

                OSSHelper.asyncPutObject(res, mPhoto.getAbsolutePath());
            }

            @Override
            public void onBefore() {
                super.onBefore();
                setButtonUnable(mBtnCommit);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setButtonEnable(mBtnCommit);
            }

            @Override
            public void onBizErr(String code, String msg) {
                super.onBizErr(code, msg);
                setButtonEnable(mBtnCommit);
            }

            @Override
            public LoadingControl getLoadingView() {
                return CreateEventActivity.this;
            }
        });
    }

    @OnClick({R.id.ll_pick_poster, R.id.btn_commit, R.id.ll_event_time, R.id.ll_event_space, R.id.ll_registration_method})
    public void onClick(View view) {
        switch (view.getId()) {
            // The same button submits either form, depending on isEdit.
            case R.id.btn_commit:
                if (isEdit) {
                    editEvent();
                } else {
                    createEvent();
                }
                break;
            case R.id.ll_event_space:
                // The chosen venue comes back in onActivityResult under REQUEST_CODE_SEARCH_SPACE.
                TeamEventSpaceSearchActivity.startActivityForResult(this, REQUEST_CODE_SEARCH_SPACE);
                break;
            case R.id.ll_event_time:
                // The date dialog allows today up to ten years ahead and is preset from the
                // current field text.
                Calendar calendar = Calendar.getInstance();
                int startYear = calendar.get(Calendar.YEAR);
                int startMonth = calendar.get(Calendar.MONTH);
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                Bundle bundle = UiTools.getDateBundle(mTvEventTime.getText().toString());

                bundle.putInt("bundle_start_year", startYear);
                bundle.putInt("bundle_end_year", startYear + 10);
                // Calendar.MONTH is zero-based, so March reads as 2 and is passed as 3.
                bundle.putInt("bundle_start_month", startMonth + 1);
                bundle.putInt("bundle_start_day", startDay);
                GolfSelectTimeDialog dialog = GolfSelectTimeDialog.getInstance(GolfSelectTimeDialog.DateType.YEAR_MONTH_DAY, bundle);
                // After a date is chosen, a time picker opens, and the field becomes the date, a
                // space, then hour and minute joined by a colon.
                dialog.setSelectTimeListener((year, month, day) -> {
                    selectDate = TimeUtils.INSTANCE.getSimpleDateString(year, month, day);
                    TimePickerDialogFragment fragment = TimePickerDialogFragment.newInstance();
                    fragment.setOnTimePickerListener((hour, minute) -> mTvEventTime.setText(selectDate + " " + hour + ":" + minute));
                    fragment.show(getSupportFragmentManager(), "");
                });
                dialog.show(getSupportFragmentManager());
                break;
            case R.id.ll_pick_poster:
                // The system request is launched first. When storage is not yet granted and no
                // denial was recorded, the rationale tip type 5 shows alongside it, and the
                // launcher callback closes the tip.
                mStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
                    mPermissionTip = DialogUtil.createRequestPermTipDialog(mContext, 5);
                    mPermissionTip.show();
                }
                break;
            case R.id.ll_registration_method:
                // Options are not loaded yet, so they are refetched and the user must tap again.
                if (mGetTeamEventOptionResBody == null) {
                    getTeamEventOption();
                    return;
                }
                // ArrayAdapter shows each bean through its toString, and which indexes the same
                // list.
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item, mGetTeamEventOptionResBody.registration_method), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRegistrationMethodBean = mGetTeamEventOptionResBody.registration_method.get(which);
                        mTvRegistrationMethod.setText(mRegistrationMethodBean.text);
                    }
                }).create();
                alertDialog.show();
                break;
        }
    }

    /**
     * Unlike create, the poster, remark and limit are not required here; the existing poster stays
     * unless a new file was picked.
     */
    private void editEvent() {
        String name = mEtEventName.getText().toString().trim();
        String time = mTvEventTime.getText().toString().trim();
        String remark = mEtRemark.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UiTools.showToast("请填写赛事活动名称");
            return;
        }

        if (TextUtils.isEmpty(time)) {
            UiTools.showToast("请选择赛事活动时间");
            return;
        }
        if (spaceBean == null) {
            UiTools.showToast("请选择球场");
            return;
        }

        if (mRegistrationMethodBean == null) {
            UiTools.showToast("请选择报名方式");
            return;
        }
        // Same fields as create plus mEventId, with time and venue id in a different argument
        // order for this API.
        sendHttpRequest(getApi().updateTeamEvent(mEventId, name, time, spaceBean.id, mTeamId, mEtLimitNum.getText().toString(), mRegistrationMethodBean.val, remark), new AbstractRequestCallback<ImageCallbackResBody>() {
            @Override
            public void onSuccess(ImageCallbackResBody res, String msg) {
                UiTools.showToast("更新赛事活动成功");
                // Only a newly picked poster is uploaded; on success TeamEventDetailActivity is
                // told to refresh, and a failure is ignored.
                if (mPhoto != null) {
                    OSSHelper.asyncPutObject(res, mPhoto.getAbsolutePath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                            sentPageRefresh(TeamEventDetailActivity.class);
                        }

                        @Override
                        public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                        }
                    });
                }
                // Finishes straight after starting the upload, so any refresh signal arrives after
                // this screen has closed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                setButtonUnable(mBtnCommit);
            }

            @Override
            public void onBizErr(String code, String msg) {
                super.onBizErr(code, msg);
                setButtonEnable(mBtnCommit);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setButtonEnable(mBtnCommit);
            }

            @Override
            public LoadingControl getLoadingView() {
                return CreateEventActivity.this;
            }
        });
    }

    /**
     * Only a successful venue search changes the venue; data must carry the "space" extra, which
     * replaces spaceBean, including in edit mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_SEARCH_SPACE) {
            spaceBean = (GetEventSpaceResBody.SpaceBean) data.getSerializableExtra("space");
            mTvSpaceName.setText(spaceBean.space_name);
        }
    }

    @Override
    public int getBaseTitle() {
        // The title follows the mode chosen in initIntentData.
        return isEdit ? R.string.text_edit_event : R.string.text_create_event;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_event;
    }
}
