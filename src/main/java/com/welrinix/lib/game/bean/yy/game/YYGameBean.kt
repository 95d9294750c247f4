package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

/**
 * The "game" a model belongs to; mode tells the variants of one game apart (see GameConstant).
 */
class YYGameBean {

    @SerializedName("mode")
    var mode: Int = 0
}
