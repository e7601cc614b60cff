// Stand-in for LitePal's LitePal (org.litepal): keeps the application context that the ORM
// stand-in (crud.DataSupport, tablemanager.Connector) opens its database with.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize(); like LitePal, fails when none was given. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
        }
        return context;
    }
}
