// Stand-in for TalkingData's DotActivityLifeCycleManager (com.tendcloud.dot): page tracking for
// analytics, which is left out here.
package com.tendcloud.dot;

import android.app.Activity;
import android.os.Bundle;

/**
 * One shared instance; all six dispatch methods have empty bodies, so calls do nothing.
 */
public class DotActivityLifeCycleManager {
    private static final DotActivityLifeCycleManager INSTANCE = new DotActivityLifeCycleManager();

    public static DotActivityLifeCycleManager getInstance() {
        return INSTANCE;
    }

    public void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void dispatchActivityStarted(Activity activity) {
    }

    public void dispatchActivityResumed(Activity activity) {
    }

    public void dispatchActivityPaused(Activity activity) {
    }

    public void dispatchActivityStopped(Activity activity) {
    }

    public void dispatchActivityDestroyed(Activity activity) {
    }
}
