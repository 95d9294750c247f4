/*
 * Bundles four values for starting a homework game: a test bank id, a game id, a record id and
 * whether cached homework data should be removed.
 */
package com.welrinix.lib.game.bean.homework;

public class HomeworkPlayParameter {

    public String testBankId;
    public int gameId;
    public int recordId;
    /**
     * 是否需要删除缓存
     */
    public boolean deleteHomeWorkCache;

    /**
     * Each argument is copied into the public field of the same name; nothing is checked, so a
     * null testBankId stays null.
     */
    public HomeworkPlayParameter(String testBankId, int gameId, int recordId, boolean deleteHomeWorkCache) {
        this.testBankId = testBankId;
        this.gameId = gameId;
        this.recordId = recordId;
        this.deleteHomeWorkCache = deleteHomeWorkCache;
    }
}
