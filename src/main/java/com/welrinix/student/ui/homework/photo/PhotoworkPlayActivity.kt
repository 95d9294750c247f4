/*
 * Runs a photo-homework screen: it loads a homework topic through PhotoworkViewModel, shows the
 * topic's text, images, videos and audio, and lets the student build an answer of typed text plus
 * picked or recorded media. Picked media are converted into PhotoworkBean types and appended to
 * answerContent, and refreshMedia rebuilds the lists behind the answer grid. Submitting records
 * the elapsed seconds and article text, shows a loading dialog and calls submitPhotoWork.
 * ResultObserver reacts to each submit result by opening the report screen, offering a retry or
 * showing a message, and closes the loading dialog once the result is finished.
 */
package com.welrinix.student.ui.homework.photo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.fromJson
import app.ext.viewmodel.observeNetView
import app.ext.viewmodel.toJson
import app.network.ErrorHandler
import app.network.VTResult
import app.util.DensityUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.lib.media.service.media.MediaProcessFragment
import com.welrinix.student.R
import com.welrinix.student.data.model.homework.PhotoworkBean
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.vanthinkstudent.databinding.ActivityPhotoWorkPlayBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkAudioBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkAudioWithDeleteBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkImageBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkImageWithDeleteBinding

class PhotoworkPlayActivity : DataBindingActivity<ActivityPhotoWorkPlayBinding>(), Refresher, View.OnClickListener {

