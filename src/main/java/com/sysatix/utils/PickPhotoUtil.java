/*
 * Uses the activity's cache folder and content resolver to copy the stream behind a picked content
 * Uri into a new file. That file reaches the listener only when the whole copy has finished.
 * Instances hold no state beyond what was given at creation.
 */
package com.sysatix.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sysatix.entity.Ratio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the result of a gallery pick (request code REQUEST_PICK_PHOTO) into a local file. The
 * screens pick their photos through PictureSelector and only route onActivityResult here, so other
 * request codes are ignored. ratio is the aspect the screen wants for the photo.
 */
public class PickPhotoUtil {
    public static final int REQUEST_PICK_PHOTO = 0x5051;

    private final Activity activity;
    /**
     * This is null when the object is built through the one-argument getInstance, and this class
     * only stores it.
     */
    private final Ratio ratio;

    private PickPhotoUtil(Activity activity, Ratio ratio) {
        this.activity = activity;
        this.ratio = ratio;
    }

    public static PickPhotoUtil getInstance(Activity activity) {
        return new PickPhotoUtil(activity, null);
    }

    public static PickPhotoUtil getInstance(Activity activity, Ratio ratio) {
        return new PickPhotoUtil(activity, ratio);
    }


    /** Copies a picked photo into the cache folder and hands the file to listener. */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnPhotoPickedListener listener) {
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The timestamp gives each pick its own file, so an earlier pick is not overwritten; the
        // .jpg suffix is used whatever the source format.
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The output file is already open at this point, so an empty file stays in the cache
            // and the listener is not called.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure while opening or copying ends silently: the listener never hears of it,
            // and a partly written file may remain.
            return;
        }
        listener.onPhotoPicked(file);
    }

    public interface OnPhotoPickedListener {
        void onPhotoPicked(File file);
    }
}
