package com.welrinix.lib.game.ui.game.yy.play.oral

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welrinix.lib.core.net.oss.uploadSuspend
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.ui.game.yy.play.YYPlayViewModel
import com.welrinix.lib.game.widget.yy.YYOralStRecordView
import com.welrinix.lib.media.audio.AudioFileUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class OralStViewModel : YYPlayViewModel() {

    companion object {
        private val speeds = arrayOf(0.8f, 1.0f, 1.2f)
    }

    private var speedIndex = 1

    private val speedText = ObservableField<String>("x${speeds[speedIndex]}")

    val resultLiveData = MutableLiveData<VTResult<String>>()


    fun uploadOral(
        model: YYOralModel,
        config: YYOralStRecordView.RecordConfig,
        stScore: Int,
        context: Context
    ) {
        resultLiveData.value = VTResult.loading()
        //文件存储
        scope().launch {
            // The upload reads outputPath, so the conversion has to finish first.
            AudioFileUtils.convert(config.inputPath(), config.outputPath())
            try {
                // The start and result times cover only the upload, not the audio conversion
                // before it.
                model.aliStartTime = System.currentTimeMillis()
                // The timeout uses stScore as seconds: 30 gives a 30,000 ms limit on the upload
                // alone.
                val url = withTimeout(stScore * 1000L) {
                    uploadSuspend(config.outputPath(), null, "spoken", null, null)
                }
                model.aliResultTime = System.currentTimeMillis()
                model.uploadUrl = url
                resultLiveData.value = VTResult.success(url)

            } catch (e: TimeoutCancellationException) {
                resultLiveData.value = VTResult.error(e)
            } catch (e: Exception) {
                resultLiveData.value = VTResult.error(e)
                // Connectivity is checked only after a failure, to add an offline hint to the
                // error text.
                if (!isNetworkAvailable(context)) {
                    showMessage("似乎已断开与互联网的连接。\n${e.message}")
                } else {
                    showMessage(e.message)
                }
            }

        }
    }


    fun isNetworkAvailable(context: Context): Boolean {
        // If the connectivity service is missing, the device counts as offline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager ?: return false

        // API 23 and up check the active network for internet capability; null capabilities mean
        // offline.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isConnected
        }
    }
}
