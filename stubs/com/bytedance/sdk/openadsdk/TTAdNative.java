/*
 * In this stub, loads fetch nothing. Each posts its answer to the main looper and succeeds with
 * placeholder ads unless the slot id is listed in ads.nofill, which gives onError. The splash
 * timeout argument is ignored, and onTimeout is never called.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/**
 * Stand-in for the CSJ ad SDK's ad loader: a slot has an ad (as many as the AdSlot's ad count) unless its
 * id is in the ads.nofill setting, in which case the listener hears onError with CSJ's no-ad code.
 * Answers are posted on the main looper.
 */
public class TTAdNative {
    static final int NO_AD = 20001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        StandIn.post(() -> {
            if (StandIn.noFill(adSlot.getCodeId())) {
                listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, "CSJ interstitial ad");
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, "CSJ banner ad");
    }

    private void loadExpressAds(AdSlot adSlot, NativeExpressAdListener listener, String word) {
        StandIn.post(() -> {
            if (StandIn.noFill(adSlot.getCodeId())) {
                listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context, adSlot, word));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.noFill(adSlot.getCodeId())) {
                listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
