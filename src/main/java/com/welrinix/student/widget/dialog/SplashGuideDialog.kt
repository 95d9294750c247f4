/*
 * Shows a privacy consent dialog whose body text has three clickable links, each opening an
 * agreement page through RouteNavigator, plus confirm and cancel buttons that only call the
 * callbacks given to the constructor. onCreate inflates the layout, builds the fixed text,
 * attaches one ClickableSpan per link at hard-coded character ranges, and wires the buttons. The
 * button listeners never call dismiss, so closing the dialog is left to those callbacks.
 * configureWindow stretches the window to full width.
 */
package com.welrinix.student.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.ActionBarBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

/**
 *  类: 协议弹窗
 *
 */
class SplashGuideDialog(
    context: Context,
    private val confirmClick: () -> Unit,
    private val cancelClick: () -> Unit
) : BaseDialog(
    context
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActionBarBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_splash_guide,
                null,
                false
            )
        setContentView(binding.root)
        // Back press and outside touches cannot close the dialog, so the user has to pick a
        // button.
        setCancelable(false)
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, and the
        // links would do nothing.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // The span offsets below are character positions in this exact string, so any edit before
        // a title shifts which characters become links.
        val spanStr = SpannableStringBuilder(
            "示例数字教育（某市）股份公司将通过《用户协议》、《隐私政策》和《儿童隐私条款》帮助您了解我们收集、使用和储存个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。\n" +
                    "请您仔细阅读并充分理解前述协议内容和以下特别说明，在点击'同意'后，开始使用：\n" +
                    "1、为向您提供交易、服务等相关功能或服务，我们会收集使用您的必要信息；\n" +
                    "2、未经您的同意，我们不会从第三方获取、共享或对外提供您的个人信息；\n" +
                    "3、您可以查询、更正、删除您的个人信息，也可以联系客服注销账户；\n" +
                    "4、摄像头、麦克风、相册、GPS等敏感权限均不会默认开启，只有经过您明示授权的前提下，才会为实现某项功能或服务时使用。\n" +
                    "5、您提供的信息将用于测试、改进和开发我们的产品，并将此数据保留两年。\n" +
                    "\n" +
                    "如您同意,请点击\"同意\"开始接受我们的服务。"
        )

        //设置部分文字点击事件
        spanStr.setSpan(object : ClickableSpan() {
            // Covers characters 17 to 22 (end 23 is exclusive), the first bracketed title
            // including its brackets.
            override fun onClick(widget: View) {

                RouteNavigator.openRoute(context, WebUrls.getUserAgreementUrl())

            }

            // super is not called, so the link gets only the theme colour and none of the default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers characters 24 to 29, the second bracketed title.
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openRoute(context, WebUrls.getPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
            }
        }, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers characters 31 to 38, the third bracketed title.
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openRoute(context, WebUrls.getChildPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
            }
        }, 31, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.content.text = spanStr
        // Stops the TextView from painting a highlight behind a link while it is pressed.
        binding.content.highlightColor = Color.TRANSPARENT
        binding.confirm.setOnClickListener {
            confirmClick()
        }
        binding.cancel.setOnClickListener {
            cancelClick()
        }
    }

    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
        super.configureWindow(layoutParams)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    }

}
