/*
 * Lets the user view and edit their team profile: name, sex, avatar, phone, job, company details
 * and a handicap value. A page refresh loads the profile through getTeamMyInfo and fills the form.
 * The toolbar save action runs updateInfo, which checks the fields and posts the whole profile
 * through updateTeamMyInfo. Tapping the avatar row requests storage read permission and, once it
 * is granted, opens a single-image picker with a circular crop; the chosen file goes straight to
 * uploadPhoto, which fetches temporary OSS credentials and uploads it. The upload only records the
 * stored object key in mAvatarObjKey, so a new avatar reaches the profile only when the user later
 * saves.
 */
package com.sysatix.feature.team;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.OssAuthClientIndex;
import com.sysatix.entity.TeamMyInfo;
import com.sysatix.entity.resbody.ImageCallbackResBody;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.KeyboardUtils;
import com.sysatix.utils.OSSHelper;
import com.sysatix.utils.PickPhotoUtil;
import com.sysatix.utils.RegexUtils;
import com.sysatix.utils.ToastManager;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.GlideEngine;
import com.sysatix.widget.pictrueselector.CircleCropEngine;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 个人信息
 */
public class TeamMyInfoActivity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;
    @BindView(R.id.tv_user_header)
    TextView tvUserHeader;
    @BindView(R.id.iv_user_header)
    ShapeableImageView ivUserHeader;
    @BindView(R.id.ll_user_header)
    RelativeLayout llUserHeader;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rd_man)
    RadioButton rdMan;
    @BindView(R.id.rd_woman)
    RadioButton rdWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_company_brief)
    EditText etCompanyBrief;
    @BindView(R.id.et_company_sale)
    EditText etCompanySale;
    @BindView(R.id.et_company_tel)
    EditText etCompanyTel;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.et_company_fax)
    EditText etCompanyFax;
    @BindView(R.id.et_handicap)
    EditText mEtHandicap;


    /**
     * Image file waiting to be uploaded; either picker path sets it, uploadPhoto reads it, and a
     * successful upload clears it.
     */
    private File photo = null;
    /**
     * Gives at least one integer digit and exactly three decimals, so 8.5 is shown and sent as
     * "8.500" and 0 as "0.000".
     */
    private DecimalFormat handicapFormat = new DecimalFormat("#0.000");
    /**
     * Explanation dialog shown from the avatar click; it is kept in a field so the permission
     * callback can dismiss it.
     */
    private AlertDialog mPermissionTip = null;

    /**
     * Picker helper created in initWidget; its results arrive through onActivityResult.
     */
    private PickPhotoUtil instance;

    /**
     * Registered in initWidget; its callback opens the picker when permission is granted and
     * records a denial otherwise.
     */
    private ActivityResultLauncher<String> mStoragePermissionLauncher;

    /**
     * Object key of the last successfully uploaded avatar; every save sends it, and it keeps its
     * initial value until an upload completes.
     */
    private String mAvatarObjKey = "";

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TeamMyInfoActivity.class));
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_person_info;
    }

    @Override
    protected void initToolbarMenu(TextView tvBaseMenu) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.save, R.color.c_orange,
                16, Color.WHITE, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is saved automatically; in this class this tap is the only
                        // caller of updateInfo.
                        updateInfo();
                    }
                });
    }

    /**
     * The loop applies the flag to each child view of the sex group one by one, so each radio
     * button is switched individually.
     */
    private void setRgEnabled(boolean enabled) {
        for (int i = 0; i < rgSex.getChildCount(); i++) {
            rgSex.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_my_info;
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //解决adjustResize与adjustPan兼容问题
        AndroidBug5497Workaround.assistActivity(this);
    }

    private void pickPhoto() {
        // Opens the gallery limited to images and to one selection, with a circular crop step
        // before the result is returned.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new CircleCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is read because setMaxSelectNum(1) limits the result
                        // to one; the cropped path is used when the user cropped, otherwise the
                        // original file path.
                        LocalMedia localMedia = result.get(0);
                        String path;
                        if (localMedia.isCut()) {
                            path = localMedia.getCutPath();
                        } else {
                            path = localMedia.getRealPath();
                        }
                        // The preview is shown before the upload starts, so the new avatar appears
                        // at once; uploadPhoto then reads photo.
                        photo = new File(path);
                        ImageLoader.getInstance().displayImageCircle(path, ivUserHeader);
                        uploadPhoto();
                    }

                    // Cancelling leaves photo, the preview and mAvatarObjKey unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Reads every field, stops with a toast at the first rule that fails, and otherwise sends the
     * whole profile in one request.
     */
    private void updateInfo() {
        String userName = etUserName.getText().toString();
        String tel = etTel.getText().toString();
        String position = etJob.getText().toString();
        String company = etCompany.getText().toString();
        String companyBrief = etCompanyBrief.getText().toString();
        String companySale = etCompanySale.getText().toString();
        String companyTel = etCompanyTel.getText().toString();
        String companyEmail = etCompanyEmail.getText().toString();
        String companyFax = etCompanyFax.getText().toString();
        String handicap = mEtHandicap.getText().toString();

        // Name and position are required and capped at 16 characters; company (30), brief (255)
        // and main business (50) are optional with only an upper limit; phone, company phone and
        // fax are not checked at all.
        if (TextUtils.isEmpty(userName) || userName.length() > 16) {
            UiTools.showToast("姓名长度在1-16字符之间");
            return;
        }
        if (TextUtils.isEmpty(position) || position.length() > 16) {
            UiTools.showToast("职位长度在1-16字符之间");
            return;
        }
        if (!TextUtils.isEmpty(company) && company.length() > 30) {
            UiTools.showToast("公司名称长度在1-30字符之间");
            return;
        }
        if (!TextUtils.isEmpty(companyBrief) && companyBrief.length() > 255) {
            UiTools.showToast("企业简介不能超过255字符");
            return;
        }
        if (!TextUtils.isEmpty(companySale) && companySale.length() > 50) {
            UiTools.showToast("主营业务不能超过50字符");
            return;
        }
        //邮箱不为空才判断，为空允许提交
        if (!TextUtils.isEmpty(companyEmail) && !RegexUtils.INSTANCE.isEmail(companyEmail)) {
            UiTools.showToast("请输入正确的邮箱");
            return;
        }
        // The handicap is required; text that Double.parseDouble cannot parse is rejected with
        // the same message as an out-of-range value.
        if (TextUtils.isEmpty(handicap)) {
            UiTools.showToast("请输入差点");
            return;
        }
        double handicapDouble;
        try {
            handicapDouble = Double.parseDouble(handicap);
        } catch (NumberFormatException e) {
            UiTools.showToast("差点有效值为0到36之间，保留小数点后两位");
            return;
        }
        // The range is inclusive, so 0 and 36 pass while 36.01 fails.
        if (handicapDouble < 0 || handicapDouble > 36) {
            UiTools.showToast("差点有效值为0到36之间，保留小数点后两位");
            return;
        }
        //判断位数
        String info = String.valueOf(handicapDouble);
        // String.valueOf gives at least one decimal digit here (12 becomes "12.0"), and the check
        // counts the dot plus its decimals: "12.5" (".5", 2) and "12.25" (".25", 3) pass, while
        // "12.345" (".345", 4) fails. A tiny value such as 0.0001 prints as "1.0E-4", whose tail
        // ".0E-4" is also rejected.
        if (info.contains(".") && info.substring(info.indexOf(".")).length() > 3)  {
            UiTools.showToast("差点有效值为0到36之间，保留小数点后两位");
            return;
        }

        //1：男，2：女
        int sex = rgSex.getCheckedRadioButtonId() == R.id.rd_man ? 1 : 2;
        // The checked button gives 1 for the man button and 2 for anything else, including no
        // button checked. The handicap goes out reformatted to three decimals, so input "7.5" is
        // sent as "7.500", and mAvatarObjKey carries whatever the last upload stored.
        sendHttpRequest(getApi().updateTeamMyInfo(userName, sex, mAvatarObjKey,
                        tel, company, companyBrief, position, companySale, companyTel, companyEmail, companyFax, handicapFormat.format(handicapDouble)),
                new AbstractRequestCallback<ImageCallbackResBody>(TeamMyInfoActivity.this) {
                    @Override
                    public void onSuccess(ImageCallbackResBody res, String msg) {
                        // On success the keyboard is hidden and the server's message is shown; the
                        // form keeps its current values.
                        KeyboardUtils.INSTANCE.hideKeyboard(TeamMyInfoActivity.this);
                        UiTools.showToast(msg);
                    }
                });
    }

    /**
     * Works in two stages: it first fetches temporary credentials, then uploads the file held in
     * photo with them.
     */
    private void uploadPhoto() {
        // Starts the loading state that onStopLoad ends in each outcome below.
        onLoad("");
        sendHttpRequest(getApi().ossStsForApp(), new AbstractRequestCallback<OssAuthClientIndex>() {
            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onSuccess(OssAuthClientIndex res, String msg) throws Exception {
                super.onSuccess(res, msg);
                // The upload reports through its own callback; a success that comes with a null
                // request is sent to the failure branch, so the loading state still ends and the
                // toast still appears.
                OSSHelper.asyncPutObject(photo.getAbsolutePath(), res.getSts(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        if (request == null) {
                            onFailure(request, null, null);
                            return;
                        }
                        // Clearing photo and storing the key is all a success does; the profile
                        // changes only when updateInfo later sends mAvatarObjKey.
                        photo = null;
                        mAvatarObjKey = request.getObjectKey();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        onStopLoad();
                        ToastManager.getInstance().toast("图片上传失败");
                    }
                });
            }

            @Override
            public void onBizErr(String errorCode, String errorMsg) {
                super.onBizErr(errorCode, errorMsg);
                // A business error, a transport error and onAfter each end the loading state.
                onStopLoad();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                onStopLoad();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                onStopLoad();
            }
        });
    }

    /**
     * Every tap launches the permission request, and the result arrives in the launcher callback
     * set up in initWidget.
     */
    private View.OnClickListener pickPhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            // The explanation dialog appears only while permission is not granted and no earlier
            // denial is stored, which in practice is the first request.
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    // 记录：未同意且未拒绝过
                    !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
                mPermissionTip = DialogUtil.createRequestPermTipDialog(mContext, 3);
                mPermissionTip.show();
            }
        }
    };

    /**
     * Disables the editable fields, the sex buttons and the avatar row; the handicap field is not
     * among them.
     */
    private void setAllUnEnabled() {
        etUserName.setEnabled(false);
        setRgEnabled(false);
        etTel.setEnabled(false);
        etJob.setEnabled(false);
        etCompany.setEnabled(false);
        etCompanyBrief.setEnabled(false);
        etCompanySale.setEnabled(false);
        etCompanyTel.setEnabled(false);
        etCompanyFax.setEnabled(false);
        etCompanyEmail.setEnabled(false);

        llUserHeader.setEnabled(false);
        // Passes null through DotOnclickListener in place of pickPhotoListener.
        llUserHeader.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Created before any picker result can arrive, because onActivityResult passes results
        // straight to this helper.
        instance = PickPhotoUtil.getInstance(this);
        llUserHeader.setOnClickListener(DotOnclickListener.getDotOnclickListener(pickPhotoListener));
        // Registered here so that pickPhotoListener has a launcher to call when the avatar row is
        // tapped.
        mStoragePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), (isGranted) -> {
                    // The dialog from the click is closed whether permission was granted or
                    // denied.
                    if (mPermissionTip != null && mPermissionTip.isShowing()) {
                        mPermissionTip.dismiss();
                    }

                    // A denial stores the flag, which stops later taps from showing the
                    // explanation dialog; the request itself is still launched on every tap.
                    if (isGranted) {
                        pickPhoto();
                    } else {
                        // 记录：拒绝过
                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                        UiTools.showToast("请先授予读写存储卡的权限 :)");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A second path for a chosen file, through PickPhotoUtil; it previews and uploads the file
        // the same way as the PictureSelector result does.
        instance.onActivityResult(requestCode, resultCode, data, file -> {
            photo = file;
            ImageLoader.getInstance().displayImageCircle(photo.getAbsolutePath(), ivUserHeader);
            uploadPhoto();
        });
    }



    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        // Fills the form from the server copy, which replaces any unsaved edits.
        sendHttpRequest(getApi().getTeamMyInfo(), new AbstractRequestCallback<TeamMyInfo>() {
            @Override
            public void onSuccess(TeamMyInfo res, String msg) {
                ImageLoader.getInstance().displayImageCircle(res.logo_path, ivUserHeader, R.mipmap.default_user_head);
                etUserName.setText(res.name);
                // Moves the cursor to the end of the loaded name.
                etUserName.setSelection(etUserName.getText().length());
                // A gender of "1" in any case checks the man button; any other value, null
                // included, checks the woman button.
                rgSex.check("1".equalsIgnoreCase(res.gender) ? R.id.rd_man : R.id.rd_woman);
                etTel.setText(res.tel);
                etJob.setText(res.company_position);
                etCompany.setText(res.company);
                etCompanyBrief.setText(res.company_brif);
                etCompanySale.setText(res.company_business);
                etCompanyEmail.setText(res.email);
                etCompanyTel.setText(res.company_phone);
                etCompanyFax.setText(res.company_fax);
                // An empty or null handicap is shown as it is; otherwise it is parsed and shown
                // with three decimals, so "9" becomes "9.000".
                if (TextUtils.isEmpty(res.handicap)) {
                    mEtHandicap.setText(res.handicap);
                } else {
                    double handicapDouble = Double.parseDouble(res.handicap);
                    mEtHandicap.setText(handicapFormat.format(handicapDouble));
                }
            }
        });
    }


}
