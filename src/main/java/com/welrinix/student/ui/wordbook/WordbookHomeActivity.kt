/*
 * Runs the wordbook home screen. The activity-scoped view model feeds three LiveData streams that
 * it observes: help, home and learnRule. The help result wires the help button and, once per
 * instance, opens the guide images. Each home result is stored in homeBean, binds the page and
 * attaches the click listeners. Clicks turn a view id into an index into homeBean.icon and route
 * there, or open the study-setting bottom sheet. Picking a new setting asks for confirmation,
 * shows a loading dialog and calls setLearnRule. SettingObserver then reloads the page and closes
 * that dialog.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrinix.student.R
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.data.model.wordbook.WordbookStudySettingBean
import com.welrinix.student.ui.fragment.FingerActivity
import com.welrinix.student.widget.CheckBindingAdapter
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.databinding.WordbookHomeBaseBinding
import com.welrinix.vanthinkstudent.databinding.WordbookSettingItemBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.afollestad.materialdialogs.MaterialDialog as MessageDialog

class WordbookHomeActivity : DataBindingActivity<WordbookHomeBaseBinding>(), Refresher, View.OnClickListener {

    /**
     * Replaced on each save and closed by SettingObserver when the learnRule result arrives.
     */
    internal var loadingDialog: LoadingDialog? = null
    internal val viewModel: WordbookHomeViewModel by ViewModelLazy(
            WordbookHomeViewModel::class,
            ActivityViewModelStoreProvider(this),
            ActivityDefaultFactoryProvider(this))
    /**
     * Assigned only in the home observer. The listeners that read it, in onClick and
     * showSettingDialog, are attached in that same observer after the assignment.
     */
    private lateinit var homeBean: WordbookHomeBean
    /**
     * Holds the list of the most recently opened settings sheet, so that a later home result can
     * swap in a fresh adapter. It stays null until the sheet is first opened.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Read again from the display metrics on every access, so it follows the current orientation.
     */
    private val screenSize: Point
        get() {
            val dm = resources.displayMetrics
            return Point(dm.widthPixels, dm.heightPixels)
        }

    override fun getLayoutId(): Int = R.layout.activity_wordbook_home
    /**
     * The first onResume loads the page. Every later resume calls getWordHomePage(false) instead.
     */
    private var firstResume = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WordbookHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Uses the view model's default argument, the same call the first onResume makes.
     */
    override fun refresh() {
        viewModel.getWordHomePage()
    }


    /**
     * Builds a bottom sheet listing the study-setting options from homeBean. The peek height is
     * 0.618 of the screen height, so a 2000 px tall screen gives 1236 px. The dialog window is 90
     * percent of the screen width, so a 1080 px wide screen gives 972 px.
     */
    private fun showSettingDialog() {
        val dialog = BottomSheetDialog(this)

        val view = View.inflate(this, R.layout.bottom_dialog, null)
        dialog.setContentView(view)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        tvTitle.text = "学习设置"
        ivIcon.setImageDrawable(resources.getDrawable(R.drawable.wordbook_setting_close, null))
        ivIcon.setOnClickListener(DismissClickListener(dialog))

        // The sheet container is looked up by the Material library's own id, so that its
        // background, height, padding and behavior can be changed.
        val bottomSheet = dialog.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.apply {
            setBackgroundColor(resources.getColor(android.R.color.transparent))
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            setPadding(0, 0, 0, DensityUtils.dp2px(30))
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior.setPeekHeight((screenSize.y * 0.618).toInt())

            //把BottmSheetDialog默认高度设置为0.618黄金比例(可自己调节比例)，不设置是内容的高度
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            //设置bottomsheet 扩展
        }
        // The list is stored in recyclerView, so the home observer can refresh this sheet while it
        // is open.
        val rv: RecyclerView = dialog.findViewById<RecyclerView>(R.id.rv)!!
        this.recyclerView = rv
        val layoutManager = LinearLayoutManager(this)
        rv.run {
            setLayoutManager(layoutManager)
            addItemDecoration(SpacingDecoration())
            // The !! throws if wordbookStudySetting or its list is null. Each row's listener sends
            // the tapped option to confirmSettingChange.
            this.adapter = CheckBindingAdapter.createWithVariables(homeBean.wordbookStudySetting?.list!!, R.layout.item_wordbook_setting) { binding: WordbookSettingItemBinding ->
                binding.setListener { confirmSettingChange(it) }
            }
        }
        dialog.show()
        // The window size and gravity are applied after show().
        dialog.window?.apply {
            setLayout((0.9 * screenSize.x).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Maps the clicked view to an index into homeBean.icon and routes to that entry; for example,
     * iv_progress routes to icon[2]. Smart recite and settings may return early without routing,
     * and an unknown id also returns without routing.
     */
    override fun onClick(v: View) {
        RouteNavigator.handleRoute(this@WordbookHomeActivity, homeBean.icon[
                when (v.id) {
                    R.id.iv_ranking -> 0
                    R.id.iv_my_word -> 1
                    R.id.iv_progress -> 2
                    R.id.iv_test -> 3
                    R.id.tv_smart_recite_word -> {
                        // Without a grade on the stored account, the arrangement screen opens
                        // instead of routing to icon[4].
                        if (AuthStore.getOauthAccount()?.account?.grade == null) {
                            WordbookArrangementActivity.start(this)
                            return
                        } else {
                            4
                        }
                    }
                    R.id.tv_shorthand_pass -> 5
                    R.id.iv_setting -> {
                        showSettingDialog()
                        return
                    }
                    else -> return
                }])
    }

    /**
     * Only the help request is started here. The home page is first requested from onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getVersionHelp("wordbank")
        viewModel.help.observeNetView(this, this) { result ->
            result.data?.let { help ->
                binding.ivWordbookHelp.setOnClickListener(HelpClickListener(help))
                // guideShown starts true and is cleared here, so the guide opens at most once per
                // activity instance, even if help is delivered again.
                if (help.guideList.size > 0 && guideShown) {
                    guideShown = false
                    guideImages.addAll(help.guideList)
                    FingerActivity.start(this@WordbookHomeActivity, guideImages)
                }
            }
        }

        viewModel.home.observeNetView(this, this) { result ->
            result.data?.let { homeBean ->
                this.homeBean = homeBean
                binding.setHome(homeBean)
                binding.tvWordCount.text = homeBean.wordCount.toString()

                // Attached on every home result. Setting the same listener again simply replaces
                // the previous one.
                binding.ivSetting.setOnClickListener(this)
                binding.tvSmartReciteWord.setOnClickListener(this)
                binding.tvShorthandPass.setOnClickListener(this)
                binding.ivRanking.setOnClickListener(this)
                binding.ivMyWord.setOnClickListener(this)
                binding.ivProgress.setOnClickListener(this)
                binding.ivTest.setOnClickListener(this)

                // This branch is skipped until the settings sheet has been opened. After that, the
                // open or last-opened list gets an adapter built from the new settings list.
                recyclerView?.apply {
                    adapter = CheckBindingAdapter.createWithVariables(homeBean.wordbookStudySetting?.list!!, R.layout.item_wordbook_setting) { settingBinding: WordbookSettingItemBinding ->
                        settingBinding.setListener { listBean ->
                            confirmSettingChange(listBean)
                        }
                    }
                }
            }
        }

        viewModel.learnRule.observe(this, SettingObserver(this, this))

    }

    /**
     * firstResume picks the default-argument call only the first time.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            viewModel.getWordHomePage()
            firstResume = false
        } else {
            viewModel.getWordHomePage(false)
        }
    }

    /**
     * Closes any earlier loading dialog before making a new one, so the field always tracks the
     * dialog that SettingObserver will close.
     */
    private fun saveSetting(listBean: WordbookStudySettingBean.ListBean) {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this).apply { show() }
        viewModel.setLearnRule(listBean)
    }

    /**
     * Asks for confirmation before saving, with a message warning that the setting can be changed
     * only once a day. Confirming saves the option and closes the prompt.
     */
    private fun confirmSettingChange(listBean: WordbookStudySettingBean.ListBean) {
        // Tapping the option that is already selected does nothing.
        if (listBean.isSelect == 1) return
        val dialog = MessageDialog.Builder(this)
        dialog.title("提示")
        dialog.content("一天只有一次修改机会，点击“确定”后如果想再改回来，就只能等明天了哦。")
        dialog.positiveText(R.string.confirm)
        dialog.negativeText(R.string.cancel)
        dialog.onPositive { dialog, _ ->
            saveSetting(listBean)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun useImmersiveStatusBar() = true

    /**
     * Filled from help.guideList and passed to FingerActivity.
     */
    private val guideImages = ArrayList<HomeLibryHelpBean.Image>()
    /**
     * Cleared the first time a non-empty guide list arrives.
     */
    private var guideShown = true
}