    /**
     * Scoped to this activity's ViewModel store, so the same PhotoworkViewModel instance serves
     * both the topic load and the submit observers.
     */
    private val viewModel by ViewModelLazy(
        PhotoworkViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Holds the answer being built; image, video and audio lists grow through the pick callbacks
     * and shrink through the delete listeners, and the whole object is sent on submit.
     */
    private var answerContent = PhotoworkBean.AnswerContent()
    private val topicAdapter = MultiTypeBindingAdapter()
    private val answerAdapter = MultiTypeBindingAdapter()
    /**
     * Backing list for answerAdapter, always rebuilt in the order images, videos, audio so that
     * audio items come last in the grid.
     */
    private val allItems = mutableListOf<Any>()
    // 非音频item
    private val mediaList = mutableListOf<PhotoworkBean.Image>()
    /**
     * Stored as whole seconds in string form; for example, 95,400 ms after startTime gives "95".
     */
    private var spendTime = "0" //答题时间
    private var startTime = 0L //开始答题时间点

    private var loadingDialog: Dialog? = null //提交加载

    override fun useImmersiveStatusBar() = true

    override fun getLayoutId() = R.layout.activity_photo_work_play

    /**
     * Puts the two extras that the homeworkId and homeworkName getters read back by the same keys.
     */
    companion object Launcher {
        fun start(context: Context, homeworkId: String, name: String) {
            context.startActivity(
                Intent(context, PhotoworkPlayActivity::class.java).apply {
                    putExtra("homework_id", homeworkId)
                    putExtra("name", name)
                })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initViews()
        initAdapters()
        // Taken after views and adapters are set up; refresh() reloads data without resetting it,
        // so spendTime counts from the first creation.
        startTime = System.currentTimeMillis()
    }

    private fun initAdapters() {
        //题目
        topicAdapter.mapType(String::class.java, R.layout.item_photowork_text)

        topicAdapter.mapTypeWithVariables(
            PhotoworkBean.Image::class.java,
            R.layout.item_photowork_image
        ) { binding: ItemPhotoworkImageBinding ->
            binding.setImageCallback {
                // Builds topic images followed by topic videos, so the index passed on matches
                // this combined order; indexOf returns -1 when the tapped image is not in it.
                val imageList = mutableListOf<MediaModel>()
                viewModel.photoWork.value?.data?.topic?.imageList?.let { imageList.addAll(it) }
                viewModel.photoWork.value?.data?.topic?.videoList?.let { imageList.addAll(it) }
                PhotoListActivity.start(this, imageList, imageList.indexOf(binding.getImage() as MediaModel?))
            }
        }

        topicAdapter.mapTypeWithVariables(
            PhotoworkBean.Audio::class.java,
            R.layout.item_photowork_audio
        ) { binding: ItemPhotoworkAudioBinding ->
            binding.audio?.let { audio ->
                audio.remotePath?.let { remotePath ->
                    binding.audioPlayView.bindAudio(remotePath, audio.duration.toInt())
                }
            }
        }

        binding.topic.rvTopic.layoutManager = LinearLayoutManager(this)
        binding.topic.rvTopic.addItemDecoration(TopicItemDecoration())

        // 回答
        answerAdapter.mapTypeWithVariables(
            PhotoworkBean.Image::class.java,
            R.layout.item_photowork_image_with_delete
        ) { binding: ItemPhotoworkImageWithDeleteBinding ->
            binding.setPreviewListener {
                // Each answer image or video is round-tripped through JSON into a MediaModel, so
                // only fields whose JSON names match carry over.
                val list = mutableListOf<MediaModel>()
                mediaList.forEach {
                    list.add(
                        it.toJson().fromJson(MediaModel::class.java)
                    )
                }
                // binding.index must be set for every bound item, since the !! throws on null; it
                // is used as a position in mediaList, which lists images before videos.
                PhotoListActivity.start(this, list, binding.index!!)
            }

            binding.setRemoveListener {
                // isImg decides which answer list loses the item; refreshMedia(0) then also
                // rebuilds mediaList so preview positions stay in step.
                if (it.isImg) {
                    answerContent.imageList.remove(it)
                } else {
                    answerContent.videoList.remove(it)
                }
                refreshMedia(0)
            }
        }

        answerAdapter.mapTypeWithVariables(
            PhotoworkBean.Audio::class.java,
            R.layout.item_photowork_audio_with_delete
        ) { binding: ItemPhotoworkAudioWithDeleteBinding ->
            binding.setListener {
                answerContent.audioList.remove(it)
                // Type 1 skips rebuilding mediaList, because removing audio leaves images and
                // videos unchanged.
                refreshMedia(1)
            }
            binding.audio?.let { audio ->
                binding.audioPlayer.bindAudio(audio.path, audio.duration.toInt())
            }
        }

        val gridLayoutManager = GridLayoutManager(this, 3)
        // Audio items take all three spans and so fill a whole row, while images and videos take
        // one cell each; with 2 images, 1 video and 1 audio, positions 0 to 2 share the first row
        // and position 3 has the next row to itself.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (answerAdapter.items[position] is PhotoworkBean.Audio) {
                    3
                } else
                    1
            }
        }
        binding.rvAnswer.layoutManager = gridLayoutManager
        binding.rvAnswer.addItemDecoration(AnswerItemDecoration())

        val items = mutableListOf<Any>()
        // Adapters are attached only when the first data arrives; the items list captured here is
        // cleared and refilled on every update, in the order article text, images, videos, audio.
        viewModel.photoWork.observeNetView(this, this) {
            it.data?.let { photoWorkBean ->
                binding.statusContainer.title.text = homeworkName
                binding.topic.rvTopic.adapter = topicAdapter
                binding.rvAnswer.adapter = answerAdapter

                items.clear()
                // An empty article adds no text row, so the topic list may begin directly with
                // media.
                photoWorkBean.topic?.article?.let { text ->
                    if (!TextUtils.isEmpty(text)) {
                        items.add(text)
                    }
                }
                photoWorkBean.topic?.imageList?.let { imageList ->
                    items.addAll(imageList)
                }
                photoWorkBean.topic?.videoList?.let { videoList ->
                    items.addAll(videoList)
                }
                photoWorkBean.topic?.audioList?.let { audioList ->
                    items.addAll(audioList)
                }
                topicAdapter.items = items
                topicAdapter.notifyDataSetChanged()
            }
        }

