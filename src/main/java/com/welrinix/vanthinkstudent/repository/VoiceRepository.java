/*
 * Uses the game service for audio. It returns a raw Retrofit Call for downloading a file by URL.
 * It also uploads a recorded file with its sentence fields as a multipart request, whose result is
 * mapped through ResponseMapper on the IO scheduler and delivered on the Android main thread.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class VoiceRepository {

  @NonNull
  private Api.GameApi voiceApi;

  public VoiceRepository(@NonNull Retrofit retrofit) {
    voiceApi = retrofit.create(Api.GameApi.class);
  }

  public Call<ResponseBody> downloadAudio(String url) {
    // Returns a Call that has not run yet. The caller chooses execute or enqueue and must close
    // the returned ResponseBody.
    return voiceApi.downloadFileCall(url);
  }

  public Observable<VoiceVerificationBean> uploadVoice(File file, String enSentence, String rcSentence,
                                                String recognizeSentence, String asrTool, String checkRecord) {
    HashMap<String, String> params = new HashMap<>(1);
    params.put("sentence", enSentence);
    params.put("rec_sentence", rcSentence);
    params.put("origin_sentence", recognizeSentence);
    params.put("asr_tool", asrTool);
    params.put("check_record", checkRecord);

    // The file is sent as-is under the form field "audio", with type audio/mp3 and its own file
    // name. The five text values travel separately in the params map.
    RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mp3"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("audio", file.getName(), requestBody);

    return voiceApi.checkAudio(part, params)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
