/*
 * Groups integer game IDs, per-game mode codes and a few display names as nested objects under
 * GameConstant. Each nested object holds one game's ID, and no two objects share an ID. Mode
 * values are only unique within their own object, so the same number means different modes in
 * different games; for example, 1 is HM's no-pronunciation mode but GF's random mode.
 */
package com.welrinix.lib.game.bean.yy.game

/**
 * 各种游戏常量
 */
class GameConstant {
    //通用
    object OTHER {
        /**
         * OTHER uses ID 0, below every other ID here. Its modes start at 0, while every other
         * object's modes start at 1.
         */
        val ID = 0

        val MODE_ERROR_PRACTICE = 0
        val MODE_OVER_FULFIL = 1
        val MODE_LEVEL_UP = 2
        val MODE_LEVEL_DOWN = 3
    }

    object HM {
        val ID = 1

        val MODE_NO_PRONUNCIATION = 1
        val MODE_PRONUNCIATION = 2
    }

    object SQ {
        val ID = 2
    }

    object MG {
        val ID = 4
        val MODE_IMG = 1
        val NAME = "连连看"
    }

    object ST {
        val ID = 5
    }

    object GF {
        val ID = 6

        val MODE_RANDOM = 1
        /**
         * GF's dictation mode is 2, while SF and WQ use 3 for theirs.
         */
        val MODE_DICTATION = 2
        val MODE_CUSTOM = 3
        val NAME = "单词拼写"
    }

    object CL {
        val ID = 7
    }

    object FC {
        val ID = 8
    }

    object RS {
        val ID = 9
    }

    object RC {
        val ID = 10
    }

    object SF {
        val ID = 11
        val MODE_SIMPLE = 1
        val MODE_COMPLEX = 2
        val MODE_DICTATION = 3
        val MODE_CUSTOM = 4   //自定义
    }

    object WQ {
        val ID = 12
        val MODE_WORD = 1
        val MODE_EXPLAIN = 2
        val MODE_DICTATION = 3    //听写
        val MODE_DICTATION_EXPLAIN = 4
    }

    object FS {
        val ID = 13
    }

    object SS {
        val ID = 14
    }

    object TB {
        val ID = 15
    }

    //单词闪卡
    object FLASHCARD {
        val ID = 16
        val MODE_WORD_LEARN = 1  //词语学习
        val MODE_WORD_COPY = 2   //词语默写
        /**
         * Sentence learning is 9 rather than 3, so FLASHCARD's mode codes are not a contiguous
         * range.
         */
        val MODE_SENTENCE_LEARN = 9   //例句学习
        val NAME = "闪卡练习"
    }

    //听写
    object DT {
        val ID = 17

        val NAME = "单词听写"
    }

    object TYLJ {
        val ID = 18
    }

    object FR {
        val ID = 19
    }

    object LR {
        val ID = 20
    }

    object CHYY {
        val ID = 21
    }

    object SP {
        val ID = 22
    }

    object PL {
        val ID = 23
    }

    object OR {
        val ID = 24
    }

    object WK {
        val ID = 25
    }

    object WR {
        val ID = 26
    }
}
