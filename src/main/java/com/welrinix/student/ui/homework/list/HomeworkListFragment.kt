/*
 * Shows one paged homework list for a class id and completion filter, backed by
 * HomeworkListViewModel and a pull-to-refresh list. newInstance stores both values under the keys
 * the view model reads. After the view is created, the fragment observes load results to toggle
 * the empty message and binds an adapter over the view model's items. It reloads when the view
 * appears, on resume, and whenever a HomeworkReportEvent arrives on the bus.
 */
package com.welrinix.student.ui.homework.list

import android.os.Bundle
import android.view.View
import app.base.DataBindingFragment
import app.common.Refresher
import app.ext.viewmodel.FragmentDefaultFactoryProvider
import app.ext.viewmodel.FragmentProvider
import app.ext.viewmodel.ViewModelStoreProvider
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.createViewModelLazy
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ItemHomeworkBindingBase
import com.welrinix.vanthinkstudent.databinding.RefreshListBinding
import io.reactivex.disposables.CompositeDisposable

class HomeworkListFragment : DataBindingFragment<RefreshListBinding>(), Refresher {

    companion object {
        private const val classId = "classId"
        private const val degree = "degree"

        /**
         * Keys here must match the names HomeworkListViewModel reads from its saved state, or it
         * falls back to class 0 and an empty filter.
         */
        fun newInstance(classId: Int, degree: String): HomeworkListFragment {
            val fragment = HomeworkListFragment()
            val bundle = Bundle()
            bundle.putInt(this.classId, classId)
            bundle.putString(HomeworkListFragment.degree, degree)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val classId: Int
        get() = arguments?.getInt(Companion.classId, 0) ?: 0

    private val viewModel by createViewModelLazy(
        HomeworkListViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        FragmentDefaultFactoryProvider(this)
    )

    override fun getLayoutId(): Int = R.layout.fragment_homework_list

    private val disposables = CompositeDisposable()

    override fun refresh() {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.resultLiveData.observeNetView(this, this) {
            // The empty text is shown only when the loaded page reports a count of zero; a result
            // without data leaves it unchanged.
            it.data?.let { data ->
                binding.emptyText.visibility = if (data.count == 0) View.VISIBLE else View.GONE
            }
        }
        val adapter = BindingListAdapter.createWithVariables(viewModel.items, R.layout.item_homework) { binding: ItemHomeworkBindingBase ->
            binding.setPosition(classId)
        }
        binding.refresh.bindRefresh(adapter, viewModel)
        disposables.add(RxBus.getInstance().toObservable(HomeworkReportEvent::class.java).subscribe {
            viewModel.refresh()
        })
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }


    override fun onDestroy() {
        // Stops the report-event subscription so it no longer triggers refreshes after the
        // fragment is gone.
        disposables.dispose()
        super.onDestroy()
    }
}
