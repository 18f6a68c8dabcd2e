// Stand-in for the Pangle ad SDK (not served): TTAdConfig, the app's settings given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

/**
 * The app id and name the SDK is started with.
 */
public final class TTAdConfig {
    final String appId;
    final String appName;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
