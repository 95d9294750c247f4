/*
 * Shows the book lists in a refreshable RecyclerView. The fragment asks LibraryViewModel to load
 * whenever it resumes or a refresh is triggered. It observes libraryLiveData and puts each
 * delivered list into a MultiTypeAdapter, where BookListItemBinder draws the BaseBookListBean
 * rows. Tapping "more" on a row opens MyReadActivity for that row's label.
 */
package com.welrinix.student.ui.library.home

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.lifecycle.attach
import app.lifecycle.observeResult
import app.lifecycle.viewModels
import app.refresh.Refreshable
import app.util.dp2px
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.library.BaseBookListBean
import com.welrinix.vanthinkstudent.databinding.ActivityAi2MyBinding
import com.welrinix.vanthinkstudent.ui.library.BookListItemBinder
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity
import me.drakeet.multitype.MultiTypeAdapter

class LibraryFragment : BaseFragment<ActivityAi2MyBinding>(), Refreshable,
    BookListItemBinder.OnMoreClickListener {

    companion object {
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    private val viewModel: LibraryViewModel by viewModels()

    private val adapter = MultiTypeAdapter()

    /**
     * Runs on every resume, the first one included, with showLoading false, so no loading result
     * is posted before the data arrives.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadLibrary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attach(viewModel)
        // The binder gets this fragment as its OnMoreClickListener, so row taps reach onMoreClick.
        adapter.register(BaseBookListBean::class.java, BookListItemBinder(this))
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(TopOffsetDecoration())
        viewModel.libraryLiveData.observeResult(this, this) {
            // Only a success or an error stops the spinner; any other status leaves it running.
            if (it.isSuccess || it.isError) {
                binding.refreshLayout.isRefreshing = false
            }
            it.data?.let { bookList ->
                adapter.setItems(bookList)
                adapter.notifyDataSetChanged()
            }
        }
        binding.refreshLayout.setRefreshingListener {
            viewModel.loadLibrary()
        }
    }

    override fun onRefresh() {
        // Passes true, so observers get a loading result before the request finishes.
        viewModel.loadLibrary(true)
    }

    override fun onMoreClick(item: BaseBookListBean) {
        MyReadActivity.startWithLabel(context, item.labelId, item.labelName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_library
    }

    class TopOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item, the first included, gets a 10 dp top gap and no side or bottom offset.
            outRect.set(0, 10.dp2px(), 0, 0)
        }
    }
}
