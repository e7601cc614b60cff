// Replacement for MMKV (com.tencent.mmkv.MMKV): the served artifact's core is a native library
// that cannot load on the JVM under Robolectric. This one keeps the same typed key-value calls in
// SharedPreferences (one preferences file per MMKV id, written at once with commit()). Values are
// kept as strings (numbers and booleans as text, bytes and Parcelables as Base64), so any decode
// can read any key, as in MMKV.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final String SET_PREFIX = "set:";

    private static Context context;
    private static String rootDir;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Keeps the application context; returns the folder the data lives in. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        MMKV.context = app != null ? app : context;
        // The folder is only reported here and nothing is stored in it, since values go to the
        // SharedPreferences file named by each MMKV id; MMKV itself keeps its files in this
        // folder.
        rootDir = MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // Each call wraps the preferences in a new MMKV, where MMKV keeps one instance per id; the
        // stored data is still shared, because the platform gives back the same SharedPreferences
        // for the same name.
        return new MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    // ---- writing ----

    private boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    /** A null value removes the key, as in MMKV. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return preferences.edit().putStringSet(SET_PREFIX + key, new HashSet<>(value)).remove(key).commit();
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    // ---- reading ----

    private String get(String key) {
        return preferences.getString(key, null);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        if (value == null) {
            return defaultValue;
        }
        return value.equals("true") || (!value.equals("false") && decodeLong(key, 0) != 0);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return (int) decodeLong(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value);
            } catch (NumberFormatException e2) {
                return value.equals("true") ? 1 : defaultValue;
            }
        }
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        return (float) decodeDouble(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        String value = get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        // The set returned is the one SharedPreferences holds, which callers must not change,
        // whereas MMKV builds a new HashSet on each decode.
        return preferences.getStringSet(SET_PREFIX + key, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String value = get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    /** Rebuilds the value with tClass's CREATOR; the default when the key is absent or unreadable. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    // ---- keys ----

    public boolean containsKey(String key) {
        return preferences.contains(key) || preferences.contains(SET_PREFIX + key);
    }

    public String[] allKeys() {
        Set<String> keys = new HashSet<>();
        for (String key : preferences.getAll().keySet()) {
            keys.add(key.startsWith(SET_PREFIX) ? key.substring(SET_PREFIX.length()) : key);
        }
        return keys.toArray(new String[0]);
    }

    public long count() {
        return allKeys().length;
    }

    public void removeValueForKey(String key) {
        preferences.edit().remove(key).remove(SET_PREFIX + key).commit();
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key).remove(SET_PREFIX + key);
        }
        editor.commit();
    }

    public void clearAll() {
        preferences.edit().clear().commit();
    }
}
