package com.welrinix.student.ui.ai2

import com.welrinix.lib.core.bus.RxBus
import io.reactivex.functions.Consumer

/**
 * Turns any AppEvent, even null, into a new Ai2RefreshEvent on the same bus.
 */
object EventConsumer : Consumer<AppEvent> {
    override fun accept(t: AppEvent?) {
        RxBus.getInstance().post(Ai2RefreshEvent())
    }
}
