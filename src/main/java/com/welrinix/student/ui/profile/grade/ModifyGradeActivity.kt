/*
 * Lists grade labels from ModifyGradeViewModel in a recycler view and reports the result of
 * setting a grade. onCreate registers both observers before calling getData, and refresh repeats
 * that call. Each labels value builds a new adapter whose item bindings get the view model as
 * their grade listener. GradeObserver watches checkResult: it shows a loading dialog while the
 * request runs and a toast when it ends. It keeps that dialog in the activity's field so the next
 * result or onDestroy can dismiss it.
 */
package com.welrinix.student.ui.profile.grade

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.DataBindingActivity
import app.common.Refresher
import app.network.ErrorHandler
import app.network.VTResult as NetResult
import app.ext.viewmodel.observeNetView
import app.ext.viewmodel.viewModels
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.vanthinkstudent.databinding.ContainedRecyclerBinding
import com.welrinix.vanthinkstudent.databinding.GradeLabelBinding
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration

class ModifyGradeActivity : DataBindingActivity<ContainedRecyclerBinding>(), Refresher {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ModifyGradeActivity::class.java))
        }
    }

    /**
     * Holds the single loading dialog opened by GradeObserver.
     */
    private var dialog: Dialog? = null

    private val viewModel by viewModels<ModifyGradeViewModel>()

    override fun refresh() {
        viewModel.getData()
    }

    override fun getLayoutId(): Int = R.layout.activity_modify_grade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rv.addItemDecoration(DividerItemDecoration(this))

        viewModel.labels.observeNetView(this, this) { result ->
            result.data?.let {
                // The adapter is replaced on every labels value rather than updated in place.
                binding.rv.adapter =
                        BindingListAdapter.factory.createWithVariables(
                                it, R.layout.item_modify_grade
                        ) { itemDataBinding: GradeLabelBinding ->
                            itemDataBinding.setGradeListener(viewModel)
                        }
            }
        }

        viewModel.checkResult.observe(this, GradeObserver(this, this))
        // Loading starts only after both observers are in place, so the first loading value is not
        // missed.
        viewModel.getData()
    }

    override fun onDestroy() {
        // Closes a dialog that is still showing before the activity is torn down.
        dialog?.dismiss()
        super.onDestroy()
    }

    class GradeObserver(
        private val owner: LifecycleOwner,
        private val activity: ModifyGradeActivity
    ) : Observer<NetResult<Any>> {

        override fun onChanged(result: NetResult<Any>) {
            result?.let {
                // A Fragment owner may give a null context. A null context skips the error handler
                // and goes straight to local handling.
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                // Dismissing first keeps at most one dialog referenced, so a finished or
                // failed request replaces the loading dialog, handled by the error handler or not.
                activity.dialog?.dismiss()
                // Results already consumed by the error handler are not shown again
                if (context == null || !ErrorHandler.handleError(context, it)) {
                    if (it.isLoading()) {
                        activity.dialog = LoadingDialog(activity).apply {
                            show()
                        }
                        // Returns early so the loading state shows only the dialog and no toast.
                        return
                    }

                    if (it.isSuccess()) {
                        activity.showToast("\u8bbe\u7f6e\u5e74\u7ea7\u6210\u529f!")
                        // Redraws the existing rows so their bindings can reflect the new grade;
                        // the labels are not reloaded.
                        activity.binding.rv.adapter?.notifyDataSetChanged()
                    } else {
                        // Uses an empty message when the result provides none.
                        activity.showToast(it.message ?: "")
                    }
                }
            }
        }
    }
}
