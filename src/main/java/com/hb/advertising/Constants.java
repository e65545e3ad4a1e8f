package com.hb.advertising;

/**
 * App ids and keys of the ad networks and of Umeng. These are placeholders: put the ids that each
 * network's console gives for this app here.
 */
public class Constants {
    public static final String KS_APP_ID = "90009";
    public static final String CSJ_APP_ID = "5001121";
    public static final String GDT_APP_ID = "1101152570";
    public static final String UM_APP_KEY = "5f2a1b3c4d5e6f7a8b9c0d1e";
}
