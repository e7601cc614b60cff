/*
 * Shows a team's share card and lets the user share it or save it as an image. onPageRefresh
 * fetches the share code for the team id taken from the intent. It then fills in the logo, name,
 * city and a QR bitmap of the share link, and only after that wires up the share and save buttons.
 * Saving first goes through a storage permission request registered in initWidget. Its granted
 * callback calls keepToSD, which renders the QR layout to a bitmap, writes it under the external
 * Download folder inside an observable, and reports the saved path or a failure by toast.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.ShareBean;
import com.sysatix.entity.TeamShareCode;
import com.sysatix.feature.common.dialog.ShareDialog;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.FileUtils;
import com.sysatix.utils.ImageUtils;
import com.sysatix.utils.SingleMediaScanner;
import com.sysatix.utils.SizeUtils;
import com.sysatix.utils.ToastManager;
import com.sysatix.utils.Tools;
import com.sysatix.utils.TransformerHelper;
import com.sysatix.utils.UiTools;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;

public class TeamQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_team_logo)
    ImageView ivTeamLogo;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_address)
    TextView tvTeamAddress;
    @BindView(R.id.tv_wei_code)
    ImageView tvWeiCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_keep_share_code)
    TextView tvKeepShareCode;
    @BindView(R.id.iv_qr_team_logo)
    ImageView mIvQrTeamLogo;
    @BindView(R.id.ll_qr_code)
    LinearLayout mLlQrCode;

    private ShareBean share = null;
    private int teamId;
    /**
     * Registered in initWidget; keepClickListener launches it, so that listener relies on
     * initWidget having run first.
     */
    private ActivityResultLauncher mStoragePermissionLauncher;
    /**
     * Shown by keepClickListener next to the system prompt and dismissed by the permission
     * callback, whatever the result.
     */
    private AlertDialog mPermissionTip = null;
    /**
     * Full response from onPageRefresh; keepToSD reads the team title from it to build the folder
     * and file names.
     */
    private TeamShareCode mTeamShareCode;

    public static void startActivity(Activity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, TeamQRCodeActivity.class);
        // Same key that initIntentData reads back.
        intent.putExtra("bundle_team_id", teamId);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Falls back to -1 when the extra is missing, and that value is sent to getTeamShareCode
        // unchanged.
        teamId = intent.getIntExtra("bundle_team_id", -1);
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        sendHttpRequest(getApi().getTeamShareCode(teamId), new AbstractRequestCallback<TeamShareCode>(this) {
            @Override
            public void onSuccess(final TeamShareCode res, String msg) throws Exception {
                share = res.share;
                mTeamShareCode = res;
                // The click listeners are attached only inside onSuccess, so taps before a
                // successful response do nothing, and share and mTeamShareCode are already
                // assigned when either listener runs.
                tvShare.setOnClickListener(DotOnclickListener.getDotOnclickListener(shareClickListener));
                tvKeepShareCode.setOnClickListener(DotOnclickListener.getDotOnclickListener(keepClickListener));
                ImageLoader.getInstance().displayImageCircle(res.members.logo_path, ivTeamLogo);
                ImageLoader.getInstance().displayRoundImage(res.members.logo_path, mIvQrTeamLogo, 6);
                tvTeamAddress.setText(res.members.city_name);
                tvTeamName.setText(res.members.title);
                // The QR bitmap encodes the share link, with a side of 200dp converted to pixels.
                tvWeiCode.setImageBitmap(Tools.createQRCode(res.share.link, SizeUtils.INSTANCE.dp2px(200.0F)));
            }
        });
    }

    private View.OnClickListener shareClickListener = view -> {
        ShareDialog.Companion.getInstance(this, share).show();
    };

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        // Turns on the drawing cache for the layout that keepToSD converts to a bitmap.
        mLlQrCode.setDrawingCacheEnabled(true);
        //申请权限
        mStoragePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (mPermissionTip != null && mPermissionTip.isShowing()) mPermissionTip.dismiss();
                    if (isGranted) {
                        keepToSD();
                    } else {
                        // Records the denial so later taps on the save button skip the tip dialog
                        // and show only the system request.
                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                        ToastManager.getInstance().toast("请先授予访问内部存储的权限 :)");
                    }
                });
    }

    private View.OnClickListener keepClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Launched on every tap; the result arrives in the callback registered in initWidget,
            // which saves only when permission is granted.
            mStoragePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            boolean hasGrantedPermission = ContextCompat
                    .checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            boolean hasDeniedPermissionTip = CacheUtils.INSTANCE.decodeBoolean(
                    "KEY_HAS_DENIED_STORAGE_PERMISSION", false);
            // The tip appears only while permission is missing and no earlier denial has been
            // stored.
            if (!hasGrantedPermission && !hasDeniedPermissionTip) {
                mPermissionTip = DialogUtil.createRequestPermTipDialog(mContext, 4);
                mPermissionTip.show();
            }
        }
    };

    /**
     * Only reachable through the permission callback, and the save button that triggers it is
     * wired only after mTeamShareCode has been set.
     */
    private void keepToSD() {
        // Files go under Download/SysaTix/<team title>/<team title>.jpg, so the team title
        // becomes both a folder name and a file name.
        String baseDir = Environment.getExternalStorageDirectory() + "/Download/SysaTix/";
        String filePath = baseDir + mTeamShareCode.members.title + "/";
        String fileName = mTeamShareCode.members.title + ".jpg";
        Bitmap ivQrCodeBitmap = ImageUtils.INSTANCE.view2Bitmap(mLlQrCode);
        // If capturing the layout fails, a failure toast is shown and no loading indicator is
        // started.
        if (ivQrCodeBitmap == null) {
            UiTools.showToast("图片保存失败！");
            return;
        }
        onLoad("");
        ObservableOnSubscribe<String> observableOnSubscribe = e -> {
            // Example: title "a" gives .../Download/SysaTix/a/a.jpg, which is inside the base
            // folder. Title "../x" resolves to .../Download/x.jpg, so successPath is empty and the
            // failure toast is shown.
            boolean insideBaseDir = isInsideFolder(new File(baseDir), new File(filePath, fileName));
            // An empty string stands for failure; otherwise the path returned by saveFile is
            // passed on.
            String successPath = FileUtils.INSTANCE.isExternalStorageWritable() && insideBaseDir ?
                    FileUtils.INSTANCE.saveFile(filePath, fileName, ivQrCodeBitmap) : "";
            e.onNext(successPath);
            e.onComplete();
        };
        Disposable sub = Observable.create(observableOnSubscribe)
                .compose(TransformerHelper.io_main())
                .doOnComplete(this::onStopLoad)
                .subscribe(successPath -> {
                    if (TextUtils.isEmpty(successPath)) {
                        UiTools.showToast("图片保存失败!");
                    } else {
                        UiTools.showToast("图片成功保存在" + successPath + "目录下...");
                        // Hands the saved path to SingleMediaScanner once the save has succeeded.
                        new SingleMediaScanner(successPath);
                    }
                }, throwable -> {
                    // Exceptions thrown in the subscribe lambda land here, including an
                    // IOException from getCanonicalPath.
                    throwable.printStackTrace();
                    onStopLoad();
                    UiTools.showToast("图片保存失败!");
                });
        addRequest(sub);
    }

    /**
     * A separator is appended to the base path, so a sibling such as "SysaTix2" does not count
     * as inside "SysaTix".
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        // Canonical paths have ".." segments and symbolic links resolved before the plain string
        // prefix test.
        String basePath = base.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_team_code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_qr_code;
    }

    @Override
    public boolean pageRefreshEnable() {
        // Opts the page into the base activity's refresh, which is how onPageRefresh gets called.
        return true;
    }
}
