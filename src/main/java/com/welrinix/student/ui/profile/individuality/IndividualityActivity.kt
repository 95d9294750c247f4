/*
 * Shows the list of selectable styles, previews the chosen one's image and submits the choice
 * through IndividualityViewModel. onCreate starts observing the list, triggers the load, wires the
 * submit button, then observes the save result. When the list arrives, IndividualityListCallback
 * records the flagged item's id and url, builds the adapter and loads the preview. Each row's
 * click listener comes from ItemBindCallback and moves the selection to the clicked item.
 * selectedId is what the submit button sends.
 */
package com.welrinix.student.ui.profile.individuality

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.network.ErrorHandler
import app.network.VTResult
import com.bumptech.glide.Glide
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean
import com.welrinix.vanthinkstudent.databinding.ActivityPaperBinding
import com.welrinix.vanthinkstudent.databinding.IndividualityBinding

class IndividualityActivity : DataBindingActivity<ActivityPaperBinding>(), Refresher {

    /**
     * Stays 0 until a loaded item arrives with is_select set or the user taps a row.
     */
    private var selectedId: Int = 0

    private val viewModel by ViewModelLazy(
        IndividualityViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Image url of the item flagged as selected in the loaded list, loaded into binding.icon. It
     * stays empty if no item is flagged.
     */
    private var selectedUrl = ""

    override fun getLayoutId() = R.layout.activity_individuality

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.individualityList.observeNetView(this, this, IndividualityListCallback(this))
        viewModel.getIndividuation()

        binding.submitButton.setOnClickListener {
            // Sends whatever selectedId holds at click time, including 0 before any selection.
            viewModel.setIndividuation(selectedId)
        }

        viewModel.updateResult.observe(this, SaveResultObserver(this, this))
    }

    override fun refresh() {
    }

    /**
     * Gets a Context from the owner, since an Activity is itself a Context. ErrorHandler sees the
     * result first, and when it returns true no toast is shown. Otherwise the success toast
     * appears only when data is exactly true, so loading states with null data show nothing.
     */
    class SaveResultObserver(
        private val owner: LifecycleOwner,
        private val activity: IndividualityActivity
    ) : Observer<VTResult<Any>> {
        override fun onChanged(t: VTResult<Any>) {
            t?.let {
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                if (context != null && ErrorHandler.handleError(context, t)) {
                    return@let
                }
                if (t.data == true) {
                    activity.showToast("更改风格成功")
                }

            }
        }
    }

    class IndividualityListCallback(val activity: IndividualityActivity) :
        (VTResult<List<IndividualityBean>>) -> Unit {
        override fun invoke(it: VTResult<List<IndividualityBean>>) {
            onListLoaded(it)
        }

        private fun onListLoaded(it: VTResult<List<IndividualityBean>>) {
            it.data?.let {
                // The loop does not stop at the first match, so if several items are flagged, the
                // last one wins.
                for (bean: IndividualityBean in it) {
                    if (bean.is_select) {
                        activity.selectedUrl = bean.url
                        activity.selectedId = bean.id
                    }
                }

                // The adapter is rebuilt on every list result. The same list is passed to
                // ItemBindCallback, so its click handlers change the very bean objects the rows
                // display.
                activity.binding.rv.adapter = BindingListAdapter.factory.createWithVariables(
                    it, R.layout.item_individuality_type, ItemBindCallback(it, this)
                )
                Glide.with(activity).load(activity.selectedUrl).into(activity.binding.icon)
                activity.binding.rv.adapter?.notifyDataSetChanged()
            }
        }

        class ItemBindCallback(
            private val list: List<IndividualityBean>,
            private val callback: IndividualityListCallback
        ) : (IndividualityBinding) -> Unit {
            override fun invoke(it: IndividualityBinding) {
                bindItem(it)
            }

            private fun bindItem(itemDataBinding: IndividualityBinding) {
                // Clears every flag and then sets the clicked one, leaving exactly one selected
                // item before all rows are redrawn. This only changes local state; nothing reaches
                // the server until submit.
                itemDataBinding.setListener {
                    for (bean in list) {
                        bean.is_select = false
                    }
                    callback.activity.selectedId = it.id
                    it.is_select = true
                    callback.activity.binding.rv.adapter?.notifyDataSetChanged()
                    Glide.with(callback.activity).load(it.url)
                        .into(callback.activity.binding.icon)
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IndividualityActivity::class.java))
        }
    }

}
