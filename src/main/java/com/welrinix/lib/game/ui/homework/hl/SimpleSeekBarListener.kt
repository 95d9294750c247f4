/*
 * A seek bar listener with empty start and progress callbacks, so subclasses only implement
 * onStopTrackingTouch.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.widget.SeekBar

abstract class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }
}
