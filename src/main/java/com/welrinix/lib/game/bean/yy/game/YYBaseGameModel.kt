/*
 * Base data-binding model for one game item, with fields filled from JSON by Gson through the
 * SerializedName keys. The status setter notifies bound views, and the is* flags are read from
 * status; isError and isRight can be overridden. Subclasses supply init, the simple-model list,
 * the audio list, reset and the finish check.
 */
package com.welrinix.lib.game.bean.yy.game

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.BR

abstract class YYBaseGameModel : BaseObservable() {

    @SerializedName("id")
    var id = 0L

    @Bindable
    @SerializedName("status")
    var status: Status = Status.INIT
        set(value) {
            field = value
            // Without this call, views bound to BR.status would not refresh when the status
            // changes.
            notifyPropertyChanged(BR.status)
        }

    @SerializedName("sub_count")
    var subCount: Int = 1

    @SerializedName("audio_urls")
    var audioUrls: List<String> = listOf()

    @SerializedName("game")
    var gameInfo:YYGameBean? = null

    open val isError: Boolean
        get() = status == Status.ERROR

    val isInit: Boolean
        get() = status == Status.INIT

    open val isRight: Boolean
        get() = status == Status.RIGHT

    val isPlaying: Boolean
        get() = status == Status.PLAYING

    abstract fun init()

    abstract fun getModelList(): List<YYSimpleGameModel>

    abstract fun getAudioList(): List<String>

    abstract fun reset(): Boolean

    abstract fun isFinish(): Boolean

}
