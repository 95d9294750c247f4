package com.welrinix.lib.game.bean.yy.game

/**
 * The exercises of one YY (dino) game as the server sends them.
 */
class YYExerciseListBean
