/*
 * Shows one photo homework's topic and the student's answer as two collapsible RecyclerViews.
 * onCreate wires the collapse toggles first. It then maps item types to layouts and observes the
 * view model's photoWork data. Last, it requests that data by the homework id from the launching
 * intent. Each result rebuilds both row lists and the image/video lists that the image taps pass
 * to PhotoListActivity, so the gallery opens at the tapped item; refresh() repeats the request.
 */
package com.welrinix.student.ui.homework.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.student.R
import com.welrinix.student.data.model.homework.PhotoworkBean
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.databinding.ActivityPhotoworkAnswerBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkAudioBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkImageBinding

class PhotoworkAnswerActivity : DataBindingActivity<ActivityPhotoworkAnswerBinding>(), Refresher {


    private val viewModel by ViewModelLazy(
        PhotoworkViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Read from the intent on every access; a missing extra gives "0", which is then requested
     * like any other id.
     */
    private val homeworkId: String
        get() {
            return intent.getStringExtra("homework_id") ?: "0"
        }
    /**
     * A missing name gives an empty title rather than null.
     */
    private val homeworkName: String
        get() {
            return intent.getStringExtra("name") ?: ""
        }

    companion object {

        /**
         * These extra keys must match the ones the homeworkId and homeworkName getters read.
         */
        fun start(context: Context, homeworkId: String, name: String) {
            context.startActivity(Intent(context, PhotoworkAnswerActivity::class.java).apply {
                putExtra("homework_id", homeworkId)
                putExtra("name", name)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToggles()
        setupContent()
    }

    /**
     * Both adapters get the same three type mappings but keep separate items, so the topic and
     * answer lists update independently.
     */
    private val topicAdapter = MultiTypeBindingAdapter()
    private val answerAdapter = MultiTypeBindingAdapter()

    private fun setupContent() {

        topicAdapter.mapType(String::class.java, R.layout.item_photowork_text)
        topicAdapter.mapTypeWithVariables(PhotoworkBean.Image::class.java, R.layout.item_photowork_image) { imageBinding: ItemPhotoworkImageBinding ->
            imageBinding.setImageCallback {
                // indexOf returns the first element equal to the tapped image in topicMedia, which
                // holds images then videos in display order; with an article, 2 images, 1 video
                // and 1 audio, tapping the video gives index 2.
                PhotoListActivity.start(this@PhotoworkAnswerActivity, topicMedia, topicMedia.indexOf(imageBinding.image))
            }
        }
        // The player is bound only when the item has audio with a remotePath; the duration is
        // truncated to Int.
        topicAdapter.mapTypeWithVariables(PhotoworkBean.Audio::class.java, R.layout.item_photowork_audio) { audioBinding: ItemPhotoworkAudioBinding ->
            audioBinding.audio?.let {
                it.remotePath?.let { path ->
                    audioBinding.audioPlayView.bindAudio(path,it.duration.toInt())
                }
            }
        }

        answerAdapter.mapType(String::class.java, R.layout.item_photowork_text)
        answerAdapter.mapTypeWithVariables(PhotoworkBean.Image::class.java, R.layout.item_photowork_image) { imageBinding: ItemPhotoworkImageBinding ->
            imageBinding.setImageCallback {
                PhotoListActivity.start(this@PhotoworkAnswerActivity, answerMedia, answerMedia.indexOf(imageBinding.image))
            }
        }
        answerAdapter.mapTypeWithVariables(PhotoworkBean.Audio::class.java, R.layout.item_photowork_audio) { audioBinding: ItemPhotoworkAudioBinding ->
            audioBinding.audio?.let {
                it.remotePath?.let { path ->
                    audioBinding.audioPlayView.bindAudio(path,it.duration.toInt())
                }
            }
        }


        binding.topic.rvTopic.layoutManager = LinearLayoutManager(this)
        binding.topic.rvTopic.addItemDecoration(TopicSpacingDecoration())

        binding.rvAnswer.layoutManager = LinearLayoutManager(this)
        binding.rvAnswer.addItemDecoration(AnswerSpacingDecoration())

        // Kept outside the observer and cleared on each result, so a reload replaces the rows
        // instead of appending to them.
        val topicItems = mutableListOf<Any>()
        val answerItems = mutableListOf<Any>()
        viewModel.photoWork.observeNetView(this, this) {
            it.data?.let {
                binding.statusContainer.title.text = homeworkName
                // Adapters are attached only once data arrives, so both lists stay empty while
                // loading.
                binding.topic.rvTopic.adapter = topicAdapter
                binding.rvAnswer.adapter = answerAdapter
                topicItems.clear()
                topicMedia.clear()

                it.topic?.let {
                    // Row order is article text, images, videos, then audio; an empty article adds
                    // no text row.
                    it.article?.let { article -> if (!TextUtils.isEmpty(article)) topicItems.add(article) }
                    // Videos go into topicMedia, a list of PhotoworkBean.Image, so they share the
                    // image type and layout; audio stays out of the gallery list.
                    it.imageList?.let { topicItems.addAll(it);topicMedia.addAll(it) }
                    it.videoList?.let { topicItems.addAll(it);topicMedia.addAll(it) }
                    it.audioList?.let { topicItems.addAll(it) }
                }
                // setItems gets the same reused list each time, and notifyDataSetChanged rebinds
                // every row.
                topicAdapter.setItems(topicItems)
                topicAdapter.notifyDataSetChanged()
                answerItems.clear()
                answerMedia.clear()

                // Same order and rules as the topic block, filling the answer rows and
                // answerMedia.
                it.answer?.let {
                    it.article?.let { article -> if (!TextUtils.isEmpty(article)) answerItems.add(article) }
                    it.imageList?.let { answerItems.addAll(it);answerMedia.addAll(it) }
                    it.videoList?.let { answerItems.addAll(it);answerMedia.addAll(it) }
                    it.audioList?.let { answerItems.addAll(it) }
                }
                answerAdapter.setItems(answerItems)
                answerAdapter.notifyDataSetChanged()
            }

        }
        // Starts the first load; the observer registered above fills both lists when it completes.
        viewModel.getPhotoWorkInfo(homeworkId)

    }

    /**
     * Filled only by the observer and read by the image taps; both stay empty until data arrives.
     */
    private val topicMedia = mutableListOf<PhotoworkBean.Image>()
    private val answerMedia = mutableListOf<PhotoworkBean.Image>()

    private fun setupToggles() {
        binding.statusContainer.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.topic.rvTopic.visibility = View.GONE
        // Rotation 270 marks collapsed and 90 expanded; the topic starts collapsed.
        binding.topic.ivArrow.rotation = 270f
        binding.topic.container.setOnClickListener {
            if (binding.topic.rvTopic.visibility == View.VISIBLE) {
                binding.topic.ivArrow.rotation = 270f
                binding.topic.rvTopic.visibility = View.GONE
            } else {
                binding.topic.ivArrow.rotation = 90f
                binding.topic.rvTopic.visibility = View.VISIBLE
            }
        }
        // The answer list's starting visibility comes from the layout; this handler only flips it
        // on tap.
        binding.contentLayout.setOnClickListener {
            if (binding.rvAnswer.visibility == View.VISIBLE) {
                binding.ivArrow.rotation = 270f
                binding.rvAnswer.visibility = View.GONE
            } else {
                binding.ivArrow.rotation = 90f
                binding.rvAnswer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Re-requests the same homework; the observer clears and refills both lists.
     */
    override fun refresh() {
        viewModel.getPhotoWorkInfo(homeworkId)
    }

    override fun getLayoutId(): Int = R.layout.activity_photowork_answer

    override fun useImmersiveStatusBar(): Boolean = true

}
