/*
 * Callbacks for a media job: a cropped video deal, a compressed model, or a failure.
 */
package com.welrinix.lib.media.service.media

import com.welrinix.lib.media.video.crop.VideoDealBean

interface MediaDealListener {
    fun onCropped(videoDeal: VideoDealBean)
    fun onFail(exception: Exception)
    fun onCompressed(videoDeal: MediaModel)
}
