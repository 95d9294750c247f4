/*
 * Parses the homework item JSON, submits the finished listening session to HomeworkRepository, and
 * publishes the returned report through the observable report field for data binding. loadReport
 * must run first, because it sets the lateinit itemBean that buildWrongResultsJson, showDetail and
 * startListening read. Both network calls register their Disposable with addDisposable and send
 * failures to showStatusError. shareReport fetches a share award separately and shows it in an
 * AwardDialog.
 */
package com.welrinix.lib.game.ui.listening

import android.content.Context
import androidx.databinding.ObservableField
import app.net.ApiException
import app.net.ResponseCallback
import com.google.gson.Gson
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.lib.core.base.UiEvent
import com.welrinix.lib.core.bean.share.ShareBean
import com.welrinix.lib.core.utils.ResourceUtils
import com.welrinix.lib.core.utils.TimeUtils
import com.welrinix.lib.game.StringIds
import com.welrinix.lib.game.bean.ResultBean
import com.welrinix.lib.game.bean.base.ShareAwardBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.bean.listening.ListeningReportBean
import com.welrinix.lib.game.repository.HomeworkRepository
import com.welrinix.lib.game.widget.dialog.AwardDialog
import io.reactivex.disposables.Disposable

class DailyListeningReportViewModel() : BaseViewModel() {
    val report = ObservableField<ListeningReportBean>()
    private lateinit var itemBean: HomeworkItemBean

    /**
     * Gathers the results from every exercise's game model, keeps only the incorrect ones and
     * serializes them. For example, exercises that yield [correct, wrong] and [wrong] produce a
     * JSON array of two entries, and no wrong answers give "[]".
     */
    private fun buildWrongResultsJson(): String {
        val result = arrayListOf<ResultBean>()
        for (exerciseBean in itemBean.exercises) {
            val response = exerciseBean.gameModel.provideResult()
            result.addAll(response.results)
        }
        val list = arrayListOf<ResultBean>()
        for (bean in result) {
            if (!bean.isCorrect) {
                list.add(bean)
            }
        }
        return Gson().toJson(list)
    }

    fun share(bean: ShareBean) {
        shareContent(bean)
    }

    fun loadReport(result: String?) {
        showLoadingStatus()
        itemBean = Gson().fromJson(result, HomeworkItemBean::class.java)
        // Start and end times use TimeUtils' default format, while the time spent is formatted as
        // HH:mm:ss.
        HomeworkRepository.getInstance().saveListeningReport(
            itemBean.testbank.gameInfo.id,
            itemBean.testbank.id,
            TimeUtils.format(itemBean.homeworkInfo.startTime),
            TimeUtils.format(itemBean.homeworkInfo.endTime),
            TimeUtils.format(itemBean.homeworkInfo.spendTime, "HH:mm:ss"),
            itemBean.homeworkInfo.recordId,
            itemBean.fluency,
            buildWrongResultsJson()
        )
            .subscribe(object : ResponseCallback<ListeningReportBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(bean: ListeningReportBean) {
                    // The share title is replaced with a local string before the report is
                    // published, so the share screen opened later uses it.
                    bean.share.activityTitle =
                        ResourceUtils.getString(StringIds.daily_listening_clock)
                    report.set(bean)
                    showContentStatus()
                }

                override fun handleError(e: ApiException) {
                    showStatusError(e.detail)
                }
            })
    }

    fun startListening() {
        // Nothing is posted until a report has loaded, because a null report skips the run block.
        report.get()?.run {
            val event = UiEvent("listening_report_start_listening")
            event.putExtra("testBankId", itemBean.testbank.id)
            event.putExtra("recordId", recordId)
            // The event carries the ids that the activity casts back to String and Int to reopen
            // the listening screen.
            setEvent(event)
            finishView()
        }
    }

    fun showDetail() {
        postEventWithData("listening_report_show_detail", itemBean)
    }

    fun shareReport(context: Context, share: ShareBean) {
        HomeworkRepository.getInstance().loadShareAward(share).subscribe(object :
            ResponseCallback<ShareAwardBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: ShareAwardBean) {
                // create may return null, and in that case no dialog is shown.
                AwardDialog.create(context, t)?.show()
            }

            override fun handleError(e: ApiException) {
                showStatusError(e.detail)
            }
        })

    }
}
