/*
 * Starts LocationUpdateService under Robolectric with fine location granted and the GPS provider
 * enabled, feeds it one simulated fix and checks that the fix lands in the static sLocation. The
 * two tests differ only in the "ONCE" extra, which decides whether the service stops itself after
 * that fix.
 */
package com.sysatix.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The GPS fix that TemaLocationManager polls: kept in sLocation; a "ONCE" start stops after it. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdateServiceTest {

    private LocationUpdateService start(boolean once) {
        // sLocation is static and outlives a test, so it is cleared first; otherwise the latitude
        // check could pass on an earlier test's fix.
        LocationUpdateService.sLocation = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(app, LocationUpdateService.class).putExtra("ONCE", once);
        LocationUpdateService service = Robolectric.buildService(LocationUpdateService.class, intent).create().get();
        // create() alone does not call onStartCommand, so it is called by hand with the intent
        // carrying the extra.
        service.onStartCommand(intent, 0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.1);
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper runs any callback posted for the fix before sLocation is read.
        ShadowLooper.idleMainLooper();
        assertEquals(22.5, LocationUpdateService.sLocation.getLatitude(), 0);
        return service;
    }

    @Test
    public void onceStopsAfterTheFirstFix() {
        // isStoppedBySelf reports whether the service called stopSelf.
        assertTrue(shadowOf(start(true)).isStoppedBySelf());
    }

    @Test
    public void withoutOnceKeepsListening() {
        assertFalse(shadowOf(start(false)).isStoppedBySelf());
    }
}
