package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's constants that the app names. */
public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
