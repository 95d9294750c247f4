/*
 * Shows a class found by its class code and lets the student apply to join it. On create it
 * observes two LiveData values from ClassAddViewModel and then starts a search. The search result
 * fills in the class details and sets up the single apply button according to the student's
 * membership. The apply result drives a loading dialog, a toast and closing the screen. The class
 * code comes only from the intent extra set by start.
 */
package com.welrinix.student.ui.jaldera.apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.ui.jaldera.home.ClassIdEvent
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.databinding.AddClassBindingBase

class ClassAddActivity : DataBindingActivity<AddClassBindingBase>(), Refresher {

    private val viewModel by ViewModelLazy(
        ClassAddViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Holds the dialog now on screen, if any; showLoading replaces it and hideLoading dismisses it
     * without clearing the reference.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_class_add
    }

    override fun useImmersiveStatusBar(): Boolean = true

    /**
     * Handles the apply result: loading shows the dialog, an error hides it and shows the server
     * message, and success hides it, shows a fixed confirmation toast and closes the activity.
     */
    class ClassAddObserver(val owner: LifecycleOwner, val activity: ClassAddActivity) : Observer<VTResult<ClassDetailBean>> {

        override fun onChanged(t: VTResult<ClassDetailBean>) {
            if (t == null) {
                return
            }
            // Picks a Context from the owner so the shared error handler can run; for an owner
            // that is neither a Context nor a Fragment, the handler is skipped and the states
            // below still apply.
            val context: Context? = when (owner) {
                is Context -> {
                    owner
                }
                is Fragment -> {
                    owner.context
                }
                else -> {
                    null
                }
            }
            // When the handler reports the result as handled, none of the loading, toast or finish
            // steps run, so the dialog stays as it was.
            if (context != null && ErrorHandler.handleError(context, t)) {
                return
            }
            when {
                t.isLoading() -> {
                    activity.showLoading()
                }
                t.isError() -> {
                    activity.hideLoading()
                    // A null message becomes an empty toast text.
                    activity.showToast(t.message.orEmpty())
                }
                else -> {
                    activity.hideLoading()
                    activity.showToast("申请已提交,请耐心等待老师通过")
                    activity.finish()
                }
            }
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Precondition: the activity must be started with the CLASS_CODE extra, as start does;
     * otherwise the !! throws NullPointerException, which would already happen in onCreate.
     */
    private fun getClassCode(): String {
        return intent.getStringExtra(CLASS_CODE)!!
    }

    /**
     * Dismissing first means repeated loading states leave at most one dialog on screen.
     */
    private fun showLoading() {
        hideLoading()

        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer gets this activity both as the lifecycle owner, which supplies the Context
        // for the error handler, and as the target of its UI calls.
        viewModel.applyResult.observe(this, ClassAddObserver(this, this))

        // Only a result carrying data updates the views; the membership check picks one of three
        // button setups: not in class applies with the remark name, in class opens the class page,
        // and any other state shows a disabled pending button.
        viewModel.searchResult.observeNetView(this, this) { result ->
            val data = result.data
            if (data != null) {
                binding.className.text = data.className
                binding.classNo.text = data.classNum
                binding.teacherName.text = data.teacherName
                binding.hintText.text = data.hintMsg
                when {
                    data.isNotInClass() -> {
                        binding.mineNameContainer.visibility = View.VISIBLE
                        binding.mineNameUnderline.visibility = View.VISIBLE

                        binding.apply.isEnabled = true
                        binding.apply.text = "申请入班"
                        binding.apply.cornerColor = ContextCompat.getColor(this@ClassAddActivity, R.color.themeYellowColor)
                        // The remark name is trimmed here, so a name of only spaces counts as
                        // empty in applyClass.
                        binding.apply.setOnClickListener { v ->
                            viewModel.applyClass(getClassCode(), binding.remarkName.text.toString().trim())
                        }
                    }
                    data.isInClass() -> {
                        binding.mineNameContainer.visibility = View.GONE
                        binding.mineNameUnderline.visibility = View.GONE

                        binding.apply.isEnabled = true
                        binding.apply.text = "打开班级页"
                        binding.apply.cornerColor = ContextCompat.getColor(this@ClassAddActivity, R.color.themeDarkBlueColor)
                        // Closes this screen and posts the class id on the bus for any listener of
                        // ClassIdEvent.
                        binding.apply.setOnClickListener { v ->
                            finish()
                            RxBus.getInstance().post(ClassIdEvent(data.classId))
                        }
                    }
                    else -> {
                        binding.mineNameContainer.visibility = View.GONE
                        binding.mineNameUnderline.visibility = View.GONE

                        binding.apply.isEnabled = false
                        binding.apply.text = "申请中..."
                        binding.apply.cornerColor = ContextCompat.getColor(this@ClassAddActivity, R.color.themeDarkGreyColor)
                        // The empty listener replaces any listener set by an earlier result, and
                        // the button is also disabled.
                        binding.apply.setOnClickListener { v ->

                        }
                    }
                }
            }
            // Error code 369: show the server message without an icon and disable the error view
            if (result.isError() && result.code == 369) {
                // The !! throws if the layout has no such view, while the error container below is
                // looked up with a safe call.
                val errorText = findViewById<TextView>(R.id.net_status_error_text)!!
                errorText.text = result.message
                errorText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<View>(R.id.net_status_error)?.isEnabled = false
            }
        }

        // Starts the first lookup; refresh repeats the same call with the same code.
        viewModel.searchClass(getClassCode())
    }

    override fun refresh() {
        viewModel.searchClass(getClassCode())
    }

    override fun onDestroy() {
        // Dismisses any dialog still open before the activity is torn down.
        hideLoading()
        super.onDestroy()
    }

    companion object {

        const val CLASS_CODE = "classCode"

        /**
         * Puts the code under CLASS_CODE, which getClassCode later reads back.
         */
        fun start(context: Context, classCode: String) {
            context.apply {
                val starter = Intent(this, ClassAddActivity::class.java).putExtra(CLASS_CODE, classCode)
                startActivity(starter)
            }
        }
    }
}
