/*
 * Checks the server for a newer app version, shows an update dialog, and on the user's choice
 * either opens an app market or starts an in-app download service. The constructor registers two
 * activity-result launchers once the host activity reaches ON_CREATE. checkUpdate sends the
 * request and drives the dialog, while openDownLoadService walks notification and
 * install-permission checks before starting the download. The chosen URL is kept in mUpdateUrl so
 * the storage-permission callback can resume the download. A granted install-source setting
 * re-runs checkUpdate, which brings the dialog back.
 */
package com.sysatix.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.sysatix.GolfApplication;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.api.HttpUtils;
import com.sysatix.entity.UpdateInfo;
import com.sysatix.feature.common.dialog.AppUpdateDialog;

import java.util.Calendar;

/**
 * 检查APP更新
 */
public class AppUpdateManager {
    // 最后一次弹出版本更新弹窗时间
    public static final String LAST_SHOW_UPDATE_DIALOG_TIME = "last_show_update_dialog_time";
    /**
     * Host activity; it supplies the result registry, the fragment manager, the package name, and
     * the context for starting services and settings screens.
     */
    private FragmentActivity activityContext;
    private CheckUpdateCallBack checkUpdateCallBack;
    /**
     * Both launchers stay null until the ON_CREATE observer runs, so launching either one before
     * then hits a null launcher.
     */
    private ActivityResultLauncher<String> mDownloadLauncher;
    private ActivityResultLauncher<Intent> mOpenInstallSettingLauncher;
    /**
     * Last download URL picked from the dialog; the permission callback reads it back.
     */
    private String mUpdateUrl;

