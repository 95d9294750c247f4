/*
 * Shows a screen of AI courses: a main row of label chips from the first label group, one row for
 * each other label group, a paged course list, a "my course" card, and school and non-school type
 * toggles. Every resume, label click, side toggle and RxBus refresh event resets to page 1 and
 * asks the view model for courses. The courseData observer refills the label lists in place,
 * replaces or extends the course list, and moves the page counter forward. Scroll positions of the
 * label rows are kept in each RecyclerView's tag across a reload.
 */
package com.welrinix.student.ui.ai2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.DataBindingFragment
import app.common.Refresher
import app.ext.viewmodel.createViewModelLazy
import app.ext.viewmodel.observeNetView
import app.util.DensityUtils
import com.drake.brv.utils.linear
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.data.model.ai.Ai2ListBean
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.ui.fragment.FingerActivity
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.student.widget.binding.ViewBindingAdapters
import com.welrinix.vanthinkstudent.databinding.AbstractHomeCourseBinding
import com.welrinix.vanthinkstudent.databinding.AiLabelBinding
import com.welrinix.vanthinkstudent.databinding.ElaborateLabelBinding
import com.welrinix.vanthinkstudent.databinding.LabelBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable

class Ai2Fragment : DataBindingFragment<AbstractHomeCourseBinding>(), Refresher {

    companion object {
        fun newInstance() = Ai2Fragment()
    }

    /**
     * RxBus subscription made in onViewCreated and disposed in onDestroyView.
     */
    private var subscription: Disposable? = null

    private val viewModel by createViewModelLazy(Ai2ListViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * Shows subLabelDataList, the chips of the first label group.
     */
    private val mainLabelAdapter = MultiTypeBindingAdapter()

    /**
     * Shows subLabels, one row for each label group after the first.
     */
    private val subLabelAdapter = MultiTypeBindingAdapter()

    /**
     * Bound to courseList, and bound again whenever a page-1 response replaces that list.
     */
    private val courseAdapter = MultiTypeBindingAdapter()

    /**
     * All label groups from the last response, in response order. selectLabel uses their indexes.
     */
    private val labelList = arrayListOf<Ai2ListBean.ElaborateCourse.Label>()

    private val subLabelDataList = arrayListOf<Ai2ListBean.ElaborateCourse.Label.Data>()

    private val subLabels = arrayListOf<Ai2ListBean.ElaborateCourse.Label>()

    /**
     * A var because a page-1 response swaps in a new list, which must then be handed to
     * courseAdapter again.
     */
    private var courseList: ArrayList<Ai2ListBean.Course> = arrayListOf()

    private val guideList: ArrayList<HomeLibryHelpBean.Image> = arrayListOf()

    /**
     * Set to false after the finger guide has been shown, so it opens only once.
     */
    private var firstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai2
    }

    fun getCourseList(): ArrayList<Ai2ListBean.Course> {
        return courseList
    }

    /**
     * Does not update courseAdapter, so the caller must call setItems itself.
     */
    fun setCourseList(courseList: ArrayList<Ai2ListBean.Course>) {
        this.courseList = courseList
    }

