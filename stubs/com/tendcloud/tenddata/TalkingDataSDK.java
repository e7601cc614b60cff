// Stand-in for TalkingData's TalkingDataSDK (com.tendcloud.tenddata): analytics is a remote
// service, so events are dropped here.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TalkingDataSDK {
    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }
}
