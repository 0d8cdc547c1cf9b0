// Stand-in for the Adjust SDK: no server is reached; what it would send is logged (tag "Adjust").
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static final String TAG = "Adjust";
    private static String adid;
    private static String googleAdId;

    public static void initSdk(AdjustConfig config) {
        // The real SDK gets the adid from Adjust's servers, while this stub makes a random one on
        // every initSdk.
        adid = UUID.randomUUID().toString().replace("-", "");
        Log.i(TAG, "initSdk appToken=" + config.appToken + " environment=" + config.environment
                + " domains=" + config.urlStrategyDomains);
    }

    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(adid);
    }

    // Play services' advertising ID: made on first use and kept.
    public static void getGoogleAdId(Context context, OnGoogleAdIdReadListener listener) {
        if (googleAdId == null) {
            googleAdId = UUID.randomUUID().toString();
        }
        listener.onGoogleAdIdRead(googleAdId);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event.eventToken
                + (event.currency != null ? " revenue=" + event.revenue + " " + event.currency : "")
                + " callbackParameters=" + event.callbackParameters);
    }
}
