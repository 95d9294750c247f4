/*
 * Shows a VIP upgrade prompt. It fetches the pay path through VipHintViewModel and, when it
 * arrives, enables a start button that routes to the page and closes the screen. On an error it
 * shows the message and closes. Tapping the background closes the screen, the back key is ignored,
 * and opening and closing use no animation.
 */
package com.welrinix.student.ui.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.DataBindingActivity
import app.ext.viewmodel.viewModels
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.home.RouteBean
import com.welrinix.vanthinkstudent.databinding.VipHintBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class VipHintActivity : DataBindingActivity<VipHintBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_hint
    }

    override fun useImmersiveStatusBar(): Boolean = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VipHintActivity::class.java)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }


    // 不可模拟返回
    override fun onBackPressed() {}

    private val viewModel: VipHintViewModel by viewModels()

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button stays disabled until a successful result gives it a route.
        binding.start.isEnabled = false
        // The observer is attached before getPath, so the result of the request started here is
        // received.
        viewModel.payPath.observe(this, Observer {
            when {
                it.isSuccess() -> {
                    binding.loading.visibility = View.GONE
                    binding.start.text = "立即开启"
                    binding.start.isEnabled = true
                    // The listener captures this result, so a tap routes with the data that
                    // arrived.
                    binding.start.setOnClickListener { _ ->
                        RouteNavigator.handleRoute(this, it.data as RouteBean)
                        finish()
                    }
                }
                it.isError() -> {
                    // A missing message shows an empty toast.
                    showToast(it.message ?: "")
                    finish()
                }
            }
        })
        viewModel.getPath()
        binding.container.setOnClickListener {
            finish()
        }
    }
}
