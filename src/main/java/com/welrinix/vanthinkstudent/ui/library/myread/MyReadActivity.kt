/*
 * Shows the student's bookshelf as a searchable list with an edit mode for removing books in bulk,
 * and lets a tap open or activate a book. The view model supplies pages of BookBillBean, which
 * feed both items (the adapter's list) and bookList (which keeps copy-progress state). Tapping a
 * book runs an anti-theft check, then asks the view model to copy it. A copy that needs activation
 * adds its id to activatingIds. While resumed, a handler loop animates the progress of those books
 * and asks the server for their status every few seconds.
 */
package com.welrinix.vanthinkstudent.ui.library.myread

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.data.model.book.BookStatusBean
import com.welrinix.student.data.model.homework.AntiTheftBean
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity
import com.welrinix.student.ui.library.BookBillActivity
import com.welrinix.student.ui.library.library.ActivateBookActivity
import com.welrinix.student.ui.library.library.LibraryFragment
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.library.BookBillBean
import com.welrinix.vanthinkstudent.databinding.HomeworkListBinding
import com.welrinix.vanthinkstudent.databinding.ItemBookBinding
import com.welrinix.vanthinkstudent.repository2.LibraryRepository
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity
import io.reactivex.functions.Consumer

/**
 * The activity is its own Refresher, so the net-view observers below can call refresh() to retry a
 * load through the view model.
 */
