package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.vanthinkstudent.bean.library.BookDetailBean;
import com.welrinix.vanthinkstudent.bean.library.LikeResultBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import e.a.g_2;

import m.z.m_2;

public interface LibraryApi {

    @m.z.d_2
    @m_2("api/library/student/likeCount")
    g_2<LikeResultBean> getLikeCount(@m.z.b_2("student_id") int studentId,
                                     @m.z.b_2("book_id") String bookId);


    @m.z.d_2
    @m_2("api/library/student/getBookTestbank")
    g_2<SpecialTestBankListBean> getBookTestbank(@m.z.b_2("book_id") String id);


    /**
     * Four arguments: id, page, page_size and time_node. LibraryRepository fixes all of them
     * except id.
     */
    @m.z.d_2
    @m_2("api/library/student/getBookDetail")
    g_2<BookDetailBean> getBookDetail(@m.z.b_2("id") String id,
                                      @m.z.b_2("page")int page,
                                      @m.z.b_2("page_size")int page_size,
                                      @m.z.b_2("time_node") String time_node);

    /**
     * 防抄袭审核
     */
    @m.z.d_2
    @m_2("api/testbank/student/check/antiTheft")
    g_2<AntiTheftBean> checkAntiTheft(@m.z.b_2("id") String book_id, @m.z.b_2("type") String type);

}
