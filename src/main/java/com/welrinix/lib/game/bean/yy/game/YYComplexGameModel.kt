/*
 * Builds a game out of the children returned by getModelList(). init initialises each child, and
 * the audio lists are joined in list order. The game counts as finished only when every child is
 * finished, which an empty list also satisfies.
 */
package com.welrinix.lib.game.bean.yy.game

abstract class YYComplexGameModel : YYBaseGameModel() {

    override fun init() {
        getModelList().forEach {
            it.init()
        }
    }

    override fun getAudioList(): List<String> {
        var list = mutableListOf<String>()
        getModelList().forEach {
            list.addAll(it.getAudioList())
        }
        return list
    }

    override fun isFinish(): Boolean {
        getModelList().forEach {
            if (!it.isFinish()) return false
        }
        return true
    }
}
