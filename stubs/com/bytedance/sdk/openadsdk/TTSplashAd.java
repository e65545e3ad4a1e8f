package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.StandIn;

/**
 * Stand-in for a loaded CSJ splash ad: its view is a placeholder, and once the view is handed out the ad
 * runs its life (shown, time over) on the interaction listener.
 */
public class TTSplashAd {
    private final Context context;
    private View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = StandIn.placeholder(context, StandIn.CSJ_COLOR, "CSJ splash ad");
            StandIn.post(() -> {
                listener.onAdShow(splashView, 0);
                listener.onAdTimeOver();
            });
        }
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
