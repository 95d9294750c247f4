/*
 * Shows a full-screen popup, which cannot be cancelled, holding a message image sized by its own
 * width:height ratio. An optional close button is placed at an edge, corner or center that the
 * message describes. Building the content starts the image's audio if there is any, and detaching
 * stops the shared AudioManager. Tapping the image records a confirm, follows the image's route
 * and dismisses. Tapping the close button records a cancel and dismisses. The companion create()
 * chooses between this dialog and a text dialog.
 */
package com.welrinix.student.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.welrinix.lib.media.audio.AudioManager
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.common.CommonRepository

class MessageDialog(context: Context, private val message: MessageBean) : BaseDialog(context) {

    /**
     * These sizes are in dp and go through dpToPx where they are used.
     */
    private val padding = 15
    private val imageMargin = 32

    private val closeButtonSize = 32

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = ConstraintLayout(context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        // These margins belong to the params passed to setContentView, so they surround the whole
        // ConstraintLayout.
        params.leftMargin = dpToPx(padding.toFloat())
        params.rightMargin = dpToPx(padding.toFloat())
        params.topMargin = dpToPx(padding.toFloat())
        params.bottomMargin = dpToPx(padding.toFloat())

        // A non-null image is required here; addImage and addCloseButton also dereference it with
        // !!.
        val image = message.image!!
        addImage(layout, message)
        addCloseButton(layout, message)
        setCancelable(false)
        setContentView(layout, params)
        // Audio starts once, when the dialog's content is first created.
        image.audio?.let {
            AudioManager.getInstance().play(it, null)
        }
    }

    override fun onDetachedFromWindow() {
        AudioManager.getInstance().stop()
        super.onDetachedFromWindow()
    }

    private fun addImage(layout: ConstraintLayout, popupItem: MessageBean) {
        val image = popupItem.image!!
        // Both sides are 0 (match constraint) with all four edges pinned, so ConstraintLayout
        // derives one side from the other using dimensionRatio. For example, a 600:400 image that
        // is 266 dp wide comes out about 177 dp tall.
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            dimensionRatio = "${image.width}:${image.height}"
            leftToLeft = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID

            leftMargin = dpToPx(imageMargin.toFloat())
            rightMargin = dpToPx(imageMargin.toFloat())
            topMargin = dpToPx(imageMargin.toFloat())
            bottomMargin = dpToPx(imageMargin.toFloat())
        }

        val imageView = ImageView(context).apply {
            // FIT_XY stretches the bitmap to the view, which already has the image's ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            // Uses the route string as the accessibility description, or an empty one if there is
            // no route.
            contentDescription = image.route ?: ""
        }
        layout.addView(imageView, params)
        Glide.with(context).load(image.url).into(imageView)
        imageView.setOnClickListener {
            // Records a confirm for popupContent, then navigates and closes.
            playAudio(popupItem.popupContent, true)
            RouteNavigator.handleRoute(context, image)
            dismiss()
        }
    }

    private fun addCloseButton(layout: ConstraintLayout, popupItem: MessageBean) {
        val image = popupItem.image!!
        // With no closeButton and setCancelable(false), tapping the image is the only way to close
        // the dialog.
        image.closeButton?.let { button ->
            val params = ConstraintLayout.LayoutParams(
                dpToPx(closeButtonSize.toFloat()),
                dpToPx(closeButtonSize.toFloat())
            )
            val y = button.location!!.y
            // Matches by substring, checking top, then bottom, then center. Center pins both
            // edges, and a value matching none leaves no vertical constraint. The button is pinned
            // to the layout, not to the image, so with 32 dp image margins a 32 dp button at an
            // edge sits in the margin just outside the image.
            when {
                y.contains("top") -> {
                    params.topToTop = ConstraintSet.PARENT_ID
                }
                y.contains("bottom") -> {
                    params.bottomToBottom = ConstraintSet.PARENT_ID
                }
                y.contains("center") -> {
                    params.topToTop = ConstraintSet.PARENT_ID
                    params.bottomToBottom = ConstraintSet.PARENT_ID
                }
            }
            val x = button.location!!.x
            // Horizontal placement uses the same substring order: left, then right, then center.
            when {
                x.contains("left") -> {
                    params.leftToLeft = ConstraintSet.PARENT_ID
                }
                x.contains("right") -> {
                    params.rightToRight = ConstraintSet.PARENT_ID
                }
                x.contains("center") -> {
                    params.leftToLeft = ConstraintSet.PARENT_ID
                    params.rightToRight = ConstraintSet.PARENT_ID
                }
            }
            val imageView = ImageView(context)
            layout.addView(imageView, params)
            Glide.with(context).load(button.url).into(imageView)

            imageView.setOnClickListener {
                playAudio(popupItem.popupContent, false)
                this.dismiss()
            }
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 15 dp at density 2.75 is 41.25 + 0.5 = 41.75,
     * which truncates to 41 px.
     */
    private fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    override fun configureWindow(params: WindowManager.LayoutParams) {
        // super sets CENTER gravity, and the size is then overridden to fill the screen.
        super.configureWindow(params)

        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Launches the confirm or cancel record on GlobalScope, so it is not tied to the dialog's
     * lifetime. Null content records nothing.
     */
    private fun playAudio(audioPath: String?, isPositive: Boolean) {
        audioPath?.let {
            GlobalScope.launch {
                if (isPositive) {
                    CommonRepository.recordPopupConfirm(audioPath)
                } else {
                    CommonRepository.recordPopupCancel(audioPath)
                }
            }
        }
    }

    companion object {
        /**
         * Returns null for a null or empty message. Text messages use TextMessageDialog, and all
         * others use this image dialog.
         */
        fun create(context: Context, item: MessageBean?): Dialog? {
            var dialog: Dialog? = null
            if (item != null && !item.isEmpty) {
                if (item.isText()) {
                    val builder = TextMessageDialog.Builder(context)
                    // A missing text content becomes an empty string.
                    builder.setMessage(item.text?.content ?: "")
                    dialog = builder.build()
                } else {
                    dialog = MessageDialog(context, item)
                }
            }
            return dialog
        }
    }
}
