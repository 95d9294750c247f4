/*
 * Downloads one audio file per intent in the background and keeps it in the audio directory under
 * the hash of its path plus ".mp3", so a path whose file already exists is not fetched again.
 * onHandleIntent reads the path extra, checks the cache with isCached, fetches through ExerciseApi
 * and hands a successful body to saveResponse, which streams it to disk.
 */
package com.welrinix.vanthinkstudent.modulers.subject;

import android.app.IntentService;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.welrinix.vanthinkstudent.data.api.ExerciseApi;
import com.welrinix.vanthinkstudent.util.StorageUtils;
import com.welrinix.vanthinkstudent.util.FindPwdPresenter;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 预加载音频
 */

public class AudioService extends IntentService {

    /**
     * IntentService handles each intent in turn on one worker thread, and the string names that
     * thread.
     */
    public AudioService() {
        super("AudioService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String path = intent.getStringExtra("audio_path");
        // The hash is the file name that both isCached and saveResponse build, so both must
        // receive this same value.
        String md5 = FindPwdPresenter.md5(path);
        if (!TextUtils.isEmpty(path) && !isCached(md5)) {
            try {
                Response<ResponseBody> response = ExerciseApi.download(path).a();
                // A non-2xx response writes nothing, so the path stays uncached and a later intent
                // for it tries again.
                if (response.isSuccessful()) {
                    saveResponse(response.body(), md5);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private boolean isCached(String md5) {
        File file = new File(StorageUtils.getAudioDir(), md5 + ".mp3");
        return file.exists();
    }

    private boolean saveResponse(ResponseBody body, String path) {
        try {
            File file = new File(StorageUtils.getAudioDir(), path + ".mp3");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in 4096-byte chunks; read returns -1 at the end of the stream, and
                // otherwise a count that may be smaller than the buffer, so only that many bytes
                // are written.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException ignored) {
                // The partial file is removed because isCached treats any existing file as
                // complete.
                file.delete();
                return false;
            } finally {
                // The streams are closed whether or not the copy succeeded; an IOException while
                // closing reaches the outer catch and returns false, and the file stays in place.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException ignored) {
            return false;
        }
    }
}
