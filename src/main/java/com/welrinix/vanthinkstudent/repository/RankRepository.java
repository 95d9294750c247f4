package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import e.a.g_2;

import m.s;

public class RankRepository {
    private Api.ListeningApi rankApi;

    public RankRepository(@NonNull s appRepository) {
        rankApi = appRepository.a(Api.ListeningApi.class);
    }

    /**
     * This calls changeLevelStatus, not a ranking list, and yields an untyped Object.
     */
    public g_2<Object> getRankList(String type, int i) {
        return rankApi.changeLevelStatus(type, i)
                .b(new ResponseMapper())
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }

    /**
     * Fetches the ranking list for i.
     */
    public g_2<RankBean> getRankDetail(int i) {
        return rankApi.getRankingList(i)
                .b(new ResponseMapper())
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }
}
