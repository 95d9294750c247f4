package com.welrinix.vanthinkstudent.common;

/**
 * Addresses of the web pages the profile page opens.
 */
public final class AppUrls {

    /**
     * A complete address, such as the statistics page of WebUrls.
     */
    public static final int TYPE_FULL = 0;

    private AppUrls() {
    }

    /**
     * Only complete addresses are handed in so far, so url is returned as it is for every type.
     */
    public static String getUrl(int type, String url) {
        return url;
    }
}
