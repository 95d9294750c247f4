/*
 * Represents one chat message that Gson maps to and from JSON and that data binding observes. The
 * type code decides which body field applies. Each factory fills one body and sets the matching
 * type. All factories except createLoading stamp localTime with the current clock, and all except
 * createHint and createLoading attach an account. status is observable, so the setStatus and
 * changeStatus helpers notify bound views. getTime merges two clocks: a positive localTime wins,
 * otherwise the stored timestamp is scaled by 1000.
 */
package com.welrinix.student.data.model.common.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkstudent.bean.account.AccountBean

/**
 * The init block further down copies the constructor arguments into properties; status defaults to
 * SUCCESS and account to null.
 */
open class ChatMessageBean(localTime:Long,account: AccountBean? = null,status:Int = ChatStatus.SUCCESS) : BaseObservable() {

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMG = 1
        const val TYPE_VOICE = 2
        const val TYPE_HINT = 3
        const val TYPE_VIDEO = 4
        /**
         * Lies far outside the 0..4 range of the other type codes, so a loading row can never
         * match a content type.
         */
        const val TYPE_LOADING = -Int.MAX_VALUE

        /**
         * None of the factories calls setSelf, so isSelf keeps its default of 1 and isMySelf is
         * true for every message built here.
         */
        fun createText(account: AccountBean, text: String): ChatMessageBean {
            val bean = ChatMessageBean(System.currentTimeMillis(), account)
            bean.text = Text(text)
            bean.type = TYPE_TEXT
            return bean
        }


        fun createVoice(account: AccountBean,duration: Int,fileLength: Int,localPath: String): ChatMessageBean {
            val bean = ChatMessageBean(System.currentTimeMillis(), account)
            bean.voice = Voice(duration, fileLength,localPath)
            bean.type = ChatMessageBean.TYPE_VOICE
            return bean
        }

        /**
         * size and localPath land in Img fields marked transient, so Gson's default settings leave
         * them out of JSON.
         */
        fun createImage(account: AccountBean,width: Int,height: Int,size:Long,localPath: String): ChatMessageBean {
            val bean = ChatMessageBean(System.currentTimeMillis(), account)
            bean.img = Img(width, height,size,localPath)
            bean.type = ChatMessageBean.TYPE_IMG
            return bean
        }

        fun createVideo(account: AccountBean,duration: Int,fileLength: Long,localPath: String): ChatMessageBean {
            val bean = ChatMessageBean(System.currentTimeMillis(), account)
            bean.video = Video(duration, fileLength,localPath)
            bean.type = ChatMessageBean.TYPE_VIDEO
            return bean
        }

        fun createHint(hint: String): ChatMessageBean {
            val bean = ChatMessageBean(System.currentTimeMillis())
            bean.hint = Hint(hint)
            bean.type = ChatMessageBean.TYPE_HINT
            return bean
        }


