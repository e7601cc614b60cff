/*
 * Starts driving navigation to a named destination by handing a URI to an installed Baidu or Gaode
 * map app. startNav checks the three inputs and which apps are installed. It then shows a toast
 * when neither app is present, lets the user choose through SelectMapDialog when both are, or
 * calls the single matching opener directly. Both openers catch every exception, so a failed
 * launch only prints a stack trace.
 */
package com.sysatix.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.sysatix.feature.common.dialog.SelectMapDialog;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class NavigationUtil {

    public static void startNav(final FragmentActivity activity, final String mSpaceName, final String mLongitude, final String mLatitude) {

        WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(activity);
        // The reference was just built from the parameter, so this returns only when activity
        // itself is null.
        if (activityWeakReference.get() == null) {
            return;
        }

        // Name, longitude and latitude are all required; if any is empty the method returns
        // without any message.
        if (TextUtils.isEmpty(mSpaceName) || TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude)) {
            return;
        }
        Activity mActivity = activityWeakReference.get();
        boolean isInstalledBaiDuMap = AppUtils.INSTANCE.isAppInstalled(mActivity,"com.baidu.BaiduMap");
        boolean isInstalledGaodeMap = AppUtils.INSTANCE.isAppInstalled(mActivity,"com.autonavi.minimap");

        if (!isInstalledBaiDuMap && !isInstalledGaodeMap) {
            UiTools.showToast("您还未安装高德地图或百度地图！");
            return;
        }

        // When both apps are installed, the choice dialog calls back into the matching opener with
        // the same arguments.
        if (isInstalledBaiDuMap && isInstalledGaodeMap) {
            SelectMapDialog selectMapDialog = SelectMapDialog.getInstance();
            selectMapDialog.setSelectedListener(new SelectMapDialog.OpenNavListener() {
                @Override
                public void onOpenBaiDu() {
                    openBaiduMap(activity, mSpaceName, mLongitude, mLatitude);
                }

                @Override
                public void onOpenGaoDe() {
                    openGaodeMap(activity, mSpaceName, mLongitude, mLatitude);
                }
            });
            selectMapDialog.show(activity.getSupportFragmentManager());
        } else if (isInstalledBaiDuMap){
            openBaiduMap(activity, mSpaceName, mLongitude, mLatitude);
        } else {
            openGaodeMap(activity, mSpaceName, mLongitude, mLatitude);
        }
    }

    private static void openBaiduMap(Activity activity, String spaceName, String spaceLongitude, String spaceLatitude) {
        try {
            Intent intent = new Intent();
            // Latitude fills {1} and longitude fills {2}, unconverted. For example, name "A", lat
            // "39.9" and lng "116.4" give destination=name:A|latlng:39.9,116.4&mode=driving&sy=0.
            intent.setData(Uri.parse(MessageFormat.format("baidumap://map/direction?destination=name:{0}|latlng:{1},{2}&mode=driving&sy=0",
                    spaceName, spaceLatitude, spaceLongitude)));
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openGaodeMap(Activity activity,String spaceName, String spaceLongitude, String spaceLatitude) {
        try {
            // Unlike openBaiduMap, the coordinates go through GPSUtil.bd09_To_Gcj02 as (lat, lng);
            // output[0] becomes dlat and output[1] becomes dlon. A non-numeric string throws
            // NumberFormatException, which is caught below, so nothing opens.
            double[] output = GPSUtil.bd09_To_Gcj02(Double.parseDouble(spaceLatitude), Double.parseDouble(spaceLongitude));
            // coordinates passed as strings so MessageFormat does not round them to three decimals
            String urlString = MessageFormat.format("androidamap://route?sourceApplication=示例应用&dlat={0}&dlon={1}&dname={2}&dev=0&m=0&t=2",
                    String.valueOf(output[0]), String.valueOf(output[1]), spaceName);
            if (activity != null) {
                // Intent.getIntent parses the URI string. If no app handles the result,
                // startActivity throws, and that is caught as well.
                Intent intent = Intent.getIntent(urlString);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
