/*
 * Wraps the Adjust attribution SDK in static methods that the game's script layer calls. init must
 * store a Context first, because initAttribution and getDeviceID read that shared field, and
 * initAttribution skips SDK startup while it is null. The ID lookups are asynchronous and return
 * their results to script as JsbBridgeWrapper events. The two track methods copy a JSON object's
 * entries into event callback parameters.
 */
package com.game.utils;

import android.content.Context;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnGoogleAdIdReadListener;
import com.cocos.lib.JsbBridgeWrapper;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

public class AdjustUtils
{
    protected static String TAG = "AdjustUtils";
    protected static Context context;

    public static void init(Context context)
    {
        AdjustUtils.context = context;
    }

    public static void initAttribution(final String appToken, final String environment)
    {
        if (context != null) {
            AdjustConfig config = new AdjustConfig(context, appToken, environment);
            // Gives the SDK the domain list to send its requests to; the two flags are passed
            // through as they stand.
            config.setUrlStrategy(Arrays.asList("adjust.net.in",
                    "adjust.com"), true, false);
            Adjust.initSdk(config);
        }
        // Logs in both cases, adding " faild" to the message when no Context was stored.
        Log.i(TAG, "initAttribution=" + (context != null ? "" : " faild") + appToken + "+" + environment);
    }

    public static void onResume()
    {
    }

    public static void onPause()
    {
    }

    public static void getAdid()
    {
        // Returns at once; the ID reaches script only later, as a "getAdjustAdID" event.
        Adjust.getAdid(new OnAdidReadListener() {
            @Override
            public void onAdidRead(String adid) {
                Log.i(TAG, "getAdid="+adid);
                // 通知JS
                JsbBridgeWrapper.getInstance().dispatchEventToScript("getAdjustAdID", adid);
            }
        });
    }

    public static void getDeviceID() {
        Log.i(TAG, "getDeviceID");
        // Like getAdid, the result arrives asynchronously, here as a "getAdjustDeviceID" event.
        Adjust.getGoogleAdId(context, new OnGoogleAdIdReadListener() {
            @Override
            public void onGoogleAdIdRead(String deviceId) {
                Log.i(TAG, "getDeviceID="+deviceId);
                // 通知JS
                JsbBridgeWrapper.getInstance().dispatchEventToScript("getAdjustDeviceID", deviceId);
            }
        });
    }

    public static void trackEvent(String eventToken, String args){
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        try {
            // args must be a JSON object string, and each value is stringified, so {"level":3}
            // adds the callback parameter level="3". Null or malformed args are caught, which
            // leaves only the keys added before the failure.
            JSONObject jsonObject = new JSONObject(args);
            Iterator<String> iterator = jsonObject.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                adjustEvent.addCallbackParameter(key, jsonObject.get(key).toString());
            }
        } catch (Exception e) {
            Log.i(TAG, "trackEvent error:");
        }
        // The event is sent even if parsing failed.
        Adjust.trackEvent(adjustEvent);
        Log.i(TAG, "trackEvent:" + eventToken + ":" + args);
    }

    public static void trackRevenueEvent(String eventToken, String currency, float revenue, String args){
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        // The float revenue is widened to double.
        adjustEvent.setRevenue(revenue, currency);
        // Parameters are parsed the same way as in trackEvent, and the revenue is set first, so a
        // parse failure still sends the revenue.
        try {
            JSONObject jsonObject = new JSONObject(args);
            Iterator<String> iterator = jsonObject.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                adjustEvent.addCallbackParameter(key, jsonObject.get(key).toString());
            }
        } catch (Exception e) {
            Log.i(TAG, "trackRevenueEvent error:");
        }
        Adjust.trackEvent(adjustEvent);
        Log.i(TAG, "trackRevenueEvent:" + eventToken + ":" + revenue + ":" + currency + ":" + args);
    }
}
