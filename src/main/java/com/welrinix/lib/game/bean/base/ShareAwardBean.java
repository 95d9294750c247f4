package com.welrinix.lib.game.bean.base;

/**
 * Coins, scores and stars a share or a finished exercise earns.
 */
public class ShareAwardBean {

    public int coins;

    public int scores;

    public int stars;

    public ShareAwardBean(int coins, int scores, int stars) {
        this.coins = coins;
        this.scores = scores;
        this.stars = stars;
    }
}