    public AppUpdateManager(FragmentActivity context) {
        activityContext = context;
        // Registration waits for ON_CREATE through a lifecycle observer, and the keys
        // "AppUpdateManager" and "installSetting" identify the two launchers in the activity's
        // registry.
        activityContext.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
            if (Lifecycle.Event.ON_CREATE == event) {
                ActivityResultRegistry registry = activityContext.getActivityResultRegistry();
                mDownloadLauncher = registry.register("AppUpdateManager",
                        new ActivityResultContracts.RequestPermission(), result -> {
                            // On grant, resumes with the URL saved when download was clicked; on
                            // denial, only a toast is shown.
                            if (result) {
                                openDownLoadService(mUpdateUrl);
                            } else {
                                ToastManager.getInstance().toast("没有读写存储卡权限,更新失败 :(");
                            }
                        });
                mOpenInstallSettingLauncher = registry.register("installSetting",
                        new ActivityResultContracts.StartActivityForResult(), result -> {
                            // Only RESULT_OK re-runs the check, which shows the dialog again; any
                            // other result leaves the flow stopped.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                checkUpdate();
                            }
                        });
            }
        });
    }


    public void checkUpdate() {
        // Sends the current version name; the callback below handles the success path only.
        HttpUtils.INSTANCE.request(
                GolfApplication.getApiService().checkUpdate(AppUtils.INSTANCE.getVerName(activityContext.getApplicationContext())),
                new AbstractRequestCallback<UpdateInfo>() {
                    @Override
                    public void onSuccess(final UpdateInfo res, String msg) {
                        // A null response ends the flow without notifying checkUpdateCallBack.
                        if (res == null) return;
                        // The listener learns whether an update exists before any dialog is shown,
                        // and it is also called when there is none.
                        if (checkUpdateCallBack != null) {
                            checkUpdateCallBack.onCallBack(StringConversionUtils.parseBoolean(res.getHas_new()));
                        }

                        if (StringConversionUtils.parseBoolean(res.getHas_new())) {
                            // Only non-forced updates record today's date, formatted as
                            // year-month-day, under LAST_SHOW_UPDATE_DIALOG_TIME.
                            if (!StringConversionUtils.parseBoolean(res.getPackageX().getForced())) {
                                CacheUtils.INSTANCE.encode(LAST_SHOW_UPDATE_DIALOG_TIME, TimeUtils.INSTANCE.formatDate(Calendar.getInstance(), "yyyy-MM-dd"));
                            }

                            // This flag is true while the dialog is up, and the dismiss listener
                            // below resets it to false.
                            CacheUtils.INSTANCE.encode("dialog_app_update_show", true);
                            AppUpdateDialog dialog = AppUpdateDialog.Companion.getInstance(res.getPackageX());
                            dialog.setOnDismissListener(dialogInterface -> CacheUtils.INSTANCE.encode("dialog_app_update_show", false));
                            dialog.show(activityContext.getSupportFragmentManager(), "");
                            dialog.setOnDownLoadClick(() -> {

                                dialog.dismissAllowingStateLoss();
                                // The market opens only when the server asks for it and the
                                // manufacturer check passes. Otherwise a non-empty package URL
                                // starts the download service directly, and an empty one does
                                // nothing.
                                if (res.getPackageX().isJumpStore() && isPhoneSupportJumpStore()) {
                                    try {
                                        MarketUtil.Companion.getInstance().startMarket(activityContext);
                                    } catch (Exception e) {
                                        ToastManager.getInstance().toast("打开应用市场失败，请手动打开应用市场更新");
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(res.getPackageX().getUrl())) {
                                        // Saved so the storage-permission callback can reuse it.
                                        mUpdateUrl = res.getPackageX().getUrl();
                                        startDownloadService(mUpdateUrl);
                                    }
                                }
                            });
                        }
                    }
                });
    }


    /**
     * 判断当前机型是否支持跳应用商店
     *
     * @return 是否支持
     */
    private boolean isPhoneSupportJumpStore() {
        String phone = Build.MANUFACTURER;
        // String.contains is a case-sensitive substring test, so a manufacturer equal to any of
        // the dotted names matches, while a lowercase spelling of the same name does not.
        return "HUAWEI.HONOR.VIVO.XIAOMI".contains(phone);
    }

    private void openDownLoadService(String downUrl) {
        if (activityContext == null) {
            return;
        }
        try {
            // Below Android O none of these checks run and the download starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //判断是否开启了通知权限
                boolean notificationsEnabled = NotificationManagerCompat.from(activityContext).areNotificationsEnabled();
                // Each failing check shows a toast, opens the matching settings screen and returns
                // without downloading. The user must start the download again, except after the
                // install setting, whose OK result re-runs checkUpdate.
                if (!notificationsEnabled) {
                    ToastManager.getInstance().toast("请手动开启 通知 权限:)");
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activityContext.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", activityContext.getApplicationInfo().uid);
                    intent.putExtra("app_package", activityContext.getPackageName());
                    intent.putExtra("app_uid", activityContext.getApplicationInfo().uid);
                    activityContext.startActivity(intent);
                    return;
                }
                NotificationHelper helper = new NotificationHelper(activityContext);
                // Looks up the "channel_app_update" channel through NotificationHelper; a channel
                // set to IMPORTANCE_NONE counts as blocked.
                NotificationChannel channel = helper.getManager().getNotificationChannel("channel_app_update");
                //判断渠道的重要性
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    ToastManager.getInstance().toast("请手动打开 更新进度通知 权限:)");
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activityContext.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channel.getId());
                    activityContext.startActivity(intent);
                    return;
                }

                // For the unknown-sources install permission, the settings page opens through the
                // launcher so that its result can restart the check.
                boolean installPermission = activityContext.getPackageManager().canRequestPackageInstalls();
                if (!installPermission) {
                    ToastManager.getInstance().toast("请手动允许 未知来源安装:)");
                    Uri packageUri = Uri.parse("package:" + activityContext.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    mOpenInstallSettingLauncher.launch(intent);
                    return;
                }
            }
            startDownloadService(downUrl);
        } catch (Exception ignore) {
            startDownloadService(downUrl);
        }
    }

    private void startDownloadService(String downUrl) {
        // The intent names no component. setPackage limits resolution to this app, and the action
        // plus the "extra_download_url" extra are what the receiving service gets.
        Intent intent = new Intent();
        intent.putExtra("extra_download_url", downUrl);
        intent.setPackage(activityContext.getPackageName());
        intent.setAction("com.sysatix.action.APP_UPDATE");
        activityContext.startService(intent);
    }

    /**
     * Returns this so the call can be chained after the constructor; set it before checkUpdate so
     * that the result gets reported.
     */
    public AppUpdateManager setCheckUpdateCallBack(CheckUpdateCallBack callBack) {
        this.checkUpdateCallBack = callBack;
        return this;
    }

    public interface CheckUpdateCallBack {
        void onCallBack(boolean hasNew);
    }
}
