package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.StandIn;

/**
 * Stand-in for a KS splash ad: its fragment shows a placeholder and, once its view is there, runs the
 * ad's life (show start, show end) on the listener.
 */
public class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.listener = listener;
        return fragment;
    }

    public static class SplashFragment extends Fragment {
        private SplashScreenAdInteractionListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return StandIn.placeholder(inflater.getContext(), StandIn.KS_COLOR, "KS splash ad");
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            StandIn.post(() -> {
                listener.onAdShowStart();
                listener.onAdShowEnd();
            });
        }
    }
}
