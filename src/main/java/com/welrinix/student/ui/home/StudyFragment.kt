/*
 * Shows the home study tab: a four-column grid of banners, icons, course and book lists built from
 * StudyViewModel's home-page data, a header with the school or user, pull-to-refresh and a scan
 * entry. Each home-page reply rebuilds the item list and records the refresh interval and load
 * time, which onResume compares to decide whether to reload. onResume also asks for the reminder
 * of the globally stored HomePageBean.iconType. Tapping the empty image opens QrInfoActivity on
 * the first tap ever, tracked by a shared-preferences flag, and starts a scan directly after that.
 */
package com.welrinix.student.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingFragment
import app.common.Refresher
import app.ext.viewmodel.FragmentDefaultFactoryProvider
import app.ext.viewmodel.FragmentProvider
import app.ext.viewmodel.ViewModelStoreProvider
import app.ext.viewmodel.createViewModelLazy
import app.ext.viewmodel.observeNetView
import app.account.remote.AccountRepository
import app.common.AppContext
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean
import com.welrinix.vanthinkstudent.bean.home.HomePageBean
import com.welrinix.vanthinkstudent.bean.library.BaseBookListBean
import com.welrinix.vanthinkstudent.bean.library.RecommendCourseBean
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.AppConfig
import com.welrinix.vanthinkstudent.databinding.RefreshStatusBinding
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.HomeBookItemBinder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

class StudyFragment : DataBindingFragment<RefreshStatusBinding>(), Refresher {

    private val viewModel : StudyViewModel by createViewModelLazy(
        StudyViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        FragmentDefaultFactoryProvider(this)
    )

    /**
     * Milliseconds, set from the server's freshTime; while still 0, any resume after a load
     * reloads.
     */
    var refreshInterval : Long = 0


    private val adapter : MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_study
    }

    override fun refresh() {
        viewModel.getDetail(true)
    }

    override fun onResume() {
        super.onResume()
        // An empty iconType means no reminder request is made.
        if (!HomePageBean.iconType.equals("")){
            val iconType = HomePageBean.iconType
            viewModel.freshTypeReminder(iconType)

            //提醒类型匹配时更新提醒并刷新列表
            viewModel.reminderLiveData.removeObservers(this)
            viewModel.reminderLiveData.observeNetView(this, this) {
                val bean = it.data
                // A reply is applied only if iconType still matches, so a reply for a type changed
                // in the meantime is ignored.
                if (bean != null && HomePageBean.iconType.equals(bean.type)) {
                    HomePageBean.reminder = bean.reminder
                    // Setting the adapter again makes the list rebind every view, showing the new
                    // reminder.
                    binding.rv.adapter = adapter
                }
            }
        }

        //返回课程页面自动拉取数据
        if (System.currentTimeMillis() - viewModel.lastLoadTime > refreshInterval)
            // With freshTime 60000, a resume within a minute of the last load reuses the shown
            // data.
            viewModel.getDetail(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppConfig().initShengTong(StuApplication.getInstance())
        // Tied to the view lifecycle, so the header observer goes away with the view.
        AuthStore.getAccountLiveData().observe(viewLifecycleOwner, Observer<OauthAccountBean?> {
            it?.let {
                if (it.account == null) {
                    // When no account is loaded, a fetch is started and the header is left as it
                    // is for this value.
                    GlobalScope.launch {
                        AccountRepository.getAccount()
                    }
                    return@Observer
                }
                var url: String? = it.account.headUrl
                var name: String? = it.account.nickName
                // The school's logo and name replace the personal avatar and nickname whenever a
                // school is set.
                if (it.account.school != null) {
                    url = it.account.school.logo
                    name = it.account.school.name
                }

                Glide.with(context!!).load(url).placeholder(R.drawable.ic_head)
                    .error(R.drawable.ic_head).centerCrop().into(binding.backImage)

                binding.name.text = name
            }
        })

        // Each item class put into adapter.items needs a binder registered here, before any data
        // arrives.
        adapter.register(HomePageBean.Banner::class.java, HomePageLoopImgItemBinder())
        adapter.register(HomePageBean.IconBean::class.java, HomePageIconItemBinder())
        adapter.register(RecommendCourseBean::class.java, HomeCourseListItemBinder())
        adapter.register(BaseBookListBean::class.java, HomeBookItemBinder())

        binding.rv.layoutManager =
            object : GridLayoutManager(context, 4) {
                // Lays out 200 extra pixels beyond the screen so rows are prepared before they
                // scroll in.
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int = 200
            }.apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val items = adapter.items

                        // Icons take one of four spans, all else the full row; a banner plus six
                        // icons gives a banner row, a row of four icons and a row of two.
                        return if (items[position] is HomePageBean.IconBean) {
                            1
                        } else {
                            4
                        }
                    }
                }
            }
        binding.rv.adapter = adapter
        binding.rv.setItemViewCacheSize(20)
        binding.refreshLayout.refreshingListener = {
            viewModel.getDetail()
        }

        binding.emptyImage.setOnClickListener {
            val sharedPreferences = requireActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // Defaults to true, so the first tap shows the intro and the flag is cleared at once.
            if (sharedPreferences.getBoolean(firstTimeKey, true)) {
                QrInfoActivity.start(AppContext.getAppContext())
                // 更新标志位
                val editor = sharedPreferences.edit()
                editor.putBoolean(firstTimeKey, false).apply()
            }else{
                // Started with the host activity, so the scan result arrives in that activity's
                // onActivityResult, not here.
                val scanBuilder = IntentIntegrator(activity).apply {
                    setDesiredBarcodeFormats(IntentIntegrator.QR_CODE) // 设置支持二维码，目前只支持二维码
                    setPrompt("")      //设置提示语
                    setCaptureActivity(CaptureActivity::class.java) // 设置扫描页面,定制扫描页面
                    setBeepEnabled(true)      //设置扫描后是否有提示音
                    setOrientationLocked(true) // 设置是否锁定屏幕方向（竖屏/横屏切换）
                }
                //开始扫描
                scanBuilder.initiateScan()
            }
        }


        viewModel.homePageLiveData.observeNetView(this, this) {
            // Stops the spinner on success or error, leaving it running while loading.
            if (it.isSuccess() || it.isError()) {
                binding.refreshLayout.startRefreshing(false)
            }
            val data = it.data
            if (data != null) {
                refreshInterval = data.freshTime

                // The order added here is the on-screen order: banner, icons, a non-empty
                // sub-banner, recommended books, then the user's books.
                val items = ArrayList<Any>()
                if (null != data.banner) {
                    items.add(data.banner)
                }

                items.addAll(data.iconList)

                if (null != data.subBanner && data.subBanner.list.size != 0) {
                    items.add(data.subBanner)
                }

                if (null != data.recommendBook)
                    items.add(data.recommendBook)

                if (null != data.myBook) {
                    data.myBook.labelName = getString(R.string.home_book_my_read)
                    items.add(data.myBook)
                }

                adapter.items = items
                adapter.notifyDataSetChanged()

                data.baidu?.apply {
                    AppConfig.apiBaseUrl = appId
                    AppConfig.webBaseUrl = apiKey
                    AppConfig.channelId = secretKey
                }
                // Stamped only when data arrived, so failed loads do not delay the next reload in
                // onResume.
                viewModel.lastLoadTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Preference file and key for the one-time flag that picks between the intro screen and a
     * direct scan.
     */
    val prefsName = "qrcode"
    val firstTimeKey = "isFirstTime"

    companion object{
        fun newInstance() : StudyFragment{
            return StudyFragment()
        }
    }
}
