/*
 * Gson target for the "media_data" extra, holding the media list and the start index (default 0).
 * Its private setters leave all writes to Gson reflection.
 */
package com.welrinix.lib.media.picture

import com.google.gson.annotations.SerializedName

import com.welrinix.lib.media.service.media.MediaModel

class PhotoListData {

    @SerializedName("models")
    var models: List<MediaModel>? = null
        private set

    @SerializedName("index")
    var index = 0
        private set
}
