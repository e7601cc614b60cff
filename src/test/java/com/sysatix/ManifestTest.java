/*
 * Checks, under Robolectric, that the components the app starts are declared in the manifest. A
 * bare activity supplies a context and a PackageManager, and each target intent is then resolved.
 * A null from resolveActivity or resolveService means that no declaration matches.
 */
package com.sysatix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sysatix.feature.team.TeamMainActivity;
import com.sysatix.ui.orderDetialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    /** Android refuses to start a component that the manifest does not declare. */
    @Test
    public void componentsThatTheAppStartsAreDeclared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageManager pm = activity.getPackageManager();

        // a feature screen opened by its start helper
        TeamMainActivity.startActivity(activity);
        // Robolectric records the start instead of launching, so this intent is the one
        // TeamMainActivity.startActivity built.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(pm.resolveActivity(started, 0));
        // an old ui screen, opened by class from the old order screens
        assertNotNull(pm.resolveActivity(new Intent(activity, orderDetialsActivity.class), 0));
        // the update download, which AppUpdateManager starts by its action within the package
        Intent update = new Intent("com.sysatix.action.APP_UPDATE").setPackage(activity.getPackageName());
        // The package is set on the intent, so only a service of this app with that action can
        // resolve.
        assertNotNull(pm.resolveService(update, 0));
    }
}
