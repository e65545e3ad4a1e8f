package com.hb.advertising;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Initialises the CSJ (穿山甲) ad SDK with this app's id. */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Constants.CSJ_APP_ID)
                .appName(context.getString(R.string.app_name))
                .build());
    }
}
