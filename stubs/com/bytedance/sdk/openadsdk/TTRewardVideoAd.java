/*
 * In this stub, showing always fires onAdShow, onVideoComplete, a passed onRewardVerify and
 * onAdClose, and never a skip, click or error.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.StandIn;

/**
 * Stand-in for a loaded CSJ reward video: showing it plays it to the end, verifies the reward that the
 * AdSlot carried and closes.
 */
public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        StandIn.showFullScreen("CSJ reward video", () -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName(), 0, "");
            listener.onAdClose();
        });
    }
}
