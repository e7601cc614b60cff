/*
 * run performs one version check. It sends the installed version code and os=android to
 * SystemConfig.URL_VERSION through HttpUtils.getResponse, then reads url, extend, size and tip
 * from the response's data object. The broadcast is sent from the finally block, so a failed
 * request or parse still produces one. The static running flag is cleared last.
 */
package com.sysatix.ui;

import android.content.Context;
import android.content.Intent;

import com.sysatix.SystemConfig;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Unless a check is already running, checks the server for a newer version and broadcasts
 * com.sysatix.UpdateVersion, with null extras when the check fails or returns no data.
 */
public class SearchVersion implements Runnable {
    private Context context;
    private boolean notify;
    /**
     * Static, so it is shared by all instances; a run that starts while another is in progress
     * returns without checking.
     */
    public static boolean running = false;

    public SearchVersion(Context context, boolean notify) {
        this.context = context;
        this.notify = notify;
    }

    @Override
    public void run() {
        String url = null, version = null, size = null, tip = null;
        // This return happens before the try block, so an early exit sends no broadcast and leaves
        // running unchanged.
        if (running || context == null) return;
        try {
            running = true;

            NetPacket packet = new NetPacket();
            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            int vc = Tools.getVerCode(context);
            params.add(new BasicNameValuePair("version", String.valueOf(vc)));
            params.add(new BasicNameValuePair("os", "android"));
            packet.setParams(params);

            Object result = HttpUtils.getResponse(1, context, packet, SystemConfig.URL_VERSION);
            if (result instanceof JSONObject) {
                JSONObject tmp = (JSONObject) result;
                JSONObject data = tmp.optJSONObject("data");
                if (data != null) {
                    url = data.optString("url");
                    // The server's extend field is what gets sent as the version extra.
                    version = data.optString("extend");
                    size = data.optString("size");
                    tip = data.optString("tip");
                }
            }
        } catch (Exception e) {
            Log.e(getClass(), e);
        } finally {
            try {
                Intent intent = new Intent();
                intent.putExtra("version", version);
                intent.putExtra("url", url);
                intent.putExtra("size", size);
                intent.putExtra("tip", tip);
                // notify is sent as doType, 1 when true and 0 when false.
                intent.putExtra("doType", notify ? 1 : 0);
                intent.setAction("com.sysatix.UpdateVersion");
                context.sendBroadcast(intent);
            } catch (Exception e) {
                Log.e(getClass(), e);
            }
            // Cleared even when the broadcast throws, so a later run can check again.
            running = false;
        }
    }
}
