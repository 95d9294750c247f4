/*
 * Shows one homework's details for a class and controls which of its exercises may be opened. Each
 * load asks the view model for the homework info, and the observer fills in the title, cover, up
 * to three icons and the exercise list. A load happens on resume, on refresh, or when a
 * HomeworkReportEvent arrives on the RxBus. Tapping an exercise runs an anti-theft check through
 * LibraryRepository, and an unbound book opens a guide dialog whose scan button starts a QR scan.
 * The scan result returns through onActivityResult, goes to the view model's qrResult and then to
 * a route, while the shouldLoad flag lets only one check run at a time.
 */
package com.welrinix.student.ui.homework.info

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.fragment.app.Fragment

import app.base.DataBindingActivity
import app.common.Refresher
import app.network.VTResult
import app.network.ErrorHandler
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView

import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent
import com.welrinix.student.R
import com.welrinix.student.data.model.homework.HomeWorkInfoBean
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.student.ui.ai2.VideoPlayerActivity
import com.welrinix.student.ui.chat.ChatActivity
import com.welrinix.student.ui.homework.photo.PhotoworkPlayActivity
import com.welrinix.student.ui.homework.photo.PhotoworkReportActivity
import com.welrinix.student.ui.homework.rank.TestBankRankActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean
import com.welrinix.vanthinkstudent.databinding.ActivityHomeworkInfoBinding
import com.welrinix.vanthinkstudent.databinding.ItemHomeworkInfoBinding
import com.welrinix.vanthinkstudent.repository2.LibraryRepository
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration
import com.welrinix.vanthinkstudent.launcher.GameLauncher
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.ui.share.ShareActivity

import io.reactivex.disposables.CompositeDisposable

/**
 * 作业详情
 */
class HomeworkInfoActivity : DataBindingActivity<ActivityHomeworkInfoBinding>(), Refresher {

    /**
     * Created lazily on first access, from this activity's own store and default factory.
     */
    private val viewModel by ViewModelLazy(
        HomeworkInfoViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Holds the RxBus subscription and every anti-theft request, and is cleared in onDestroy so
     * none of them calls back into a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    private lateinit var currentBean: TestbankBean

    /**
     * Gate for the anti-theft check, where true means a new check may start. checkAntiTheft sets
     * it to false before requesting and the callbacks set it back, while onResume and onDestroy
     * also reset it.
     */
    private var shouldLoad = true

    /**
     * Read from the launch intent on each access, and 0 when the extra is missing.
     */
    private val classId: Int
        get() = intent.getIntExtra("classId", 0)

    /**
     * Empty string when the extra is missing, so requests always get a non-null id.
     */
    private val homeworkId: String
        get() = intent.getStringExtra("homeworkId") ?: ""

    override fun getLayoutId(): Int = R.layout.activity_homework_info

    override fun useImmersiveStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeData()
    }

    override fun onDestroy() {
        disposables.clear()
        shouldLoad = true
        super.onDestroy()
    }

    /**
     * Reloads every time the screen comes back, for example after an exercise, a photo report or a
     * scan, so new results show. It also reopens the anti-theft gate in case a launch left it
     * closed.
     */
    override fun onResume() {
        super.onResume()
        shouldLoad = true
        viewModel.getHomeworkInfo(homeworkId, classId)
    }

