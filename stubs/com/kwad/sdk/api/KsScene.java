package com.kwad.sdk.api;

/** Stand-in for the KS ad SDK's request: the slot (position) id and the display options it is given. */
public class KsScene {
    private final long posId;
    private final boolean needShowMiniWindow;
    private final int screenOrientation;

    private KsScene(Builder builder) {
        posId = builder.posId;
        needShowMiniWindow = builder.needShowMiniWindow;
        screenOrientation = builder.screenOrientation;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;
        private boolean needShowMiniWindow;
        private int screenOrientation;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder needShowMiniWindow(boolean needShowMiniWindow) {
            this.needShowMiniWindow = needShowMiniWindow;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
