/*
 * Shows the user's AI courses as a refreshable list backed by the Ai2MyCourseDataSource view
 * model. Each course row binds a status corner label and either inline progress or a nested list
 * of terms. Taps open Ai2DetailActivity unless the course carries a route, which RouteNavigator
 * handles instead. Loading starts in onCreate, and any Ai2Marker posted on RxBus reloads the list
 * until onDestroy disposes that subscription.
 */
package com.welrinix.student.ui.ai2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindRefresh
import app.ext.viewmodel.observeNetView
import app.base.DataBindingActivity
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.data.model.ai.Ai2MyCourseBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.binding.ViewBindingAdapters
import com.welrinix.vanthinkstudent.databinding.ItemAi2MyListBinding
import com.welrinix.vanthinkstudent.databinding.ItemAi2MyListSubBinding
import com.welrinix.vanthinkstudent.databinding.ActivityAi2MyBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable

/**
 * Implements Refresher so that outside callers and the bus subscription share one path into
 * viewModel.refresh().
 */
class Ai2MyListActivity : DataBindingActivity<ActivityAi2MyBinding>(), Refresher {
    private val viewModel by ViewModelLazy(
        Ai2MyCourseDataSource::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * Kept so onDestroy can dispose the bus subscription and stop events from refreshing a
     * destroyed screen.
     */
    private var subscription: Disposable? = null

    override fun refresh() {
        viewModel.refresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_ai2_my
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binder lambda runs on each item bind and needs myCourse already set on the binding,
        // or the !! below throws.
        val adapter = BindingListAdapter.createWithVariables<Any, ItemAi2MyListBinding>(
            viewModel.items,
            R.layout.item_ai2_my_list
        ) { itemDataBinding ->
            val myCourse = itemDataBinding.myCourse!!

            // Corner label: hidden while open and not expired, otherwise expired or not yet opened
            val corner: String
            val cornerBg: Int

            // For example, isOpened 1 with days 0 gives a grey label, days 5 hides it, and any
            // other isOpened value gives the theme-colour label.
            if (myCourse.isOpened == 1) {
                if (myCourse.days > 0) {
                    cornerBg = R.color.transparentColor
                    corner = ""
                } else {
                    cornerBg = R.color.aiGrey
                    corner = "已过期"
                }
            } else {
                cornerBg = R.color.themeColor
                corner = "待开通"
            }

            // Only single-term courses react to a head tap; multi-term courses are opened through
            // their term rows.
            itemDataBinding.headContainer.setOnClickListener { _ ->
                if (myCourse.termNum <= 1) {
                    if (myCourse.route == null) {
                        Ai2DetailActivity.start(this, myCourse.termId)
                    } else {
                        RouteNavigator.handleRoute(this, myCourse.route)
                    }
                }
            }

            itemDataBinding.type.cornerColor = ContextCompat.getColor(this, cornerBg)
            itemDataBinding.type.text = corner

            // A new sub-adapter is built on every bind, so a recycled row never keeps the terms of
            // the previous course.
            val subAdapter = BindingListAdapter.createWithVariables<Ai2MyCourseBean.Item, ItemAi2MyListSubBinding>(
                myCourse.list,
                R.layout.item_ai2_my_list_sub
            ) { subItemDataBinding ->
                val item = subItemDataBinding.item!!
                // Each term row receives its own index in the course's term list.
                subItemDataBinding.setPosition(myCourse.list.indexOf(item))
                // indexOf returns the first match, so term items that compare equal get the same
                // position.
                subItemDataBinding.progress.setProgressNum(item.getRateNum())
                // Without a route, the tapped term's own id opens the detail screen; with a route,
                // every term follows the course's single route.
                subItemDataBinding.setItemClickListener {
                    if (myCourse.route == null) {
                        Ai2DetailActivity.start(this, it.id)
                    } else {
                        RouteNavigator.handleRoute(this, myCourse.route)
                    }
                }
            }
            itemDataBinding.rv.adapter = subAdapter
            ViewBindingAdapters.loadImage(itemDataBinding.iconView, myCourse.cover)
            itemDataBinding.title.text = myCourse.name
            itemDataBinding.dec.text = myCourse.introduction
            itemDataBinding.num.text = "共${myCourse.termNum}册"
            itemDataBinding.progressHint.text = "已学${myCourse.rate?.done}节，共${myCourse.rate?.total}节"

            // A single-term course shows its progress inline; multi-term courses list their terms
            if (myCourse.termNum <= 1) {
                itemDataBinding.progressContainer.visibility = View.VISIBLE
                itemDataBinding.num.visibility = View.GONE
                itemDataBinding.progress.setProgressNum(myCourse.getRateNum())
                // With done 3 and total 10, this shows "3/10".
                itemDataBinding.progressText.text = "${myCourse.rate?.done}/${myCourse.rate?.total}"
                itemDataBinding.rv.visibility = View.GONE
            } else {
                itemDataBinding.progressContainer.visibility = View.GONE
                itemDataBinding.num.visibility = View.VISIBLE
                itemDataBinding.rv.visibility = View.VISIBLE
            }
        }
        binding.rv.adapter = adapter
        // The list itself is filled through viewModel.items; this observer only updates the
        // empty-state views once a result with data arrives.
        viewModel.resultLiveData.observeNetView(this, this) {
            it.data?.let {
                // The empty image and its word are toggled only when the result carries data;
                // tapping the image retries the load.
                if (viewModel.items.isEmpty()) {
                    binding.emptyImg.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    binding.emptyImg.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                }
            }
        }
        // The refresh layout is tied to this adapter and view model.
        binding.refreshLayout.bindRefresh(adapter, viewModel)
        // Starts the first load directly instead of waiting for a pull gesture.
        viewModel.refresh()

        // Any Ai2Marker event posted elsewhere reloads the list, whatever the event holds.
        subscription =
            RxBus.getInstance().toObservable(Ai2Marker::class.java).subscribe { refresh() }

        binding.emptyImg.setOnClickListener { refresh() }
        // The title opens the wrong-topic screen, always passing "true".
        binding.titleText.setOnClickListener { Ai2WrongTopicActivity.start(this, "true") }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no bus event reaches refresh() during teardown.
        subscription?.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String = "") {
            context.startActivity(
                Intent(context, Ai2MyListActivity::class.java)
                    .putExtra("courseId", courseId)
            )
        }
    }
}
