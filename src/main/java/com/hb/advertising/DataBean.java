package com.hb.advertising;

/** One entry of a page message's data.ads: the network, the ad type and the slot id. */
public class DataBean {
    private String provider;
    private int type;
    private String id;

    public DataBean(String provider, int type, String id) {
        this.provider = provider;
        this.type = type;
        this.id = id;
    }

    public String getProvider() {
        return provider;
    }

    public String getId() {
        return id;
    }
}
