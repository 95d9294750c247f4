/*
 * Shows a library of books under up to three rows of filter labels, and tracks books being
 * activated with a simulated progress bar. Network results arrive through the view model's
 * LiveData. The main result rebuilds the label rows and appends books. The copy-book result opens
 * either activation or billing, and the copy-status result marks books as finished. A
 * self-rescheduling runnable, started in onResume and removed in onPause, advances progress bars
 * and periodically asks for copy status. Label taps go through selectLabel, which saves the chosen
 * tag ids to shared preferences and reloads.
 */
package com.welrinix.student.ui.library.library

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.DataBindingFragment
import app.common.Refresher
import app.ext.viewmodel.bindAttention
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.observeNetView
import app.ext.viewmodel.toJson
import app.ext.viewmodel.viewModels
import app.util.SharedPrefs
import com.welrinix.student.R
import com.welrinix.student.data.model.book.BookStatusBean
import com.welrinix.student.data.model.book.HomeLibraryBean
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity
import com.welrinix.student.ui.fragment.FingerActivity
import com.welrinix.student.ui.library.BookBillActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.databinding.BookItemBinding
import com.welrinix.vanthinkstudent.databinding.HomeLabelBinding
import com.welrinix.vanthinkstudent.databinding.LabelButtonBinding
import com.welrinix.vanthinkstudent.databinding.LibraryLabelBinding
import com.welrinix.vanthinkstudent.databinding.RefreshRecyclerBinding
import com.welrinix.vanthinkstudent.repository2.LibraryRepository

class LibraryFragment : DataBindingFragment<RefreshRecyclerBinding>(), Refresher {

