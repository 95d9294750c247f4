/*
 * Runs the four-page home screen: a ViewPager2 with swiping turned off, where the bottom tabs,
 * RxBus TabEvents and the "position" extra of an intent delivered through onNewIntent pick the
 * page. onCreate builds the pages first and then the observers, because the observers use the
 * binding. MessageObserver, UpdateObserver and QrObserver handle the view model's LiveData results
 * and call back into this activity through updateUnreadCount, showMessageDialog, checkUpdate,
 * labels and binding. A scanned QR code comes back through onActivityResult, and its "code" query
 * parameter either goes to the view model or has the whole text opened as a route.
 */
package com.welrinix.student.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.DataBindingActivity
import app.profile.ProfileFragment
import app.util.SharedPrefs
import app.ext.viewmodel.viewModels
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity
import com.welrinix.student.R
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.student.ui.ai2.Ai2Fragment
import com.welrinix.student.ui.library.library.LibraryFragment
import com.welrinix.student.ui.update.UpdateActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.student.widget.dialog.MessageDialog
import com.welrinix.student.widget.dialog.TextMessageDialog
import com.welrinix.vanthinkstudent.bean.account.ProfileBean
import com.welrinix.vanthinkstudent.bean.home.HomePageBean
import com.welrinix.vanthinkstudent.databinding.ComplexPageBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.ui.home.TabEvent
import com.welrinix.vanthinkstudent.utils.DrawableUtils
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class HomeActivity : DataBindingActivity<ComplexPageBinding>() {

    /**
     * Holds at most one dialog; showMessageDialog dismisses the previous one before replacing it.
     */
    private var messageDialog: Dialog? = null
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * MessageObserver clears and refills this list in place; the adapter made in onCreate holds
     * this same list, so the new labels appear after notifyDataSetChanged.
     */
    val labels = arrayListOf<String>()
    /**
     * Keeps the RxBus subscription from setupObservers until onDestroy disposes it, so tab events
     * stop once the activity is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read again on each access; onNewIntent calls setIntent, so the value is taken from whichever
     * intent is current when the library page is created.
     */
    private val searchVal: String?
        get() = intent.getStringExtra("searchVal")

    override fun getLayoutId(): Int = R.layout.activity_home
    fun isHomePage() = true

    private fun setupObservers() {
        RxBus.getInstance()
            .toObservable(TabEvent::class.java)
            .subscribe(object : Observer<TabEvent> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // The event's value is used directly as the page index, so it must follow the page
                // order in createFragment.
                override fun onNext(homeItemChangeEvent: TabEvent) {
                    binding.vp.setCurrentItem(homeItemChangeEvent.value, false)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })

        // Each observer gets this activity twice: as a LifecycleOwner, from which it takes a
        // Context for ErrorHandler, and as HomeActivity for the callbacks.
        viewModel.unreadMessageLiveData
            .observe(this, MessageObserver(this, this))

        viewModel.updateLiveData
            .observe(this, UpdateObserver(this, this))

        viewModel.qrResultLiveData
            .observe(this, QrObserver(this, this))
    }


    /**
     * Called by UpdateObserver once its saved preferences allow an update prompt.
     */
    internal fun checkUpdate() {
        UpdateActivity.start(this, "newUpdate")
    }

    /**
     * The page order here (0 study, 1 AI, 2 library, 3 profile) must match onClick, the "position"
     * extras and the order of the bottom bar's children that updateTabIcons walks.
     */
    private fun initPages(key: String) {
        binding.includeBottom.tabHome.setOnClickListener { onClick(it) }
        binding.includeBottom.tabLib.setOnClickListener { onClick(it) }
        binding.includeBottom.tabAi.setOnClickListener { onClick(it) }
        binding.includeBottom.tabProfile.setOnClickListener { onClick(it) }

        // With four pages, a limit of 4 keeps every created page attached. Since user input is
        // off, pages change only through setCurrentItem.
        binding.vp.offscreenPageLimit = 4
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            // Any position outside 0..3 throws, so getItemCount must stay in step with this when.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> StudyFragment.newInstance()
                    1 -> Ai2Fragment.newInstance()
                    2 -> LibraryFragment.newInstance(searchVal)
                    3 -> ProfileFragment.newInstance()
                    else -> throw IllegalArgumentException()
                }
            }
        }

        if (key != "") {
            binding.vp.setCurrentItem(2, false)
        }

        // The tab tint follows every page change, whether it comes from a tab click, a TabEvent or
        // a new intent.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabIcons(position)
            }
        })
    }


    internal fun updateUnreadCount(show: Boolean) {
        binding.includeBottom.unreadCount.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * Zero resources turn off the exit animation, just as startWithSearch turns off the enter
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //解析二维码
        if (IntentIntegrator.parseActivityResult(requestCode, resultCode, data) != null) {
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null && scanResult.contents != null) {
                val code: String = scanResult.contents
                val uri = Uri.parse(code)
                // An opaque URI such as "mailto:a" has no query, so both values stay null and the
                // toast below is shown.
                val action = if (uri.isHierarchical) uri.getQueryParameter("action") else null
                val code1 = if (uri.isHierarchical) uri.getQueryParameter("code") else null
                if (code1 == null) {
                    showToast("\u672a\u8bc6\u522b\u5230\u6709\u6548\u4fe1\u606f")
                    return
                }
                when (action) {
                    "route" -> {
                        viewModel.getQrResult(code1)
                    }
                    null -> {
                        RouteNavigator.openRoute(this@HomeActivity, code)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * Maps tab ids to page indexes. Every click clears HomePageBean.iconType and
     * ProfileBean.textType, including a click whose id matches no tab.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tab_home -> binding.vp.setCurrentItem(0, false)
            R.id.tab_ai -> binding.vp.setCurrentItem(1, false)
            R.id.tab_lib -> binding.vp.setCurrentItem(2, false)
            R.id.tab_profile -> binding.vp.setCurrentItem(3, false)
        }
        HomePageBean.iconType = ""
        ProfileBean.textType = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = ""
        initPages(key)
        setupObservers()
        HomeworkPlayActivity.gameKey = "student"
        viewModel.checkUpdate()
        // Removes every entry from the tag-id preferences each time the activity is created.
        SharedPrefs.getTagIdPrefs().edit {
            clear()
        }
        // Sends a "position" of "2" back to this activity and closes the label dialog.
        binding.statusText.setOnClickListener {
            startLibrary(this)
            binding.libraryDialog.visibility = View.GONE
        }
        binding.closeIcon.setOnClickListener {
            binding.libraryDialog.visibility = View.GONE
        }
        // A click listener makes the dialog area consume taps, so they do not reach the views
        // underneath it.
        binding.libraryDialog.setOnClickListener(NoOpClickListener.instance)
        // Each String in labels is drawn with item_library_label and passed to LabelBinder.
        val adapter = MultiTypeBindingAdapter()
        adapter.mapTypeWithVariables(
            String::class.java,
            R.layout.item_library_label,
            LabelBinder.instance
        )
        adapter.setItems(labels)
        binding.rv.adapter = adapter

        PreferenceManager.getDefaultSharedPreferences(this@HomeActivity).edit()
            .remove("is_finished").apply()
    }

    override fun onDestroy() {
        // Disposed before super so the bus stops calling into this activity before it is torn
        // down.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Only "0", "2" and "3" change the page; a missing or other value, "1" included, keeps the
     * current page. onCreate never reads "position", so the extra only acts here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (TextUtils.equals("2", intent.getStringExtra("position"))) {
                binding.vp.setCurrentItem(2, false)
            } else if (TextUtils.equals("3", intent.getStringExtra("position"))) {
                binding.vp.setCurrentItem(3, false)
            }else if (TextUtils.equals("0",intent.getStringExtra("position"))){
                binding.vp.setCurrentItem(0,false)
            }
        }
        // Replaces the stored intent so that searchVal and later getIntent calls see these extras.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the unread badge and any pending message refresh whenever the
        // screen returns to the front.
        viewModel.checkMessage()
    }

    /**
     * Text messages use TextMessageDialog, with empty text when there is no content. Any other
     * message uses MessageDialog.
     */
    internal fun showMessageDialog(bean: MessageBean) {
        messageDialog?.dismiss()
        if (bean.isText()) {
            val build = TextMessageDialog.Builder(this).apply {
                setMessage(bean.text?.content ?: "")
                setRecordPath(bean.popupContent)
            }
            messageDialog = build.build()
            messageDialog?.show()
        } else {
            messageDialog = MessageDialog(this@HomeActivity, bean)
            messageDialog?.show()
        }
    }

    /**
     * Each child of the bottom bar must be a ViewGroup whose first child is an ImageView and
     * second a TextView, otherwise the casts throw. The child at the selected index gets the
     * themeYellowColor tint and a selected label, and the others get gray_dark. mutate() gives the
     * icon its own drawable state, so tinting it does not change other uses of the same resource.
     */
    private fun updateTabIcons(position: Int) {
        // Returns early if a page change arrives before initPages has set the adapter.
        if (binding.vp.adapter == null) return

        val mainBottom: LinearLayout = binding.includeBottom.mainBottom
        val childCount = mainBottom.childCount
        var i = 0

        while (i < childCount) {
            val tabChild = binding.includeBottom.mainBottom.getChildAt(i) as ViewGroup
            val ivTab = tabChild.getChildAt(0) as ImageView
            val tvTab = tabChild.getChildAt(1) as TextView
            var drawable = ivTab.drawable.mutate()

            ivTab.setImageDrawable(null)

            if (i == position) {
                val tintDrawable = DrawableUtils.tintDrawable(
                    drawable,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.themeYellowColor))
                )
                ivTab.setImageDrawable(tintDrawable)

            } else {
                val tintDrawable = DrawableUtils.tintDrawable(
                    drawable,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_dark))
                )
                ivTab.setImageDrawable(tintDrawable)
            }

            tvTab.isSelected = i == position

            i++
        }
    }


    /**
     * Each starter sends a "position" string that onNewIntent turns into a page index.
     */
    companion object {

        @JvmStatic
        fun startLibrary(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("position", "2")
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithSearch(context: Context, searchValue: String) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("searchVal", searchValue)
            // "" (home's page, sign-in) keeps the study page; a search value, even the search
            // screen's "null", opens the library.
            intent.putExtra("position", if (searchValue == "") "0" else "2")
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        @JvmStatic
        fun startProfile(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("position", "3")
            context.startActivity(intent)
        }
    }
}
