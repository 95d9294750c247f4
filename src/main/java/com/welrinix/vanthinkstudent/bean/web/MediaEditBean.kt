/*
 * Gson fills these optional pick and crop media settings; a missing key leaves null.
 */
package com.welrinix.vanthinkstudent.bean.web

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.service.media.MediaConfig

class MediaEditBean {
    @SerializedName("pick")
    var pick: MediaConfig? = null
    @SerializedName("crop")
    var crop: MediaConfig? = null
}
