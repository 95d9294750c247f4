package com.welrinix.lib.game.ui.homework.hl

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The settings sheet of HlSettingDialog. It opens fully expanded, so the panel that grows inside it
 * stays in view.
 */
class HlBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
