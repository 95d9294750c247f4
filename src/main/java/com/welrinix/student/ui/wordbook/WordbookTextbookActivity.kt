/*
 * Lets the user pick a grade and a textbook category, browse the textbook units and items that
 * match, tick items, and submit the chosen item ids to the view model. Requests start in onResume
 * and refresh, and the answers come back through the view model's observable results. The
 * grade-list observer decides which grade's data to fetch. A tap on a textbook category calls
 * getGradeList again, so the data reload happens through the grade observer. The textbookListData
 * observer builds the nested list, whose clicks keep selectedItemIds and selectedParentIds in step
 * and show or hide the submit button. Submitting first checks that all selected items share one
 * parent id.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean
import com.welrinix.vanthinkstudent.databinding.RankDetailBinding
import com.welrinix.vanthinkstudent.databinding.TextBookGradeBinding
import com.welrinix.vanthinkstudent.databinding.TextBookItemBinding
import com.welrinix.vanthinkstudent.databinding.TextBookListItemBinding
import com.welrinix.vanthinkstudent.databinding.TextbookItemBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

/**
 * 词书布置
 */
class WordbookTextbookActivity : DataBindingActivity<RankDetailBinding>(), Refresher {

    /**
     * Supplies the layout resource to the DataBindingActivity base for this screen's binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_wordbook_textbook
    }

    /**
     * Scoped to this activity through the androidx viewModels delegate, so it outlives
     * configuration changes while the observers below are re-registered in each onCreate.
     */
    private val viewModel by viewModels<WordbookTextbookModel>()

    /**
     * Cached grade list that feeds the grade dropdown; it is replaced only while isFirstLoad is
     * true, so later grade responses reuse the same dropdown contents.
     */
    private var gradeList = listOf<TextBookGradeBean>()

    /**
     * Id of the current grade, empty until the first grade response; onResume and refresh pass it
     * to getTextBookLabelList, and the default-book path passes it to getData.
     */
    private var gradeId = ""
    /**
     * Written on first load and on grade taps; the first-load path passes it straight to
     * getTextBookLabelList.
     */
    private var parentIds = ""

    /**
     * Set by the submit check to whether the selected items span more than one parent id.
     */
    private var isDifferentGrade = false

    /**
     * Id of the highlighted textbook category; a grade tap resets it to 0, and a category id of 0
     * also marks the default book.
     */
    private var selectedTextbookId  = 0

    /**
     * True after onResume or refresh and cleared by any grade or category tap; while true the
     * grade observer adopts the first grade in the response as the selection.
     */
    private var isFirstLoad = true

    /**
     * Ids of the ticked items, kept in step with selectedParentIds: entries are added in pairs,
     * and removal is by value, so each list drops only the first matching entry.
     */
    private var selectedItemIds = ArrayList<Int>()
    /**
     * Holds one parent id per selected item, so repeats are expected; the submit check compares
     * them all with the first.
     */
    private var selectedParentIds = ArrayList<Int>()

    /**
     * Assigned only by the wordbookHome observer and read only by the timeText tap.
     */
    private lateinit var homeBean : WordbookHomeBean

    /**
     * True when the last tapped category has id 0; the grade observer then loads data for the
     * stored gradeId instead of choosing a grade from the response.
     */
    private var isDefaultBook = false

