/*
 * Shows the student's saved words as a paged, pull-to-refresh list with a count header, per-word
 * audio playback and a jump into the full word viewer. MyWordPageDataSource loads the pages. Each
 * result rebuilds the adapter's list from the view model's items, with a header string in front.
 * One MutableLiveData holding the playing row's index is shared by every word row, so only one
 * index is current at a time. The latest page bean is kept in a captured variable so the collect
 * click can read its realCount.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean
import com.welrinix.vanthinkstudent.databinding.ActivityWordbookMyWordBinding
import com.welrinix.vanthinkstudent.databinding.ItemWordbookMyWordBinding
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity

class WordbookMyWordActivity : DataBindingActivity<ActivityWordbookMyWordBinding>(), Refresher {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WordbookMyWordActivity::class.java))
        }
    }

    /**
     * Scoped to this activity's view model store and built by its default factory; it holds both
     * the loaded word items and the latest network result.
     */
    private val viewModel: MyWordPageDataSource by ViewModelLazy(
        MyWordPageDataSource::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Backing list for the adapter: a String header at position 0, then the MyWordBean rows. It is
     * refilled in place on every result, so the adapter keeps the same list reference.
     */
    private val items = arrayListOf<Any>()
    private val adapter = MultiTypeBindingAdapter()
    /**
     * Index of the row whose audio is playing, or -1 when none; every word row binding receives
     * this same instance.
     */
    private var selectedPosition = MutableLiveData(-1)

    private fun startAllWordActivity(total: Int, curIndex: Int) {
        AllWordActivity.start(this, total, curIndex)
    }

    override fun refresh() {
        viewModel.refresh()
    }

    override fun getLayoutId() = R.layout.activity_wordbook_my_word

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyLayout.root.setBackgroundColor(resources.getColor(R.color.white))
        // Captured by the collect listener below and replaced on each non-empty result, so clicks
        // read realCount from the most recent page bean; before the first result it is a fresh
        // BasePageBean.
        var list = BasePageBean<MyWordBean>()
        adapter.mapType(String::class.java, R.layout.item_wordbook_my_word_header)
        adapter.mapTypeWithVariables(MyWordBean::class.java, R.layout.item_wordbook_my_word) { myWordBinding: ItemWordbookMyWordBinding ->

            myWordBinding.setCollectListener {
                val total = list.realCount
                // The index is looked up in viewModel.items, which has no header, so the first
                // word gives 0 even though it sits at adapter position 1; a word not found there
                // gives -1.
                val curIndex = viewModel.items.indexOf(it)
                startAllWordActivity(total, curIndex)
            }
            myWordBinding.setIndexLiveData(selectedPosition)
            myWordBinding.setPlayListener { data ->
                AudioPlayer.getInstance().play(data.audio, object : PlayerListenerAdapter() {
                    override fun onError(error: String) {
                        selectedPosition.value = -1
                    }

                    override fun onCompletion(uri: String) {
                        selectedPosition.value = -1
                    }

                    override fun onStart(uri: String) {
                        selectedPosition.value = myWordBinding.index
                    }
                })
            }
            // The lifecycle owner lets the LiveData passed through setIndexLiveData drive this
            // row's layout bindings.
            myWordBinding.setLifecycleOwner(this@WordbookMyWordActivity)

            // Pushes the bound word's current and maximum fluency levels into the progress view.
            myWordBinding.progress.setProgress(myWordBinding.word!!.fluencyLevel, myWordBinding.word!!.maxFluencyLevel)
        }

        adapter.items = items
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(MyWordSpacingDecoration())

        binding.refresh.setLoadEnabled(true)
        binding.refresh.bindRefresh(adapter, viewModel)
        // Starts the first page load as soon as the screen is created.
        viewModel.refresh()

        viewModel.resultLiveData.observeNetView(this, this) {
            it.data?.let { pageBean ->
                if (viewModel.items.isEmpty()) {
                    binding.ivNoWord.visibility = View.VISIBLE
                    items.clear()
                    adapter.notifyDataSetChanged()
                } else {
                    binding.ivNoWord.visibility = View.GONE
                    list = pageBean
                    items.clear()
                    // The header shows the page bean's count, while the collect listener uses
                    // realCount from the same bean.
                    items.add("共${pageBean.count}词，点击单词查看详情")
                    items.addAll(viewModel.items)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun useImmersiveStatusBar() = true

    class MyWordSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
                                    view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item, including the header, gets a 15 dp gap below it.
            outRect.bottom = DensityUtils.dp2px(15)
        }
    }

}