    private fun observeData() {
        // Any HomeworkReportEvent on the bus triggers a reload, and the subscription is kept in
        // disposables so onDestroy ends it.
        disposables.add(RxBus.getInstance().toObservable(HomeworkReportEvent::class.java)
            .subscribe {
                viewModel.getHomeworkInfo(homeworkId, classId)
            })

        // Runs for each homework info result, and the names inside run refer to the loaded
        // HomeWorkInfoBean.
        viewModel.homeworkInfo.observeNetView(this, this) {
            it.data?.run {
                // The chat entry stays hidden unless the homework has chat info, and a click opens
                // the chat with that chat id.
                if (chatInfo != null) {
                    binding.chat.setOnClickListener {
                        ChatActivity.start(
                            this@HomeworkInfoActivity,
                            chatInfo!!.chatId
                        )
                    }
                    binding.chat.visibility = View.VISIBLE
                    findViewById<View>(R.id.chat_word)!!.visibility = View.VISIBLE
                }

                binding.includeTitle.title.text = name
                binding.bookSummary.text = msg

                Glide.with(this@HomeworkInfoActivity).load(backImg).into(binding.cover)
                // Icons fill at most three fixed slots in order. A list of two fills img1 and img2
                // and leaves img3 untouched, and entries after the third are not shown.
                if (iconList.isNotEmpty()) {
                    binding.img1.bindIcon(iconList[0])
                }

                if (iconList.size > 1) {
                    binding.img2.bindIcon(iconList[1])
                }

                if (iconList.size > 2) {
                    binding.img3.bindIcon(iconList[2])
                }

                // A new adapter is set on every load. Each row gets the whole homework bean, so
                // the click handler can see the sibling exercises for the standard-mode check and
                // the first item's type.
                binding.rv.adapter = BindingListAdapter
                    .createWithVariables(list, R.layout.item_homework_info) { itemBinding: ItemHomeworkInfoBinding ->
                        itemBinding.homeworkInfo = this@run
                        itemBinding.onItemClick = { bean: TestbankBean, homeworkInfoBean: HomeWorkInfoBean ->
                            bean.checkAntiTheft(homeworkInfoBean)
                        }
                        itemBinding.onRankClick = { bean: TestbankBean ->
                            openShareOrRank(bean)
                        }
                    }
            }
        }

        viewModel.getHomeworkInfo(homeworkId, classId)
        // QR results from the scan flow are handled by QrResultObserver, bound to this activity's
        // lifecycle.
        viewModel.qrResult.observe(this, QrResultObserver(this, this))
    }

