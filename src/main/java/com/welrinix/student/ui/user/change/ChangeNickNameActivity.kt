/*
 * Lets the signed-in user edit their nickname. The field is prefilled from the stored OAuth
 * account, and the trimmed text is sent to ChangeNickNameViewModel.changeNickName on confirm.
 * NickNameObserver watches the view model's result and gives ErrorHandler the first chance to
 * handle it. A successful result just closes the screen.
 */
package com.welrinix.student.ui.user.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindAttention
import app.network.ErrorHandler
import app.network.VTResult
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.ActivityNickNameBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class ChangeNickNameActivity : DataBindingActivity<ActivityNickNameBinding>() {

    private val viewModel by ViewModelLazy(ChangeNickNameViewModel::class, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    override fun getLayoutId(): Int = R.layout.activity_change_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindAttention(viewModel)
        // With no stored account the field stays empty and the user types a name from scratch.
        AuthStore.getOauthAccount()?.let {
            binding.nickName.setText(it.account.nickName)
        }

        viewModel.result.observe(this, NickNameObserver(this, this))

        binding.helpText.setOnClickListener {
            RouteNavigator.openRoute(this@ChangeNickNameActivity, WebUrls.getHelpCenterUrl())
        }

        binding.confirmButton.setOnClickListener {
            with(viewModel) {
                // Leading and trailing spaces are removed before the name is checked and sent.
                changeNickName(binding.nickName.text.toString().trim())
            }
        }
    }

    class NickNameObserver(
            private val owner: LifecycleOwner,private val activity: ChangeNickNameActivity
    ) : Observer<VTResult<Any>> {

        /**
         * Any result that ErrorHandler does not handle and that is not a success, such as the
         * initial loading state, leaves the screen open.
         */
        override fun onChanged(t: VTResult<Any>) {
            if (t == null) return

            val ctx = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            if (ctx != null && ErrorHandler.handleError(ctx, t)) {
                return
            }
            // On success there is no navigation; finishing returns the user to the previous
            // screen.
            if (t.isSuccess()) {
                activity.finish()
            }
        }
    }

    companion object Launcher {
        /**
         * No extras are needed, because the current name comes from AuthStore.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeNickNameActivity::class.java))
        }
    }
}
