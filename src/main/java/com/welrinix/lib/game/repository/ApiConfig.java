package com.welrinix.lib.game.repository;

/**
 * The server lib.game's own clients talk to; the app hands it in at start through
 * GameRepository.setBaseUrl.
 */
public final class ApiConfig {

    private static String baseUrl;

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
