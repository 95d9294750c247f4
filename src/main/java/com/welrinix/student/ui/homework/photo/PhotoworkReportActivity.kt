/*
 * Shows the report for one photo homework. It loads the data through the view model and lays it
 * out as one list: the topic first, then each submitted answer. Each of those rows is a
 * collapsible section with its own nested list. setupAdapters registers a layout and binder per
 * model type, starts observing, and then requests the first load. Every delivery rebuilds the rows
 * together with the topicMedia and answerMedia lists, so a tapped image opens a gallery at its own
 * position.
 */
package com.welrinix.student.ui.homework.photo

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.Refresher
import app.base.DataBindingActivity
import app.util.DensityUtils
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.student.R
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.student.data.model.homework.PhotoworkBean
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.databinding.AudioPlayItemBinding
import com.welrinix.vanthinkstudent.databinding.ListHeaderFooterBinding
import com.welrinix.vanthinkstudent.databinding.PhotoworkAnswerBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkAnswerBinding
import com.welrinix.vanthinkstudent.databinding.PhotoworkImageBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkImageBindingBase

/**
 * 拍照作业报告列表
 */
class PhotoworkReportActivity : DataBindingActivity<ListHeaderFooterBinding>(), Refresher {
    /**
     * Scoped to this activity's ViewModelStore, so the instance is kept across configuration
     * changes.
     */
    private val viewModel by ViewModelLazy(
        PhotoworkViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Replaced with the latest bean on each successful delivery.
     */
    private var photowork: PhotoworkBean? = null
    /**
     * Read from the intent on every access; "0" when the extra is missing.
     */
    private val homeworkId: String get() = intent.getStringExtra(EXTRA_HOMEWORK_ID) ?: "0"
    /**
     * Empty when missing; shown as the footer title and forwarded to the play and answer screens.
     */
    private val reportName: String get() = intent.getStringExtra(EXTRA_NAME) ?: ""
    private val adapter = MultiTypeBindingAdapter()
    /**
     * Topic images followed by topic videos. It serves as the gallery list for topic image taps,
     * whose start index comes from indexOf on this list.
     */
    private val topicMedia: MutableList<MediaModel> = mutableListOf()
    /**
     * Images and videos of every answer in history order, used the same way for taps in answer
     * grids.
     */
    private val answerMedia: MutableList<MediaModel> = mutableListOf()

    companion object Launcher {
        private const val EXTRA_HOMEWORK_ID = "homework_id"
        private const val EXTRA_NAME = "name"

        // Only entry point shown; both extras are read back lazily through homeworkId and
        // reportName.
        fun start(context: Context, homeworkId: String, name: String) {
            val intent = Intent(context, PhotoworkReportActivity::class.java)
            intent.putExtra(EXTRA_HOMEWORK_ID, homeworkId)
            intent.putExtra(EXTRA_NAME, name)
            context.startActivity(intent)
        }
    }

    /**
     * Re-requests the data; the observer in setupAdapters rebuilds all rows and media lists.
     */
    override fun refresh() {
        viewModel.getPhotoWorkInfo(homeworkId)
    }

    /**
     * setupAdapters must run here: it registers the observer and triggers the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setupAdapters()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photowork_report
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    /**
     * Despite the name, this only paints the included footer white.
     */
    private fun setupStatusBar() {
        binding.includedFooter.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    private fun setupAdapters() {
        // Runs each time a topic row is bound. It also sets the activity footer title, because the
        // outer binding is captured here.
        adapter.mapTypeWithVariables(PhotoworkBean.AnswerContent::class.java, R.layout.item_photowork_topic) { topicBinding: PhotoworkAnswerBinding ->
            topicBinding.tvTopicTitle.text = "练习内容"
            binding.includedFooter.title.text = reportName
            topicBinding.rvTopic.layoutManager = LinearLayoutManager(this@PhotoworkReportActivity)
            // Rows can be rebound, so this guard keeps the 15dp gaps from stacking up.
            if (topicBinding.rvTopic.itemDecorationCount == 0) {
                topicBinding.rvTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.bottom = DensityUtils.dp2px(15)
                    }
                })
            }
            // A fresh inner adapter is built on every bind, shadowing the outer adapter field.
            val adapter = MultiTypeBindingAdapter()
            adapter.mapType(String::class.java, R.layout.item_photowork_text)
            adapter.mapTypeWithVariables(PhotoworkBean.Image::class.java, R.layout.item_photowork_image) { imageBinding: ItemPhotoworkImageBindingBase ->
                imageBinding.setImageCallback {
                    // Opens the topic gallery at the tapped image's position in topicMedia.
                    PhotoListActivity.start(this@PhotoworkReportActivity, topicMedia, topicMedia.indexOf(imageBinding.getImage() as MediaModel?))
                }
            }
            adapter.mapTypeWithVariables(PhotoworkBean.Audio::class.java, R.layout.item_photowork_audio) { audioBinding: AudioPlayItemBinding ->
                audioBinding.audio?.apply {
                    // Audio with no remotePath is left unbound; the duration is truncated to Int.
                    remotePath?.let {
                        audioBinding.audioPlayView.bindAudio(it, duration.toInt())
                    }
                }
            }
            topicBinding.rvTopic.adapter = adapter
            // Row order is article text (only when non-empty), then images, videos and audios.
            val items = mutableListOf<Any>().apply {
                clear()
                topicBinding.answerContent?.article?.run {
                    if (!TextUtils.isEmpty(this)) {
                        this@run
                    } else {
                        null
                    }
                }?.let {
                    add(it)
                }
                topicBinding.answerContent?.imageList?.let {
                    addAll(it)
                }
                topicBinding.answerContent?.videoList?.let {
                    addAll(it)
                }
                topicBinding.answerContent?.audioList?.let {
                    addAll(it)
                }
            }
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
            // Collapsing turns the arrow to 270°, expanding turns it to 90°; the state lives only
            // in the view's visibility.
            topicBinding.container.setOnClickListener {
                if (topicBinding.rvTopic.visibility == View.VISIBLE) {
                    topicBinding.ivArrow.rotation = 270f
                    topicBinding.rvTopic.visibility = View.GONE
                } else {
                    topicBinding.ivArrow.rotation = 90f
                    topicBinding.rvTopic.visibility = View.VISIBLE
                }
            }
        }

