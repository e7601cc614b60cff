/*
 * Installs packages on the shadow package manager and calls NavigationUtil.startNav, which chooses
 * its target by what is installed. With nothing installed no activity starts, and a toast appears
 * that SamplesKt.latestToast reads back. Otherwise the started intent's URI carries the
 * destination.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import com.sysatix.feature.SamplesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which map app the course navigation opens, and with which coordinates; without one, its message. */
@RunWith(RobolectricTestRunner.class)
public class NavigationUtilTest {

    /** The installed packages are the application's, shared by every activity of the test. */
    private FragmentActivity activityWith(String... packages) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (String p : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            // Each call adds to the same installed set, so packages from earlier calls stay
            // installed.
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        return activity;
    }

    @Test
    public void opensTheInstalledMap() {
        FragmentActivity none = activityWith();
        // The arguments are the name, then 114.05, then 22.54; the baidumap URI below lists them
        // as 22.54,114.05.
        NavigationUtil.startNav(none, "球场", "114.05", "22.54");
        assertNull(shadowOf(none).getNextStartedActivity());
        assertEquals("您还未安装高德地图或百度地图！", SamplesKt.latestToast());

        FragmentActivity baidu = activityWith("com.baidu.BaiduMap");
        NavigationUtil.startNav(baidu, "球场", "114.05", "22.54");
        Intent b = shadowOf(baidu).getNextStartedActivity();
        assertEquals("baidumap://map/direction?destination=name:球场|latlng:22.54,114.05&mode=driving&sy=0",
                b.getData().toString());

        // Amap gets the BD-09 point converted to GCJ-02, latitude first.
        shadowOf(baidu.getPackageManager()).removePackage("com.baidu.BaiduMap");
        FragmentActivity amap = activityWith("com.autonavi.minimap");
        NavigationUtil.startNav(amap, "球场", "114.05", "22.54");
        Intent a = shadowOf(amap).getNextStartedActivity();
        assertEquals("androidamap", a.getData().getScheme());
        double dlat = Double.parseDouble(a.getData().getQueryParameter("dlat"));
        assertNotEquals(22.54, dlat, 1e-6);
        // dlat must differ from the input by more than 1e-6, showing a conversion took place, yet
        // stay within 0.01 of it.
        assertEquals(22.54, dlat, 0.01);
    }
}
