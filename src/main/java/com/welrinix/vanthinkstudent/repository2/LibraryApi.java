/*
 * Declares the Retrofit endpoints for book likes, a book's test bank, paged book details and a
 * copy check. All of them are form-encoded POSTs that return RxJava Observables.
 */
package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.vanthinkstudent.bean.library.BookDetailBean;
import com.welrinix.vanthinkstudent.bean.library.LikeResultBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface LibraryApi {

    /**
     * Posts student_id as an integer form field together with the String book_id.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/library/student/likeCount")
    Observable<LikeResultBean> getLikeCount(@retrofit2.http.Field("student_id") int studentId,
                                     @retrofit2.http.Field("book_id") String bookId);


    /**
     * The Java parameter is named id, but it is posted under the form key book_id.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/library/student/getBookTestbank")
    Observable<SpecialTestBankListBean> getBookTestbank(@retrofit2.http.Field("book_id") String id);


    /**
     * Sends the book id together with page, page_size and time_node.
     * LibraryRepository.getBookDetail passes 0 for page and page_size and an empty time_node.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/library/student/getBookDetail")
    Observable<BookDetailBean> getBookDetail(@retrofit2.http.Field("id") String id,
                                      @retrofit2.http.Field("page")int page,
                                      @retrofit2.http.Field("page_size")int page_size,
                                      @retrofit2.http.Field("time_node") String time_node);

    /**
     * 防抄袭审核
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/testbank/student/check/antiTheft")
    Observable<AntiTheftBean> checkAntiTheft(@retrofit2.http.Field("id") String book_id, @retrofit2.http.Field("type") String type);

}