    /**
     * Page number passed to every getData call; nothing in this class changes it from 1.
     */
    private var currentPage = 1
    companion object {
        /**
         * Starts the screen with no extras; all of its data is requested in onResume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WordbookTextbookActivity::class.java))
        }
    }

    /**
     * Only wires observers and listeners; the first requests go out in onResume, which runs after
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedItemIds.clear()

        // Initial state: the disabled placeholder button stands in for the submit button until
        // something is ticked, and pull-to-refresh and load-more are switched off.
        binding.button.isGone = true
        binding.refreshLayout.setLoadEnabled(false)
        binding.refreshLayout.setRefreshEnabled(false)

        binding.buttonDisable.isGone = false
        binding.mask.isGone = true
        binding.successHint.isGone = true

        // Receives the grade list and, from it, decides which grade's textbook data to fetch and
        // how to draw the grade dropdown.
        viewModel.gradeList.observeNetView(this, this) { result ->
            result.data?.let {
                // Default book: the response only triggers the fetch, for the grade already
                // stored. Example: tapping category 0 calls getGradeList(0), and its answer leads
                // to getData(1, gradeId).
                if (isDefaultBook) {
                    viewModel.getData(currentPage,gradeId)
                } else {
                    // On first load the first grade is fetched, which assumes the response holds
                    // at least one grade.
                    if (isFirstLoad) {
                        viewModel.getData(currentPage,it[0].id)
                    } else {
                        // After a user tap the grade whose name equals the shown grade name is
                        // fetched; each match issues its own getData, and with no match nothing is
                        // fetched.
                        for (bean in it) {
                            if (bean.name == binding.gradeName.text) {
                                viewModel.getData(currentPage,bean.id)
                            }
                        }
                    }
                }

                // Only on first load does the screen adopt the first grade as its selection and
                // cache the list, then ask for that grade's textbook categories.
                if (isFirstLoad) {
                    gradeId = it[0].id
                    parentIds = it[0].parentIds
                    binding.gradeName.text = it[0].name
                    gradeList = it
                    viewModel.getTextBookLabelList(parentIds)
                }

                // Rebuilt on every grade response from the cached list; the row whose name equals
                // the shown grade name is coloured and ticked.
                binding.gradeLabel.adapter = BindingListAdapter.factory.createWithVariables<TextBookGradeBean, TextBookGradeBinding>(
                    gradeList,
                    R.layout.item_wordbook_textbook_grade_label
                ) { itemDataBinding ->
                    if (binding.gradeName.text == itemDataBinding.grade!!.name) {
                        itemDataBinding.nameText.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.wrod_book_color))
                        itemDataBinding.checked.isGone = false
                    } else {
                        itemDataBinding.nameText.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                        itemDataBinding.checked.isGone = true
                    }
                    // A grade tap clears isFirstLoad, so later grade responses match by name. It
                    // resets the category to 0, fetches data and categories for the tapped grade,
                    // and closes the dropdown.
                    itemDataBinding.root.setOnClickListener {
                        isFirstLoad = false
                        gradeId = itemDataBinding.grade!!.id
                        parentIds = itemDataBinding.grade!!.id
                        selectedTextbookId = 0
                        viewModel.getData(currentPage,gradeId)
                        viewModel.getTextBookLabelList(itemDataBinding.grade!!.parentIds)
                        binding.gradeName.text = itemDataBinding.grade!!.name
                        binding.gradeLabel.isGone = true
                        binding.masking.isGone = true
                        binding.gradeArrowsUp.isGone = true
                        binding.gradeArrowsDown.isGone = false
                        binding.gradeName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                        // Must come after gradeName is set above, because rebinding compares each
                        // row with that text to move the tick.
                        binding.gradeLabel.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        //选择年级之后的教材分类
        viewModel.textBookList.observeNetView(this, this) {
            // A null result is ignored; otherwise the category dropdown is rebuilt from the new
            // list.
            when(val list = it.data) {
                null -> {}
                else -> {
                    // The header shows the first category, which assumes a non-empty list.
                    binding.textBookName.text = list[0].name
                    binding.textBookLabel.adapter = BindingListAdapter.factory.createWithVariables<TextBookBean,TextBookItemBinding>(
                        list,
                        R.layout.item_wordbook_textbook_label
                    ) { textItemDataBinding ->
                        if (selectedTextbookId == textItemDataBinding.textBook!!.id) {
                            textItemDataBinding.titleText.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.wrod_book_color))
                            textItemDataBinding.checked.isGone = false
                        } else {
                            textItemDataBinding.titleText.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                            textItemDataBinding.checked.isGone = true
                        }
                        // A category tap shows its name, closes the dropdown and records its id.
                        // It does not fetch data directly: getGradeList below leads back to the
                        // grade observer, which issues getData.
                        textItemDataBinding.root.setOnClickListener {
                            isFirstLoad = false
                            binding.textArrowsDown.isGone = false
                            binding.textArrowsUp.isGone = true
                            binding.textBookName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                            binding.textBookName.text = textItemDataBinding.textBook!!.name
                            binding.textBookLabel.isGone = true
                            binding.masking.isGone = true
                            selectedTextbookId = textItemDataBinding.textBook!!.id
                            // Id 0 switches the grade observer into the default-book path for the
                            // next grade response.
                            if (textItemDataBinding.textBook!!.id == 0) {
                                isDefaultBook = true
                            } else {
                                isDefaultBook = false
                            }

                            viewModel.getGradeList(textItemDataBinding.textBook!!.id)
                            // Rebinds the rows so the tick moves to the tapped category.
                            binding.textBookLabel.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        //展示列表
        viewModel.textBookListData.observeNetView(this,this) {
            // Each new data response replaces every row, so the old selection is cleared and
            // submit is disabled to match.
            when(val book = it.data) {
                null -> {}
                else -> {
                    selectedItemIds.clear()
                    selectedParentIds.clear()
                    binding.buttonDisable.isGone = false
                    binding.button.isGone = true
                    // The empty-state view shows only when the list has no units.
                    binding.noRank.isGone = book.list.isNotEmpty()
                    // Outer rows are units (TextbookInfo); each holds an inner list of
                    // TextbookItem rows whose ticks are tracked in the selection lists.
                    binding.rv.adapter = BindingListAdapter.factory.createWithVariables<TextBookListBean.TextbookInfo, TextBookListItemBinding>(
                        book.list,
                        R.layout.item_wordbook_textbook_list
                    ) { textListDataBinding ->
                        textListDataBinding.itemRv.adapter = BindingListAdapter.factory.createWithVariables<TextBookListBean.TextbookItem, TextbookItemBinding>(
                            textListDataBinding.textbook!!.list,
                            R.layout.item_wordbook_textbook_item
                        ) { textItemDataBinding ->
                            //点击年级下的单选框
                            textListDataBinding.selectBox.setOnClickListener {
                                // A CheckBox toggles itself before its click listener runs, so
                                // isChecked here is already the new state. When checked, every
                                // item in the unit is ticked and added unless its id is already
                                // present; when unchecked, every item is removed.
                                if (textListDataBinding.selectBox.isChecked) {
                                    textListDataBinding.selectBox!!.isChecked = true
                                    textListDataBinding.textbook!!.changeSelect(true)
                                    textListDataBinding.textbook!!.list.forEach {
                                        it.isChecked = true
                                        if (!selectedItemIds.contains(it.id)) {
                                            selectedItemIds.add(it.id)
                                            selectedParentIds.add(it.parentId)
                                        }
                                    }
                                } else {
                                    textListDataBinding.selectBox!!.isChecked = false
                                    textListDataBinding.textbook!!.changeSelect(false)
                                    textListDataBinding.textbook!!.list.forEach {
                                        it.isChecked = false
                                        selectedItemIds.remove(it.id)
                                        selectedParentIds.remove(it.parentId)
                                    }
                                }

                                // Submit is enabled exactly when at least one item id is selected;
                                // the same rule follows every click below.
                                if (selectedItemIds.size == 0) {
                                    binding.buttonDisable.isGone = false
                                    binding.button.isGone = true
                                } else {
                                    binding.buttonDisable.isGone = true
                                    binding.button.isGone = false
                                }

                                // Redraws the inner rows so their ticks match the unit's new
                                // state.
                                textListDataBinding.itemRv.adapter?.notifyDataSetChanged()
                            }
                            // A tap on the unit's info area does not toggle the box, so the branch
                            // uses the current state and flips it by hand, with the same effect as
                            // tapping the box.
                            textListDataBinding.infoLayout.setOnClickListener {
                                if (!textListDataBinding.selectBox.isChecked) {
                                    textListDataBinding.selectBox!!.isChecked = true
                                    textListDataBinding.textbook!!.changeSelect(true)
                                    textListDataBinding.textbook!!.list.forEach {
                                        it.isChecked = true
                                        if (!selectedItemIds.contains(it.id)) {
                                            selectedItemIds.add(it.id)
                                            selectedParentIds.add(it.parentId)
                                        }
                                    }
                                } else {
                                    textListDataBinding.selectBox!!.isChecked = false
                                    textListDataBinding.textbook!!.changeSelect(false)
                                    textListDataBinding.textbook!!.list.forEach {
                                        it.isChecked = false
                                        selectedItemIds.remove(it.id)
                                        selectedParentIds.remove(it.parentId)
                                    }
                                }

                                if (selectedItemIds.size == 0) {
                                    binding.buttonDisable.isGone = false
                                    binding.button.isGone = true
                                } else {
                                    binding.buttonDisable.isGone = true
                                    binding.button.isGone = false
                                }

                                textListDataBinding.itemRv.adapter?.notifyDataSetChanged()
                            }

                            //教材下的点击事件
                            textItemDataBinding.leftIcon.setOnClickListener {
                                // Toggles a single item. The add skips the contains check and
                                // relies on isChecked to avoid adding an id twice.
                                if (!textItemDataBinding.textbookItem!!.isChecked) {
                                    selectedItemIds.add(textItemDataBinding.textbookItem!!.id)
                                    selectedParentIds.add(textItemDataBinding.textbookItem!!.parentId)
                                    textItemDataBinding.textbookItem!!.isChecked = true
                                } else {
                                    selectedItemIds.remove(textItemDataBinding.textbookItem!!.id)
                                    selectedParentIds.remove(textItemDataBinding.textbookItem!!.parentId)
                                    textItemDataBinding.textbookItem!!.isChecked = false
                                }

                                // The unit box is ticked only when all of its items are ticked.
                                // all returns true for an empty list. Example: with items a and b,
                                // ticking both sets it, and unticking b clears it.
                                textListDataBinding.textbook!!.isChecked = textListDataBinding.textbook!!.list.all { it.isChecked }
                                // Rebinds the outer list so the unit box and its inner rows
                                // redraw.
                                binding.rv.adapter?.notifyDataSetChanged()

                                if (selectedItemIds.size == 0) {
                                    binding.buttonDisable.isGone = false
                                    binding.button.isGone = true
                                } else {
                                    binding.buttonDisable.isGone = true
                                    binding.button.isGone = false
                                }
                            }
                            // Same toggle as the left icon, so both sides of an item row select
                            // it.
                            textItemDataBinding.rightIcon.setOnClickListener {
                                if (!textItemDataBinding.textbookItem!!.isChecked) {
                                    selectedItemIds.add(textItemDataBinding.textbookItem!!.id)
                                    selectedParentIds.add(textItemDataBinding.textbookItem!!.parentId)
                                    textItemDataBinding.textbookItem!!.isChecked = true
                                } else {
                                    selectedItemIds.remove(textItemDataBinding.textbookItem!!.id)
                                    selectedParentIds.remove(textItemDataBinding.textbookItem!!.parentId)
                                    textItemDataBinding.textbookItem!!.isChecked = false
                                }

                                textListDataBinding.textbook!!.isChecked = textListDataBinding.textbook!!.list.all { it.isChecked }
                                binding.rv.adapter?.notifyDataSetChanged()

                                if (selectedItemIds.size == 0) {
                                    binding.buttonDisable.isGone = false
                                    binding.button.isGone = true
                                } else {
                                    binding.buttonDisable.isGone = true
                                    binding.button.isGone = false
                                }
                            }
                        }
                    }
                }
            }
        }

        //系统布置弹窗
        viewModel.setWordLabel.observeNetView(this,this) {
            // Result of the submission: hasTeacher equal to 1 picks the message saying
            // teacher-assigned words come first, and any other value picks the plain success
            // message. The hint is then shown above the mask.
            when(val bean = it.data) {
                null -> {}
                else -> {
                    if (bean.hasTeacher == 1) {
                        binding.successHint.text = "你的老师也给你布置了单词，系统将先给你推送老师布置的，背完后，再推送你自己挑选的哦～"
                    } else {
                        binding.successHint.text = "词书布置成功啦，你现在可以去背单词啦！"
                    }
                    binding.successHint.isGone = false
                    binding.mask.isGone = false
                }
            }
        }

        // Keeps the latest home-page data for the timeText route.
        viewModel.wordbookHome.observeNetView(this,this) {
            it.data?.let {
                homeBean = it
            }
        }


        // Toggles the grade dropdown. Opening it closes the textbook dropdown, and the header
        // colours and arrows show which dropdown is open. Closing it hides both dropdowns and the
        // dimming backdrop.
        binding.searchLayout.setOnClickListener {
            if (binding.gradeLabel.isVisible) {
                binding.masking.isGone = true
                binding.gradeLabel.isGone = true
                binding.gradeArrowsUp.isGone = true
                binding.gradeArrowsDown.isGone = false
                binding.gradeName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                binding.textBookLabel.isGone = true
                binding.textBookName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
            } else {
                binding.masking.isGone = false
                binding.gradeLabel.isGone = false
                binding.textBookLabel.isGone = true
                binding.gradeName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.wrod_book_color))
                binding.textBookName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                binding.gradeArrowsUp.isGone = false
                binding.gradeArrowsDown.isGone = true

                binding.textArrowsUp.isGone = true
                binding.textArrowsDown.isGone = false
            }
        }

        // The textbook header counterpart: opening its dropdown closes the grade dropdown and
        // resets the grade header's colour and arrows.
        binding.extraLayout.setOnClickListener {
            if (binding.textBookLabel.isVisible) {
                binding.masking.isGone = true
                binding.gradeLabel.isGone = true
                binding.textBookLabel.isGone = true
                binding.textBookName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))

                binding.textArrowsUp.isGone = true
                binding.textArrowsDown.isGone = false
            } else {
                binding.masking.isGone = false
                binding.gradeLabel.isGone = true
                binding.textBookLabel.isGone = false
                binding.textBookName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.wrod_book_color))
                binding.gradeName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
                binding.gradeArrowsDown.isGone = false
                binding.gradeArrowsUp.isGone = true

                binding.textArrowsUp.isGone = false
                binding.textArrowsDown.isGone = true
            }
        }

        // Tapping the dimming backdrop closes both dropdowns and returns both headers to their
        // closed look.
        binding.masking.setOnClickListener {
            binding.masking.isGone = true
            binding.gradeLabel.isGone = true
            binding.textBookLabel.isGone = true
            binding.gradeArrowsUp.isGone = true
            binding.gradeArrowsDown.isGone = false
            binding.textArrowsDown.isGone = false
            binding.textArrowsUp.isGone = true
            binding.textBookName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
            binding.gradeName.setTextColor(ContextCompat.getColor(this@WordbookTextbookActivity, R.color.black))
        }

        //布置单词
        binding.button.setOnClickListener {
            // Only reachable with a non-empty selection, because the button is hidden otherwise.
            // Example: parent ids [5, 5, 7] set the flag at 7 and stop; [5, 5] leave it false and
            // submit.
            val firstItem = selectedParentIds[0]
            for (item in selectedParentIds) {
                if (firstItem != item) {
                    isDifferentGrade = true
                    break
                } else {
                    isDifferentGrade = false
                }
            }

            // Mixed parents open the different-grade notice over the mask instead of submitting.
            if (isDifferentGrade) {
                binding.mask.isGone = false
                binding.different.isGone = false
            } else {
                viewModel.setWordSystemLabel(selectedItemIds)
            }
        }

        // Dismisses the different-grade notice together with its mask.
        binding.moreIcon.setOnClickListener {
            binding.mask.isGone = true
            binding.different.isGone = true
        }

        // Closes the success hint, then finishes this activity and the ones below it in the task
        // that share its affinity.
        binding.actionLayout.setOnClickListener {
            binding.successHint.isGone = true
            binding.masking.isGone = true
            finishAffinity()
        }

        binding.timeText.setOnClickListener {
            // homeBean is lateinit and is assigned only by the wordbookHome observer, so a tap
            // before that response arrives does nothing.
            if (!::homeBean.isInitialized) return@setOnClickListener
            // Routes with the fifth icon entry of the home data, then clears the affinity stack as
            // after a success.
            RouteNavigator.handleRoute(this, homeBean.icon[4])
            finishAffinity()
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        // Shows the help panel over the mask; statusBar hides it again.
        binding.badgeText.setOnClickListener {
            binding.mask.isGone =  false
            binding.help.isGone = false
        }

        //遮罩拦截点击，不传给下层
        binding.mask.setOnClickListener { }

        binding.statusBar.setOnClickListener {
            binding.mask.isGone =  true
            binding.help.isGone = true
        }
    }

    /**
     * Runs on every return to the screen. It puts the screen back to first-load mode, requests
     * grades, categories (with whatever gradeId is stored, empty the first time) and home data,
     * and drops any ticked selection along with the overlays.
     */
    override fun onResume() {
        super.onResume()
        isFirstLoad = true
        viewModel.getGradeList(null)
        viewModel.getTextBookLabelList(gradeId)
        viewModel.getWordHomePage()
        binding.mask.isGone = true
        binding.successHint.isGone = true
        selectedItemIds.clear()
        selectedParentIds.clear()
        binding.button.isGone = true
        binding.buttonDisable.isGone = false
        // Rebinds the existing rows after the selection lists were cleared.
        binding.rv.adapter?.notifyDataSetChanged()
    }

    /**
     * Issues the same three requests as onResume, but leaves the current selection and overlays
     * unchanged.
     */
    override fun refresh() {
        isFirstLoad = true
        viewModel.getGradeList(null)
        viewModel.getTextBookLabelList(gradeId)
        viewModel.getWordHomePage()
    }
}
