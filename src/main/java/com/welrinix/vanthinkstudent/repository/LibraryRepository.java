package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import e.a.g_2;

import java.util.List;

import m.s;

public class LibraryRepository {
  @NonNull
  private Api.LibraryApi libraryApi;

  public LibraryRepository(@NonNull s appRepository) {
    libraryApi = appRepository.a(Api.LibraryApi.class);
  }

  public g_2<List<MedalBean>> getMedals() {
    return libraryApi.getMyMedals()
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  public g_2<BasePageBean<BookBillBean>> getBookBills(int page, String keyword) {
    // The list type "book_bill" and page size 30 are fixed; page and keyword pass through
    // unchanged.
    return libraryApi.getMyReadBooks("book_bill", page, 30, keyword)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * The same listing limited to one label, with the same fixed type and page size.
   */
  public g_2<BasePageBean<BookBillBean>> getBookBills(int labelId, int page, String keyword) {
    return libraryApi.getLabelBooks(labelId, "book_bill", page, 30, keyword)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  public g_2<SpecialTestBankListBean> getSpecialTestBanks(String formatJson) {
    // formatJson is built by the caller and passed through unchanged.
    return libraryApi.getBookTestbank(formatJson)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }
}
