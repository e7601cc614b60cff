package com.sysatix.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** content:// Uris for files handed to other apps, through the app's FileProvider. */
public class FileProvider7 {
    /** The authority of the provider declared in the manifest (see WXUtils). */
    private static final String AUTHORITY = "com.sysatix.fileprovider";

    public static Uri getUriForFile(Context context, File file) {
        // FileProvider throws IllegalArgumentException for a file outside the paths configured for
        // this authority.
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
