/*
 * Shows one course's detail page: a media banner, an expandable introduction and a list of nodes,
 * each followed by its groups (or an empty placeholder) and its photos. The adapter binders are
 * set up in onCreate, and each data emission from the view model rebuilds the list, the banner and
 * the header. onResume calls refresh, which asks the view model to load the course named by the
 * "id" extra, so every return to the page reloads it. While the rows are rebuilt, the code counts
 * how many rows come before the first item whose isLearning is 1. A delayed coroutine then scrolls
 * the page to that row, and it does this only once per activity instance.
 */
package com.welrinix.student.ui.ai2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.PagerAdapter
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.lineCount
import app.util.setTint
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.student.R
import com.welrinix.student.data.model.ai.Ai2CourseDetailBean
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.student.widget.dialog.MessageDialog
import com.welrinix.vanthinkstudent.databinding.BannerBinding
import com.welrinix.vanthinkstudent.databinding.CourseNodeBinding
import com.welrinix.vanthinkstudent.databinding.CourseNodeGroupBinding
import com.welrinix.vanthinkstudent.databinding.BaseCourseNodeItemBinding
import com.welrinix.vanthinkstudent.databinding.MediaControlBinding
import com.welrinix.vanthinkstudent.misc.SimplePageChangeListener
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Ai2DetailActivity : DataBindingActivity<BannerBinding>(),
    Refresher {

    private val viewModel by ViewModelLazy(
        Ai2DetailViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Falls back to "0" when the activity was started without the "id" extra that Launcher.start
     * puts.
     */
    private fun getCourseId(): String {
        return intent.getStringExtra("id") ?: "0"
    }

    override fun getLayoutId(): Int = R.layout.activity_ai2_detail

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Resets the row counter before the first load so the count starts from the top of the
        // list.
        learningIndex = 0

        val adapter = MultiTypeBindingAdapter()

        // Node header rows. showChat is read when a row binds, so rows bound after the data
        // arrives see the value set in the observer.
        adapter.mapTypeWithVariables(Ai2CourseDetailBean.Node::class.java, R.layout.item_ai2_detail_head) { itemBinding: CourseNodeBinding ->
            val node = itemBinding.node!!
            if (showChat == 1) {
                itemBinding.iconImage.isVisible = true
            }
            itemBinding.dateText.setOnClickListener {
                RouteNavigator.handleRoute(this, node.report)
            }
            itemBinding.iconImage.setOnClickListener {
                RouteNavigator.handleRoute(this, node.chat)
            }
        }
        // Group rows. A click checks, in this order: a notice dialog, then a route, then a toast
        // when the group has no children, and only otherwise opens the chapter.
        adapter.mapTypeWithVariables(Ai2CourseDetailBean.Node.Group::class.java, R.layout.item_ai2_detail) { itemBinding: CourseNodeGroupBinding ->
            val node = itemBinding.group!!
            itemBinding.root.setOnClickListener {
                when {
                    node.notice != null -> showNoticeDialog(node.notice!!)
                    node.route != null -> RouteNavigator.handleRoute(itemBinding.root.context, node.route)
                    node.childrenNum == 0 -> showToast("课程更新中，先学别的吧。")
                    else -> openChapter(node.id, node.nodeName)
                }
            }

            DensityUtils.setTint(
                itemBinding.logo,
                if (node.isFinish()) R.color.themeYellowColor else R.color.themeDarkGreyColor
            )
            // A group with a notice or a route is shown as locked, and its arrow, duration and
            // status are hidden.
            if (node.notice != null || node.route != null) {
                itemBinding.lock.visibility = View.VISIBLE
                itemBinding.rightArrow.visibility = View.GONE
                itemBinding.durationText.isVisible = false
                itemBinding.statusImg.isVisible = false
            } else {
                itemBinding.lock.visibility = View.GONE
                itemBinding.rightArrow.visibility = View.VISIBLE
                DensityUtils.setTint(
                    itemBinding.rightArrow,
                    if (node.isStart()) R.color.themeYellowColor else R.color.themeDarkGreyColor
                )

                val color = ContextCompat.getColor(
                    this,
                    if (node.isStart()) R.color.themeYellowColor else R.color.themeDarkGreyColor
                )
                itemBinding.durationText.setTextColor(color)

                // Duration text is shown while the group is unfinished, and the status image
                // replaces it once the group is finished.
                itemBinding.durationText.isVisible = !node.isFinish()
                itemBinding.statusImg.isVisible = node.isFinish()
            }
        }
        // Empty string items use the placeholder layout that the observer adds for nodes without
        // groups.
        adapter.mapType(String::class.java, R.layout.item_ai_detail_empty)
        // Photo rows use the same click order as group rows, but the last case opens the homework
        // page with the photo's id and jalderaId.
        adapter.mapTypeWithVariables(Ai2CourseDetailBean.Node.Photo::class.java, R.layout.item_ai2_detail_photo) { itemBinding: BaseCourseNodeItemBinding ->
            val node = itemBinding.photo!!
            if (showChat == 1) {
                itemBinding.head.isVisible = true
            }
            itemBinding.root.setOnClickListener {
                when {
                    node.notice != null -> showNoticeDialog(node.notice!!)
                    node.route != null -> RouteNavigator.handleRoute(itemBinding.root.context, node.route)
                    node.childrenNum == 0 -> showToast("课程更新中，先学别的吧。")
                    else -> HomeworkInfoActivity.start(this, node.id, node.jalderaId)
                }
            }

            DensityUtils.setTint(
                itemBinding.logo,
                if (node.isFinish()) R.color.themeYellowColor else R.color.themeDarkGreyColor
            )
            DensityUtils.setTint(
                itemBinding.rightArrow,
                if (node.isStart()) R.color.themeYellowColor else R.color.themeDarkGreyColor
            )

            val color = ContextCompat.getColor(
                this,
                if (node.isStart()) R.color.themeYellowColor else R.color.themeDarkGreyColor
            )
            itemBinding.statusText.setTextColor(color)

            val description = "未作答  完成0/1题"
            // A locked photo always shows the unanswered text and hides status and arrow. An
            // unlocked one switches between the 0/1 and 1/1 texts by isFinish.
            if (node.isLock == 1) {
                itemBinding.lock.visibility = View.VISIBLE
                itemBinding.statusText.isVisible = false
                itemBinding.statusImg.isVisible = false
                itemBinding.rightArrow.visibility = View.GONE

                itemBinding.dec.text = description
            } else {
                itemBinding.lock.visibility = View.GONE
                itemBinding.statusText.isVisible = !node.isFinish()
                itemBinding.statusImg.isVisible = node.isFinish()
                itemBinding.dec.text = if (node.isFinish()) "已作答  完成1/1题" else description
            }

            itemBinding.head.setOnClickListener {
                RouteNavigator.handleRoute(this, node.chat)
            }
        }

        val list = ArrayList<Any>()
        adapter.setItems(list)
        binding.rv.adapter = adapter
        viewModel.liveData.observeNetView(this, this) {
            it.data?.let { data ->
                binding.titleBar.title.text = data.courseName

                // The same list object was handed to the adapter, so clearing and refilling it,
                // then calling notifyDataSetChanged, updates the rows.
                list.clear()
                showChat = data.showChat
                data.nodes.forEach { item ->
                    list.add(item)
                    // Groups take their parent node's name, notice and route here, because the
                    // group click handler and openChapter read these fields from the group.
                    item.groups.forEach { group ->
                        group.nodeName = item.name
                        group.notice = item.notice
                        group.route = item.route
                    }

                    // Connector lines are computed before the rows are added, so every bound group
                    // already has headLine and tailLine set.
                    setGroupLines(item.groups)
                    // Counting runs only until a learning item is found. learningFound is never
                    // reset in this class, so later reloads skip the count. Example: node A with
                    // two non-learning groups adds 1+2=3, then node B's header adds 1, and B's
                    // first group is learning, so learningIndex is 4, which is B's first group row
                    // (A header 0, groups 1–2, B header 3).
                    if (!learningFound) {
                        learningIndex++
                        if (item.groups.isEmpty()) {
                            learningIndex++
                        }
                        item.groups.forEach { group ->
                            group.nodeName = item.name
                            group.notice = item.notice
                            group.route = item.route
                            if (!learningFound && group.status.isLearning != 1) {
                                learningIndex++
                            } else {
                                learningFound = true
                            }
                        }
                    }

                    // Photos come after a node's groups in the list, so they are counted after the
                    // groups and in the same order.
                    if (!learningFound) {
                        item.photos.forEach { photo ->
                            if (!learningFound && photo.status.isLearning != 1) {
                                learningIndex++
                            } else {
                                learningFound = true
                            }
                        }
                    }

                    list.addAll(item.groups)
                    if (item.groups.isEmpty()) {
                        list.add("")
                    }
                    list.addAll(item.photos)
                    // This is called once per node, so several delayed coroutines may start.
                    // canScroll lets only the first one that sees learningFound do the scroll.
                    smoothScrollToLearning()
                }

                binding.rv.adapter?.notifyDataSetChanged()
                // The introduction's line count is measured at screen width minus 30dp. The arrow
                // toggle is offered only above 3 lines, which matches the collapsed maxLines in
                // toggleDescription.
                val descWidth = ScreenUtils.getScreenSize().x - DensityUtils.dp2px(30)
                val lines = DensityUtils.lineCount(binding.dec, descWidth, data.introduction)
                if (lines > 3) {
                    binding.rightArrow.isVisible = true
                    binding.rightArrow.setOnClickListener {
                        toggleDescription()
                    }
                } else {
                    binding.rightArrow.isVisible = false
                }
                binding.name.text = data.name
                binding.dec.text = data.introduction
                binding.leftArrow.setOnClickListener {
                    RouteNavigator.handleRoute(this, data.route)
                }
                setupMedia(data)

                // The try-it button appears only when tryItNow is present, and the click opens
                // that group with its own nodeName.
                binding.tryItLearn.isVisible =
                    data.tryItNow != null
                binding.tryItLearn.setOnClickListener {
                    data.tryItNow?.apply { openChapter(groupId, nodeName) }
                }
            }
        }

    }


    private var disposable: Disposable? = null

    // After a short delay, scrolls the page to the item currently being learned (once only)
    private fun smoothScrollToLearning() {
        // scrollScope is a MainScope, so this runs on the main thread, and the one-second delay
        // gives the adapter time to lay out the new rows.
        scrollScope.launch {
            delay(1000)
            if (learningFound && canScroll) {
                canScroll = false
                // learningIndex counts the rows in front of the first group or photo whose
                // isLearning is 1: one per node header, one per empty-node placeholder, one per
                // non-learning group and one per non-learning photo. It is used directly as a child position in the
                // RecyclerView.
                val child = binding.rv.getChildAt(learningIndex)
                if (child != null) {
                    val location = IntArray(2)
                    child.getLocationOnScreen(location)
                    val offsetY = location[1]
                    // Past index 10, the top of the child ten rows earlier is added to the
                    // target's on-screen Y before scrolling the outer scroll view.
                    val offsetAll = if (learningIndex > 10) {
                        val child2 = binding.rv.getChildAt(learningIndex - 10)
                        offsetY + child2.top
                    } else offsetY
                    withContext(Dispatchers.Main) {
                        binding.scrollView.smoothScrollBy(0, offsetAll)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding.scrollView.scrollBy(0, 0)
                    }
                }
            }
        }
    }

    private val scrollScope = MainScope()
    /**
     * Cleared after the first scroll, so the auto-scroll happens once per activity instance.
     */
    private var canScroll = true
    private var learningIndex = 0
    /**
     * Becomes true at the first group or photo whose isLearning is 1, and stops all further
     * counting.
     */
    var learningFound = false

    override fun refresh() {
        viewModel.getData(getCourseId())
    }

    /**
     * The dialog, subscription and scroll coroutines are released before super.onDestroy, so no
     * pending scroll touches views after the activity is gone.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        disposable?.dispose()
        scrollScope.cancel()

        super.onDestroy()
    }

    override fun onResume() {
        // Reloads on every resume. learningIndex is zeroed after the request is made and before
        // the result is observed.
        refresh()
        super.onResume()
        learningIndex = 0
    }

    /**
     * Sets line states on each group: 0 means no line, 2 means finished, 1 means not finished. The
     * first head and last tail are forced to 0. Example: finished, finished, unfinished gives
     * (head, tail) = (0,2), (2,1), (1,0). A single group gets (0,0).
     */
    private fun setGroupLines(list: List<Ai2CourseDetailBean.Node.Group>) {
        list.forEachIndexed { index: Int, g: Ai2CourseDetailBean.Node.Group ->
            if (index > 0) {
                // A group's incoming line reflects its own finish state, and its outgoing line
                // reflects the next group's state.
                g.headLine = if (g.isFinish()) 2 else 1
            }
            if (index < list.size - 1) {
                g.tailLine = if (list[index + 1].isFinish()) 2 else 1
            }

            if (index == 0) {
                g.headLine = 0
            }
            if (index == list.size - 1) {
                g.tailLine = 0
            }
        }
    }

    private fun openChapter(groupId: String, nodeName: String) {
        // Course and node names come from the latest loaded data and default to "" if nothing has
        // loaded yet.
        val courseName = viewModel.liveData.value?.data?.courseName ?: ""
        val courseNode = viewModel.liveData.value?.data?.name ?: ""
        Ai2ChapterActivity.start(this, groupId, courseName, courseNode, nodeName)
    }

    private var dialog: Dialog? = null
    private var showChat = 0

    /**
     * Keeps the dot indicator in step with the banner page.
     */
    private val pageChangeListener = object : SimplePageChangeListener() {
        override fun onPageSelected(position: Int) {
            binding.indicator.setIndicatorPosition(position)
        }
    }


    // 课程须知
    private fun showNoticeDialog(bean: MessageBean) {
        // Dismisses any open notice so that only one dialog is held and dismissed in onDestroy.
        dialog?.dismiss()
        dialog = MessageDialog.create(this, bean)
        dialog?.show()
    }

    private fun setupMedia(data: Ai2CourseDetailBean) {
        // Videos come first, then images. Each gets a bare "video/" or "image/" mimeType prefix,
        // and a missing list counts as empty.
        val videos = data.video?.map {
            MediaModel().apply {
                remotePath = it.url
                thumbnailRemotePath = it.cover
                mimeType = "video/"
            }
        } ?: listOf()
        val images = data.images?.map {
            MediaModel().apply {
                remotePath = it.url
                mimeType = "image/"
            }
        } ?: listOf()
        val list = videos + images

        val imgViews = ArrayList<View>()
        list.indices.forEach {
            imgViews.add(createImageView(list, it))
        }

        // Removing the listener before adding it stops reloads from stacking duplicate listeners
        // on the same pager.
        binding.vp.removeOnPageChangeListener(pageChangeListener)
        binding.vp.addOnPageChangeListener(pageChangeListener)
        // Each page reuses a view built once up front, so instantiate and destroy only attach and
        // detach those views, and identity matches a page to its view.
        binding.vp.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
                container.removeView(imgViews[position])
            }

            override fun getCount(): Int {
                return imgViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(imgViews[position])
                return imgViews[position]
            }

            override fun isViewFromObject(view: View, o: Any): Boolean {
                return view === o
            }

        }

        binding.indicator.setIndicatorTotal(list.size)
        binding.indicator.setIndicatorPosition(0)
        // Dots are shown only when there is more than one item. INVISIBLE keeps the space.
        binding.indicator.visibility = if (list.size > 1) View.VISIBLE else View.INVISIBLE
        // Stopping first restarts auto-scroll from a clean state on each reload.
        binding.vp.stopAutoScroll()
        binding.vp.startAutoScroll()
        binding.vp.currentItem = 0
        val lp = binding.indicator.layoutParams
        // Width is 6dp per dot plus 5dp per gap. For example, 3 items give 18 + 10 = 28dp.
        lp.width = DensityUtils.dp2px(list.size * 6 + (list.size - 1) * 5)
        binding.indicator.layoutParams = lp
    }

    private fun createImageView(items: List<MediaModel>, position: Int): View {
        // Inflated without a parent, because the pager adapter attaches the view when the page is
        // instantiated.
        val bb = DataBindingUtil.inflate<MediaControlBinding>(
            LayoutInflater.from(this),
            R.layout.item_ai2_detail_img,
            null,
            false
        )
        bb.setMediaItem(items[position])
        bb.setPosition(position)
        bb.leftImage.setOnClickListener {
            // Opens the full media list at the tapped position, so swiping in the viewer covers
            // videos and images alike.
            PhotoListActivity.start(this, items, position)
        }
        return bb.root
    }

    private fun toggleDescription() {
        // The arrow's tag holds the current expanded flag. With no tag yet, the text counts as
        // collapsed and the first tap expands it.
        val expanded = if (binding.rightArrow.tag != null) {
            !(binding.rightArrow.tag as Boolean)
        } else {
            true
        }

        when (expanded) {
            true -> {
                binding.rightArrow.setImageResource(R.drawable.ic_ai2_chapter_text_arrow_up)
                // 100 lines is the expanded limit, and 3 lines is the collapsed limit used by the
                // line-count check.
                binding.dec.maxLines = 100
            }

            false -> {
                binding.rightArrow.setImageResource(R.drawable.ic_ai2_chapter_text_arrow_down)
                binding.dec.maxLines = 3
            }
        }

        binding.rightArrow.tag = expanded
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, id: String) {
            Intent(context, Ai2DetailActivity::class.java).apply {
                putExtra("id", id)
            }.also { context.startActivity(it) }
        }
    }
}
