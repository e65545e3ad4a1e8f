package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ ad SDK's entry point: it keeps its config and hands out the ad manager. */
public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
