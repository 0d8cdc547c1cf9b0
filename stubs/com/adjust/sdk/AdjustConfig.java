// Stand-in for the Adjust SDK's AdjustConfig: it keeps what Adjust.initSdk logs.
package com.adjust.sdk;

import android.content.Context;

import java.util.List;

public class AdjustConfig {
    final String appToken;
    final String environment;
    List<String> urlStrategyDomains;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * This stub ignores both flags, while the real config keeps them.
     */
    public void setUrlStrategy(List<String> domains, boolean useSubdomains, boolean isDataResidency) {
        this.urlStrategyDomains = domains;
    }
}
