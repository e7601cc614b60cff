// Stand-in for TalkingData's DotFragmentManager (com.tendcloud.dot): page tracking for analytics,
// which is left out here.
package com.tendcloud.dot;

import android.os.Bundle;
import android.view.View;

public class DotFragmentManager {
    public static void onViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void onVisibilityChangedToUser(Object fragment, boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
    }
}
