/*
 * Lets the user choose which server base URL the app talks to and stores the choice in the config
 * preferences under "base_url". ModifyUrlViewModel loads the list of candidate URLs. Each emission
 * rebuilds the list adapter. A single urlData LiveData holding the current URL is handed to every
 * row. Picking a row, or the clear action, saves the change and then ends the process, so the new
 * base URL takes effect on the next launch.
 */
package com.welrinix.student.ui.profile.url

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.util.SharedPrefs
import com.welrinix.student.R
import com.welrinix.student.data.model.common.UrlItemBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ContainedListBinding
import com.welrinix.vanthinkstudent.databinding.ItemChangeUrlBinding
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration
import kotlin.system.exitProcess

class ModifyUrlActivity : DataBindingActivity<ContainedListBinding>(), Refresher {
    override fun getLayoutId() = R.layout.activity_change_url

    companion object {

        /**
         * When "base_url" has never been saved or has been removed, getString returns null and the
         * built-in default URL is used instead.
         */
        fun getBaseUrl() =
            SharedPrefs.getConfigPrefs().getString(
                "base_url",
                null
            ) ?: "https://api.school-app.example/"

        /**
         * commit writes synchronously and returns whether it succeeded. The callers end the
         * process right afterwards, and an asynchronous apply might not finish writing before
         * that.
         */
        fun saveBaseUrl(url: String) =
            SharedPrefs.getConfigPrefs().edit().putString("base_url", url).commit()

        fun clearBaseUrl() =
            SharedPrefs.getConfigPrefs().edit().remove("base_url").commit()


        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ModifyUrlActivity::class.java))
        }
    }

    private val viewModel by ViewModelLazy(
        ModifyUrlViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    private val urlData = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urlData.value = getBaseUrl()

        // Removing the key reverts getBaseUrl to the default before the process exits.
        binding.emptyText.setOnClickListener {
            clearBaseUrl()
            urlData.value = getBaseUrl()
            exitProcess(0)
        }

        viewModel.urlListState.observeNetView(this, this) {
            // Only results that carry data rebuild the list. Inside run, this is the URL list.
            it.data?.run {
                // The count guard stops repeated emissions, such as those from refresh, from
                // stacking extra dividers.
                if (binding.rv.itemDecorationCount == 0) binding.rv.addItemDecoration(DividerItemDecoration(this@ModifyUrlActivity))
                binding.rv.adapter = BindingListAdapter.factory.createWithVariables(this, R.layout.item_change_url) { itemBinding: ItemChangeUrlBinding ->
                    itemBinding.setLifecycleOwner(this@ModifyUrlActivity)
                    itemBinding.setUrlLiveData(urlData)

                    // Here it is the tapped UrlItemBean, whose url is saved before the process
                    // exits.
                    itemBinding.setUrlCallback {
                        saveBaseUrl(it.url)
                        urlData.value = it.url
                        exitProcess(0)
                    }
                }
            }
        }

        // The first load happens here. refresh, from Refresher, repeats the same request.
        viewModel.getUrlList()
    }

    override fun refresh() {
        viewModel.getUrlList()
    }

}