    override fun onDestroyView() {
        subscription?.dispose()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        viewModel.loadVersionHelp("ai_course")

        // onResume runs many times, so the earlier observer is removed first. Otherwise each
        // response would be handled once per resume.
        viewModel.helpData.removeObservers(this)
        viewModel.helpData.observeNetView(this, this) {
            val data = it.data
            if (data != null) {
                binding.help.setOnClickListener { v -> RouteNavigator.handleRoute(v.context, data.route) }

                // The guide is shown only once per fragment instance
                if (data.guideList.isNotEmpty() && firstLoad) {
                    firstLoad = false
                    guideList.addAll(data.guideList)
                    FingerActivity.start(context!!, guideList)
                }
            }
        }

        // Each resume reloads the course list from page 1.
        loadFirstPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the footer creator globally, for every SmartRefreshLayout made afterwards.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        mainLabelAdapter.mapTypeWithVariables<Ai2ListBean.ElaborateCourse.Label.Data, AiLabelBinding>(
            Ai2ListBean.ElaborateCourse.Label.Data::class.java, R.layout.item_ai2_list_main_label
        ) { itemBinding ->
            itemBinding.setOnLabelClick {
                // Keep the scroll position of the label list across the reload
                binding.rvLabelMain.tag = binding.rvLabelMain.layoutManager?.onSaveInstanceState()
                // Chips in the main row always belong to the first label group.
                selectLabel(it, labelList[0])
            }
        }

        subLabelAdapter.mapTypeWithVariables<Ai2ListBean.ElaborateCourse.Label, LabelBinding>(
            Ai2ListBean.ElaborateCourse.Label::class.java, R.layout.item_ai2_label_list
        ) { listItemBinding ->
            listItemBinding.tagList.adapter = BindingListAdapter.factory.createWithVariables<Ai2ListBean.ElaborateCourse.Label.Data, ElaborateLabelBinding>(
                listItemBinding.label!!.list,
                R.layout.item_ai2_list_sub_label) { itemBinding ->

                itemBinding.setLabelClickListener {
                    // Saves this row's scroll position in its tag so it can be restored when the
                    // row is bound again after the reload.
                    listItemBinding.tagList.tag = listItemBinding.tagList.layoutManager?.onSaveInstanceState()
                    // Passes the row's own group, so selectLabel clears this row and the rows
                    // after it.
                    selectLabel(it, listItemBinding.label!!)
                }
            }

            // The row's tag holds the scroll state saved on click, if there is one.
            val listTag = listItemBinding.tagList.tag
            if (listTag is Parcelable) {
                listItemBinding.tagList.layoutManager?.onRestoreInstanceState(listTag)
            }
        }

        courseAdapter.mapType(Ai2ListBean.Course::class.java, R.layout.item_ai2_list)

        mainLabelAdapter.setItems(subLabelDataList)
        subLabelAdapter.setItems(subLabels)
        courseAdapter.setItems(courseList)
        binding.rvLabelMain.adapter = mainLabelAdapter
        binding.rvLabelSub.adapter = subLabelAdapter
        binding.rv.linear()
        binding.rv.adapter = courseAdapter

        // Pull to refresh is off. Only load more is used, and it requests the current value of
        // page.
        binding.page.setEnableRefresh(false)
        binding.page.onLoadMore {
            viewModel.loadCourses(page)
        }

        // The two side containers reload page 1 with sort false or true.
        binding.leftContainer.setOnClickListener {
            loadFirstPage(false)
        }
        binding.rightContainer.setOnClickListener {
            loadFirstPage(true)
        }

        // onViewCreated runs again when the view is recreated, so the old observer is removed
        // first.
        viewModel.courseData.removeObservers(this)
        viewModel.courseData.observeNetView(this, this) {
            it.data?.let { data ->
                val course = data.course!!

                // The adapters hold these same list instances, so the lists are cleared and
                // refilled rather than replaced.
                subLabelDataList.clear()
                subLabels.clear()
                labelList.clear()
                labelList.addAll(course.labelList)

                // The first label fills the main row, the others get a row each
                course.labelList.forEachIndexed { i, label ->
                    if (i == 0) {
                        subLabelDataList.addAll(label.list)
                    } else {
                        subLabels.add(label)
                    }
                }

                // Page 1 replaces the course list with a copy of the response, while later pages
                // append to it. For example, a page-2 response of 10 courses grows a list of 10 to
                // 20.
                if (page == 1) {
                    setCourseList(ArrayList(course.list))
                    courseAdapter.setItems(getCourseList())
                } else {
                    getCourseList().addAll(course.list)
                }

                mainLabelAdapter.notifyDataSetChanged()
                subLabelAdapter.notifyDataSetChanged()
                courseAdapter.notifyDataSetChanged()

                // Restores the main row's scroll position saved by the chip click, after the
                // adapters are notified.
                binding.rvLabelMain.tag?.let {
                    binding.rvLabelMain.layoutManager?.onRestoreInstanceState(it as Parcelable)
                }

                binding.rvLabelMain.visibility = if (subLabelDataList.isEmpty()) View.GONE else View.VISIBLE

                // hasMore only says whether this response had any courses. A page-3 response with
                // 0 courses turns on no-more-data, and it shows the empty state only if the whole
                // list is empty.
                val hasMore = course.list.size != 0
                if (getCourseList().isEmpty()) {
                    binding.page.showEmpty()
                } else {
                    binding.page.finish(hasMore)
                    binding.page.setNoMoreData(!hasMore)
                }

                // page goes up only after a non-empty response, so the next load more asks for the
                // following page.
                if (hasMore) {
                    page += 1
                }

                data.myCourse?.let { myCourse ->
                    binding.myCourseInfo.setOnClickListener {
                        // Without a route, the card opens the detail screen by termId.
                        if (myCourse.route == null) {
                            Ai2DetailActivity.start(requireContext(), myCourse.termId)
                        } else {
                            RouteNavigator.handleRoute(requireContext(), myCourse.route)
                        }
                    }
                    binding.myCourseInfo.visibility = View.VISIBLE
                    binding.emptyImg.visibility = View.GONE
                    ViewBindingAdapters.loadImage(binding.empty, myCourse.cover)
                    binding.title.text = myCourse.name
                    binding.dec.text = myCourse.introduction
                    binding.num.text = "共${myCourse.termNum}册"
                    binding.progressHint.text = "已学${myCourse.rate?.done}节，共${myCourse.rate?.total}节"
                    // A course with at most one term shows a progress bar. Otherwise it shows the
                    // term count.
                    if (myCourse.termNum <= 1) {
                        binding.progressContainer.visibility = View.VISIBLE
                        binding.num.visibility = View.GONE
                        binding.progress.setProgressNum(myCourse.getRateNum())
                        binding.progressText.text = "${myCourse.rate?.done}/${myCourse.rate?.total}"
                    } else {
                        binding.progressContainer.visibility = View.GONE
                        binding.num.visibility = View.VISIBLE
                    }
                } ?: kotlin.run {
                    binding.myCourseInfo.setOnClickListener { }
                    binding.myCourseInfo.visibility = View.INVISIBLE
                    binding.emptyImg.visibility = View.VISIBLE
                }


                if (data.isShowSchool()) {
                    binding.typeContainer.visibility = View.VISIBLE
                    binding.typeNoSchoolContainer.visibility = View.GONE
                } else {
                    binding.typeContainer.visibility = View.GONE
                    binding.typeNoSchoolContainer.visibility = View.VISIBLE
                }
                // The school flag decides which logo sits on top and which background is used.
                updateLogoLayout(data.isSchool)
            }
        }


        binding.more.setOnClickListener {
            requireContext().run {
                Ai2MyListActivity.start(this)
            }
        }

        // Any Ai2RefreshEvent reloads page 1.
        subscription = RxBus.getInstance().toObservable(Ai2RefreshEvent :: class.java).subscribe { refresh() }

    }

