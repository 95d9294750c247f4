package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName

/**
 * One unit of an AI course (api/aicourse/student/getGroupDetail): its segments, each with the
 * test banks the student plays, and an optional popup to show on entry.
 */
class Ai2ChapterDetailBean {
    @SerializedName("name")
    var name = ""

    @SerializedName("segments")
    var segments: List<Segment> = emptyList()

    @SerializedName("popup")
    val popup: Popup? = null

    class Popup {
        @SerializedName("text")
        var text = ""
    }

    class Segment {
        @SerializedName("id")
        var id = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("icon")
        var icon = ""

        @SerializedName("list")
        var list: List<TestBank> = emptyList()

        class TestBank {
            @SerializedName("id")
            var id = ""

            @SerializedName("game_id")
            var gameId = 0

            // 0 open, 1 locked
            @SerializedName("is_lock")
            var isLock = 0

            @SerializedName("is_dino_scene")
            var isDinoScene = false

            // Line styles drawn above and below the row, set by the screen: 0 none, 1 locked, 2 open.
            var headLine = 0

            var tailLine = 0
        }
    }
}
