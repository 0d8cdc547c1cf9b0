/*
 * Runs each AdjustUtils entry point once under Robolectric, in the order the game uses them: init
 * with the application context, then initAttribution, and only after that the events and the ID
 * requests.
 */
package com.game.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Plays the game's part: mvn test -Dtest=AdjustUtilsExample
@RunWith(RobolectricTestRunner.class)
public class AdjustUtilsExample {
    @Test
    public void run() {
        // Android log output goes to stdout, so whatever the stubs log for each call can be read
        // in the test output.
        ShadowLog.stream = System.out;
        AdjustUtils.init(RuntimeEnvironment.getApplication());
        AdjustUtils.initAttribution("appToken", "sandbox");
        AdjustUtils.trackEvent("level", "{\"level\":5,\"mode\":\"story\"}");
        AdjustUtils.trackRevenueEvent("buy", "USD", 4.99f, "{\"sku\":\"gems\"}");
        AdjustUtils.getAdid();
        AdjustUtils.getDeviceID();
    }
}
