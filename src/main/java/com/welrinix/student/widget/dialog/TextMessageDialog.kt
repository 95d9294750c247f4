/*
 * Shows a non-cancelable message dialog with either a single confirm button or a confirm/cancel
 * pair, and sizes its scrolling text area from the message length. Builder collects the settings,
 * build copies them into the dialog's private fields, and onCreate reads those fields once when
 * the dialog is created. Each button runs its action and then dismisses. The single confirm button
 * also uploads recordPath through CommonRepository in a coroutine that nothing waits on.
 */
package com.welrinix.student.widget.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.data.common.CommonRepository
import app.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.BaseConfirmDialogBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *#  class: 消息对话框
 */
class TextMessageDialog private constructor(context: Context) : BaseDialog(context) {

    /**
     * Assigned only in onCreate; adjustContentHeight reads it, so it can run only after onCreate.
     */
    private lateinit var binding: BaseConfirmDialogBinding
    private var title: String? = null
    private var message: String = ""
    private var cancelText: String = "取消"
    private var confirmText: String = "确认"
    /**
     * Both actions default to no-op objects, so a button still works and dismisses when Builder
     * was given no action.
     */
    private var confirmAction: () -> Unit = EmptyDismissAction
    private var cancelAction: () -> Unit = EmptyClickAction
    /**
     * false selects the single-button container; true selects the confirm/cancel container.
     */
    private var showCancel: Boolean = false

    /**
     * When null, the single confirm button skips the upload.
     */
    private var recordPath: String? = null

    /**
     * build writes these fields before the dialog is shown, and onCreate copies them into the
     * views, so later field changes do not reach the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_message,
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(false)


        val finalMessage: String = message
        binding.content.text = finalMessage
        binding.cancel.text = cancelText
        binding.confirm.text = confirmText

        // 按文本行数计算内容区域所需高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Text width is screen width times the top view's percent width, minus the container
            // padding: e.g. 1080 px × 0.8 = 864, minus 24 + 24 padding gives 816 px. The
            // StaticLayout then wraps the text at that width before any layout pass.
            val percent =
                (binding.top.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth;
            val screenWidth =
                context.resources.displayMetrics.widthPixels * percent
            val textWidth =
                (screenWidth - binding.textContainer.paddingLeft - binding.textContainer.paddingRight);
            val textLayout = StaticLayout.Builder.obtain(
                binding.content.text, 0, binding.content.text.length,
                binding.content.paint, textWidth.toInt()
            ).build()
            // Height is line count times line height, e.g. 12 lines × 60 px = 720 px.
            val textHeight = textLayout.lineCount * binding.content.lineHeight;
            adjustContentHeight(textHeight);
        } else {
            // Below API 23 StaticLayout.Builder is unavailable, so this waits until the TextView
            // has been laid out and uses its own lineCount.
            binding.content.post {
                val textHeight = binding.content.lineCount * binding.content.lineHeight;
                adjustContentHeight(textHeight);
            }
        }
        // Lets the text scroll once adjustContentHeight caps its height.
        binding.content.movementMethod = ScrollingMovementMethod.getInstance()

        // The action runs before dismiss, so it still executes while the dialog is showing.
        binding.confirm.setOnClickListener {
            confirmAction()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            cancelAction()
            dismiss()
        }
        //上报弹窗记录后再执行确认
        binding.singleConfirm.setOnClickListener {
            // The upload is launched and not awaited, so confirm and dismiss follow immediately.
            uploadRecord()
            confirmAction()
            dismiss()
        }
        // Exactly one of the two button containers is visible.
        binding.withCancelContainer.visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.withoutCancelContainer.visibility = if (showCancel) View.GONE else View.VISIBLE
    }


    private fun uploadRecord() {
        recordPath?.let {
            // GlobalScope keeps the upload running after the dialog is dismissed.
            GlobalScope.launch {
                CommonRepository.recordPopupConfirm(it)
            }
        }
    }


    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
        super.configureWindow(layoutParams)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Full width, height wrapped to the content, centred on screen.
        layoutParams.gravity = Gravity.CENTER
    }

    /**
     * Only message, recordPath, confirmAction and showCancel have setters; the other fields keep
     * their defaults.
     */
    class Builder(private val context: Context) {

        private var title = ""
        private var message: String = ""
        private var cancelText: String = "取消"
        private var confirmText: String = "确认"
        private var confirmAction: (() -> Unit)? = null
        private var cancelAction: (() -> Unit)? = null
        private var showCancel: Boolean = false
        private var recordPath: String? = null


        fun setMessage(s: String): Builder {
            this.message = s
            return this
        }

        fun setRecordPath(path: String?): Builder {
            this.recordPath = path
            return this
        }


        fun setConfirmAction(click: () -> Unit): Builder {
            this.confirmAction = click
            return this
        }

        fun setShowCancel(showCancel: Boolean): Builder {
            this.showCancel = showCancel
            return this
        }

        /**
         * A null action leaves the dialog's no-op default in place, and a null recordPath leaves
         * the dialog's field null.
         */
        fun build(): TextMessageDialog {
            return TextMessageDialog(context).apply {
                showCancel = this@Builder.showCancel
                title = this@Builder.title
                message = this@Builder.message
                cancelText = this@Builder.cancelText
                confirmText = this@Builder.confirmText
                if (this@Builder.cancelAction != null) {
                    cancelAction = this@Builder.cancelAction!!
                }
                if (this@Builder.confirmAction != null) {
                    this.confirmAction = this@Builder.confirmAction!!
                }
                this@Builder.recordPath?.let {
                    recordPath = it
                }
            }
        }
    }

    private object EmptyDismissAction : () -> Unit {
        override fun invoke() {

        }
    }

    private object EmptyClickAction : () -> Unit {
        override fun invoke() {

        }
    }


    /**
     * Clamps the content height. Example at density 3: max 750 px and min 300 px, so 900 becomes
     * 750, 720 stays 720, and 200 leaves the XML height unchanged. The white background is set in
     * every case.
     */
    private fun adjustContentHeight(height: Int) {
        val maxHeight: Int = DensityUtils.dp2px(250)
        val minHeight: Int = DensityUtils.dp2px(100)
        if (height > maxHeight) {
            val layoutParams2: ViewGroup.LayoutParams = binding.content.layoutParams
            layoutParams2.height = maxHeight
            binding.content.layoutParams = layoutParams2
        } else if (height > minHeight) {
            val layoutParams2: ViewGroup.LayoutParams = binding.content.layoutParams
            layoutParams2.height = height
            binding.content.layoutParams = layoutParams2
        }
        binding.textContainer.setBackgroundResource(R.color.white)
    }
}
