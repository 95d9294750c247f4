package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;

import d.a.g_2;
import i.d0;
import i.w;

import java.util.Map;

import l.z.e_2;
import l.z.j_2;
import l.z.m_2;
import l.z.o;
import l.z.s;
import l.z.u;
import l.z.v;

public interface AudioApi {

    @m_2("api/game/checkAudio")
    @j_2
    g_2<BaseResponse<VoiceVerificationBean>> checkAudio(@o w.b_2 body,
                                                        @s Map<String, String> other
    );

    /**
     * Both fetch methods take the whole target url as an argument. fetchUrlCall differs only in
     * its return type.
     */
    @e_2
    @u
    g_2<d0> fetchUrl(@v String url);

    @e_2
    @u
    l.b_2<d0> fetchUrlCall(@v String url);
}
