package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

public class UploadResultItem {
    @c_2("id")
    public int id;
    @c_2("game_id")
    public int gameId;
    @c_2("repeat_count")
    public int repeatCount;
    @c_2("mode")
    public int gameMode;

    /**
     * Parameter order (id, repeatCount, gameId, gameMode) differs from the field order. All are
     * ints, so a mixup compiles.
     */
    public UploadResultItem(int id, int repeatCount, int gameId, int gameMode) {
        this.id = id;
        this.repeatCount = repeatCount;
        this.gameId = gameId;
        this.gameMode = gameMode;
    }
}
