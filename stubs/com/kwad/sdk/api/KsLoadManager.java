/*
 * In this stub, loads fetch nothing. Each posts to the main looper and either reports exactly one
 * ad or, when the scene's pos id is listed in ads.nofill, calls onError.
 */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

/**
 * Stand-in for the KS ad SDK's load manager: a slot has an ad unless its id is in the ads.nofill setting,
 * in which case the listener hears onError with KS's no-ad code. Answers are posted on the main looper.
 */
public class KsLoadManager {
    static final int NO_AD = 40003;

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        StandIn.post(() -> {
            if (noAd(scene)) {
                listener.onError(NO_AD, "no ad for " + scene.getPosId());
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        StandIn.post(() -> {
            if (noAd(scene)) {
                listener.onError(NO_AD, "no ad for " + scene.getPosId());
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (noAd(scene)) {
                listener.onError(NO_AD, "no ad for " + scene.getPosId());
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    private static boolean noAd(KsScene scene) {
        return StandIn.noFill(String.valueOf(scene.getPosId()));
    }
}
