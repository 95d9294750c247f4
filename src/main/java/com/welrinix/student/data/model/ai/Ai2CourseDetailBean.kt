/*
 * Holds a course detail response as Gson maps it from JSON. The top-level course fields lead to a
 * list of nodes, and each node carries its own groups and photos with per-item progress flags.
 * Every field has an initial value, so a key that is absent from the JSON leaves that value in
 * place. Progress is read through the isStart and isFinish helpers, which test a nested Status
 * object for the value 1. RouteBean values appear at course, node, group and photo level and are
 * only stored here.
 */
package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class Ai2CourseDetailBean {
    @SerializedName("id")
    var id = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("course_name")
    var courseName = ""

    /**
     * video and images are nullable and stay null when their keys are absent, while nodes starts
     * as an empty mutable list so callers can iterate or add to it without a null check.
     */
    @SerializedName("video")
    var video: List<Video>? = null

    @SerializedName("introduction")
    var introduction = ""

    @SerializedName("images")
    var images: List<Image>? = null

    @SerializedName("nodes")
    var nodes: MutableList<Node> = mutableListOf()

    @SerializedName("route")
    var route: RouteBean? = null

    //是否展示陪学按钮, 1 是 2 否
    @SerializedName("show_chat")
    var showChat: Int = 0

    //开通AI  陪学 参数
    @SerializedName("try_it_now")
    var tryItNow: TryLearn? = null

    class Video {
        @SerializedName("url")
        var url = ""

        @SerializedName("cover")
        var cover = ""
    }

    class Image {
        @SerializedName("url")
        var url = ""

        @SerializedName("width")
        var width = 0

        @SerializedName("height")
        var height = 0
    }

    class TryLearn {
        @SerializedName("group_id")
        var groupId = ""

        @SerializedName("node_name")
        var nodeName = ""
    }

    /**
     * One node of the course; its groups and photos are parallel lists whose entries share most
     * fields, but each list type keeps its own Status class.
     */
    class Node {
        @SerializedName("id")
        var id = ""

        @SerializedName("name")
        var name = ""

        //1是 2否
        @SerializedName("try_learn")
        var tryLearn: Int = 0

        /**
         * Starts empty, so a node without "groups" yields no entries rather than null.
         */
        @SerializedName("groups")
        var groups: MutableList<Group> = mutableListOf()

        @SerializedName("route")
        var route: RouteBean? = null

        @SerializedName("report")
        var report: RouteBean? = null//该亭学习报告

        @SerializedName("notice")
        var notice: MessageBean? = null//该亭通知

        @SerializedName("photos")
        var photos: MutableList<Photo> = mutableListOf()

        @SerializedName("chat")
        var chat: RouteBean? = null //陪学 params

        class Group {
            @SerializedName("id")
            var id = ""

            @SerializedName("name")
            var name = ""

            @SerializedName("node_name")
            var nodeName = ""

            @SerializedName("children_num")
            var childrenNum = 0

            @SerializedName("hint")
            var hint = ""

            @SerializedName("route")
            var route: RouteBean? = null

            @SerializedName("notice")
            var notice: MessageBean? = null

            /**
             * Starts as a fresh Status with every flag at 0, so isStart and isFinish return false
             * until the JSON supplies 1.
             */
            @SerializedName("status")
            var status = Status()

            /**
             * Unlike the fields above, these two carry no SerializedName annotation.
             */
            var headLine: Int = 2
            var tailLine: Int = 2

            /**
             * True only when is_done is exactly 1; the default 0 and any other value give false.
             */
            fun isFinish(): Boolean {
                return status.isDone == 1
            }

            fun isStart(): Boolean {
                return status.isStart == 1
            }

            /**
             * The helpers compare isStart and isDone with 1; isLearning is stored with the same 0
             * default.
             */
            class Status {
                //已开始
                @SerializedName("is_start")
                var isStart = 0

                //已完成
                @SerializedName("is_done")
                var isDone = 0

                //正在学习
                @SerializedName("is_learning")
                var isLearning = 0
            }
        }

        class Photo {
            @SerializedName("id")
            var id = ""

            @SerializedName("name")
            var name = ""

            @SerializedName("node_name")
            var nodeName = ""

            @SerializedName("children_num")
            var childrenNum = 0

            @SerializedName("hint")
            var hint = ""

            @SerializedName("route")
            var route: RouteBean? = null

            @SerializedName("notice")
            var notice: MessageBean? = null

            @SerializedName("jaldera_id")
            var jalderaId: Int = 0

            @SerializedName("is_lock")//是否锁住 0否 1是
            var isLock = 0

            /**
             * Gives this photo its own Status, separate from Group.Status, with every flag
             * starting at 0.
             */
            @SerializedName("status")
            var status = Status()

            @SerializedName("chat")
            var chat: RouteBean? = null //陪学 params

            var headLine: Int = 2
            var tailLine: Int = 2

            /**
             * Same test as Group.isFinish, applied to this photo's own Status.
             */
            fun isFinish(): Boolean {
                return status.isDone == 1
            }

            fun isStart(): Boolean {
                return status.isStart == 1
            }

            class Status {
                //已开始
                @SerializedName("is_start")
                var isStart = 0

                //已完成
                @SerializedName("is_done")
                var isDone = 0

                //正在学习
                @SerializedName("is_learning")
                var isLearning = 0
            }
        }
    }
}