        // Each submitted answer shows its content in a three-column grid.
        adapter.mapTypeWithVariables(PhotoworkBean.UserAnswer::class.java, R.layout.item_photowork_answer) { answerBinding: ItemPhotoworkAnswerBinding ->
            val gridAdapter = MultiTypeBindingAdapter()
            val layoutManager = GridLayoutManager(this@PhotoworkReportActivity, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Text and audio span the whole row of 3; every other item takes one cell.
                        return when (gridAdapter.items[position] is PhotoworkBean.Audio || gridAdapter.items[position] is String) {
                            true -> 3
                            false -> 1
                        }
                    }
                }
            }
            answerBinding.rvAnswerHistory.layoutManager = layoutManager
            if (answerBinding.rvAnswerHistory.itemDecorationCount == 0) {
                answerBinding.rvAnswerHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Counts the full-width views (tag 1) seen so far, so grid cells (tag 0) can
                    // get their column from position minus that count. It relies on offsets being
                    // requested in position order and resets at position 0. Example: text at 0
                    // gives offset 1; images at 1, 2 and 3 then fall in columns 0, 1 and 2.
                    private var historyOffset: Int = 0
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        if (parent.getChildLayoutPosition(view) == 0) {
                            historyOffset = 0
                        }
                        if (view.tag == 1) {
                            historyOffset++
                        }
                        if (view.tag == 0) {
                            // The left cell gets right 10dp, the middle gets 5dp on each side, and
                            // the right cell gets left 10dp. Each cell loses 10dp in total, so the
                            // cells stay equal in width.
                            when ((parent.getChildLayoutPosition(view)-historyOffset) % 3) {
                                0 -> outRect.right = DensityUtils.dp2px(10)
                                1 -> {
                                    outRect.left = DensityUtils.dp2px(5)
                                    outRect.right = DensityUtils.dp2px(5)
                                }
                                2 -> {
                                    outRect.left = DensityUtils.dp2px(10)
                                }
                            }
                        }
                        outRect.bottom = DensityUtils.dp2px(15)
                    }
                })
            }
            gridAdapter.mapType(String::class.java, R.layout.item_photowork_text)
            gridAdapter.mapTypeWithVariables(PhotoworkBean.Image::class.java, R.layout.item_photowork_image_small) { imageBinding: PhotoworkImageBinding ->
                imageBinding.setListener {
                    // Opens the gallery over all answers' media, starting at the tapped image.
                    PhotoListActivity.start(this@PhotoworkReportActivity, answerMedia, answerMedia.indexOf(imageBinding.getImage() as MediaModel?))
                }
            }
            gridAdapter.mapTypeWithVariables(PhotoworkBean.Audio::class.java, R.layout.item_photowork_audio) { audioBinding: AudioPlayItemBinding ->
                audioBinding.audio?.apply {
                    remotePath?.let {
                        audioBinding.audioPlayView.bindAudio(it, duration.toInt())
                    }
                }
            }
            answerBinding.rvAnswerHistory.adapter = gridAdapter
            // Same order as the topic rows: text if non-empty, then images, videos and audios.
            val items = mutableListOf<Any>().apply {
                clear()
                answerBinding.userAnswer?.answer?.article?.run {
                    if (!TextUtils.isEmpty(this)) {
                        this@run
                    } else {
                        null
                    }
                }?.let {
                    add(it)
                }
                answerBinding.userAnswer?.answer?.imageList?.let {
                    addAll(it)
                }
                answerBinding.userAnswer?.answer?.videoList?.let {
                    addAll(it)
                }
                answerBinding.userAnswer?.answer?.audioList?.let {
                    addAll(it)
                }
            }
            gridAdapter.setItems(items)
            gridAdapter.notifyDataSetChanged()
            answerBinding.answerLayout.setOnClickListener {
                if (answerBinding.rvAnswerHistory.visibility == View.VISIBLE) {
                    answerBinding.ivArrow.rotation = 270f
                    answerBinding.rvAnswerHistory.visibility = View.GONE
                } else {
                    answerBinding.ivArrow.rotation = 90f
                    answerBinding.rvAnswerHistory.visibility = View.VISIBLE
                }
            }
        }

        // Outer list: a vertical stack with 15dp below each section.
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DensityUtils.dp2px(15)
            }
        })
        // One list reused across deliveries and cleared each time, then handed to the adapter
        // again.
        val items = mutableListOf<Any>()
        // Only results carrying data are handled; a null data field leaves the screen unchanged.
        viewModel.photoWork.observeNetView(this, this) { result ->
            result.data?.let { bean ->
                photowork = bean
                // All three lists are cleared together, so gallery indexes stay aligned with the
                // rows after a refresh.
                items.clear()
                topicMedia.clear()
                answerMedia.clear()
                // With no topic, no topic row is shown and topicMedia stays empty.
                bean.topic?.let {
                    items.add(it)
                    topicMedia.addAll(it.imageList)
                    topicMedia.addAll(it.videoList)
                }
                // A snapshot copy, so the rows don't share the bean's own list.
                val answerHistory = bean.userAnswerHistory.toList()
                items.addAll(answerHistory)
                answerHistory.forEach {
                    it.answer?.imageList?.run {
                        answerMedia.addAll(this)
                    }
                    it.answer?.videoList?.run {
                        answerMedia.addAll(this)
                    }
                }
                adapter.setItems(items)
                adapter.notifyDataSetChanged()
                // The bottom bar appears only once data has arrived.
                binding.bottom.visibility = View.VISIBLE
                binding.leftText.setOnClickListener {
                    // Fewer than 5 submissions allows another attempt, which replaces this report
                    // screen; at 5 or more a toast refuses.
                    if (bean.userAnswerHistory.size < 5) {
                        PhotoworkPlayActivity.start(this, homeworkId, reportName)
                        finish()
                    } else {
                        showToast("本题只能提交5次练习，您已完成5次提交")
                    }
                }
                binding.rightText.setOnClickListener {
                    // True when answer is null or empty; either case shows the no-answer toast.
                    if (bean.answer?.isEmpty() != false) {
                        showToast("此题无答案")
                    } else {
                        PhotoworkAnswerActivity.start(this@PhotoworkReportActivity, homeworkId, reportName)
                    }
                }
            }
        }
        // The first load is requested only after the observer is attached.
        viewModel.getPhotoWorkInfo(homeworkId)
    }
}
