/*
 * Shows the class ranking for one test bank within a homework. A podium holds the top three, one
 * list holds everyone ranked below them, and a separate list holds the signed-in student's own
 * entry. The homework, test bank and class ids are read back from the launch intent and passed to
 * TestBankRankViewModel, and each delivery on rankData rebuilds all three views. onCreate
 * registers the observer first and then calls refresh(), which is also the Refresher hook for
 * reloading.
 */
package com.welrinix.student.ui.homework.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.widget.HeadContainerView
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean
import com.welrinix.vanthinkstudent.databinding.HomeBinding

class TestBankRankActivity : DataBindingActivity<HomeBinding>(), Refresher {

    /**
     * start stores the ids under the same keys the property getters read. A key mismatch would
     * quietly fall back to 0 or an empty string.
     */
    companion object Launcher {
        fun start(context: Context, homeworkId: String, testBankId: String, classId: Int) {
            val intent = Intent(context, TestBankRankActivity::class.java)
            intent.putExtra("homeworkId", homeworkId)
            intent.putExtra("testBankId", testBankId)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }

    private val viewModel: TestBankRankViewModel by ViewModelLazy(
        TestBankRankViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Read from the intent on every access; 0 when the extra is absent.
     */
    private val classId: Int
        get() = intent.getIntExtra("classId", 0)

    /**
     * Empty string when the extra is absent, as for testBankId below.
     */
    private val homeworkId: String
        get() = intent.getStringExtra("homeworkId") ?: ""

    private val testBankId: String
        get() = intent.getStringExtra("testBankId") ?: ""

    override fun getLayoutId(): Int = R.layout.activity_test_bank_rank

    override fun refresh() {
        viewModel.getRankList(homeworkId, testBankId, classId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.rankData.observeNetView(this, this) {
            it.data?.run {
                // Only the first ranking class in the returned page is shown.
                val rankList = list[0].rankList

                // The empty hint appears whenever the podium cannot be filled. For example, 2
                // entries make it visible and the third slot shows the placeholder.
                binding.rankEmpty.visibility = if (rankList.size < 3) View.VISIBLE else View.GONE
                val firstList = arrayListOf<TestbankRankingStudentBean>()

                val meList = arrayListOf<TestbankRankingStudentBean>()
                // 0 when no account is signed in
                val myId = AuthStore.getOauthAccount()?.account?.id ?: 0
                // The entry is matched by account id. With nobody signed in, myId is 0, so the me
                // list stays empty unless an entry has id 0.
                val meRank =
                    rankList.firstOrNull { item -> item.accountBean.id == myId }
                meRank?.let { meList.add(it) }

                // The first three entries sit on the podium, so only index 3 onward goes to the
                // main list. With 5 entries, indexes 3 and 4 are listed.
                rankList.forEachIndexed { index, hot ->
                    if (index >= 3) {
                        firstList.add(hot)
                    }
                }

                binding.rv.adapter = BindingListAdapter.create(firstList, R.layout.item_test_bank_rank)
                // The student's own entry shows here even when it also appears on the podium or in
                // the main list.
                binding.rvItem.adapter = BindingListAdapter.create(meList, R.layout.item_test_bank_rank)

                showTopThree(rankList)
            }
        }
        refresh()
    }

    private fun showTopThree(list: List<TestbankRankingStudentBean>) {

        list.getRankItem(0).bind(binding.headContainer, binding.firstName, binding.firstNum)
        list.getRankItem(1).bind(binding.secondHead, binding.secondName, binding.secondNum)
        list.getRankItem(2).bind(binding.thirdHead, binding.thirdName, binding.thirdNum)

    }

    /**
     * Returns null for a null list or an index past the end, such as index 2 on a two-entry list,
     * and bind turns that into a placeholder.
     */
    private fun List<TestbankRankingStudentBean>?.getRankItem(index: Int): TestbankRankingStudentBean? {
        return if (this != null && size > index) this[index] else null
    }


    /**
     * A null entry gets an empty avatar, the placeholder name "虚位以待" and a dash. A real entry gets
     * its avatar, its nickname and its accuracy formatted through R.string.accuracy.
     */
    private fun TestbankRankingStudentBean?.bind(head: HeadContainerView, name: TextView, rate: TextView) {
        if (this == null) {
            head.loadImages("", "")
            name.text = "虚位以待"
            rate.text = "-"
        } else {
            head.setHead(accountBean)
            name.text = accountBean.nickName
            rate.text = getString(R.string.accuracy, accuracy)
        }
    }


    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

}
