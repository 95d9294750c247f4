/*
 * Shows the student's classes whose applyStatus is 1 and lets the student pick one. onCreate
 * subscribes to ClassListEvent on the RxBus, wires the search header, binds the view model's
 * classList to a new adapter, then starts the first load. refresh() and every bus event call the
 * same getList(). Picking a class closes this screen and posts a ClassIdEvent with that class's
 * id.
 */
package com.welrinix.student.ui.jaldera.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.ui.jaldera.apply.SearchClassActivity
import com.welrinix.student.ui.jaldera.home.ClassIdEvent
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ItemClassListBinding
import com.welrinix.vanthinkstudent.databinding.ListWithToolbarBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ClassListActivity : DataBindingActivity<ListWithToolbarBinding>(), Refresher {

    private val viewModel: ClassListViewModel by ViewModelLazy(
        ClassListViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    private var subscription: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_class_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any ClassListEvent reloads the list, including the one posted after quitting a class.
        // The subscription stays active until onDestroy disposes it.
        subscription = RxBus.getInstance()
            .toObservable(ClassListEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ClassListEvent> { viewModel.getList() })

        binding.headerImage.setOnClickListener {
            SearchClassActivity.start(this)
        }

        // When data is null nothing is rebuilt, so the previous rows and hint stay on screen.
        viewModel.classList.observeNetView(this, this) { result ->
            result.data?.let { classList ->
                val approvedClassList = classList.filter { it.applyStatus == 1 }
                // A new adapter is built for every result. In each row's callback, the callback
                // argument supplies the classId.
                binding.rv.adapter =
                    BindingListAdapter.factory.createWithVariables(
                        approvedClassList,
                        R.layout.item_class_list
                    ) { itemBinding: ItemClassListBinding ->
                        itemBinding.setClassDetailCallback {
                            // The screen finishes first and then announces the chosen classId to
                            // ClassIdEvent subscribers.
                            finish()
                            RxBus.getInstance().post(ClassIdEvent(it.classId))
                        }
                    }

                // Example: if five classes come back and two have applyStatus 1, two rows show and
                // the hint is hidden. If none has status 1, the hint shows even though the server
                // returned classes.
                binding.noClassHint.visibility =
                    if (approvedClassList.size == 0) View.VISIBLE else View.GONE
            }
        }

        viewModel.getList()
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    /**
     * This is the Refresher hook, which is also passed to observeNetView above. It reloads through
     * the same path as onCreate.
     */
    override fun refresh() {
        viewModel.getList()
    }

    companion object Navigator {
        fun start(context: Context) {
            context.startActivity(Intent(context, ClassListActivity::class.java))
        }
    }
}
