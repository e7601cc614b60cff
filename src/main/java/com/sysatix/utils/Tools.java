/*
 * Static helpers shared by the screens: text normalising and checks, MD5 digests, package version
 * lookup, the dialer, service queries, multipart text parts and QR bitmaps. The methods share no
 * state and work only on their arguments, the app's package record or the application context from
 * GolfApplication. Most failures are absorbed and become a neutral result (0, an empty string or
 * null) instead of being thrown. The MD5 helpers differ: they throw IllegalStateException.
 */
package com.sysatix.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sysatix.GolfApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Assorted helpers of both the older and the newer screens: text checks, MD5, version info,
 * phone calls, multipart text parts and QR codes.
 */
public class Tools {

    public static boolean isEmpty(String str) {
        // trim() runs first, so text of only spaces or tabs counts as empty, just like null.
        return str == null || str.trim().length() == 0;
    }

    /** A multipart text part. */
    public static RequestBody toRequestBody(String value) {
        // Null is sent as an empty text/plain part, so every optional form field still gets a
        // part.
        return RequestBody.create(value == null ? "" : value, MediaType.parse("text/plain"));
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callTel(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Full-width characters to half-width (the ideographic space becomes a plain space). */
    public static String ToDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                // Full-width forms U+FF01 to U+FF5E sit exactly 0xFEE0 above ASCII 0x21 to 0x7E.
                // For example, full-width A (U+FF21) minus 0xFEE0 gives 0x41, 'A'. Every other
                // character is kept as it is.
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }

    /** MD5 of the UTF-8 text, as 32 lower-case hex digits. */
    public static String String2Md5(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5(str)) {
            // Masking to 0..255 formats each byte as exactly two hex digits, so byte -1 prints as
            // "ff" and the result is always 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** MD5 of the UTF-8 text, Base64 encoded. */
    public static String EncoderByMd5(String str) {
        // NO_WRAP keeps the 24-character result on one line with no trailing newline.
        return Base64.encodeToString(md5(str), Base64.NO_WRAP);
    }

    private static byte[] md5(String str) {
        try {
            // A null str fails inside the try, so it also surfaces as IllegalStateException.
            return MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when every character is a CJK ideograph; false for null or empty text. */
    public static boolean isAllChinese(String str) {
        // The range covers only the basic CJK Unified Ideographs block. Any punctuation, digit,
        // space or extension character makes the whole check false.
        return str != null && str.matches("[\\u4e00-\\u9fa5]+");
    }

    public static int getVerCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 here, and "" in getVerName, are the results when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package record only. Any lookup failure becomes null,
            // which both version getters map to a default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    public static int parseInt(String value, int defaultValue) {
        return StringConversionUtils.parseInt(value, defaultValue);
    }

    public static long parseLong(String value) {
        return StringConversionUtils.parseLong(value);
    }

    /** Replaces \\uXXXX escapes with the characters they stand for. */
    public static String unicodeToString(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 5 < str.length() && str.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the text as it is
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /** The SIM's IMSI from a TelephonyManager, or null when it cannot be read. */
    public static String getSIMIMSI(Object telephonyManager) {
        try {
            // Any exception gives null. That includes a SecurityException when reading is not
            // permitted and a ClassCastException when the argument is not a TelephonyManager.
            return ((TelephonyManager) telephonyManager).getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    /** A black-on-white QR code of size x size pixels. */
    public static Bitmap createQRCode(String content, int size) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // MARGIN 1 keeps a quiet zone one module wide instead of the writer's wider default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Pixels are row-major: row y starts at y * size, which matches the stride passed to
            // setPixels.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (Exception e) {
            // Empty content, a non-positive size or any other encoding or bitmap failure returns
            // null, so callers must check the result before showing it.
            return null;
        }
    }

    /** Whether a service of this app with the given class name is running. */
    public static boolean isServiceRunning(String className) {
        ActivityManager am = (ActivityManager) GolfApplication.Companion.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // MAX_VALUE asks for every running service the system will report. The match is on the
        // exact, fully qualified class name.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** Drops a trailing "市" from a city name: "深圳市" becomes "深圳". */
    public static String deleteCityIndex(String city) {
        if (city != null && city.endsWith("市")) {
            // Only one trailing character is removed.
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    /** Whether the service centre is working now: 08:00 to 20:00. */
    public static boolean isCompanyWorking() {
        // The hour comes from the device's default time zone. The window includes 08:00 and
        // excludes 20:00, so 19:59 gives true and 20:00 gives false.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 8 && hour < 20;
    }
}
