/*
 * The constructor does all the work, passing no MIME type and no callback, so nothing reports when
 * the scan ends.
 */
package com.sysatix.utils;

import android.media.MediaScannerConnection;

import com.sysatix.GolfApplication;

/** Asks the media scanner to add one saved file to the gallery as soon as it is made. */
public class SingleMediaScanner {

    public SingleMediaScanner(String path) {
        MediaScannerConnection.scanFile(GolfApplication.Companion.getApplicationContext(),
                new String[]{path}, null, null);
    }
}
