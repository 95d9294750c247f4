/*
 * Retrofit declarations for the library: paged reading lists, either all of the student's or those
 * under one label, plus the medal list, one book's test bank, and recording a share. Every call is
 * a POST. The calls that take parameters are form-encoded, and the paged ones send page, page_size
 * and the time_node marker in the same way as the homework lists.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 图书馆api
 */
public interface LibraryApi {

    /**
     * 我的阅读
     *
     * @param timeNode 上拉标记
     */
    @POST("api/library/student/myRead")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageBean<BookBillBean>>> getMyRead(@Field("type") String type,
                                                            @Field("page") int pageNum,
                                                            @Field("page_size") int pageSize,
                                                            @Field("time_node") String timeNode);

    /**
     * 按标签分类展示
     *
     * @param timeNode 上拉标记
     */
    @POST("api/library/student/getLabelLibraryDetail")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageBean<BookBillBean>>> getLabelLibraryDetail(@Field("label_id") int labelId,
                                                                        @Field("type") String type,
                                                                        @Field("page") int pageNum,
                                                                        @Field("page_size") int pageSize,
                                                                        @Field("time_node") String timeNode);

    @POST("api/library/student/myMedal")
    Observable<BaseResponse<List<MedalBean>>> getMyMedal();

    /**
     * book_id is sent as a String, unlike the int ids used elsewhere, and the reply is the same
     * SpecialTestBankListBean that topic test banks use.
     */
    @POST("api/library/student/getBookTestbank")
    @FormUrlEncoded
    Observable<BaseResponse<SpecialTestBankListBean>> getBookTestbank(@Field("book_id") String id);

    /**
     * 保存分享信息
     */
    @POST("api/common/saveShareTime")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> saveShareTime(@Field("type") String type,
                                        @Field("share_content") String content);
}
