/*
 * Shows a full-screen list dialog of the given items under a title. The selected row gets a check
 * and a theme-yellow tint, and the container slides up from half the screen height every time the
 * dialog is attached. Tapping a row other than the current one stores its index, redraws all rows,
 * passes the item to onSelected and dismisses. Tapping the row that is already selected does
 * nothing. The close button dismisses without calling onSelected.
 */
package com.welrinix.student.widget.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrinix.student.R
import com.welrinix.student.data.model.common.ChoiceItemBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ChoiceItemBinding
import com.welrinix.vanthinkstudent.utils.DrawableUtils

class ChoiceDialog<T : ChoiceItemBean>(
    context: Context, private val items: List<T>, private val titleText: String, private var onSelected: ((T) -> Unit)?
) : BaseDialog(context) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView
    private lateinit var container: ViewGroup

    private lateinit var closeButton: ImageView

    /**
     * Starts at 0, so the first row is drawn as selected and tapping it never fires onSelected.
     */
    private var selectedIndex: Int = 0

    private var animator: ObjectAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_bottom_choice)

        container = findViewById<ViewGroup>(R.id.container)!!

        titleView = findViewById<TextView>(R.id.title)!!
        titleView.text = titleText

        recyclerView = findViewById<RecyclerView>(R.id.rv)!!
        // The binder block runs for each bound row. It wires the tap listener, then paints check
        // visibility, icon filter, check tint and text color from whether that row's index equals
        // selectedIndex.
        recyclerView.adapter = BindingListAdapter.createWithVariables<T, ChoiceItemBinding>(
            items, R.layout.item_dialog_bottom_choice
        ) {
            it.setListener { index ->
                if (selectedIndex != index){
                    selectedIndex = index
                    // A full refresh lets both the old and the new row repaint.
                    recyclerView.adapter?.notifyDataSetChanged()
                    onSelected?.invoke(items[selectedIndex])
                    dismiss()
                }
            }
            // INVISIBLE keeps the check's space, so rows do not shift when the selection changes.
            it.check.visibility =
                if (selectedIndex == it.index) View.VISIBLE else View.INVISIBLE
            // One color drives both the icon filter and the check tint. Text uses titleColor
            // rather than decColor for unselected rows.
            val color = ContextCompat.getColor(
                context, if (selectedIndex == it.index) R.color.themeYellowColor else R
                    .color.decColor
            )
            Glide.with(context).load(it.item!!.icon)
                .bitmapTransform(com.bumptech.glide.load.MultiTransformation(jp.wasabeef.glide.transformations.ColorFilterTransformation(context, color))).into(
                    it.icon
                )
            val checkDrawable =
                DrawableUtils.tintDrawable(it.check.drawable, ColorStateList.valueOf(color))
            it.check.setImageDrawable(checkDrawable)

            it.tvContent.setTextColor(
                ContextCompat.getColor(
                    context, if (selectedIndex == it.index) R.color.themeYellowColor else R.color.titleColor
                )
            )
        }

        closeButton = findViewById<ImageView>(R.id.close)!!
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the slide if the dialog is detached mid-animation.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Animates translationY from half the display height to 0 over 300 ms, for example from 1000
     * px to 0 on a 2000 px tall screen. The container is shown in a posted runnable, so it first
     * appears already offset.
     */
    private fun animateIn() {
        container.visibility = View.GONE
        // Cancels any earlier run so a reattach does not leave two animators on the same property.
        animator?.cancel()
        val dimen = context.resources.displayMetrics.heightPixels / 2f
        animator = ObjectAnimator.ofFloat(container, "translationY", dimen, 0f).also { set ->
            set.duration = 300
            set.interpolator = LinearInterpolator()
            set.start()
            container.post {
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does not call super, so the base CENTER gravity is not applied. Only the size changes, to
     * fill the screen.
     */
    override fun configureWindow(params: WindowManager.LayoutParams) {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
