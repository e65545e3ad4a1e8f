package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the KS (快手) ad SDK's entry point: it keeps its config and hands out the load manager. */
public class KsAdSDK {
    private static SdkConfig sConfig;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
        sConfig = config;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