    private fun setupViews() {
        // The title bar starts transparent with white text and fades in as the content scrolls
        // under it.
        val argbEvaluator = ArgbEvaluator()

        binding.includeTitle.root.setBackgroundResource(R.drawable.shape_book_detail_title_background)
        binding.includeTitle.root.background.alpha = 0
        binding.includeTitle.title.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        // Progress is scrollY divided by the distance the top blank travels before reaching the
        // title bar, clamped to 0..1, and then only its last 30% is stretched to 0..1. For
        // example, topBlank 600px, title 100px and scrollY 450 give 0.9, which maps to
        // (0.9-0.7)/0.3 ≈ 0.67. That gives alpha 170 and text two thirds of the way from white to
        // black.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val progress = Math.min(
                1f,
                Math.max(
                    0f,
                    scrollY * 1.0f / (binding.topBlank.height - binding.includeTitle.root.height)
                )
            ).run {
                if (this < 0.7f) 0f else (this - 0.7f) / (1f - 0.7f)
            }
            //更新标题栏的文字颜色
            val color = argbEvaluator.evaluate(progress, Color.WHITE, Color.BLACK) as Int
            binding.includeTitle.title.setTextColor(color)
            //渐变背景
            binding.includeTitle.root.background.alpha = (255 * progress).toInt()
        })

        // Adds a divider between exercise rows; it is added once here, not on every load.
        binding.rv.addItemDecoration(DividerItemDecoration(this@HomeworkInfoActivity))
    }

    /**
     * Refresher entry point, which runs the same load as onResume.
     */
    override fun refresh() {
        viewModel.getHomeworkInfo(homeworkId, classId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that ZXing recognises as scan results are handled here, and other request
        // codes stop after the super call.
        if (IntentIntegrator.parseActivityResult(requestCode, resultCode, data) != null) {
            //处理扫描结果
            val result: IntentResult? =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null && result.contents != null) {
                val contents: String = result.contents
                val uri = Uri.parse(contents)
                // Query parameters are read only from hierarchical URIs, so an opaque scanned
                // string leaves both null and reaches the toast below.
                val action = if (uri.isHierarchical) uri.getQueryParameter("action") else null
                val code = if (uri.isHierarchical) uri.getQueryParameter("code") else null
                // Without a code the scan is rejected with a toast, whatever the action is.
                if (code.equals(null)) {
                    showToast("未识别到有效信息")
                    return
                }
                // The action "route" resolves the code through the view model, and its result
                // arrives in QrResultObserver. A missing action opens the scanned text itself as a
                // route, and any other action does nothing.
                when (action) {
                    "route" -> viewModel.getQrResult(code!!)
                    null -> {
                        RouteNavigator.openRoute(
                            this,
                            contents
                        )
                    }
                }
            }
        }
    }

    //扫码结果：出错时提示，成功时按路由跳转
    private class QrResultObserver(
        private val owner: LifecycleOwner,
        private val activity: HomeworkInfoActivity
    ) : Observer<VTResult<QrResultBean>> {

        /**
         * The owner is the activity passed in observeData, so the Context branch applies.
         * ErrorHandler is called first, and a handled error ends processing.
         */
        override fun onChanged(result: VTResult<QrResultBean>) {
            result?.run {

                val activity: Context? = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                if (activity != null && ErrorHandler.handleError(activity, this)) {
                    return
                }

                // A non-zero code shows the server message, if any, but does not stop the route
                // below. A result carrying both a message and data therefore shows the toast and
                // also navigates.
                if (this.code != 0) {
                    this.message?.apply {
                        this@QrResultObserver.activity.showToast(this)
                    }
                }

                this.data?.apply {
                    RouteNavigator.openRoute(
                        this@QrResultObserver.activity,
                        this.route
                    )
                }
            }
        }
    }

    //检查防盗绑定，通过后打开题目
    private fun TestbankBean.checkAntiTheft(item: HomeWorkInfoBean) {
        // Recorded even when the gate blocks the request. The launch below uses the checked item
        // itself, so its id goes with its own game info.
        currentBean = this
        // The flag is cleared before the request, so further taps while it is in flight are
        // ignored.
        if (shouldLoad) {
            shouldLoad = false
            disposables.add(LibraryRepository.getInstance()
                .checkAntiTheft(this.id, "testbank")
                .subscribe({ bean ->
                    run {
                        // The dialog is shown only for an anti-theft book that is not yet bound,
                        // and in every other case the exercise opens.
                        if (bean.isAntiTheft && (bean.isAntiTheft && !bean.isBind)) {
                            binding.dialog.visibility = View.VISIBLE
                            binding.guide.visibility = View.VISIBLE
                            binding.bookName.visibility = View.GONE
                            //判断多本还是单本
                            if (bean.isMultiple) {
                                binding.unlockTip.text = "你还没有解锁本书"
                            } else {
                                // The tip text is the same in both branches, and only the
                                // single-book case adds the book name.
                                binding.unlockTip.text = "你还没有解锁本书"
                                binding.bookName.text = bean.name
                                binding.bookName.visibility = View.VISIBLE
                            }

                            // The guide panel leads to either the video guide or the teacher
                            // panel. Each of these has a back button returning to the guide.
                            binding.videoGuideEntry.setOnClickListener {
                                binding.guide.visibility = View.GONE
                                binding.videoGuide.visibility = View.VISIBLE
                            }
                            binding.teacherEntry.setOnClickListener {
                                binding.guide.visibility = View.GONE
                                binding.teacher.visibility = View.VISIBLE
                            }
                            binding.videoGuideBack.setOnClickListener {
                                binding.videoGuide.visibility = View.GONE
                                binding.guide.visibility = View.VISIBLE
                            }
                            //扫码
                            binding.scan.setOnClickListener {
                                // The scanner accepts only QR codes and uses the app's
                                // CaptureActivity. Its result returns in onActivityResult under
                                // IntentIntegrator.REQUEST_CODE, and the dialog panels are hidden
                                // as the scan starts.
                                val integrator: IntentIntegrator =
                                    IntentIntegrator(this@HomeworkInfoActivity)
                                        .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                                        .setPrompt("")
                                        .setCaptureActivity(CaptureActivity::class.java)
                                        .setBarcodeImageEnabled(true)
                                        .setBeepEnabled(true)
                                val intent = integrator.createScanIntent()
                                intent.putExtra("isFinish", "0")
                                //开始扫描
                                startActivityForResult(
                                    intent,
                                    IntentIntegrator.REQUEST_CODE
                                )
                                binding.dialog.visibility =
                                    View.GONE
                                binding.teacher.visibility = View.GONE
                                binding.videoGuide.visibility = View.GONE
                            }
                            binding.teacherBack.setOnClickListener {
                                binding.teacher.visibility = View.GONE
                                binding.guide.visibility = View.VISIBLE
                            }
                            binding.teacherClose.setOnClickListener {
                                binding.dialog.visibility =
                                    View.GONE
                                binding.teacher.visibility = View.GONE
                            }
                            binding.playVideo.setOnClickListener {
                                VideoPlayerActivity.start(this@HomeworkInfoActivity)
                            }
                            // Tapping the overlay closes the dialog and both sub-panels.
                            binding.dialog.setOnClickListener {
                                binding.dialog.visibility = View.GONE
                                binding.teacher.visibility = View.GONE
                                binding.videoGuide.visibility = View.GONE
                            }
                            // The gate reopens once the dialog is set up, so the exercise can be
                            // tapped again after binding.
                            shouldLoad = true

                        } else {
                            // Standard mode requires every exercise above this one in the homework
                            // list to have reached its own standard. For example, tapping the
                            // third item checks items 0 and 1, and if item 1 has accuracy 60 and
                            // standard 80, the toast shows and nothing opens.
                            if (this.standard != 0) {
                                val previous =
                                    item.list.subList(
                                        0,
                                        item.list.indexOf(this)
                                    )
                                        .find { (it.accuracy < it.standard) }
                                if (previous != null) {
                                    showToast("达标模式只有上面的题达标才可以做下一道")
                                    shouldLoad = true
                                    return@subscribe
                                }
                                // The gate reopens here only in standard mode. When standard is 0
                                // it stays false until onResume, which runs on returning from the
                                // launched screen.
                                shouldLoad = true
                            }
                            // The first exercise's type decides the path for the whole homework.
                            // Photo homework opens its report when finished and the photo player
                            // otherwise, both keyed by the homework id and name, and every other
                            // type launches the game for the tapped exercise.
                            if (item.list[0].type == "photo") {
                                if (item.list[0].isFinish) {
                                    PhotoworkReportActivity
                                        .start(
                                            this@HomeworkInfoActivity,
                                            item.id.toString(),
                                            item.name
                                        )
                                } else {
                                    PhotoworkPlayActivity
                                        .start(
                                            this@HomeworkInfoActivity,
                                            item.id.toString(),
                                            item.name
                                        )
                                }
                            } else {
                                GameLauncher.startHomework(
                                    this@HomeworkInfoActivity,
                                    id,
                                    homeworkId,
                                    gameInfo,
                                    0,
                                    true,
                                    0
                                )
                            }
                        }
                    }
                }, {
                    // Any request error reopens the gate so the tap can be retried.
                    shouldLoad = true
                }))
        }
    }

    private fun openShareOrRank(bean: TestbankBean) {
        // Non-oral exercises open the ranking for this homework, exercise and class. Oral WR and
        // LLR exercises open the share web page when sharing is allowed and otherwise toast the
        // share text, and other oral exercises go to ShareActivity.
        if (bean.isOral) {
            if (bean.gameInfo.code == "WR" || bean.gameInfo.code == "LLR") {
                if (bean.shareBean.canShare()) {
                    RouteNavigator.openRoute(
                        this,
                        bean.shareBean.web.url
                    )
                } else {
                    Toast.makeText(
                        this,
                        bean.shareBean.shareText,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                ShareActivity.startShare(this, bean.shareBean)
            }
        } else {
            TestBankRankActivity.start(
                this,
                homeworkId,
                bean.id,
                classId
            )
        }
    }

    /**
     * Loads the icon image into this view, and a tap hands the whole icon to RouteNavigator for
     * routing.
     */
    private fun ImageView.bindIcon(icon: HomeWorkInfoBean.Icon) {
        Glide.with(this@HomeworkInfoActivity)
            .load(icon.imgUrl)
            .into(this)
        setOnClickListener {
            RouteNavigator.handleRoute(
                this@HomeworkInfoActivity,
                icon
            )
        }
    }

    companion object {

        /**
         * Puts the two extras that the homeworkId and classId properties read back.
         */
        @JvmStatic
        fun start(context: Context, homeworkId: String, classId: Int) {
            context.startActivity(Intent(context, HomeworkInfoActivity::class.java).apply {
                putExtra("homeworkId", homeworkId)
                putExtra("classId", classId)
            })
        }
    }
}
