package com.welrinix.lib.game.bean.yy.game.detail

import androidx.databinding.BaseObservable

/**
 * One spoken answer: the address of its uploaded recording and, for the timing report, when the
 * upload started and ended (milliseconds).
 */
class YYOralModel : BaseObservable() {

    var aliStartTime: Long = 0

    var aliResultTime: Long = 0

    var uploadUrl: String? = null

    /**
     * In the report: the sentence spoken, the stars it earned out of totalStar, and whether it is
     * checked for another try.
     */
    var sentence: String? = null

    var getStar: Int = 0

    var totalStar: Int = 0

    var isCheck: Boolean = false
}