class MyReadActivity : DataBindingActivity<HomeworkListBinding>(), Refresher {
    private val viewModel by ViewModelLazy(
        MyReadViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Holds the text "true" or "false", not a Boolean. The item binder compares it with equals to
     * show or hide each row's checkbox.
     */
    private var editMode = "false"
    /**
     * Mirrors the search box on every text change. The view model only receives it when the
     * keyboard's search action fires.
     */
    var keyword = ""
    /**
     * Ids of the books ticked in edit mode. Its toString() form is what gets sent for removal.
     */
    val checkList = arrayListOf<String>()
    val items = arrayListOf<BookBillBean>()
    /**
     * Unlike items, nothing here clears this list, so it keeps entries from earlier loads. New
     * rows copy progress fields from it by id.
     */
    val bookList = arrayListOf<BookBillBean>()
    /**
     * Id and label of the last book tapped. The copyBook observer reads them when the copy result
     * arrives.
     */
    private var bookId = "0"
    private var labelId = 0

    val adapter = MultiTypeBindingAdapter()

    override fun getLayoutId() = R.layout.activity_my_read

    override fun refresh() {
        viewModel.refresh()
    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivAvatar.setOnClickListener { MyMedalActivity.start(this) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") {
                    binding.ivPlay.visibility = View.GONE
                } else {
                    binding.ivPlay.visibility = View.VISIBLE
                }
                // The clear's word beside it shows and hides with it.
                (binding.ivPlay.parent as View).visibility = binding.ivPlay.visibility
                keyword = s.toString()
            }

        })
        // Handles the copy result. getCoin == 1 means the book needs activation, so its id joins
        // activatingIds and its rows start a progress bar at 0. Any other value opens the book's
        // bill page.
        viewModel.copyBook.observeNetView(this, this) {
            it.data?.let { it1 ->
                if (it1.getCoin == 1) {
                    ActivateBookActivity.start(this, bookId)
                    activatingIds.add(bookId)
                    for (book in bookList) {
                        if (bookId == book.id) {
                            book.isShowprogressBar = true
                            book.copyProgress = 0
                        }
                    }
                } else {
                    BookBillActivity.start(this, bookId, labelId, "true")
                }
            }
        }
        // Only the search action applies the keyword. It resets the list, the selection and the
        // counter before reloading, and every other action returns true.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.setKeyword(keyword)
                    items.clear()
                    checkList.clear()
                    binding.num.text = "0"
                    viewModel.refresh()
                    false
                }
                else -> true
            }
        }

        // Clearing the text fires afterTextChanged, which hides this button and empties keyword.
        // The list is not reloaded until the next search.
        binding.ivPlay.setOnClickListener {
            keyword = ""
            binding.etSearch.setText("")
        }

        //编辑按钮
        binding.tvCount.setOnClickListener {
            binding.clContent.visibility = View.VISIBLE
            binding.tvCount.visibility = View.GONE
            binding.tvDate.visibility = View.VISIBLE
            // Every row must be rebound so the binder below picks up the new mode and shows its
            // checkbox.
            editMode = "true"
            binding.rv.adapter?.notifyDataSetChanged()
        }

        //完成按钮
        binding.tvDate.setOnClickListener {
            binding.clContent.visibility = View.GONE
            binding.tvCount.visibility = View.VISIBLE
            binding.tvDate.visibility = View.GONE
            editMode = "false"
            binding.cbSelect.isChecked = false
            for (i in items) {
                i.isChecked = false
            }
            checkList.clear()
            binding.num.text = "0"
            binding.rv.adapter?.notifyDataSetChanged()
        }

        // 移出
        binding.tvScore.setOnClickListener {
            if (checkList.size > 0) {
                // The ids go out in the list's bracketed form, for example ids 12 and 15 become
                // "[12, 15]".
                var str = checkList.toString()
                viewModel.delete(str)
            } else {
                Toast.makeText(this, "请勾选要移出的图书", Toast.LENGTH_SHORT).show()
            }
        }

        //单选全选按钮
        binding.cbSelect.setOnClickListener {
            //先清空集合
            checkList.clear()
            // The selection is rebuilt from scratch, so ticking "all" adds every item's id exactly
            // once, and unticking leaves the list empty.
            if ((it as CheckBox).isChecked) {
                for (i in items) {
                    i.isChecked = true
                    checkList.add(i.id)
                }
                binding.rv.adapter?.notifyDataSetChanged()

            } else {
                for (i in items) {
                    i.isChecked = false
                    checkList.clear()
                }
                binding.rv.adapter?.notifyDataSetChanged()
            }
            binding.num.text = checkList.size.toString()
        }

        // Binds each book row. It picks the corner badge from the flags, sets checkbox visibility
        // from editMode, and wires the row tap and the checkbox.
        adapter.mapTypeWithVariables(
            BookBillBean::class.java,
            R.layout.item_book
        ) { dataBinding: ItemBookBinding ->
            val bookBill = dataBinding.item!!

            val status: String
            val cornerColor: Int

            // Order sets priority: a disabled book shows its server status even when finished, and
            // finished wins over in progress.
            when {
                bookBill.isDisabled -> {
                    cornerColor = R.color.translucentColor
                    status = bookBill.status
                }
                bookBill.isFinish -> {
                    cornerColor = R.color.themeYellowColor
                    status = "已完成"
                }
                bookBill.isProgress -> {
                    cornerColor = R.color.themeDarkBlueColor
                    status = "进行中"
                }
                else -> {
                    cornerColor = R.color.transparentColor
                    status = ""
                }
            }

            if (editMode.equals("true")) {
                //如果编辑状态显示单选框
                dataBinding.cbAdd.visibility = View.VISIBLE
            } else {
                dataBinding.cbAdd.visibility = View.GONE
            }



            //状态角标
            dataBinding.statusText.cornerColor = ContextCompat.getColor(this, cornerColor)
            dataBinding.statusText.text = status

            //内容布局
            dataBinding.rootLayout.setOnClickListener {
                if (bookBill.isDisabled) {
                    Toast.makeText(this, bookBill.hintText, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The tap first checks anti-theft for this book. Errors are swallowed by the empty
                // error consumer, so a failed check does nothing.
                LibraryRepository.getInstance().checkAntiTheft(bookBill.id, "book_set")
                    .subscribe(Consumer<AntiTheftBean> {
                        // The shared flag is true only when anti-theft is on and the device is
                        // bound.
                        if (it.isAntiTheft && it.isBind) {
                            LibraryFragment.sharedTarget = true
                        } else {
                            LibraryFragment.sharedTarget = false
                        }
                        // This condition reduces to anti-theft on but not bound, which sends the
                        // student to the video instead of the book.
                        if (it.isAntiTheft && (!it.isAntiTheft || !it.isBind)) {
                            AntiTheftVideoActivity.start(this, it.name, it.isMultiple, "library")
                        } else {
                            // A book still showing its activation progress bar cannot be reopened
                            // until polling finishes it.
                            if (dataBinding.item!!.isShowprogressBar.equals(true)) {
                                showToast("激活中，请稍候后再读")
                                return@Consumer
                            }
                            viewModel.loadCopyBook(bookBill.id)
                            bookId = bookBill.id
                            labelId = bookBill.labelId
                        }
                    }, Consumer<Throwable> {})
            }
            //添加图书进checklist
            dataBinding.cbAdd.setOnClickListener {
                if ((it as CheckBox).isChecked) {
                    bookBill.isChecked = true
                    checkList.add(bookBill.id)
                } else {
                    bookBill.isChecked = false
                    checkList.remove(bookBill.id)
                }
                // Keeps the select-all box in sync. It is ticked only when every loaded item is
                // checked.
                val allChecked = items.all { it.isChecked == true }
                if (allChecked) {
                    binding.cbSelect.isChecked = true
                } else {
                    binding.cbSelect.isChecked = false
                }
                binding.num.text = checkList.size.toString()
            }
        }
        binding.rv.adapter = adapter
        viewModel.resultLiveData.observeNetView(this, this) {
            // Each loaded page is appended to items. Clearing before reloads happens in the
            // search, remove and resume paths.
            it.data?.let { books ->
                items.addAll(books.list)
                //判断刷新后是否正在进度条
                for (book in books.list) {
                    // Carries progress-bar state over from earlier entries with the same id.
                    // Without this, a refresh during activation would reset the bar to idle.
                    for (item in bookList) {
                        if (book.id.equals(item.id)) {
                            book.isShowprogressBar = item.isShowprogressBar
                            book.copyProgress = item.copyProgress
                            book.finishCopy = item.finishCopy
                        }
                    }
                }
                bookList.addAll(books.list)
                val route = books.report.route
                binding.ivArrow.setOnClickListener {
                    RouteNavigator.openRoute(
                        this,
                        route
                    )
                }
                // The empty image follows the view model's own list, not this activity's items.
                if (viewModel.items.isEmpty()) {
                    binding.emptyImg.visibility = View.VISIBLE
                } else {
                    binding.emptyImg.visibility = View.GONE
                }
            }

        }

        adapter.setItems(items)
        binding.refresh.setLoadEnabled(false)
        // Loading more is disabled, so only pull-to-refresh drives reloads.
        binding.refresh.bindRefresh(adapter, viewModel)

        viewModel.refresh()

        // Only a successful response with code 0 clears the selection and reloads the shelf.
        viewModel.deleteState.observeNetView(this, this) {
            if (it.isSuccess()) {
                if (it.code == 0) {
                    Toast.makeText(this, "移出成功", Toast.LENGTH_SHORT).show()
                    items.clear()
                    checkList.clear()
                    binding.num.text = "0"
                    viewModel.refresh()
                }
            }
        }
    }

    //轮询监听图书状态
    private val mainHandler = Handler(Looper.getMainLooper())

    private val handler = Handler()
    /**
     * Ticks animate progress, and every TIMER_MAX of accumulated ticks one status request is made
     * instead.
     */
    val TICK = 300L // 模拟进度（每300毫秒）
    val TIMER_MAX = 3000L //轮询每3秒去服务端获取一次状态
    var elapsedTime = 0L

    /**
     * Runs every TICK while resumed. With 300 and 3000, ticks one to nine animate (elapsed 300 to
     * 2700). Tick ten reaches 3000, resets to 0 and requests status for activatingIds.
     */
    private val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            // 更新状态...
            elapsedTime += TICK
            if (elapsedTime < TIMER_MAX) {
                // Walks bookList backwards. Every duplicate entry for the same id is updated,
                // since bookList can hold several.
                for (bookStatus in bookList.size - 1 downTo 0) {
                    var i = bookList[bookStatus]
                    if (i.isShowprogressBar == true) {
                        // Once the server reports finishCopy, the bar jumps to 100 on one tick. On
                        // the next tick it is hidden, the id leaves activatingIds and a toast
                        // confirms.
                        if (i.finishCopy == 1 && i.isShowprogressBar == true && i.copyProgress < 100) {
                            //进度不到100先100
                            i.copyProgress = 100
                        } else if (i.finishCopy == 1 && i.isShowprogressBar == true && i.copyProgress == 100) {
                            //进度到100了，那就赋值成0
                            i.isShowprogressBar = false
                            i.finishCopy = 0
                            activatingIds.remove(i.id)
                            showToast("图书激活成功")
                        } else {
                            //进度99以下继续加
                            if (i.copyProgress < 99) {
                                // Without a finish report, progress creeps up one per tick and
                                // stops at 99, so the bar never looks complete before the server
                                // confirms.
                                val progress = i.copyProgress + 1
                                i.copyProgress = progress
                            }
                        }
                    }

                }
                mainHandler.post {
                    adapter.notifyDataSetChanged()
                }
            } else {
                // No request is made when nothing is activating, but the loop keeps rescheduling
                // itself.
                elapsedTime = 0
                if(activatingIds.size > 0){
                    viewModel.loadCopyBookStatus(activatingIds)
                }

            }
            // 再次延迟一段时间以检查状态
            handler.postDelayed(this, TICK)
        }
    }

    private fun startPolling() {
        // Removing pending callbacks first keeps repeated resumes from stacking several loops on
        // the handler.
        handler.removeCallbacks(pollRunnable)
        elapsedTime = 0
        handler.postDelayed(pollRunnable, 0)
    }

    private fun stopPolling() {
        handler.removeCallbacks(pollRunnable)
    }

    /**
     * Polling stops whenever the screen leaves the foreground and restarts from zero in onResume.
     */
    override fun onPause() {
        super.onPause()
        stopPolling()
    }

    /**
     * Ids awaiting activation. Added by the copyBook observer, removed by the poll loop once
     * finished, and sent with each status request.
     */
    val activatingIds = arrayListOf<String>()
    private val bookStatusList = ArrayList<BookStatusBean.BookItem>()
    /**
     * Guards against adding a second copyBookStatus observer on later resumes.
     */
    private var statusObserved = false
    override fun onResume() {
        super.onResume()
        startPolling()
        items.clear()
        // The status observer is only registered once an activation has started, which is usually
        // on return from the activation screen.
        if (activatingIds.size > 0 && !statusObserved) {
            statusObserved = true
            viewModel.copyBookStatus.observeNetView(this, this) {
                it.data?.let { it2 ->
                    for (book in it2.bookList) {
                        for (item in bookList) {
                            if (book.id.equals(item.id)) {
                                // Server status is applied only to books still showing a bar, so
                                // finished books are not pushed back into the animation.
                                if (item.isShowprogressBar.equals(true)) {
                                    item.finishCopy = book.finishCopy
                                }
                            }
                        }
                    }
                    bookStatusList.clear()
                    bookStatusList.addAll(it2.bookList)
                }
            }
        }
        refresh()
    }


    /**
     * The no-argument start passes -1 as the label id and a fixed label name. Both are put into
     * the intent as labelId and labelName.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            start(context, -1, "我的书架")
        }

        fun start(context: Context, labelId: Int, labelName: String) {
            val intent = Intent(context, MyReadActivity::class.java)
            intent.putExtra("labelId", labelId)
            intent.putExtra("labelName", labelName)
            context.startActivity(intent)
        }
    }
}
