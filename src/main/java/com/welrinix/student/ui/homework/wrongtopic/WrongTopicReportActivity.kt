/*
 * Shows the result of a practice paper, which arrives as a JSON string in the launching intent. It
 * displays the accuracy, the wrong and right counts, the time spent, a proficiency list and share
 * buttons, and sets up a practice button. When the report can continue, the button returns
 * RESULT_OK to the caller. Otherwise it only finishes, with a label chosen by the "type" extra. A
 * WrongTopicTrajectoryHelper event is posted on the bus during creation.
 */
package com.welrinix.student.ui.homework.wrongtopic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import app.base.DataBindingActivity
import app.ext.viewmodel.fromJson
import app.ext.viewmodel.toJson
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.bean.paper.PaperReportBean
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.share.ShareBean
import com.welrinix.vanthinkstudent.databinding.ActivityWrongTopicReportBinding

class WrongTopicReportActivity : DataBindingActivity<ActivityWrongTopicReportBinding>() {

    companion object {
        /**
         * Launches for a result so the caller can tell a request to continue from a plain finish.
         */
        fun start(activity: Activity, report: PaperReportBean, requestCode: Int, type: String) {
            val intent = Intent(activity, WrongTopicReportActivity::class.java)
            intent.putExtra("report", report.toJson())
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId() = R.layout.activity_wrong_topic_report

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reportJson = intent.getStringExtra("report")
        // The `!!` throws if the activity is opened without the "report" extra that start
        // supplies.
        val report = reportJson!!.fromJson(PaperReportBean::class.java)
        val str = SpannableString("${report.accuracy}%")
        // Both spans cover the whole string, so an accuracy of 85 shows "85%" at double size in
        // the theme color, after any text the view already holds.
        str.setSpan(RelativeSizeSpan(2.0f), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.themeColor)), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.practiceResult.append(str)
        binding.mistakeSum.text = "${report.wrongCount}"
        binding.answerNum.text = "${report.rightCount}"
        binding.practiceTime.text = report.spendTime

        binding.proficiencyRv.adapter = BindingListAdapter.create(report.sheetList, R.layout.item_wrong_topic_report_proficiency)

        // Convert the report's share data into the app's share bean via JSON
        val binShareBean = report.shareBean
        val shareBean: ShareBean = binShareBean.toJson().fromJson(ShareBean::class.java)

        // All four share views open the same share, using the bean built once above.
        binding.shareFriend.setOnClickListener {

            showShare(shareBean)
        }

        binding.shareFriendText.setOnClickListener {

            showShare(shareBean)
        }

        binding.shareGroup.setOnClickListener {

            showShare(shareBean)
        }

        binding.shareGroupText.setOnClickListener {

            showShare(shareBean)
        }

        RxBus.getInstance().post(WrongTopicTrajectoryHelper())

        if (report.canContinue()) {
            binding.practice.text = "继续练习"
            binding.practice.setOnClickListener {
                val data = Intent()
                // The result carries no extras, so only the RESULT_OK code marks a wish to
                // continue.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        } else {
            // The "ai" type changes only the label, and the click below still just finishes.
            if (intent.getStringExtra("type") == "ai") {
                binding.practice.text = "返回错题集"
            } else {
                binding.practice.text = "完成练习"
            }
            binding.practice.setOnClickListener {
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                finish()
            }
        }
    }

}
