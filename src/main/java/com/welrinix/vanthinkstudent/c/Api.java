/*
 * Declares the app's HTTP endpoints as Retrofit service interfaces, one nested interface per
 * feature area. Each method's annotations set the HTTP verb, the relative path and how arguments
 * are sent: form fields, a multipart part, a query map or a full URL. A Retrofit instance turns
 * these declarations into requests, and each response body is decoded into the declared bean,
 * usually wrapped in BaseResponse. The baseUrl constant is shared state that UploadUrls also
 * reads.
 */
package com.welrinix.vanthinkstudent.c;

import app.network.ErrorHandler;

import com.google.gson.JsonObject;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.bean.pay.AliOrderBean;
import com.welrinix.vanthinkstudent.bean.pay.IconDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.PayVerificationBean;
import com.welrinix.vanthinkstudent.bean.pay.QrCodePayBean;
import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.WeChatOrderBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialItemBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookHintBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service interfaces grouped by feature. Paths carry no leading slash, so Retrofit
 * resolves them under the base URL's path rather than at the host root. Most calls return an Observable
 * wrapping a BaseResponse.
 */
public interface Api {

    /**
     * As an interface field this is implicitly public static final, so getDebugUrl() is evaluated
     * once, when Api is first initialized. UploadUrls appends "api/..." with no separator, so that
     * concatenation only forms a valid URL if this value ends with '/'.
     */
    String baseUrl = ErrorHandler.getDebugUrl();

    interface GameApi {


        //录音判题
        @POST("api/game/checkAudio")
        @Multipart
        Observable<BaseResponse<VoiceVerificationBean>> checkAudio(@Part MultipartBody.Part part,
                                                            @QueryMap Map<String, String> params);

        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String url);

