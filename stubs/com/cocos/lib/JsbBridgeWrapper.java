// Stand-in for the Cocos engine's JS bridge: no script runs here, so events are logged.
package com.cocos.lib;

import android.util.Log;

public class JsbBridgeWrapper {
    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    public void dispatchEventToScript(String eventName, String arg) {
        Log.i("JsbBridgeWrapper", eventName + ":" + arg);
    }
}
