/*
 * Supplies the pager's options and the submit action that runs after the last page.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import com.welrinix.lib.game.bean.WkOptionBean

interface WkPlayHost {
    val options: List<WkOptionBean>

    fun submit()
}
