package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import e.a.g_2;

import j.b0;
import j.d0;
import j.v;
import j.w;

import java.io.File;
import java.util.HashMap;

import m.b_2;
import m.s;

public class VoiceRepository {

  @NonNull
  private Api.GameApi voiceApi;

  public VoiceRepository(@NonNull s appRepository) {
    voiceApi = appRepository.a(Api.GameApi.class);
  }

  /**
   * Returns the call as is, without the ResponseMapper step the other methods apply.
   */
  public b_2<d0> downloadAudio(String url) {
    return voiceApi.downloadAudio(url);
  }

  public g_2<VoiceVerificationBean> uploadVoice(File file, String enSentence, String rcSentence,
                                                String recognizeSentence, String asrTool, String checkRecord) {
    HashMap<String, String> params = new HashMap<>(1);
    // Keys are the request field names: enSentence goes as sentence, rcSentence as rec_sentence
    // and recognizeSentence as origin_sentence.
    params.put("sentence", enSentence);
    params.put("rec_sentence", rcSentence);
    params.put("origin_sentence", recognizeSentence);
    params.put("asr_tool", asrTool);
    params.put("check_record", checkRecord);

    // The file is sent as part "audio" under its own file name, always typed audio/mp3 whatever
    // its actual content.
    b0 requestBody = b0.create(v.b("audio/mp3"), file);
    w.b_2 part = w.b_2.a("audio", file.getName(), requestBody);

    return voiceApi.uploadVoice(part, params)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }
}
