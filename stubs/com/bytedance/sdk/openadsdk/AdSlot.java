/*
 * Unlike the SDK's AdSlot, this stub drops what setImageAcceptedSize, setUserID, setMediaExtra,
 * setOrientation and setSupportDeepLink are given; only the code id, ad count, reward and express
 * size are kept for the stub loaders.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ (穿山甲) ad SDK's ad request: the slot id, ad count, reward and express view size
 * that the stand-in uses; the other options are accepted and not used.
 */
public class AdSlot {
    private final String codeId;
    private final int adCount;
    private final String rewardName;
    private final int rewardAmount;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        rewardName = builder.rewardName;
        rewardAmount = builder.rewardAmount;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private String rewardName;
        private int rewardAmount;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userID) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
