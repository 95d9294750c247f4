/*
 * IntentService that caches one audio file per intent. It downloads the "audio_path" URL through
 * VoiceRepository and writes the body into the audio directory under the MD5 of that URL, which is
 * the name AudioPlayer looks for. Intents run one at a time on the service's worker thread, so the
 * blocking execute call stays off the UI thread.
 */
package com.welrinix.vanthinkstudent.library.manager;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import com.welrinix.vanthinkstudent.utils.Md5Utils;

import dagger.android.AndroidInjection;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit2.Response;

/**
 * 用于在后台缓存音频文件
 */

public class AudioService extends IntentService {

    VoiceRepository voiceRepository;

    public AudioService() {
        super("AudioService");
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String url = intent.getStringExtra("audio_path");
        String path = Md5Utils.md5(url);
        // A URL whose file already exists is skipped, so a repeated request costs only one
        // existence check.
        if (!TextUtils.isEmpty(url) && !isCached(path)) {
            try {
                Response<ResponseBody> response = voiceRepository.downloadAudio(url).execute();
                // A response that is not successful is dropped without writing a file, which
                // leaves a later request free to try again.
                if (response.isSuccessful()) {
                    saveResponseBody(response.body(), path);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isCached(String path) {
        File file = new File(FileUtils.getAudioDir(), path);

        return file.exists();
    }

    private boolean saveResponseBody(ResponseBody body, String path) {
        try {
            File file = new File(FileUtils.getAudioDir(), path);
            InputStream is = null;
            OutputStream os = null;
            try {
                // Copies in 4 KB chunks until read returns -1.
                byte[] fileReader = new byte[4096];
                is = body.byteStream();
                os = new FileOutputStream(file);
                while (true) {
                    int read = is.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                }
                os.flush();
                return true;
            } catch (IOException e) {
                // A half-written file is deleted so that isCached does not later mistake it for a
                // complete copy.
                file.delete();
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