    companion object {
        /**
         * Stores searchValue under the "searchValue" argument key; the searchValue getter reads a
         * missing or null value back as an empty string.
         */
        fun newInstance(searchValue: String?): LibraryFragment {
            val fragment = LibraryFragment()
            val bundle = Bundle()
            bundle.putString("searchValue", searchValue)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Assigned only inside the book click callback: true when the anti-theft check reports
         * both anti-theft and bound, otherwise false. Being lateinit, it throws if read before any
         * such callback.
         */
        lateinit var sharedTarget: Any
    }


    private val viewModel by viewModels<LibraryViewModel>()

    private val searchValue: String
        get() = arguments?.getString("searchValue", "") ?: ""

    /**
     * Holds only the first label of the latest result, which feeds the main label row adapter
     * built once in onViewCreated.
     */
    private val mainLabels = arrayListOf<HomeLibraryBean.Label>()
    /**
     * Every label of the latest result in server order; selectLabel uses positions in this list to
     * decide which labels lose their selection.
     */
    private val allLabels = arrayListOf<HomeLibraryBean.Label>()
    /**
     * Set by a second-row tap and cleared by a main-row tap; while true, a new result keeps the
     * existing second-row adapter instead of rebuilding it.
     */
    var subLabelSelected = false
    /**
     * Same role for the third row: set by a third-row tap, cleared by second-row and main-row
     * taps.
     */
    var thirdLabelSelected = false
    //列表展示的数据
    private val displayItems = arrayListOf<Any>()

    /**
     * Books whose progress-bar fields the polling runnable and the status observer mutate; new
     * results are appended here after copying matching in-progress state onto them.
     */
    private val bookList = arrayListOf<HomeLibraryBean.Book>()
    private val pollHandler = Handler()
    var pollCounter = 0L
    val pollInterval = 300L  //轮询间隔（毫秒）
    val pollTimeout = 3000L   //轮询计数上限（毫秒）

    /**
     * With 300 and 3000 the runnable makes nine progress ticks (counter 300 to 2700). On the tenth
     * tick, when the counter reaches 3000, it resets to zero and asks for copy status, so a status
     * request goes out about every 3 s.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            pollCounter += pollInterval

            // 未达到上限时更新进度条，否则重新请求激活状态
            if (pollCounter<pollTimeout) {
                // 遍历所有图书，检查是否需要更新进度条
                for (i in bookList.size - 1 downTo 0) {
                    val book = bookList[i]
                    if (book.isShowprogressBar) {
                        // A book with a visible bar moves through three states. While finishCopy
                        // is not 1 it creeps up by one per tick and stalls at 99. Once finishCopy
                        // is 1 it jumps to 100, and on the next tick the bar is hidden, the flags
                        // reset and the id leaves purchasedBookIds. Example: a bar at 37 when
                        // finishCopy turns 1 shows 100, then disappears 300 ms later.
                        if (book.finishCopy == 1&&book.isShowprogressBar && book.progress < 100){
                            book.progress = 100
                        }else if (book.finishCopy == 1 && book.isShowprogressBar&& book.progress == 100){
                            book.isShowprogressBar = false
                            book.finishCopy = 0
                            purchasedBookIds.remove(book.id)
                            showToast("图书激活成功")
                        }else{
                            if(book.progress < 99){
                                book.progress = book.progress + 1
                            }
                        }
                    }
                }

                // 刷新UI，通知适配器数据已更改
                mainHandler.post { bookAdapter.notifyDataSetChanged() }

            }else{
                pollCounter = 0L
                // With no pending activation the status request is skipped, and the chain keeps
                // ticking without network calls.
                if (purchasedBookIds.size > 0){
                    //请求 copyBookStatus 的接口
                    viewModel.getCopyBookStatus(purchasedBookIds)
                }
            }

            // 继续下一次轮询
            pollHandler.postDelayed(this, pollInterval)

        }
    }

    /**
     * Rebuilt by selectLabel as main ids, then sub ids, then third ids, and persisted as JSON.
     */
    private var tagIds = arrayListOf<Int>()
    private var mainTagIds = arrayListOf<Int>() //主标签的id
    private var subTagIds = arrayListOf<Int>()
    private var thirdTagIds = arrayListOf<Int>()
    val purchasedBookIds = arrayListOf<String>() //激活中的书籍id
    /**
     * One editor kept for the fragment's life; selectLabel writes the tag id list through it.
     */
    private val prefsEditor = SharedPrefs.getTagIdPrefs().edit()
    /**
     * Filled only when the guide is launched, which guideShown limits to once.
     */
    private val guideImages = arrayListOf<HomeLibryHelpBean.Image>()
    val bookAdapter = MultiTypeBindingAdapter()
    /**
     * Starts true and is cleared the first time the guide is launched, so the guide opens at most
     * once per fragment instance even though onResume runs repeatedly.
     */
    private var guideShown = true  // 跟踪引导界面是否显示过的标志
    private  val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Time of the last accepted book click, used by the one-second click guard.
     */
    private var lastClickTime: Long = 0
    /**
     * Id of the book whose copy request was last sent; the copyBook observer uses it to pick which
     * book gets the progress bar.
     */
    private var currentBookId = "0"

    override fun getLayoutId() = R.layout.fragment_library

    override fun onResume() {
        super.onResume()
        // Polling restarts with a zeroed counter on every resume, pairing with stopPolling in
        // onPause.
        startPolling()
        // The copy-status observer is attached only if an activation was pending at this resume.
        // Removing earlier observers first keeps repeated resumes from stacking duplicate
        // callbacks.
        if (purchasedBookIds.size > 0){
            //监听 copyBookStatus 的结果
            viewModel.copyBookStatusLiveData.removeObservers(this)
            viewModel.copyBookStatusLiveData.observeNetView(this ,this){
                val data = it.data
                if (data != null){
                    //更新进度条
                    for (i in data.bookList){
                        for (j in bookList){
                            if (i.id.equals(j.id)){
                                if (j.isShowprogressBar){
                                    j.finishCopy = i.finishCopy
                                }
                            }
                        }
                    }
                    bookStatusList.clear()
                    bookStatusList.addAll(data.bookList)
                }
            }
        }
        refresh()
        //显示引导页面
        viewModel.getVersionHelp("library")
        // Clearing earlier observers keeps one help result from registering repeated click
        // listeners or guide launches.
        viewModel.helpLiveData.removeObservers(this)
        viewModel.helpLiveData.observeNetView(this ,this){
            val data = it.data
            if (data != null){
                binding.icon.setOnClickListener(
                    GuideHintClickListener(data)
                )
                //展示引导页
                if (data.guideList.size > 0 && guideShown) {
                    guideShown = false
                    guideImages.addAll(data.guideList)
                    FingerActivity.start(context!!, guideImages)
                }
            }
        }

    }

    // 开始轮询
    private fun startPolling() {
        // Removing pending callbacks first keeps a single polling chain alive, even if
        // startPolling runs twice without a pause.
        pollHandler.removeCallbacks(pollRunnable)
        pollCounter = 0L
        pollHandler.postDelayed(pollRunnable, 0)
    }

    // 停止轮询
    private fun stopPolling() {
        println("stopPolling")
        pollHandler.removeCallbacks(pollRunnable)
    }

    // 在 onPause 中停止轮询
    override fun onPause() {
        super.onPause()
        stopPolling()
    }


    private val bookStatusList = arrayListOf<BookStatusBean.BookItem>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAttention(viewModel)

        viewModel.resultLiveData.observeNetView(this, this) {
            val data = it.data
            if (data != null) {

                val mainLabelCount = data.labelList.size
                mainLabels.clear()
                allLabels.clear()
                displayItems.clear()
                allLabels.addAll(data.labelList)
                // The main row always shows just the first label; the second and third labels feed
                // listTwo and listThree below.
                if (mainLabelCount > 0) {
                    mainLabels.add(data.labelList[0])
                }
                if (data.labelList[1].list.isNotEmpty()) {
                    // The second-row adapter is rebuilt only when no second-row tap is pending, so
                    // a tapped entry's highlight survives the refresh that the tap triggers.
                    if (!subLabelSelected) {
                        binding.listTwo.adapter = createLabelAdapter(arrayListOf(data.labelList[1]))
                        {  listItemBinding ->
                            val label = listItemBinding.label!!
                            listItemBinding.labelList.adapter = BindingListAdapter.
                            createWithVariables<HomeLibraryBean.Label.Data, HomeLabelBinding>(label.list, R.layout.item_home_library_label_sub)
                            { itemBinding ->
                                itemBinding.setListener { bookLibrary ->
                                    listItemBinding.labelList.run {
                                        // Saves the row's scroll state into the view tag so the
                                        // rebuilt row can restore it below.
                                        tag = layoutManager?.onSaveInstanceState()
                                    }
                                    selectLabel(bookLibrary, listItemBinding.label as HomeLibraryBean.Label, tag = "sub")
                                    // Clearing every entry and then setting the tapped one gives
                                    // single selection within the row.
                                    listItemBinding.label!!.list.forEach { it2 ->
                                        it2.isSelect = 0
                                    }
                                    bookLibrary.isSelect = 1
                                    subLabelSelected = true
                                    thirdLabelSelected = false
                                    listItemBinding.labelList.adapter?.notifyDataSetChanged()
                                }
                            }

                            listItemBinding.labelList.run {
                                val state = tag
                                if (state is Parcelable) {
                                    // Restores the scroll state saved by the previous tap, if any.
                                    layoutManager?.onRestoreInstanceState(state)
                                }
                            }

                        }
                    }
                } else {
                    binding.listTwo.adapter = null
                }
                if (data.labelList[2].list.isNotEmpty()) {
                    // Same scheme for the third row, keyed on thirdLabelSelected.
                    if (!thirdLabelSelected) {
                        binding.listThree.adapter = createLabelAdapter(arrayListOf(data.labelList[2]))
                        {  listItemBinding ->
                            val label = listItemBinding.label!!
                            listItemBinding.labelList.adapter = BindingListAdapter.
                            createWithVariables<HomeLibraryBean.Label.Data, HomeLabelBinding>(label.list, R.layout.item_home_library_label_sub)
                            { itemBinding ->
                                itemBinding.setListener { bookLibrary ->
                                    listItemBinding.labelList.run {
                                        tag = layoutManager?.onSaveInstanceState()
                                    }
                                    selectLabel(bookLibrary, listItemBinding.label as HomeLibraryBean.Label, tag = "sub")
                                    listItemBinding.label!!.list.forEach { it2 ->
                                        it2.isSelect = 0
                                    }
                                    bookLibrary.isSelect = 1
                                    thirdLabelSelected = true
                                    listItemBinding.labelList.adapter?.notifyDataSetChanged()
                                }
                            }

                            listItemBinding.labelList.run {
                                val state = tag
                                if (state is Parcelable) {
                                    layoutManager?.onRestoreInstanceState(state)
                                }
                            }
                        }
                    }
                } else {
                    binding.listThree.adapter = null
                }
                displayItems.addAll(viewModel.items)
                //先处理一下临时的进度情况
                for (temp in data.list){
                    for (j in bookList){
                        if (temp.id.equals(j.id)){
                            temp.isShowprogressBar = j.isShowprogressBar
                            temp.progress = j.progress
                            temp.finishCopy = j.finishCopy
                        }
                    }
                }
                bookList.addAll(data.list)
                binding.listOne.adapter?.notifyDataSetChanged()
                binding.subtitleText.visibility = if (bookList.isEmpty()) View.VISIBLE else View.GONE
            }
        }


        // 处理图书激活请求的结果
        viewModel.copyBookLiveData.observeNetView(this, this) {
            val data = it.data
            if (data != null) {
                // A getCoin of 1 opens the activation screen, records the id for polling and
                // starts its bar at 0; any other value opens the bill screen for that book.
                if (data.getCoin == 1){

                    context?.let { it1 -> ActivateBookActivity.start(it1 , currentBookId) }
                    //添加该书籍的id
                    purchasedBookIds.add(currentBookId)
                    //需要展示进度条
                    for (i in bookList){
                        if (currentBookId == i.id){
                            i.isShowprogressBar = true
                            i.progress = 0
                        }
                    }
                }else{
                    context?.let { it1 -> BookBillActivity.start(it1 , currentBookId ,0,"true") }

                }
            }
        }

        binding.footerText.setOnClickListener {
            context?.let { c -> LibrarySearchActivity.start(c, searchValue) }
        }

        //main label list
        binding.listOne.adapter =
                createLabelAdapter(mainLabels) { listItemBinding ->
                    listItemBinding.labelList.adapter = BindingListAdapter.
                    createWithVariables<HomeLibraryBean.Label.Data, LabelButtonBinding>(listItemBinding.label!!.list, R.layout.item_home_library_label_main)
                    { itemBinding ->
                        itemBinding.setDataClickListener { bookLibrary ->
                            subLabelSelected = false
                            thirdLabelSelected = false
                            listItemBinding.labelList.run {
                                tag = layoutManager?.onSaveInstanceState()
                            }
                            selectLabel(bookLibrary, listItemBinding.label as HomeLibraryBean.Label, tag = "main")
                        }
                    }
                    listItemBinding.labelList.run {
                        val state = tag
                        if (state is Parcelable) {
                            layoutManager?.onRestoreInstanceState(state)
                        }
                    }
                }

        bookAdapter.mapTypeWithVariables<HomeLibraryBean.Book, BookItemBinding>(HomeLibraryBean.Book::class.java , R.layout.item_home_library_book_bill){ itemDataBinding ->
            itemDataBinding.setBookClickListener { book ->
                val currentTime = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted click are dropped, and lastClickTime
                // moves only on accepted clicks. Example: clicks at 5000, 5600 and 6100 ms run,
                // are ignored and run.
                if (currentTime - lastClickTime < 1000) {
                    return@setBookClickListener
                }
                lastClickTime = currentTime
                // The anti-theft check runs before anything else; its error callback is empty, so
                // a failed check does nothing.
                LibraryRepository.getInstance().checkAntiTheft(book.id, "book_set")
                    .subscribe({ antiTheftBean ->
                        sharedTarget = when (antiTheftBean.isAntiTheft && antiTheftBean.isBind) {
                            true -> true
                            false -> false
                        }

                        if (antiTheftBean.isAntiTheft && (!antiTheftBean.isAntiTheft || !antiTheftBean.isBind)) {
                            context?.let { AntiTheftVideoActivity.start(it, antiTheftBean.name, antiTheftBean.isMultiple, "library") }
                        } else {
                            // A readable book that is not mid-activation sends a copy request and
                            // remembers its id for the copyBook observer; an unreadable one shows
                            // its hint text instead.
                            if (book.canRead()) {
                                if (context!= null){
                                    // 激活中的书籍不可阅读
                                    if (itemDataBinding.book!!.isShowprogressBar){
                                        showToast("激活中，请稍候后再读")
                                    }else{
                                        viewModel.getCopyBook(book.id)
                                        currentBookId = book.id
                                    }
                                }
                            } else {
                                showToast(book.hintText)
                            }
                        }
                    }, {})

            }

        }
        bookAdapter.setItems(displayItems)


        // Three columns: label items fill a whole row, and every other item takes one column.
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    bookAdapter.items[position] is HomeLibraryBean.Label -> 3
                    else -> 1
                }
            }
        }
        binding.listFour.layoutManager = gridLayoutManager

        //不需要加载更多
        binding.refreshLayout.setLoadEnabled(false)
        binding.refreshLayout.bindRefresh(bookAdapter, viewModel)
        viewModel.refresh()
    }

    /**
     * Refresher entry point; onResume also calls it, so each resume reloads the list.
     */
    override fun refresh() {
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Wraps the labels in a BindingListAdapter using the label-row layout; l configures each row's
     * binding, including its nested entry adapter.
     */
    private fun createLabelAdapter(
        list: List<HomeLibraryBean.Label>,
        l: (LibraryLabelBinding) -> Unit
    ) = BindingListAdapter
        .createWithVariables<HomeLibraryBean.Label, LibraryLabelBinding>(list, R.layout.item_home_library_label_list, l)

    /**
     * Applies a tapped entry. It clears selection on the given label and on every label after it
     * in allLabels, or on all of them if the label is absent, since indexOf then returns -1. It
     * then replaces the id for the tag's level, saves the combined ids, marks the entry selected
     * and reloads. Example: main id 5 and sub id 12 give tagIds [5, 12] under tag_id_list.
     */
    private fun selectLabel(
        data: HomeLibraryBean.Label.Data,
        label: HomeLibraryBean.Label,
        tag: String
    ) {
        val position = allLabels.indexOf(label)
        allLabels.forEachIndexed { index, label ->
            if (index < position) {
                return@forEachIndexed
            }
            label.list.forEach {
                it.isSelect = 0
            }
        }
        if (tag == "main") {
            mainTagIds.clear()
            mainTagIds.add(data.id)
        } else {
            if (tag == "sub") {
                subTagIds.clear()
                subTagIds.add(data.id)
            } else {
                thirdTagIds.clear()
                thirdTagIds.add(data.id)
            }
        }
        tagIds.clear()
        tagIds.addAll(mainTagIds)
        tagIds.addAll(subTagIds)
        tagIds.addAll(thirdTagIds)
        //修改标签集合
        prefsEditor.putString("tag_id_list", tagIds.toJson())
        prefsEditor.apply()
        // Set after the clearing loop so the tapped entry stays selected.
        data.isSelect = 1
        viewModel.refresh()
    }
}
