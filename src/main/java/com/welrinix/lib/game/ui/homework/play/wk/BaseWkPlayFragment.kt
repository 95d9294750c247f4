/*
 * Shows the host's wk options in a ViewPager, with one page per option. When the view is created,
 * every option is reset and pages are built on demand with previous, next and answer callbacks.
 * The first answer on a page is locked in. A right answer on any page but the last starts a
 * two-second timer that moves to the next page. Going next from the last page calls the host's
 * submit. A single disposable holds the pending timer, and it is disposed on each page move and on
 * view destruction, so at most one advance is pending.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.welrinix.lib.core.base.DataBindingFragment
import com.welrinix.lib.core.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.BindingVariables
import com.welrinix.lib.game.GameLayouts
import com.welrinix.lib.game.bean.WkOptionBean
import com.welrinix.lib.game.databinding.ViewPagerBinding
import com.welrinix.lib.game.databinding.WkAnswerWithQuestionBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

abstract class BaseWkPlayFragment : DataBindingFragment<ViewPagerBinding>() {

    /**
     * The host is created lazily on first use in onViewCreated, when the activity is attached.
     */
    private val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): WkPlayHost

    override fun getLayoutId() = GameLayouts.game_fragment_wk_with_question

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onEach returns the same list after resetting each option, so every re-created view
        // starts unanswered.
        val options = viewModel.options.onEach {
            it.reset()
        }

        bindPager(options)
    }

    private var disposable: Disposable? = null

    private fun disposeTimer() {
        disposable?.dispose()
    }

    override fun onDestroyView() {
        disposeTimer()
        super.onDestroyView()
    }

    private fun onNext() {
        disposeTimer()
        val viewPager = this.binding.viewPager
        val current = viewPager.currentItem
        // For example, with 3 pages, calling next from index 2 submits instead of moving.
        if (current < viewPager.adapter!!.count - 1) {
            viewPager.setCurrentItem(current + 1, false)
        } else {
            viewModel.submit()
        }
    }

    private fun onPrev() {
        disposeTimer()
        val viewPager = this.binding.viewPager
        val current = viewPager.currentItem
        if (current > 0) {
            viewPager.setCurrentItem(current - 1, false)
        }
    }

    /**
     * The timer emits once on the main thread after 2 seconds and calls onNext; errors go to
     * IgnoreErrorConsumer.
     */
    private fun startTimer() {
        disposeTimer()
        disposable = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                        { onNext() },
                        IgnoreErrorConsumer
                )
    }

    private fun answerOption(question: Int, option: WkOptionBean): Boolean {
        // A non-empty mine means the page is already answered. Returning false stops onAnswer from
        // starting the timer again.
        if (option.mine.isNotEmpty()) {
            return false
        }
        // question indexes the shuffled list the page displays, so the stored answer is the option
        // the user saw.
        option.mine = option.shuffledOptions[question]
        return true
    }

    private fun bindPager(options: List<WkOptionBean>) {
        binding.viewPager.adapter = object : PagerAdapter() {

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getCount(): Int = options.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val option = options[position]
                // Non-radio options are reshuffled whenever a page is instantiated. The pager can
                // re-create a page it destroyed, so the order can change when the user returns to
                // it.
                if (!option.isRadioType) {
                    option.shuffledOptions = option.options.shuffled()
                } else {
                    option.shuffledOptions = option.options
                }
                val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(container.context),
                        if (!option.isRadioType) {
                            GameLayouts.game_item_wk_answer_with_question
                        } else {
                            GameLayouts.game_item_wk_answer_without_question
                        }, container, false
                )
                itemBinding.setVariable(BindingVariables.item, option)
                itemBinding.setVariable(BindingVariables.index, position)
                itemBinding.setVariable(BindingVariables.onPrev, ::onPrev)
                itemBinding.setVariable(BindingVariables.onNext, ::onNext)
                // The timer starts only for a first, right answer on a page that is not the last;
                // the last page needs an explicit next to submit.
                itemBinding.setVariable(BindingVariables.onAnswer, { question: Int ->
                    if (answerOption(question, option)) {
                        if (option.isRight && position != options.size -1) {
                            startTimer()
                        }
                    }
                })
                if (itemBinding is WkAnswerWithQuestionBinding) {
                    // Image options get one column per option in a single row, for example 4
                    // options in 4 columns; others get 2 columns.
                    itemBinding.question.layoutManager = GridLayoutManager(container.context,
                            if (option.isImgType) option.options.size else 2)
                    itemBinding.question.adapter = BindingRecyclerAdapter.createWithCallback(
                            option.shuffledOptions,
                            GameLayouts.game_item_wk_question
                    ) {
                        it.setVariable(BindingVariables.option, option)
                    }
                }
                // The root view is added to the container and returned as the page key, which
                // isViewFromObject compares and destroyItem removes.
                container.addView(itemBinding.root)
                return itemBinding.root
            }
        }
    }

    /**
     * This consumer swallows timer errors so they do not reach the global error handler.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
