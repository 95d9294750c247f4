/*
 * Lists the papers of one class and opens the matching screen for each paper. The view model is
 * scoped to this fragment and pages through TestPaperRepository. Its result drives the empty
 * placeholder, and its items feed a binding adapter tied to the refresh layout. The list reloads
 * when the view is created, when the host calls refresh(), and on each PaperSubmitEvent posted on
 * RxBus. That subscription is held until onDestroy.
 */
package com.welrinix.student.ui.testpaper

import android.os.Bundle
import android.view.View
import app.common.Refresher
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.createViewModelLazy
import app.ext.viewmodel.observeNetView
import app.base.DataBindingFragment
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.ui.paper.PaperSubmitEvent
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.PaperItemBinding
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.paper.PaperBean
import com.welrinix.vanthinkstudent.databinding.TestPaperFragmentBinding

class TestPaperFragment : DataBindingFragment<TestPaperFragmentBinding>(), Refresher {
    private val viewModel by createViewModelLazy(
        PaperPageViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Read from the same arguments that newInstance writes. It is 0 when arguments are missing.
     */
    private val classId get() = arguments?.getInt("classId", 0) ?: 0

    override fun getLayoutId(): Int = R.layout.test_paper_fragment

    override fun refresh() {
        viewModel.refresh()
    }

    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resultLiveData.observeNetView(this, this) {
            it.data?.let {
                // A null payload leaves the placeholder as it was. A count of 0 shows it, and any
                // other count hides it.
                binding.testPaperEmpty.visibility = if (it.count == 0) View.VISIBLE else View.GONE
            }
        }

        val adapter = BindingListAdapter.factory.createWithVariables<Any, PaperItemBinding>(
            viewModel.items,
            R.layout.item_test_paper
        ) {
            it.setListener {
                // Only isAnswered == 1 opens the rank screen, with this class id. Any other value
                // opens the prepare screen.
                if (it.isAnswered == 1) {
                    TestPaperRankActivity.start(requireContext(), it.id, classId)
                } else
                    PaperPrepareActivity.start(requireContext(), it.id)
            }
        }
        binding.refresh.bindRefresh(adapter, viewModel)

        disposables.add(
            RxBus.getInstance()
                .toObservable(PaperSubmitEvent::class.java)
                .subscribe {
                    viewModel.refresh()
                }
        )
        viewModel.refresh()
    }

    companion object {
        /**
         * Writes the classId and degree keys that this fragment and PaperPageViewModel read back.
         */
        fun newInstance(classId: Int, degree: String) = TestPaperFragment().apply {
            arguments = Bundle().apply {
                putInt("classId", classId)
                putString("degree", degree)
            }
        }
    }
}
