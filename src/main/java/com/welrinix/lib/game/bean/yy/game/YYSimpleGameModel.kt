package com.welrinix.lib.game.bean.yy.game

/**
 * A game model that stands alone: its model list is itself, where a YYComplexGameModel lists its
 * parts.
 */
abstract class YYSimpleGameModel : YYBaseGameModel() {

    override fun getModelList(): List<YYSimpleGameModel> = listOf(this)
}
