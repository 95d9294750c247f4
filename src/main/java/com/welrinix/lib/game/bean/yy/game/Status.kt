package com.welrinix.lib.game.bean.yy.game

/**
 * Models start at INIT. isRight and isError read RIGHT and ERROR.
 */
enum class Status {
    INIT, //初始化
    PLAYING,
    RIGHT, //正确
    ERROR; //错误
}
