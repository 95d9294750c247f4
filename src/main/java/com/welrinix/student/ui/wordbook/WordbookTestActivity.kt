/*
 * Runs the word test setup screen. WordbookTestViewModel loads the entry data. When it arrives,
 * the screen binds it to the layout, fills a three-column grid with question-count choices and
 * wires the title to move on. Every grid item shares selectedNum, so a tap on one item updates the
 * text that all items show. What the title tap does depends on the loaded state.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ItemWordbookTestSettingBinding
import com.welrinix.vanthinkstudent.databinding.WordbookTestPreviewBinding

class WordbookTestActivity
    : DataBindingActivity<WordbookTestPreviewBinding>(), Refresher {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WordbookTestActivity::class.java))
        }
    }

    private val viewModel by ViewModelLazy(
        WordbookTestViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    override fun getLayoutId(): Int = R.layout.activity_wordbook_word_test

    override fun useImmersiveStatusBar(): Boolean = true

    // Taken from the first game mode when the entry data arrives. It is passed on as the type only
    // when the state is 3.
    private var gameModeCode: String = ""

    // Holds the chosen question count as text and starts at "50". Items read it through
    // setLiveText and write it through their callback.
    private val selectedNum: MutableLiveData<String> = MutableLiveData()

    // Runs the entry load again. The observer from onCreate handles the new result and rebuilds
    // the adapter.
    override fun refresh() {
        viewModel.wordTestEnter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedNum.value = "50"
        binding.includedFooter.title.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.rvWordTestSetting.layoutManager = object : GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            // Vertical scrolling is turned off, so the choice grid never scrolls by itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The load starts before the observer is attached, which is fine because LiveData hands
        // its latest value to an observer when it becomes active.
        viewModel.wordTestEnter()
        viewModel.previewLiveData.observeNetView(this, this) {
            it.data?.let { test ->
                binding.setWordbookTestPreview(test)
                test.data?.let { preview ->
                    gameModeCode = preview.gameModeWithGameList[0].code!!
                    binding.rvWordTestSetting.adapter = BindingListAdapter.createWithVariables(
                        test.data?.numArr!!,
                        R.layout.item_wordbook_test_setting
                    ) { wordTestSetting: ItemWordbookTestSettingBinding ->
                        wordTestSetting.setLiveText(selectedNum)
                        // The callback gets the tapped item's index. For example, with numArr
                        // ["20","50","100"] and a tap on index 2, selectedNum becomes "100" and
                        // every item bound to it updates.
                        wordTestSetting.setCallback { index ->
                            selectedNum.value = test.data?.numArr!![index]
                        }
                        // Item bindings need a lifecycle owner to observe selectedNum. Without it,
                        // the highlighted text would not follow the selection.
                        wordTestSetting.lifecycleOwner = this@WordbookTestActivity
                    }
                }
                binding.tvTitle.setOnClickListener {
                    // State 2 opens the preview with no count or type. State 3 passes the chosen
                    // count and game mode. Any other state only closes the screen, and every
                    // branch finishes this one.
                    when (test.state) {
                        2 -> {
                            WordbookTestPreviewActivity.start(this)
                            finish()
                        }
                        3 -> {
                            WordbookTestPreviewActivity.startWithNumAndType(this, selectedNum.value, gameModeCode)
                            finish()
                        }
                        else -> finish()
                    }
                }
            }
        }
    }

}
