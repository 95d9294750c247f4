/*
 * Activity that, when its confirm button is tapped, asks LibraryViewModel.getCoin for the book id
 * passed through start and watches coinLiveData for the answer. A positive coin count shows a coin
 * dialog and starts a Timer whose first tick, one second later, posts back to the main thread to
 * close the screen. finish, onPause, onStop and onDestroy all cancel the timer and task and
 * dismiss the dialog, so leaving the screen early stops the delayed close.
 */
package com.welrinix.student.ui.library.library

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.DialogBindingBase
import java.util.Timer
import java.util.TimerTask

class ActivateBookActivity: DataBindingActivity<DialogBindingBase>(),Refresher {
    /**
     * Timer, task and dialog are shared between the click callback, the timer thread's posted
     * block and the lifecycle methods that tear them down.
     */
    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null
    private var dialog: Dialog? = null
    private var autoFinish = false

    /**
     * Besides closing, stops any pending countdown, removes the dialog and hides the container;
     * overridePendingTransition(0,0) turns off the exit animation.
     */
    override fun finish() {
        super.finish()
        countdownTimer?.cancel()
        countdownTask?.cancel()
        dialog?.dismiss()
        binding.container.visibility = View.GONE
        overridePendingTransition(0,0)
    }

    /**
     * Scoped to this activity's ViewModelStore, so coinLiveData outlives configuration changes of
     * this screen.
     */
    private val viewModel by ViewModelLazy(LibraryViewModel::class, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    /**
     * Without the extra, the id sent to getCoin is "0".
     */
    private fun readBookId() = intent.getStringExtra(EXTRA_ID) ?: "0"

    private fun requireViewModel(): LibraryViewModel {
        return viewModel
    }

    companion object {
        private const val EXTRA_ID = "id"
        /**
         * The id put under EXTRA_ID here is what readBookId later sends to getCoin.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, ActivateBookActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.dialog_gold_coin
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container.visibility = View.VISIBLE
        binding.onlyConfirm.setOnClickListener {
            requireViewModel().getCoin(readBookId())
            // The container is hidden as soon as the request starts, before any result arrives.
            binding.container.visibility = View.GONE
            requireViewModel().coinLiveData.observeNetView(this, this) {
                val bean = it.data
                if (bean != null){
                    // Only a coin count above zero shows the dialog; null data or zero coins leave
                    // the screen open with the container hidden.
                    if (bean.coin > 0){
                        // Any earlier timer is stopped before a new one replaces it in
                        // countdownTimer.
                        countdownTimer?.cancel()
                        binding.container.visibility = View.GONE
                        dialog = LibraryCoinHint.buildCoinMessage(this, bean.coin.toString() )
                        dialog?.hide()
                        dialog?.dismiss()
                        dialog?.show()
                        // Close the screen one second after the coin dialog is shown
                        countdownTimer = Timer()
                        countdownTask = object : TimerTask() {
                            // run executes on the Timer's background thread, so view changes and
                            // finish are posted to the main-looper handler.
                            override fun run() {
                                handler.post {
                                    if (autoFinish){
                                        binding.container.visibility = View.GONE
                                        finish()
                                    }
                                    binding.container.visibility = View.GONE
                                    finish()
                                    countdownTimer!!.cancel()
                                    countdownTask?.cancel()
                                    if (dialog?.isShowing == true) {
                                        dialog?.dismiss()
                                    }
                                }
                                dialog?.dismiss()
                            }
                        }
                        // Delay 1000 ms, period 1000 ms: the first tick at one second calls
                        // finish, which cancels the timer, so later ticks don't run.
                        countdownTimer!!.schedule(countdownTask, 1000, 1000)
                    }
                }
            }
        }

    }

    /**
     * Bound to the main looper so timer callbacks can touch views and call finish.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun refresh() {

    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        countdownTimer?.cancel()
        countdownTask?.cancel()
        binding.container.visibility = View.GONE
    }

    /**
     * Pausing within the first second cancels the timer, so the screen stays open instead of
     * closing itself.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        countdownTimer?.cancel()
        countdownTask?.cancel()
    }
    override fun onStop() {
        super.onStop()
        countdownTimer?.cancel()
        countdownTask?.cancel()
        dialog?.dismiss()
    }
}
