/*
 * The service is only started, never bound. onStartCommand registers a GPS listener on the main
 * looper and onDestroy removes it, so updates keep coming until the service stops.
 */
package com.sysatix.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

/**
 * Location service started by TemaLocationManager: asks the platform's GPS provider for fixes and
 * keeps the latest one in sLocation, which TemaLocationManager polls. With the "ONCE" extra it stops
 * after the first fix.
 */
public class LocationUpdateService extends Service {

    /**
     * Static, so it outlives the service and still holds the last fix after a stop; it stays null
     * until a first fix arrives in this process.
     */
    public static Location sLocation;

    private boolean mOnce;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            sLocation = location;
            if (mOnce) {
                stopSelf();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent or extra means the service keeps updating until it is stopped.
        mOnce = intent != null && intent.getBooleanExtra("ONCE", false);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // The minimum interval is 1000 ms and the minimum distance is 0, so a fix can arrive
            // every second whether or not the device moves. Callbacks come on the main thread.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, mListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission or no GPS provider: no fix comes, TemaLocationManager times out
            e.printStackTrace();
            stopSelf();
        }
        // START_NOT_STICKY means that if the process is killed, the service is not recreated until
        // it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mListener);
        super.onDestroy();
    }
}
