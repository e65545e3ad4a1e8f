package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.StandIn;

/**
 * Stand-in for the GDT banner view: loadAD fills it with a placeholder and answers onADReceive and
 * onADExposure, or onNoAD when the slot id is in ads.nofill.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.noFill(posId)) {
                listener.onNoAD(new AdError(AdError.NO_AD, "no ad for " + posId));
                return;
            }
            removeAllViews();
            addView(StandIn.placeholder(getContext(), StandIn.GDT_COLOR, "GDT banner ad"));
            listener.onADReceive();
            listener.onADExposure();
        });
    }
}
