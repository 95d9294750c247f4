package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.TestbankBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean

/**
 * The exercises of one YY (dino) game as the server sends them.
 */
class YYExerciseListBean {

    @SerializedName("testbank")
    var testbank: TestbankBean? = null

    @SerializedName("homeworkInfo")
    var homeworkInfo: HomeworkItemBean.HomeworkInfo? = null

    @SerializedName("exercises")
    var exercises: List<YYExerciseBean>? = null
}
