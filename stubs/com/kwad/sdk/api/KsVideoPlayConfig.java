package com.kwad.sdk.api;

/** Stand-in for the KS ad SDK's video play options: accepted and not used. */
public class KsVideoPlayConfig {

    public static class Builder {

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
