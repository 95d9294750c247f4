package com.welrinix.lib.game.repository;

/**
 * What the app sets up for lib.game when it starts.
 */
public final class GameRepository {

    private GameRepository() {
    }

    /**
     * The app's API base URL, which lib.game's own clients (ApiConfig.getBaseUrl) use too.
     */
    public static void setBaseUrl(String baseUrl) {
        ApiConfig.setBaseUrl(baseUrl);
    }
}
