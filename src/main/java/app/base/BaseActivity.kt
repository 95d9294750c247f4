/*
 * Base screen setup. onCreate applies the status bar mode, sets the layout from getLayoutId
 * through the overridable setContentLayout, and wires an optional back view to onBackPressed.
 * dispatchTouchEvent hides the soft keyboard when a touch is released outside the focused
 * EditText. The activity keeps one share dialog, which each showShare replaces and onDestroy
 * dismisses.
 */
package app.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ext.viewmodel.hideKeyboard
import app.ext.viewmodel.touchInside
import app.util.DensityUtils
import com.hjq.toast.ToastUtils
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.share.ShareBean
import com.welrinix.vanthinkstudent.ui.share.ShareImageDialog
import io.reactivex.disposables.Disposable

abstract class BaseActivity : AppCompatActivity() {

    private var disposable: Disposable? = null

    private var shareDialog: ShareImageDialog? = null

    /**
     * A null bean does nothing. Otherwise the previous dialog is dismissed first, so at most one
     * share dialog is open at a time.
     */
    fun showShare(bean: ShareBean?) {
        bean ?: return

        shareDialog?.dismiss()
        shareDialog = ShareImageDialog(this, bean)
        shareDialog?.show()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     *
     * 设置Activity视图
     */
    protected open fun setContentLayout(@LayoutRes layoutId: Int) {
        // A layout id of 0 skips setContentView, so this class sets no content view.
        if (layoutId == 0) return
        setContentView(layoutId)
    }

    /**
     * Subclasses return false to turn off keyboard hiding, and events are then dispatched
     * unchanged.
     */
    protected open fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }
    /**
     * 触屏事件 在EditText外点击隐藏键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (!shouldHideKeyboardOnTouch()) {
            super.dispatchTouchEvent(event)
        } else {
            val res = super.dispatchTouchEvent(event)
            // currentFocus is read after dispatch, so it already reflects any focus change made
            // while this event was handled.
            val v = currentFocus
            if (v is EditText && event != null) {
                // The keyboard hides only on ACTION_UP and only when touchInside reports the point
                // outside the field. A tap on a button below the field closes it, and a tap inside
                // the field keeps it open. The dispatch result is returned unchanged either way.
                if (event.action == MotionEvent.ACTION_UP && !v.touchInside(event)) {
                    v.hideKeyboard()
                }
            }
            res
        }
    }

    protected open fun useImmersiveStatusBar(): Boolean {
        return false
    }

    fun showToastRes(@StringRes resourceId: Int) {
        ToastUtils.show(resourceId)
    }

    fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar mode is applied before the layout is set, using the subclass's
        // useImmersiveStatusBar.
        DensityUtils.setStatusBarMode(this, useImmersiveStatusBar())
        setContentLayout(getLayoutId())
        // If the layout has no view with the back id, findViewById gives null and no listener is
        // set.
        findViewById<View>(R.id.back)?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        shareDialog?.dismiss()
        disposable?.dispose()
        super.onDestroy()
    }
}
