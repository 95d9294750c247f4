/*
 * Groups the game's integer constants: four lifecycle states ordered 0 to 3 so code can compare
 * them numerically, and per-game nested interfaces that each carry an ID and, for some, a display
 * NAME and mode values. All fields are implicitly public static final.
 */
package com.welrinix.lib.game.bean.game;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GameConstant {

    /**
     * 初始状态
     */
    int GAME_STATE_INIT = 0;

    /**
     * 进行中，未完成
     */
    int GAME_STATE_PLAYING = 1;

    /**
     * 完成，未提交
     */
    int GAME_STATE_CAN_SUBMIT = 2;
    /**
     * 已提交
     */
    int GAME_STATE_SUBMITTED = 3;

    /**
     * Source-retained annotation with no members; it is dropped at compile time and carries no
     * values of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    interface HM {
        int ID = 1;

        /**
         * Mode values repeat across interfaces, with 1 a mode in several of them, so a mode only
         * has meaning together with its game's ID.
         */
        int MODE_NO_PRONUNCIATION = 1;
        int MODE_PRONUNCIATION = 2;
    }

    interface OR {
        int ID = 24;
    }

    interface OTHER {
        /**
         * The IDs across these nested interfaces are all distinct, running from 0 to 26 with 3
         * unused, so one ID never maps to two interfaces.
         */
        int ID = 0;

        int MODE_ERROR_PRACTICE = 0;
        int MODE_OVER_FULFIL = 1;
        int MODE_LEVEL_UP = 2;
        int MODE_LEVEL_DOWN = 3;
    }

    interface GF {
        int ID = 6;

        String NAME = "单词拼写";

        int MODE_RANDOM = 1;
        int MODE_DICTATION = 2;
        int MODE_CUSTOM = 3;
    }

    interface GameTypeId {
        /**
         * These type ids are a separate numbering from the game IDs, so WORD shares the value 1
         * with HM.ID.
         */
        int WORD = 1;
        int SENTENCE = 2;
        int ARTICLE = 3;
        int GRAMMAR = 4;
    }

    interface CL {
        int ID = 7;
    }

    interface FC {
        int ID = 8;
    }

    interface ST {
        int ID = 5;
    }

    interface WK {
        int ID = 25;
    }

    interface LR {
        int ID = 20;
    }

    /**
     * 连连看
     */
    interface MG {
        int ID = 4;

        String NAME = "连连看";

        int MODE_IMG = 1;
    }

    interface FR {
        int ID = 19;
    }

    interface TB {
        int ID = 15;
    }

    interface PL {
        int ID = 23;
    }

    interface CHYY {
        int ID = 21;
    }

    interface SS {
        int ID = 14;
    }

    interface DT {
        int ID = 17;

        String NAME = "单词听写";
    }

    interface SF {
        int ID = 11;

        int MODE_SIMPLE = 1;
        int MODE_COMPLEX = 2;
        int MODE_DICTATION = 3;
        int MODE_CUSTOM = 4;
    }

    interface TYLJ {
        int ID = 18;
    }

    interface WR {
        int ID = 26;
    }

    interface SQ {
        int ID = 2;
    }

    interface RS {
        int ID = 9;
    }

    interface SP {
        int ID = 22;
    }

    interface RC {
        int ID = 10;
    }

    interface FS {
        int ID = 13;
    }


    /**
     * Its modes run 1, 2 and 9, so code must not assume mode values are consecutive.
     */
    interface FLASHCARD {
        int ID = 16;

        String NAME = "闪卡练习";

        /**
         * 单词学习
         */
        int MODE_WORD_LEARN = 1;
        /**
         * 单词抄写
         */
        int MODE_WORD_COPY = 2;
        /**
         * 例句学习
         */
        int MODE_SENTENCE_LEARN = 9;
    }

    interface WQ {
        int ID = 12;


        int MODE_WORD = 1;
        int MODE_EXPLAIN = 2;
        int MODE_DICTATION = 3;
        int MODE_DICTATION_EXPLAIN = 4;
    }
}
