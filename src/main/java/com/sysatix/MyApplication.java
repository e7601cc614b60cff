/*
 * Keeps the position and city found by startLocation in instance fields and serves them through
 * getters. A caller starts the lookup, waits for the ACTION_LOCATION broadcast, then reads the
 * getters. Before any successful lookup every getter returns null.
 */
package com.sysatix;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

/**
 * 旧版本的Application：初始化图片加载，保存定位到的城市和经纬度
 */
public class MyApplication extends Application {

	/**
	 * 定位完成的广播，CitySearchActivity收到后读取getCityName
	 */
	public static final String ACTION_LOCATION = "intent_action_LOCAIONT";

	private String cityName;
	private String latitude;
	private String longitude;

	@Override
	public void onCreate() {
		super.onCreate();
		// The old screens show images through ImageLoader.getInstance(), which must be initialised
		// once before use.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Takes the last known network location off the main thread, then names its city; the
	 * broadcast is sent whether or not a location was found.
	 */
	public void startLocation() {
		new Thread() {
			@Override
			public void run() {
				try {
					LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
					Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						// Coordinates are stored before geocoding, so a Geocoder failure still
						// updates them while cityName keeps its earlier value.
						latitude = String.valueOf(location.getLatitude());
						longitude = String.valueOf(location.getLongitude());
						List<Address> list = new Geocoder(MyApplication.this).getFromLocation(
								location.getLatitude(), location.getLongitude(), 1);
						// A missing address or a null locality likewise leaves the earlier
						// cityName in place.
						if (list != null && !list.isEmpty() && list.get(0).getLocality() != null) {
							cityName = list.get(0).getLocality();
						}
					}
				} catch (Exception e) {
					// A SecurityException from a missing location permission or an IOException
					// from Geocoder ends here and is only printed.
					e.printStackTrace();
				}
				// This sits outside the try, so the broadcast follows success and failure alike,
				// and receivers must expect the getters to return null.
				sendBroadcast(new Intent(ACTION_LOCATION));
			}
		}.start();
	}

	public String getCityName() {
		return cityName;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	/**
	 * Returns the same field as getLongitude.
	 */
	public String getLontitude() {
		return longitude;
	}
}