        /**
         * localTime is 0, so getTime falls through to the timestamp, which is 0 unless it has been
         * set; status is set to SUCCESS explicitly.
         */
        fun createLoading():ChatMessageBean{
            val bean = ChatMessageBean(0)
            bean.loading = Loading()
            bean.type = ChatMessageBean.TYPE_LOADING
            bean.status = ChatStatus.SUCCESS
            return bean
        }
    }

    @SerializedName("chat_id")
    var chatId = "0"

    @SerializedName("message_id")
    var messageId = "0"

    @SerializedName("index")
    var index = 0

    /**
     * Raw Int flag from JSON. Only the value 1 counts as self in isMySelf, and the default is 1.
     */
    @SerializedName("is_self")
    private var isSelf = 1

    fun isSelf(): Int {
        return isSelf
    }

    fun setSelf(isSelf: Int) {
        this.isSelf = isSelf
    }

    @SerializedName("draw_time")
    var drawTime = false

    /**
     * Kept private and read through getTimestamp, which scales it; setTimestamp stores its
     * argument unscaled.
     */
    @SerializedName("timestamp")
    private var timestamp = 0L
    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Returns the stored value times 1000, so 5 becomes 5000; passing this result back to
     * setTimestamp would scale it a second time.
     */
    fun getTimestamp(): Long {
        return timestamp * 1000;
    }

    /**
     * Only this code drives the is flags below; the body fields are never checked, so type and
     * body must be set together.
     */
    @SerializedName("type")
    var type = 0

    @SerializedName("text_body")
    var text: Text? = null

    @SerializedName("image_body")
    var img: Img? = null

    @SerializedName("audio_body")
    var voice: Voice? = null

    @SerializedName("video_body")
    var video: Video? = null

    @SerializedName("hint_body")
    var hint: Hint? = null

    @SerializedName("loading_body")
    var loading: Loading? = null

    @SerializedName("account")
    var account: AccountBean? = null


    /**
     * Zero or negative means unset, and getTime then uses the timestamp instead.
     */
    @SerializedName("local_time")
    var localTime = 0L

    @get:Bindable
    var status = ChatStatus.SUCCESS
        set(status) {
            field = status
            // generated data-binding id of this property
            notifyPropertyChanged(102)
        }
    fun isMySelf(): Boolean {
        return isSelf == 1
    }

    /**
     * Example: localTime 0 with timestamp 7 gives 7000, while localTime 42 gives 42 whatever the
     * timestamp is.
     */
    fun getTime(): Long {
        return if (localTime <= 0) {
            getTimestamp()
        } else localTime
    }

    val isText: Boolean
        get() = type == TYPE_TEXT
    val isImg: Boolean
        get() = type == TYPE_IMG

    val isVoice: Boolean
        get() = type == TYPE_VOICE

    val isVideo: Boolean
        get() = type == TYPE_VIDEO

    val isHint: Boolean
        get() = type == TYPE_HINT

    val isLoading:Boolean
    get() = type == TYPE_LOADING

    /**
     * Sits after the account, localTime and status declarations so these assignments override
     * their initializers; above them, the initializers would reset the values. The right-hand
     * names are the constructor parameters.
     */
    init {
        this.account = account
        this.localTime = localTime
        this.status = status
    }

    val isStatusLoading: Boolean
        get() = status == ChatStatus.LOADING

    fun setStatusLoading() {
        status = ChatStatus.LOADING
    }

    val isStatusSuccess: Boolean
        get() = status == ChatStatus.SUCCESS

    fun setStatusSuccess() {
        status = ChatStatus.SUCCESS
    }

    val isStatusError: Boolean
        get() = status == ChatStatus.ERROR

    fun setStatusError() {
        status = ChatStatus.ERROR
    }

    /**
     * Makes the same assignment as setStatusLoading; each changeStatus method matches its
     * setStatus counterpart.
     */
    fun changeStatusLoading() {
        status = ChatStatus.LOADING
    }

    fun changeStatusSuccess() {
        status = ChatStatus.SUCCESS
    }

    fun changeStatusFail() {
        status = ChatStatus.ERROR
    }

    class Text(text: String) {
        @SerializedName("text")
        var text = ""

        init {
            this.text = text
        }
    }

    /**
     * Body for TYPE_IMG. With Gson's default settings the transient fields are skipped, so only
     * remotePath, width and height go through JSON; remotePath stays empty because the constructor
     * does not take it.
     */
    class Img(width: Int, height: Int,size:Long,localPath: String) {
        @SerializedName("remote_path")
        var remotePath = ""

        @SerializedName("width")
        var width = 0

        @SerializedName("height")
        var height = 0

        @SerializedName("size")
        @Transient
        var size = 0L

        @SerializedName("local_path")
        @Transient
        var localPath = ""

        @SerializedName("compress_path")
        @Transient
        var compressPath = ""

        @SerializedName("target_width")
        @Transient
        var targetWidth = 0

        @SerializedName("target_height")
        @Transient
        var targetHeight = 0


        init {
            this.width = width
            this.height = height
            this.size = size
            this.localPath = localPath
        }
    }

    /**
     * Observable so that views bound to playing update when it changes; playing is transient, so
     * Gson's defaults neither read nor write it.
     */
    class Voice(duration: Int, fileLength: Int, localPath: String):BaseObservable() {

        @SerializedName("remote_path")
        var remotePath = ""

        @SerializedName("local_path")
        @Transient
        var localPath = ""

        @SerializedName("duration")
        var duration = 0

        @get:Bindable
        @SerializedName("playing")
        @Transient
        var playing = false
        set(value) {
            field = value
            // generated data-binding id of this property
            notifyPropertyChanged(79)
        }

        @SerializedName("file_length")
        var fileLength = 0

        init {
            this.duration = duration
            this.fileLength = fileLength
            this.localPath = localPath
        }
    }

    /**
     * Body for TYPE_VIDEO. width and height map to the thumbnail keys. The constructor fills only
     * duration, fileLength and localPath, and the transient fields stay out of Gson's default
     * output.
     */
    class Video(duration: Int, fileLength: Long, localPath: String) {
        @SerializedName("remote_path")
        var remotePath = ""

        @SerializedName("thumbnail_width")
        var width = 0

        @SerializedName("thumbnail_height")
        var height = 0

        @SerializedName("duration")
        var duration = 0

        @SerializedName("thumbnail_remote_path")
        var thumbnailRemotePath = ""

        @SerializedName("file_length")
        var fileLength:Long = 0

        @SerializedName("local_path")
        @Transient
        var localPath = ""

        @SerializedName("compress_path")
        @Transient
        var compressPath = ""

        @SerializedName("target_width")
        @Transient
        var targetWidth = 0

        @SerializedName("target_height")
        @Transient
        var targetHeight = 0

        @SerializedName("thumbnail_local_path")
        @Transient
        var thumbnailLocalPath = ""


        init {
            this.duration = duration
            this.fileLength = fileLength
            this.localPath = localPath
        }
    }

    /**
     * Body for TYPE_HINT; it is stored under the JSON key text, the same key Text uses.
     */
    class Hint(hint: String) {
        @SerializedName("text")
        var text = ""

        init {
            this.text = hint
        }
    }

    /**
     * Body for TYPE_LOADING; haveMore starts true until it is assigned or read from JSON.
     */
    class Loading(){
        @SerializedName("have_more")
        var haveMore = true
    }
}
