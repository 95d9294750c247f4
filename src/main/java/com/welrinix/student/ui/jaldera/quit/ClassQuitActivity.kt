/*
 * Lets the student leave a class after confirming with an SMS code. onCreate registers two
 * observers, reads the signed-in account and sends a code to its phone. phoneCodeResult feeds
 * SendCodeObserver and quitResult feeds QuitResultObserver, which together drive the code widget,
 * a loading dialog and toasts. A successful quit posts events so other screens refresh, then
 * closes this screen.
 */
package com.welrinix.student.ui.jaldera.quit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.network.ErrorHandler
import app.network.VTResult
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.R
import com.welrinix.student.ui.jaldera.home.ClassIdEvent
import com.welrinix.student.ui.jaldera.list.ClassListEvent
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.GetCodeLayoutBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

/**
 *说    明:退出班级
 */
class ClassQuitActivity : DataBindingActivity<GetCodeLayoutBinding>() {

    /**
     * Read from the intent on each access. It is 0 when start() did not supply an id.
     */
    private val classId: Int
        get() = intent.getIntExtra("classId", 0)
    /**
     * Kept so a later showDialog or onDestroy can dismiss the dialog currently on screen.
     */
    private var dialog: LoadingDialog? = null

    private val viewModel: ClassQuitViewModel by ViewModelLazy(
        ClassQuitViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    override fun getLayoutId(): Int = R.layout.activity_class_quit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.countText.setOnClickListener { RouteNavigator.openRoute(this, WebUrls.helpCenterUrl) }
        viewModel.phoneCodeResult.observe(this, SendCodeObserver(this,this))
        viewModel.quitResult.observe(this, QuitResultObserver(this,this))
        // Without an account from AuthStore.getOauthAccount() there is no phone to send to. The
        // screen shows an error toast and closes without requesting a code.
        val oauth = AuthStore.getOauthAccount() ?: run {
            showToast("数据异常")
            finish()
            return
        }
        // The first code is requested as soon as the screen opens. The timer listener below
        // requests a code again for the same phone.
        viewModel.sendQuitClassCodeMessage(oauth.phone)
        binding.hintText.text = "系统已给手机号 ${oauth.phone} 发送验证码"
        binding.getCodeView.onClickButton()
        binding.cornerTextView.setOnClickListener {
            //提交退出
            submitQuit()
        }

        binding.getCodeView.setTimeStartListener {
            viewModel.sendQuitClassCodeMessage(oauth.phone)
        }

    }

    private fun submitQuit() {
        // An empty code stops here with a toast, so quitClass never runs with a blank code.
        if (TextUtils.isEmpty(binding.getCodeView.getCode())) {
            showToastRes(R.string.code_error)
            return
        }
        viewModel.quitClass(classId, binding.getCodeView.getCode())
    }

    private fun showDialog() {
        // Dismissing first leaves at most one loading dialog showing before the reference is
        // replaced.
        dismissDialog()
        dialog = LoadingDialog(this)
        dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing here keeps a dialog from outliving the activity.
        dismissDialog()
        super.onDestroy()
    }

    companion object Navigator {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, ClassQuitActivity::class.java)
            intent.putExtra("classId", id)
            context.startActivity(intent)
        }
    }




    /**
     * Handles replies to the code request. Loading and success results change nothing on screen.
     */
    class SendCodeObserver(
        private val lifecycleOwner: LifecycleOwner,
        private val activity: ClassQuitActivity
    ) :
        Observer<VTResult<String>> {

        override fun onChanged(result: VTResult<String>) {
            result?.let {
                // Only a Context or Fragment owner yields a context. With any other owner,
                // ErrorHandler is skipped and the result goes straight to the checks below.
                val context = when (lifecycleOwner) {
                    is Context -> lifecycleOwner
                    is Fragment -> lifecycleOwner.context
                    else -> null
                }

                // When ErrorHandler reports it handled the result, nothing else runs.
                if (null != context && ErrorHandler.handleError(context, result)) {
                    return@let
                }

                when {
                    it.isError() -> {
                        // On failure the code widget is reset so the student can request a new
                        // code, and the server message is shown.
                        activity.binding.getCodeView.reset()
                        activity.showToast(result.message ?: "")
                    }
                    it.isSuccess() -> {

                    }
                }
            }
        }
    }

    /**
     * Handles the quit request. A loading result shows the dialog, and every other result
     * dismisses it.
     */
    class QuitResultObserver(private val lifecycleOwner: LifecycleOwner, private val activity: ClassQuitActivity) :
        Observer<VTResult<String>> {

        override fun onChanged(result: VTResult<String>) {
            result?.let {
                val context = when (lifecycleOwner) {
                    is Context -> lifecycleOwner
                    is Fragment -> lifecycleOwner.context
                    else -> null
                }

                if (null != context && ErrorHandler.handleError(context, result)) {
                    return@let
                }

                when {
                    it.isLoading() -> {
                        activity.showDialog()
                    }
                    it.isError() -> {
                        activity.dismissDialog()
                        activity.showToast(result.message ?: "")
                    }
                    else -> {
                        // Any result that is neither loading nor error is treated as success, and
                        // its returned text is shown as a toast.
                        activity.dismissDialog()
                        activity.showToast(result.data ?: "")
                        // 通知首页刷新列表
                        RxBus.getInstance().post(ClassIdEvent(null))
                        // ClassListEvent makes any open ClassListActivity reload its list before
                        // this screen closes.
                        RxBus.getInstance().post(ClassListEvent())
                        activity.finish()
                    }
                }
            }
        }
    }
}