    private fun updateLogoLayout(isSchool: Boolean) {
        val top: ImageView
        val bottom: ImageView

        // The top logo gets a 0 top margin and the other gets 10dp, which moves the chosen logo
        // upward.
        if (isSchool) {
            top = binding.rightLogo
            bottom = binding.leftLogo
            binding.typeContainer.setBackgroundResource(R.drawable.ic_ai2_type_right)
        } else {
            top = binding.leftLogo
            bottom = binding.rightLogo
            binding.typeContainer.setBackgroundResource(R.drawable.ic_ai2_type_left)
        }

        (top.layoutParams as ConstraintLayout.LayoutParams).let {
            it.topMargin = 0
            // Assigning layoutParams again makes the new margin take effect.
            top.layoutParams = it
        }

        (bottom.layoutParams as ConstraintLayout.LayoutParams).let {
            it.topMargin = DensityUtils.dp2px(10)
            bottom.layoutParams = it
        }
    }

    override fun refresh() {
        loadFirstPage()
    }

    private fun selectLabel(data: Ai2ListBean.ElaborateCourse.Label.Data, label: Ai2ListBean.ElaborateCourse.Label) {
        // Clicks are ignored while a load is running. courseData must already hold a value, which
        // holds here because chips only come from a response.
        if (viewModel.courseData.value!!.isLoading()) return

        // Clear the selection of the clicked label row and of all rows after it
        val labelIndex = labelList.indexOf(label)
        labelList.forEachIndexed { i, l ->
            if (i >= labelIndex) {
                l.list.forEach { data -> data.isSelect = 0 }
            }
        }
        // The clicked chip is marked after the clearing, so it stays selected even within its own
        // group.
        data.isSelect = 1
        loadFirstPage()
    }

    private fun loadFirstPage(sort: Boolean? = null) {
        page = 1
        // Clears timeNode on the last response's course before page 1 is requested.
        viewModel.courseData.value?.data?.course?.timeNode = ""
        // sort stays null unless one of the side containers was clicked.
        viewModel.loadCourses(page, sort)
    }

    /**
     * The next page to request. It is reset to 1 on every reload and raised by the course
     * observer.
     */
    private var page = 1
}
