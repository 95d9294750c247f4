/*
 * Shows a preview of the exercises for a given count and type, then starts the play screen with
 * the same values. The count and type arrive as the intent extras "key_num" and "key_type". They
 * are read again for loading, for refreshing and for starting play, so all three always use the
 * same pair. Exercises sit in a two-column grid, and tapping one plays its audio. canStart makes
 * repeated taps on the start button launch play only once.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayActivity
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ContentListBinding
import com.welrinix.vanthinkstudent.databinding.ExerciseItemBinding
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter

class WordbookTestPreviewActivity
    : DataBindingActivity<ContentListBinding>(), Refresher {

    companion object {
        fun start(context: Context) {
            // Both extras are stored as null, so getStringExtra returns null.
            // WordbookTestPreviewViewModel then sends empty strings to the repository.
            startWithNumAndType(context, num = null, type = null)
        }


        fun startWithNumAndType(context: Context, num: String?, type: String?) {
            val intent = Intent(context, WordbookTestPreviewActivity::class.java)
            intent.putExtra("key_num", num)
            intent.putExtra("key_type", type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wordbook_test_preview

    override fun useImmersiveStatusBar(): Boolean = true

    private val viewModel: WordbookTestPreviewViewModel by ViewModelLazy(
        WordbookTestPreviewViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    // Cleared by the first start tap. It is set back to true in onResume and in onDestroy.
    private var canStart = true

    override fun refresh() {
        viewModel.getWordTestList(intent.getStringExtra("key_num"), intent.getStringExtra("key_type"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includedFooter.title.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.btnStart.setOnClickListener {
            // The flag is checked and cleared before launching. A second tap that arrives before
            // finish takes effect therefore does nothing.
            if (canStart) {
                canStart = false
                // Forwards the same extras this screen received. Null values reach the play screen
                // unchanged.
                WordbookTestPlayActivity.start(this, intent.getStringExtra("key_num"), intent.getStringExtra("key_type"))
                finish()
            }
        }
        binding.rv.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Every item gets DensityUtils.dp2px(10) of spacing on its right and top, whatever column
        // it is in.
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = DensityUtils.dp2px(10)
                outRect.top = DensityUtils.dp2px(10)
            }
        })
        // Loads before observing. LiveData still delivers the latest result once the observer
        // attaches, and each new result replaces the adapter.
        viewModel.getWordTestList(intent.getStringExtra("key_num"), intent.getStringExtra("key_type"))
        viewModel.wordTestList.observeNetView(this, this) {
            it.data?.let { wordbookTestBean ->
                binding.rv.adapter = BindingListAdapter.createWithVariables(
                    wordbookTestBean.exercises,
                    R.layout.item_wordbook_test_preview_item
                ) { previewItem: ExerciseItemBinding ->
                    previewItem.setOnItemClick { exerciseBean ->
                        // playback callbacks are intentionally ignored
                        AudioPlayer.getInstance().play(exerciseBean.gf.audio, object : PlayerListenerAdapter() {
                            override fun onCompletion(path: String) {

                            }
                            override fun onError(path: String) {

                            }

                            override fun onStart(path: String) {

                            }

                        })
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        canStart = true
        super.onDestroy()
    }

    override fun onResume() {
        canStart = true
        super.onResume()
    }

}
