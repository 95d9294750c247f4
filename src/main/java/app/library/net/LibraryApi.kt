/*
 * Declares the coroutine HTTP calls behind the student library screens. They page through the book
 * catalogue and the reading history, load bill details, check, copy and reward physical books,
 * delete history entries, and fetch help and lesson-map data. POST calls send form-encoded fields
 * and GET calls send query parameters. Every call returns a Retrofit Response wrapping an
 * ApiResponse envelope, so callers check the HTTP result first and then the payload.
 */
package app.library.net

import app.network.ApiResponse
import com.welrinix.student.data.model.book.BookCoinBean
import com.welrinix.student.data.model.book.BookStatusBean
import com.welrinix.student.data.model.book.CopyBookBean
import com.welrinix.student.data.model.book.HomeLibraryBean
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.library.AiDetailBean
import com.welrinix.vanthinkstudent.bean.library.BookBillBean
import com.welrinix.vanthinkstudent.bean.library.BookBillDetailBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface, and each path is resolved against the
 * client's base URL. Because these are suspend functions, they must be called from a coroutine.
 * With a Response return type, a non-2xx status does not throw and is read from the Response, but
 * network failures still throw. Parameters such as label_ids, book_set_ids and ids are single
 * strings, so callers must join several values themselves.
 */
interface LibraryApi {
    /**
     * 获取图书列表
     */
    @FormUrlEncoded
    @POST("api/library/student/getLibraryLabelAndBook")
    suspend fun listLibraryBooks(
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("time_node") time_node: String,
        @Field("label_ids") label_ids: String,
        @Field("query") query: String
    ): Response<ApiResponse<HomeLibraryBean>>

    /**
     * 我读过的图书
     */
    @FormUrlEncoded
    @POST("api/library/student/myRead")
    suspend fun listMyReadBooks(
        @Field("type") type: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("time_node") time_node: String,
        @Field("query") query: String
    ): Response<ApiResponse<BasePageBean<BookBillBean>>>

    /**
     * 读书账单
     */
    @FormUrlEncoded
    @POST("api/library/student/getBookBillDetail")
    suspend fun getBookBillDetail(
        @Field("id") id: String,
        @Field("label_id") label_id: Int
    ): Response<ApiResponse<BookBillDetailBean>>

    /**
     * 获取实物图书状态
     */
    @GET("api/library/copy/getCopyBookStatus")
    suspend fun getCopyBookStatus(
        @Query("book_set_ids") book_set_ids: String
    ): Response<ApiResponse<BookStatusBean>>

    /**
     * 获取版本帮助
     */
    @GET("api/user/getVersionHelp")
    suspend fun getVersionHelp(
        @Query("type") type: String
    ): Response<ApiResponse<HomeLibryHelpBean>>

    /**
     * 将图书复制到学校
     */
    @GET("api/library/copy/copyBookToSchool")
    suspend fun copyBookToSchool(
        @Query("book_set_id") book_set_id: String
    ): Response<ApiResponse<CopyBookBean>>

    /**
     * 获取学生课程地图
     */
    @GET("api/lesson/student/getStudentLessonMap")
    suspend fun getStudentLessonMap(
        @Query("lesson_id") lesson_id: String
    ): Response<ApiResponse<AiDetailBean>>

    /**
     * 实物书领取金币
     */
    @GET("api/library/copy/copyBookGetCoin")
    suspend fun copyBookGetCoin(
        @Query("book_set_id") book_set_id: String
    ): Response<ApiResponse<BookCoinBean>>

    /**
     * 删除已读
     */
    @FormUrlEncoded
    @POST("api/library/student/myRead/delete")
    suspend fun deleteMyRead(
        @Field("ids") ids: String,
    ): Response<ApiResponse<String>>

}
