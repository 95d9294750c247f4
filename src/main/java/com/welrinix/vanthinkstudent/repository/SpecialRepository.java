package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.special.SpecialItemBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import e.a.g_2;

import java.util.List;

import m.s;

/**
 * Topic items and test bank lists for one id, each passed through ResponseMapper.
 */
public class SpecialRepository {

  @NonNull
  private Api.TopicApi specialApi;


  public SpecialRepository(@NonNull s appRepository) {
    specialApi = appRepository.a(Api.TopicApi.class);
  }

  /**
   * id goes to getTopicList unchanged.
   */
  public g_2<List<SpecialItemBean>> getSpecialItems(int id) {
    return specialApi.getTopicList(id)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  public g_2<SpecialTestBankListBean> getTestBankList(int id) {
    return specialApi.getTopicTestbankList(id)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }
}