        // The activity passes itself both as lifecycle owner and as the target of the observer's
        // callbacks.
        viewModel.submitResult.observe(this, ResultObserver(this, this))
        // Starts the first load; refresh() repeats this same call.
        viewModel.getPhotoWorkInfo(homeworkId)
    }

    // type 为 1（音频）时不重建非音频列表
    private fun refreshMedia(type: Int) {
        // Only type 1 (audio) keeps the old mediaList; types 0 and 2 rebuild it from the current
        // image and video lists.
        if (type != 1) {
            mediaList.clear()
            mediaList.addAll(answerContent.imageList)
            mediaList.addAll(answerContent.videoList)
        }
        allItems.clear()
        allItems.addAll(answerContent.imageList)
        allItems.addAll(answerContent.videoList)
        allItems.addAll(answerContent.audioList)

        // The same allItems instance is handed to the adapter each time, followed by a full
        // refresh instead of item-level notifications.
        answerAdapter.items = allItems
        answerAdapter.notifyDataSetChanged()
    }

    private fun initViews() {
        binding.statusContainer.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // The topic container click is handled in onClick under R.id.iv_arrow_container.
        binding.topic.container.setOnClickListener(this)
        binding.tvImage.setOnClickListener(this)
        binding.tvAudio.setOnClickListener(this)
        binding.tvVideo.setOnClickListener(this)
        binding.tvSubmitAnswer.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_arrow_container -> {
                // Collapsing sets the arrow to 270 degrees and hides the topic list; expanding
                // sets 90 degrees and shows it.
                if (binding.topic.rvTopic.visibility == View.VISIBLE) {
                    binding.topic.ivArrow.rotation = 270F
                    binding.topic.rvTopic.visibility = View.GONE
                } else {
                    binding.topic.ivArrow.rotation = 90F
                    binding.topic.rvTopic.visibility = View.VISIBLE
                }
            }
            //提交
            R.id.tv_submit_answer -> {
                // The typed text is copied into answerContent here, right before sending, and not
                // while the student types.
                spendTime = ((System.currentTimeMillis() - startTime) / 1000).toString()
                answerContent.article = binding.etAnswerText.text.toString()
                submitAnswer()
            }
            R.id.tv_image -> {
                // Each limit is checked before opening a picker: 10 images, 3 videos and 10 audio
                // clips; a full list only shows a toast.
                if (answerContent.imageList.size == 10) {
                    showToast("最多上传10张照片")
                    return
                }
                showPickMenu(0, "选择图片")
            }
            R.id.tv_video -> {
                if (answerContent.videoList.size == 3) {
                    showToast("最多上传3个视频")
                    return
                }
                showPickMenu(2, "选择视频")
            }

            R.id.tv_audio -> {
                if (answerContent.audioList.size == 10) {
                    showToast("最多上传10条音频")
                    return
                }
                // Audio goes straight to pickMedia with its default which of 0, with no choice
                // menu.
                showPickMenu(1)
            }
        }
    }

    /**
     * Types 0 (image) and 2 (video) show a list from R.array.update_avatar whose selected index is
     * forwarded as which; type 1 (audio) skips the menu, and any other type does nothing.
     */
    private fun showPickMenu(type: Int, title: String = "") {
        if (type == 0 || type == 2) {
            MaterialDialog.Builder(this).run {
                title(title)
                items(R.array.update_avatar)
                itemsCallback { _, _, which, _ ->
                    pickMedia(type, which)
                }
                show()
            }
        } else if (type == 1) {
            pickMedia(type)
        }
    }

    override fun refresh() {
        viewModel.getPhotoWorkInfo(homeworkId)
    }

    /**
     * Every success callback converts MediaModel results via JSON into the matching PhotoworkBean
     * type, appends them to answerContent and calls refreshMedia with the same type; each onFail
     * body is empty, so failures change nothing.
     */
    private fun pickMedia(type: Int, which: Int = 0) {
        when (type) {
            0 -> {
                // which 0 goes through startMedia with the default image config, and which 1
                // through pickMedia with a config sized to the remaining room.
                if (which == 0) {
                    val mediaConfig = MediaConfig.createDefaultImage()
                    MediaProcessFragment.startMedia(this, mediaConfig, null,
                        object : MediaObtainFragment.MediaObtainCallback {
                            override fun onSuccess(mediaList: List<MediaModel>) {
                                val list = mutableListOf<PhotoworkBean.Image>()
                                mediaList.forEach {
                                    list.add(it.toJson().fromJson(PhotoworkBean.Image::class.java))
                                }
                                answerContent.imageList.addAll(list)
                                refreshMedia(0)
                            }

                            override fun onFail(exception: Exception) {

                            }
                        })
                } else if (which == 1) {
                    // The count is the room left under the 10-image cap, for example 10 - 7 = 3;
                    // the second argument is 10,485,760 (10 × 1024 × 1024), and width and height
                    // are then each set to 8000.
                    val mediaConfig = MediaConfig.createImage(10 - answerContent.imageList.size, 10 * 1024 * 1024)
                    mediaConfig.imageMaxH = 8000
                    mediaConfig.imageMaxW = 8000

                    MediaProcessFragment.pickMedia(this, mediaConfig, null,
                        object : MediaObtainFragment.MediaObtainCallback {
                            override fun onSuccess(mediaList: List<MediaModel>) {
                                val list = mutableListOf<PhotoworkBean.Image>()
                                mediaList.forEach {
                                    list.add(it.toJson().fromJson(PhotoworkBean.Image::class.java))
                                }
                                answerContent.imageList.addAll(list)
                                refreshMedia(0)
                            }

                            override fun onFail(exception: Exception) {

                            }
                        })
                }
            }
            1 -> {
                // The two arguments evaluate to 5,000 and 600,000.
                val mediaConfig = MediaConfig.createAudio(5 * 1000, 10 * 60 * 1000)
                MediaProcessFragment.startMedia(this, mediaConfig, null,
                    object : MediaObtainFragment.MediaObtainCallback {
                        override fun onSuccess(mediaList: List<MediaModel>) {
                            val list = mutableListOf<PhotoworkBean.Audio>()
                            mediaList.forEach {
                                list.add(it.toJson().fromJson(PhotoworkBean.Audio::class.java))
                            }
                            answerContent.audioList.addAll(list)
                            refreshMedia(1)
                        }

                        override fun onFail(exception: Exception) {

                        }
                    })
            }
            2 -> {
                when (which) {
                    0 -> {
                        // The same limits object, with values 5,000 and 300,000, is built on both
                        // video paths.
                        val videoConfig = MediaConfig.createVideoLimits(5 * 1000, 300 * 1000)
                        val mediaConfig = MediaConfig.createVideo()

                        MediaProcessFragment.startMedia(this, mediaConfig, videoConfig,
                            object : MediaObtainFragment.MediaObtainCallback {
                                override fun onSuccess(mediaList: List<MediaModel>) {
                                    val list = mutableListOf<PhotoworkBean.Video>()
                                    mediaList.forEach {
                                        list.add(it.toJson().fromJson(PhotoworkBean.Video::class.java))
                                    }
                                    answerContent.videoList.addAll(list)
                                    refreshMedia(2)
                                }

                                override fun onFail(exception: Exception) {

                                }
                            })
                    }
                    1 -> {
                        // The count is the room left under the 3-video cap, for example 3 - 1 = 2.
                        val mediaConfig = MediaConfig.createVideoFull(3 - answerContent.videoList.size, 0)
                        val videoConfig = MediaConfig.createVideoLimits(5 * 1000, 300 * 1000)

                        MediaProcessFragment.pickMedia(this, mediaConfig, videoConfig,
                            object : MediaObtainFragment.MediaObtainCallback {
                                override fun onSuccess(mediaList: List<MediaModel>) {
                                    val list = mutableListOf<PhotoworkBean.Video>()
                                    mediaList.forEach {
                                        list.add(it.toJson().fromJson(PhotoworkBean.Video::class.java))
                                    }
                                    answerContent.videoList.addAll(list)
                                    refreshMedia(2)
                                }

                                override fun onFail(exception: Exception) {

                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Derives a Context from the owner (directly for a Context, through context for a Fragment,
     * otherwise null); without one, errorHandled falls back to false and the result is handled
     * here.
     */
    private class ResultObserver(private val owner: LifecycleOwner, private val activity: PhotoworkPlayActivity) :
        Observer<VTResult<Any?>> {
        override fun onChanged(result: VTResult<Any?>) {
            result?.let { r ->
                val context: Context? = if (owner is Context) {
                    owner
                } else if (owner is Fragment) {
                    owner.context
                } else {
                    null
                }
                val errorHandled = context?.let { ErrorHandler.handleError(it, r) } ?: false

                // Everything below but the finished handling, which closes the loading dialog,
                // runs only when ErrorHandler did not handle the result.
                if (!errorHandled) {
                    // Only the exact data string "操作成功" opens the report screen with the same
                    // homework id and name and then finishes this activity; any other data is
                    // ignored.
                    r.data?.let { data ->
                        when (data) {
                            "操作成功" -> {
                                PhotoworkReportActivity.start(
                                    activity, activity.homeworkId,
                                    activity.homeworkName
                                )
                                activity.finish()
                            }
                            else -> {
                            }
                        }
                    }
                    if (r.isError()) {
                        when (r.code) {
                            // This code opens a non-cancelable dialog whose positive button
                            // submits again through submitAnswer; every other error code shows its
                            // message as a toast.
                            Int.MAX_VALUE -> MaterialDialog.Builder(activity).run {
                                title("提示")
                                content("上传出错，请检查网络后重试!")
                                positiveText("重试")
                                negativeText(R.string.cancel)
                                onPositive { dialog: MaterialDialog, _: DialogAction ->
                                    activity.submitAnswer()
                                    dialog.dismiss()
                                }
                                cancelable(false)
                                show()
                            }
                            else -> activity.showToast("${r.message}")
                        }
                    }
                    // A loading result replaces the loading dialog that submitAnswer has already
                    // shown.
                    if (r.isLoading()) {
                        activity.showLoading()
                    }
                }

                // Checked even when ErrorHandler handled the result, so the loading dialog is
                // closed on every finished result.
                if (r.isFinished()) {
                    activity.dismissDialog()
                }
            }
        }

    }

    /**
     * The dialog is shown before the request goes out, so it is already visible by the time the
     * loading state is observed.
     */
    private fun submitAnswer() {
        showLoading()
        viewModel.submitPhotoWork(homeworkId, spendTime, answerContent)
    }

    private fun showLoading() {
        // Any earlier dialog is dismissed before the field is replaced, so only the newest one is
        // referenced and can be closed later by dismissDialog.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    private fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Falls back to "0" when the extra is missing; homeworkName falls back to an empty string.
     */
    private val homeworkId: String
        get() = intent.getStringExtra("homework_id") ?: "0"

    private val homeworkName: String
        get() = intent.getStringExtra("name") ?: ""

    private class TopicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // Gives each topic row a 15 dp bottom gap and no side offsets.
            outRect.bottom = DensityUtils.dp2px(15)
        }
    }

    private class AnswerItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            outRect.bottom = DensityUtils.dp2px(15)

            // Only views tagged "0" get side spacing, chosen by layout position modulo 3 as the
            // column: column 0 gets 10 dp on the right, column 1 gets 5 dp on each side, and
            // column 2 gets 10 dp on the left. Position 4, for example, lands in column 1; this
            // matches the grid columns because refreshMedia puts all single-span items before the
            // full-row audio items.
            if (view.tag == "0") {
                when (parent.getChildLayoutPosition(view) % 3) {
                    0 -> outRect.right = DensityUtils.dp2px(10)
                    1 -> {
                        outRect.left = DensityUtils.dp2px(5)
                        outRect.right = DensityUtils.dp2px(5)
                    }
                    2 -> outRect.left = DensityUtils.dp2px(10)
                }
            }
        }
    }
}
