/*
 * A lazily made singleton over one private preferences file. Reads go straight to it, while every
 * put goes to one Editor that lives as long as the instance. Puts are not visible to getString
 * until commit.
 */
package com.sysatix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file of plain string values (GlobalCityUtils keeps the located
 * and the chosen city names here). One instance for the app; put() collects changes and commit()
 * writes them.
 */
public class SharedPrefs {

    private static final String NAME = "golf_prefs";
    private static SharedPrefs instance;

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private SharedPrefs(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold on to whichever
            // activity asked first.
            instance = new SharedPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void put(String key, String value) {
        editor.putString(key, value);
    }

    public void commit() {
        editor.commit();
    }
}
