package app.net.wordbook

import app.network.ApiResponse
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.data.model.wordbook.WordbookProgressBean
import com.welrinix.student.data.model.wordbook.WordbookRankBean
import com.welrinix.student.data.model.wordbook.WordbookVerifyBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean
import com.welrinix.vanthinkstudent.bean.wordbook.SetWordLabelBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 英语单词本API服务接口
 * 提供所有单词本相关功能的API调用
 */
interface WordbookService {

    /**
     * 获取我的单词
     * @param page 页码
     * @param page_size 每页数量
     * @param time_node 时间节点
     * @return 我的单词信息
     */
    @POST("api/student/word/myWords")
    @FormUrlEncoded
    suspend fun getMyWords(
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("time_node") time_node: String
    ): Response<ApiResponse<BasePageBean<MyWordBean>>>


    /**
     * 设置单词标签
     * @param id 标签ID
     * @return 设置结果
     */
    @POST("api/student/word/setLabel")
    @FormUrlEncoded
    suspend fun setLabel(
        @Field("id") id: Int
    ): Response<ApiResponse<Any>>

    /**
     * 请求vanclass列表
     *
     * @return  ClassDetailBean 结构
     */
    @GET("api/student/word/getJalderaList")
    suspend fun getJalderaList(): Response<ApiResponse<List<ClassDetailBean>>>

    /**
     * 获取排名
     *
     * @param jaldera_id jaldera_id
     * @return rankBean
     */
    @POST("api/student/word/getRanking")
    @FormUrlEncoded
    suspend fun getRanking(@Field("jaldera_id") jaldera_id: Int?): Response<ApiResponse<WordbookRankBean>>

    /**
     * 请求教材的标签信息
     *
     * @param parent_ids 父ID
     */
    @FormUrlEncoded
    @POST("api/student/word/getWordTextbookLabelList")
    suspend fun getTextbookLabelList(
        @Field("parent_ids") parent_ids: String
    ): Response<ApiResponse<List<TextBookBean>>>

    /**
     * 获取单词测试列表
     *
     * @param num 数量
     * @param type 类型
     * @return 测试列表
     */
    @FormUrlEncoded
    @POST("api/student/wordTest/getWordTestList")
    suspend fun getWordTestList(
        @Field("num") num: String,
        @Field("type") type: String
    ): Response<ApiResponse<WordbookTestBean>>


    /**
     * 获取课本信息
     *
     * @param page 分页页码
     * @param page_size 每页数量
     * @param label_ids 标签ID
     * @return 课本信息列表
     */
    @FormUrlEncoded
    @POST("api/student/word/getTextBook")
    suspend fun getTextBook(
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("label_ids") label_ids: String
    ): Response<ApiResponse<TextBookListBean>>


    /**
     * 验证单词作业
     *
     * @return 验证结果
     */
    @GET("api/student/word/verifyHasWordHomework")
    suspend fun verifyHasWordHomework(): Response<ApiResponse<WordbookVerifyBean>>

    /**
     * 获取年级列表
     *
     * @param parent_id 父ID
     * @return 年级列表
     */
    @GET("api/student/word/getWordJalderaLabelList")
    suspend fun getWordJalderaLabelList(
        @Query("parent_id") parent_id: Int?
    ): Response<ApiResponse<List<TextBookGradeBean>>>

    /**
     * 单词本设置年级标签
     *
     * @param gradeid 年级ID
     * @return 设置结果
     */
    @FormUrlEncoded
    @POST("api/student/word/setWordSystemLabel")
    suspend fun setWordSystemLabel(
        @Field("ids") gradeid: String
    ): Response<ApiResponse<SetWordLabelBean>>


    /**
     * Sends no query or form fields, unlike getWordJalderaLabelList, so the result cannot depend
     * on a parent id. The server's response is read as a plain list of LabelBean.
     */
    @GET("api/student/word/getGradeLabels")
    suspend fun getGradeLabels(): Response<ApiResponse<List<LabelBean>>>


    /**
     * 单词本作业请求教材信息
     *
     * @return 作业信息
     */
    @GET("api/student/word/getStudentWordHomeworkLabelInfo")
    suspend fun getStudentWordHomeworkLabelInfo(): Response<ApiResponse<WordBookArrangementBean>>

    /**
     * 单词本获取进度
     *
     * @return 进度信息
     */
    @POST("api/student/word/getWordProgress")
    suspend fun getWordProgress(): Response<ApiResponse<WordbookProgressBean>>

    /**
     * 获取单词本首页
     *
     * @return 首页信息
     */
    @GET("api/student/word/wordHomePage")
    suspend fun getWordHomePage(): Response<ApiResponse<WordbookHomeBean>>

    /**
     * 单词本测试预览页
     *
     * @return 测试预览信息
     */
    @POST("api/student/wordTest/wordTestEnter")
    suspend fun getWordTestEnter(): Response<ApiResponse<WordbookTestPreviewBean>>
}
