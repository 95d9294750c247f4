/*
 * Holds a list of word book progress entries and a help text from JSON, and turns each entry's
 * counts into display values. progress and secondaryProgress give integer percentages of three and
 * one out of count, raised to at least 5 once nonzero. wordNumStyle builds a three/one/count label
 * and colors its first two numbers unless the entry is deleted.
 */
package com.welrinix.student.data.model.wordbook

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.util.DensityUtils
import com.google.gson.annotations.SerializedName
import com.welrinix.student.R

class WordbookProgressBean {

    @SerializedName("list")
    var list: MutableList<ProgressBean> = mutableListOf()

    @SerializedName("help")
    var help = ""

    class ProgressBean {

        @SerializedName("count")
        var count: Int = 0

        @SerializedName("three")
        var three: Int = 0

        @SerializedName("one")
        var one:Int = 0

        @SerializedName("learn_now")
        var learnNow: Int = 0

        @SerializedName("is_system")
        var isSystem: Int = 0

        @SerializedName("label_name")
        var labelName: String? = null

        @SerializedName("cover_url")
        var coverUrl: String? = null

        @SerializedName("homework_id")
        var homeworkId: Int = 0

        @SerializedName("is_update")
        var isUpdate: Int = 0

        @SerializedName("is_delete")
        var isDelete:Int = 0

        fun isLearnNow(): Boolean {
            return learnNow == 1
        }

        /**
         * Computes three*100/count in integer math: three=1 and count=40 give 2, which is raised
         * to 5; three=1 and count=200 give 0, which stays 0; count=0 returns 0 before any division
         * happens.
         */
        val progress: Int
            get() {
            //本来就是用1的情况下，1不够5
            return if (count == 0 || three * 100 / count == 0) 0 else if (three * 100 / count >= 5) three * 100 / count else 5
        }

        /**
         * Applies the same rule as progress, but to one instead of three.
         */
        val secondaryProgress : Int
            get() {
                return if (count == 0 || one * 100 / count == 0) 0 else if (one * 100 / count >= 5) one * 100 / count else 5
            }

        val isSystemPush : Boolean
            get() { return isSystem == 1}

        /*获取字符串中间/符号的位置*/
        fun wordNumStyle(): SpannableStringBuilder {

            var title = "$three/$one/$count"

            // The prefix contains no slash, so the indexOf searches below still find the
            // separators between the counts.
            if (isSystemPush) {
                title = "系统推送 $title"
            }
            // 起始位置
            val start = title.indexOf("/")
            val secondStart = start + 1
            val secondStend = title.indexOf("/",secondStart)

            val builder = SpannableStringBuilder(title)
            if(isDelete == 0){ //未删除
                // This span starts at 0, so with the system push prefix it colors the prefix text
                // as well as three; for "3/5/10" the spans are [0,1) and [2,3).
                builder.setSpan(ForegroundColorSpan(DensityUtils.getColorRes(R.color.wordbook_progress_yellow_FFC72F)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(DensityUtils.getColorRes(R.color.wordbook_progress_yellow_FBDD8B)), secondStart, secondStend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }


            return builder
        }


    }
}
