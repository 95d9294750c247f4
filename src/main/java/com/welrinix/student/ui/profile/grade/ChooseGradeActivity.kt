/*
 * Lets the user pick a grade from a list loaded by the view model, then confirm or cancel that
 * choice and move on to the next screen. onCreate sets up the observers. labels fills the list,
 * and wordbookHome keeps the home bean for later routing. verifyResult shows the success panel
 * over a mask, while checkResult and cancelResult show a loading dialog and then close the task
 * and route on success. The flags checkedState and openArrangement are shared by these observers
 * and the click handlers, and they decide which path runs.
 */
package com.welrinix.student.ui.profile.grade

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.network.ErrorHandler
import app.network.VTResult
import com.welrinix.student.R
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.ui.wordbook.WordbookArrangementActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.vanthinkstudent.databinding.ActivityChooseGradeBinding
import com.welrinix.vanthinkstudent.databinding.ItemChooseGradeBinding
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class ChooseGradeActivity : DataBindingActivity<ActivityChooseGradeBinding>(), Refresher {

    companion object Launcher {

        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseGradeActivity::class.java))
        }
    }

    /**
     * Scoped to this activity's view model store, so every observer and click handler here works
     * with the same instance.
     */
    private val viewModel by ViewModelLazy(
        ChooseGradeViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Holds the loading dialog currently shown, so each later result can dismiss it first.
     */
    private var dialog: Dialog? = null
    /**
     * Set only by the wordbookHome observer; readers check isInitialized, so a missing answer
     * skips routing instead of throwing.
     */
    private lateinit var mHomeBean: WordbookHomeBean
    /**
     * Becomes true only when verifyResult reports neither a teacher assignment nor an earlier
     * textbook choice, and it switches the success paths of both check and cancel.
     */
    private var openArrangement = false
    //0 未操作 1 操作中
    private var checkedState: Int = 0

    /**
     * Resets the click state and repeats the two requests onCreate issues.
     */
    override fun refresh() {
        checkedState = 0
        viewModel.getData()
        viewModel.getWordHomePage()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_grade
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rv.addItemDecoration(DividerItemDecoration(this))
        // Each answer replaces the adapter; an answer with null data keeps the current list.
        viewModel.labels.observeNetView(this, this) {
            val list = it.data ?: return@observeNetView
            binding.rv.adapter = BindingListAdapter.createWithVariables(list, R.layout.item_choose_grade) { itemDataBinding: ItemChooseGradeBinding ->
                itemDataBinding.setGrade(viewModel)
                itemDataBinding.root.setOnClickListener {
                    // Marking the click as in progress makes the cancelResult success below do
                    // nothing, because the item tap also calls cancelCheckGrade before
                    // chooseGrade.
                    checkedState = 1
                    viewModel.apply {
                        cancelCheckGrade(itemDataBinding.item!!.id, itemDataBinding.item!!.name)
                        chooseGrade(itemDataBinding.item!!)
                    }
                }
            }
        }

        viewModel.wordbookHome.observeNetView(this, this) {
            mHomeBean = it.data ?: return@observeNetView
        }

        viewModel.checkResult.observe(this) {
            it ?: return@observe
            // Runs on every emission, including loading, so at most one loading dialog from this
            // screen stays visible.
            dialog?.dismiss()
            if (handleError(this, it)) return@observe
            when {
                it.isLoading() -> {
                    dialog = LoadingDialog(this)
                        .apply { show() }
                }
                it.isSuccess() -> {
                    // finishAffinity closes this task first; then either the arrangement screen
                    // opens or the home bean's route does.
                    if (openArrangement) {
                        finishAffinity()
                        WordbookArrangementActivity.start(this)
                    } else {
                        finishAffinity()
                        if (::mHomeBean.isInitialized) {
                            RouteNavigator.handleRoute(this,mHomeBean.icon[4])
                        }
                    }
                    binding.rv.adapter?.notifyDataSetChanged()
                }
                else -> {
                    showToast(it.message.orEmpty())
                }
            }
        }

        viewModel.cancelResult.observe(this) {
            it ?: return@observe
            dialog?.dismiss()
            if (handleError(this, it)) return@observe
            when {
                it.isLoading() -> {
                    dialog = LoadingDialog(this)
                        .apply { show() }
                }
                it.isSuccess() -> {
                    // Only a cancel started from the success panel, or after onResume or refresh
                    // reset the state, closes the screen here.
                    if (checkedState == 0) {
                        if (openArrangement) {
                            finishAffinity()
                            // The fifth icon of the home bean must be a RouteBean; without the
                            // wordbookHome answer no route opens.
                            if (::mHomeBean.isInitialized) {
                                RouteNavigator.handleRoute(this,mHomeBean.icon[4])
                            }
                        } else {
                            finishAffinity()
                        }
                        binding.rv.adapter?.notifyDataSetChanged()
                    }
                }
                else -> {
                    showToast(it.message.orEmpty())
                }
            }
        }

        viewModel.verifyResult.observe(this) { it ->
            it ?: return@observe
            if (handleError(this, it)) return@observe
            // hasTeachwr 1 wins; hasTeachwr 0 with hasSelf 1 gives the textbook hint; any other
            // pair, such as 0 and 0, relabels both buttons and sets openArrangement.
            it.data?.let { bean ->
                if (bean.hasTeachwr == 1) {
                    binding.successHint.text = "你的老师也给你布置了单词，系统将先给你推送老师布置的，背完后，再推送你自己挑选的哦～"
                } else if (bean.hasTeachwr == 0 && bean.hasSelf == 1) {
                    binding.successHint.text = "你之前按照教材选过词书，系统将先给你推送教材词书，背完后，再推送按年级选的词书哦～"
                } else {
                    openArrangement = true
                    binding.cancel.text = "直接背单词"
                    binding.toWord.text = "去选教材"
                    binding.successHint.text = "你已成功选择年级，系统将按照年级给你推送系统词书，" +
                            "若你希望更精准的背单词，建议按照教材选择词书。"
                }
                // Panel and mask appear together, and the mask takes clicks meant for the list.
                binding.successDialog.visibility = View.VISIBLE
                binding.masking.visibility = View.VISIBLE
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }

        binding.cancel.setOnClickListener {
            checkedState = 0
            binding.successDialog.visibility = View.GONE
            binding.masking.visibility = View.GONE
            // Requires gradeId and gradeName to hold values, since both are read with !!.
            viewModel.cancelCheckGrade(viewModel.gradeId.value!!, viewModel.gradeName.value!!)
        }
        binding.toWord.setOnClickListener {
            checkedState = 0
            // Confirms the chosen grade; checkResult then routes according to openArrangement.
            viewModel.checkGrade(viewModel.gradeId.value!!, viewModel.gradeName.value!!)
        }
        binding.masking.setOnClickListener(NoOpClickListener)

        viewModel.getData()
        viewModel.getWordHomePage()
    }

    // Returns true when the result was an error that has already been handled.
    private fun handleError(owner: LifecycleOwner, result: VTResult<*>): Boolean {
        // Takes the context from an activity or fragment owner; any other owner gives null, and
        // the result counts as unhandled.
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            else -> null
        }
        return context != null && ErrorHandler.handleError(context, result)
    }

    override fun onDestroy() {
        // Dismisses a loading dialog that is still showing so it doesn't outlive the activity.
        dialog?.dismiss()
        super.onDestroy()
        binding.masking.visibility = View.GONE
        binding.successDialog.visibility = View.GONE
    }

    override fun onResume() {
        // Returning to the screen resets the click state and hides the panel and mask, so an
        // earlier choice's panel isn't shown again.
        checkedState = 0
        super.onResume()
        binding.masking.visibility = View.GONE
        binding.successDialog.visibility = View.GONE
    }

    // Consumes clicks on the mask so they don't reach the views below it.
    private object NoOpClickListener : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View?) {

        }

    }
}
