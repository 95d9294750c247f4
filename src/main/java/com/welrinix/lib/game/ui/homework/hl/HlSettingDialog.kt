/*
 * Builds a bottom-sheet settings dialog for the hl play screen. It closes, expands or collapses a
 * 100dp panel, switches the language, resets progress, submits a report, and picks a ratio from
 * five steps. The companion object holds state shared by all dialog instances: the language flag
 * and a cached ratio, which getRatio loads lazily from GamePrefs and saveRatio overwrites. The
 * language, reset and submit taps go through whenPanelReady, so they act only when the panel is
 * collapsed and not animating. The dialog shares the activity-scoped HlPlayViewModel, which
 * receives the reset, submit and ratio calls.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.util.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrinix.lib.game.GameLayouts
import com.welrinix.lib.game.data.GamePrefs
import com.welrinix.lib.game.databinding.HlSettingsBindingBase

class HlSettingDialog : BottomSheetDialogFragment() {

    companion object {
        private var isEnglish = false
        private val ratioOptions = arrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f)
        /**
         * A value of -1 means the ratio is not loaded yet; getRatio then reads prefs once and
         * falls back to ratioOptions[2], which is 1f.
         */
        private var ratio = -1f

        fun getRatio(): Float {
            if (ratio < 0) {
                ratio = GamePrefs.prefs().getFloat("key_hl_ratio", ratioOptions[2])
            }
            return ratio
        }

        fun setLanguageEnglish(boolean: Boolean) {
            this.isEnglish = boolean
        }

        /**
         * The homework id is kept in the fragment arguments so that onCreateDialog can read it
         * back, including after the fragment is re-created.
         */
        fun newInstance(resourceId: String) = HlSettingDialog().apply {
            arguments = Bundle().apply {
                putString("key_homework_id", resourceId)
            }
        }
    }

    private var viewModel: HlPlayViewModel? = null

    private var panelAnimator: ValueAnimator? = null
    private var panel: View? = null

    var languageListener : ((Boolean)-> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The ViewModel comes from the activity scope, so its state is shared with the activity.
        // With no activity it stays null, and every viewModel?. call below does nothing.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(HlPlayViewModel::class.java)
        }
        // With no context, the default dialog is returned without any of this content.
        return context?.let {
            val dialog = HlBottomSheetDialog(it)
            // A missing id becomes an empty string, which is passed to submitReport.
            val homeworkId = arguments?.getString("key_homework_id") ?: ""
            val binding: HlSettingsBindingBase = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    GameLayouts.game_item_hl_setting,
                    null,
                    false
            )

            panel = binding.panelView

            binding.lifecycleOwner = this
            binding.viewModel = viewModel

            binding.closeButton.setOnClickListener { dismiss() }
            binding.panelToggle.setOnClickListener { animatePanel() }

            // isEnglish lives in the companion, so a new dialog shows the last toggled state.
            binding.language.isSelected = isEnglish
            binding.language.setOnClickListener { whenPanelReady {
                setLanguageEnglish(!isEnglish)
                binding.language.isSelected = isEnglish
                languageListener?.invoke(isEnglish)
            } }

            binding.resetButton.setOnClickListener { whenPanelReady {
                viewModel?.resetProgress()
            } }
            binding.submitButton.setOnClickListener { whenPanelReady {
                dialog.dismiss()
                viewModel?.submitReport(homeworkId)
            } }

            val initRatio = GamePrefs.prefs().getFloat("key_hl_ratio", ratioOptions[2])
            // The seek bar progress is an index into ratioOptions; for example, a stored 1.25f
            // becomes progress 3.
            binding.ratio.progress = ratioOptions.indexOf(initRatio)
            binding.ratio.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                // The ratio is saved only when the touch ends, not on every progress step; for
                // example, progress 0 saves 0.5f.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val ratio = ratioOptions[seekBar.progress]
                    saveRatio(ratio)
                }
            })

            dialog.setContentView(binding.root)
            return dialog
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancelling the animator stops its update listener from resizing the panel after the view
        // is gone.
        panelAnimator?.cancel()
        panelAnimator = null
        super.onDestroyView()
    }

    // Expands the panel to its full height or collapses it again.
    private fun animatePanel() {
        if (panelAnimator?.isRunning == true) {
            return
        }
        if (panel == null) {
            return
        }
        val height = DensityUtils.dp2px(100)
        // A panel at exactly full height collapses from 1 to 0; any other height expands from 0 to
        // 1. Each frame sets the height to value times the full height, so 0.5 gives 50dp in
        // pixels.
        val animator = if (panel!!.height == height.toInt()) {
            ValueAnimator.ofFloat(1f, 0f)
        } else {
            ValueAnimator.ofFloat(0f, 1f)
        }.apply {
            addUpdateListener {
                // The panel is made visible on every frame so a hidden panel shows as it grows; a
                // collapse leaves it visible at height 0.
                panel!!.visibility = View.VISIBLE
                panel!!.layoutParams = panel!!.layoutParams.apply {
                    this.height = (height * (it.animatedValue as Float)).toInt()
                }
            }
            duration = 300
        }
        animator.start()
        // The animator is kept so the isRunning checks here and in whenPanelReady can ignore taps
        // during an animation, and so onDestroyView can cancel it.
        this.panelAnimator = animator
    }

    // Runs body only while the panel is collapsed; an open panel is collapsed instead.
    private fun whenPanelReady(body: () -> Unit) {
        if (panelAnimator?.isRunning == true) {
            return
        }
        panel?.let {
            // A null panel means neither the body nor the animation runs.
            if (it.height != 0) {
                animatePanel()
            } else {
                body()
            }
        }
    }

    private fun saveRatio(ratio: Float): Boolean {
        // Updating the companion cache lets getRatio return the new value without reading prefs
        // again. commit writes synchronously and returns whether it succeeded.
        HlSettingDialog.ratio = ratio
        viewModel?.setRatio(ratio)
        return GamePrefs.prefs().edit().putFloat("key_hl_ratio", ratio).commit()
    }
}