        /**
         * The same streaming download is returned as a Call, so it can be run with execute() or
         * enqueue() without RxJava. The caller still has to close the body.
         */
        @Streaming
        @GET
        Call<ResponseBody> downloadFileCall(@Url String url);

    }

    interface EmptyApi {


    }

    /**
     * getAccount is a GET with no arguments, so the request adds no parameters of its own. The
     * result is the AccountBean type that AuthStore.saveAccountInfo stores.
     */
    interface UserApi {

        //获取用户信息
        @GET("api/userinfo/getAccount")
        Observable<BaseResponse<AccountBean>> getAccount();

    }


    /**
     * Both methods post the same topic_id form field. One returns the list of topic items and the
     * other returns the question bank for that topic.
     */
    interface TopicApi {

        //获取专题列表
        @FormUrlEncoded
        @POST("api/topic/getTopicList")
        Observable<BaseResponse<List<SpecialItemBean>>> getTopicList(@Field("topic_id") int topicId);

        //获取专题题库
        @FormUrlEncoded
        @POST("api/topic/getTopicTestbankList")
        Observable<BaseResponse<SpecialTestBankListBean>> getTopicTestbankList(@Field("topic_id") int topicId);

    }

    interface WordApi {

        //获取班级列表
        @GET("api/student/word/getJalderaList")
        Observable<BaseResponse<List<ClassDetailBean>>> getJalderaList();

        //获取词书提示
        @POST("api/student/word/getWordAdvanceLabel")
        Observable<BaseResponse<WordbookHintBean>> getWordAdvanceLabel();

        //获取单词本详情
        @FormUrlEncoded
        @POST("api/student/word/getWordDetail")
        Observable<BaseResponse<JsonObject>> getWordDetail(@Field("position") int position);

        //设置学生默认等级
        @FormUrlEncoded
        @POST("api/student/word/setStudentAdvanceLabel")
        Observable<BaseResponse<Object>> setStudentAdvanceLabel(@Field("label_id") int label_id);

        //保存单词分数
        @FormUrlEncoded
        @POST("api/student/word/saveScoreForMyWords")
        Observable<BaseResponse<Object>> saveScoreForMyWords(@Field("words") String words);

        //保存单词本
        @FormUrlEncoded
        @POST("api/student/word/saveStarWords")
        Observable<BaseResponse<Object>> saveStarWords(@Field("words") String words);

        //获取年级标签
        @GET("api/student/word/getGradeLabels")
        Observable<BaseResponse<List<LabelBean>>> getGradeLabels();

        //设置年级标签
        @FormUrlEncoded
        @POST("api/student/word/setLabel")
        Observable<BaseResponse<Object>> setLabel(@Field("id") int id);

    }

    /**
     * changeLevelStatus sends the class id under "id", while getRankingList uses "jaldera_id".
     */
    interface ListeningApi {

        //获取听力排行榜
        @FormUrlEncoded
        @POST("api/listening/student/getRankingList")
        Observable<BaseResponse<RankBean>> getRankingList(@Field("jaldera_id") int classId);

        //改变定级状态
        @FormUrlEncoded
        @POST("api/listening/student/changeLevelStatus")
        Observable<BaseResponse<Object>> changeLevelStatus(@Field("action") String state, @Field("id") int classId);

    }

    /**
     * Each order creator takes a commodity_id and returns a bean for its channel: QR scan, WeChat
     * or Alipay. Both status lookups post to the same path and differ only in the field name,
     * out_trade_no or order_collect.
     */
    interface PaymentApi {

        //生成扫码付款二维码
        @FormUrlEncoded
        @POST("api/payment/createScanOrder")
        Observable<BaseResponse<QrCodePayBean>> createScanOrder(@Field("commodity_id") String commodityId);

        /**
         * getIconDetail and, below, getBuyDetail are POSTs with no form encoding and no fields, so
         * the request body is empty.
         */
        @POST("api/payment/iconDetail")
        Observable<BaseResponse<IconDetailBean>> getIconDetail();

        //查询订单状态
        @FormUrlEncoded
        @POST("api/payment/findOrderStatus")
        Observable<BaseResponse<PayVerificationBean>> findOrderStatus(@Field("out_trade_no") String out_trade_no);


        //按 order_collect 查询订单状态
        @FormUrlEncoded
        @POST("api/payment/findOrderStatus")
        Observable<BaseResponse<PayVerificationBean>> findOrderStatusByCollect(@Field("order_collect") String order_collect);

        //获取会员卡商品
        @POST("api/payment/buyDetail")
        Observable<BaseResponse<VipCardDetailBean>> getBuyDetail();

        //创建微信订单
        @FormUrlEncoded
        @POST("api/payment/createWechatOrder")
        Observable<BaseResponse<WeChatOrderBean>> createWechatOrder(@Field("commodity_id") String commodityId);

        //创建支付宝订单
        @FormUrlEncoded
        @POST("api/payment/alipay/createAppOrder")
        Observable<BaseResponse<AliOrderBean>> createAliOrder(@Field("commodity_id") String commodityId);

    }

    /**
     * Paged lists send page and page_size.
     */
    interface LibraryApi {


        //获取我的奖牌奖杯
        @POST("api/library/student/myMedal")
        Observable<BaseResponse<List<MedalBean>>> getMyMedals();


        //获取我的阅读列表
        @FormUrlEncoded
        @POST("api/library/student/myRead")
        Observable<BaseResponse<BasePageBean<BookBillBean>>> getMyReadBooks(@Field("type") String type, @Field("page") int page,
                                                                     @Field("page_size") int page_size, @Field("time_node") String timeNode);

        //获取标签书单
        @FormUrlEncoded
        @POST("api/library/student/getLabelLibraryDetail")
        Observable<BaseResponse<BasePageBean<BookBillBean>>> getLabelBooks(@Field("label_id") int label_id, @Field("type") String type,
                                                                    @Field("page") int page, @Field("page_size") int page_size, @Field("time_node") String timeNode);


        //获取书籍题库
        @FormUrlEncoded
        @POST("api/library/student/getBookTestbank")
        Observable<BaseResponse<SpecialTestBankListBean>> getBookTestbank(@Field("book_id") String book_id);

        //保存分享时间
        @FormUrlEncoded
        @POST("api/common/saveShareTime")
        Observable<BaseResponse<Object>> saveShareTime(@Field("type") String type, @Field("share_content") String share_content,
                                                @Field("share_url") String share_url);

    }

    /**
     * getNoticeList pages the same way as the library lists, with type, page, page_size and
     * time_node. doReadNotice and deleteNotice take every id in the single notice_id_array string.
     * Their data is declared as String.
     */
    interface NoticeApi {

        //通知列表
        @FormUrlEncoded
        @POST("api/notice/student/getNoticeList")
        Observable<BaseResponse<BasePageBean<InfoBean>>> getNoticeList(@Field("type") String type, @Field("page") int page,
                                                                @Field("page_size") int page_size, @Field("time_node") String timeNode);

        //标记为已读
        @FormUrlEncoded
        @POST("api/notice/student/doReadNotice")
        Observable<BaseResponse<String>> doReadNotice(@Field("notice_id_array") String notice_id_array);

        //删除通知
        @FormUrlEncoded
        @POST("api/notice/student/deleteNotice")
        Observable<BaseResponse<String>> deleteNotice(@Field("notice_id_array") String notice_id_array);


    }

}
