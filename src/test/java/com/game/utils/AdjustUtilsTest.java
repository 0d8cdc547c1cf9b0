/*
 * Checks AdjustUtils by reading back what the stub Adjust SDK and the stub script bridge write to
 * the Android log, as captured by ShadowLog. log joins every message of one tag with newlines, so
 * one assertion sees all of that tag's calls in a test, in order. start is the
 * init-then-initAttribution sequence the SDK calls depend on.
 */
package com.game.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdjustUtilsTest {
    private static String log(String tag) {
        return String.join("\n", ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList());
    }

    private static void start() {
        AdjustUtils.init(RuntimeEnvironment.getApplication());
        AdjustUtils.initAttribution("app", "sandbox");
    }

    @Test
    public void initAttributionStartsSdk() {
        AdjustUtils.init(null);
        AdjustUtils.initAttribution("app", "sandbox");
        // After init(null), initAttribution is expected to log only a failure line under
        // AdjustUtils and never reach the SDK.
        assertEquals("", log("Adjust"));
        assertEquals("initAttribution= faildapp+sandbox", log("AdjustUtils"));
        start();
        // Only one initSdk line is expected, which proves the failed attempt above made no SDK
        // call.
        assertEquals("initSdk appToken=app environment=sandbox domains=[adjust.net.in, adjust.com]", log("Adjust"));
    }

    @Test
    public void trackEventSendsJsonAsCallbackParameters() {
        AdjustUtils.trackEvent("ev", "{\"n\":3,\"o\":{\"id\":\"a\"}}");
        AdjustUtils.trackEvent("ev", "not json");
        // Each top-level JSON value is expected to become a string callback parameter, so the
        // number 3 becomes 3 and the nested object becomes its JSON text. Text that is not JSON
        // still sends the event, with no parameters.
        assertEquals("trackEvent ev callbackParameters={n=3, o={\"id\":\"a\"}}\n"
                + "trackEvent ev callbackParameters={}", log("Adjust"));
    }

    @Test
    public void trackRevenueEventSendsAmountInCurrency() {
        AdjustUtils.trackRevenueEvent("rev", "USD", 1.5f, "{}");
        assertEquals("trackEvent rev revenue=1.5 USD callbackParameters={}", log("Adjust"));
    }

    @Test
    public void getAdidSendsAdjustIdToScripts() {
        // start is needed because the stub makes an adid only in initSdk, so without it the
        // listener would get null.
        start();
        AdjustUtils.getAdid();
        // The stub adid is a UUID with its hyphens removed, which gives 32 lowercase hex digits.
        assertTrue(log("JsbBridgeWrapper").matches("getAdjustAdID:[0-9a-f]{32}"));
    }

    @Test
    public void getDeviceIdSendsAdvertisingIdToScripts() {
        AdjustUtils.getDeviceID();
        // No start is needed here, because the stub makes the advertising ID on the first request
        // as a hyphenated 36-character UUID.
        assertTrue(log("JsbBridgeWrapper").matches("getAdjustDeviceID:[-0-9a-f]{36}"));
    }
}
