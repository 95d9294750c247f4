/*
 * Receives upload results and hands uploaded audio and video files, with their remote path, to the
 * MediaUrls cache.
 */
package app.util

import com.welrinix.lib.core.oss.UploadListener
import com.welrinix.lib.media.MediaUrls
import java.io.File

// 上传完成后缓存音视频文件
class MediaUploadListener : UploadListener {

    override fun onUploaded(localPath: String, remotePath: String, dir: String?) {
        // The suffix test is case-sensitive, so a file ending in .MP4 is not cached.
        if (remotePath.endsWith(".mp4") || remotePath.endsWith(".mp3") || remotePath.endsWith(".aac")) {
            MediaUrls.cacheFile(File(localPath), remotePath)
        }
    }
}
