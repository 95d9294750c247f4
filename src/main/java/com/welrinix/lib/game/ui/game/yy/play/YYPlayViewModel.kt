package com.welrinix.lib.game.ui.game.yy.play

import androidx.lifecycle.viewModelScope
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the play view models that do their work in coroutines. It is a BaseGameViewModel, so
 * the game fragments' factory loads it with its exercise.
 */
open class YYPlayViewModel : BaseGameViewModel() {

    /**
     * Coroutines started in this scope are cancelled when the view model is cleared.
     */
    fun scope(): CoroutineScope = viewModelScope

    /**
     * Shown by the view as a hint.
     */
    fun showMessage(message: String?) {
        showToast(message)
    }
}
