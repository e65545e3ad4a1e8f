/*
 * In this stub, render() always succeeds with a placeholder view, and setSlideIntervalTime does
 * nothing. Showing an interstitial fires onAdShow then onAdDismiss without any user action.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.StandIn;

/**
 * Stand-in for a loaded CSJ express ad (banner or interstitial): render() answers onRenderSuccess with a
 * placeholder view; showing it as an interstitial runs its life (shown, dismissed).
 */
public class TTNativeExpressAd {
    private final AdSlot adSlot;
    private final String word;
    private final View expressView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot, String word) {
        this.adSlot = adSlot;
        this.word = word;
        expressView = StandIn.placeholder(context, StandIn.CSJ_COLOR, word);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        StandIn.post(() -> listener.onRenderSuccess(expressView,
                adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight()));
    }

    public void showInteractionExpressAd(Activity activity) {
        StandIn.showFullScreen(word, () -> {
            listener.onAdShow(expressView, 0);
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }
}
