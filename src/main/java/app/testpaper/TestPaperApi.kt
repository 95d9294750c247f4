/*
 * Retrofit endpoints for student exams: a paged exam list filtered by time_node, degree and
 * jaldera_id, plus an exam's notices, rank list and report. All are GETs with query parameters,
 * and each returns the raw Response around ApiResponse.
 */
package app.testpaper

import app.network.ApiResponse
import com.welrinix.student.data.model.testpaper.ExamNoticeBean
import com.welrinix.student.data.model.testpaper.TestPaperRankBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.paper.PaperBean
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TestPaperApi {

    /**
     * The caller sets page_size; TestPaperRepository always passes 30.
     */
    @GET("api/exam/student/getExamList")
    suspend fun getExamList(
        @Query("page")page:Int,
        @Query("page_size")page_size:Int,
        @Query("time_node")time_node:String,
        @Query("degree")degree:String,
        @Query("jaldera_id")jaldeRaId:Int
    ): Response<ApiResponse<BasePageBean<PaperBean>>>

    /**
     * The notice lookup is keyed on test_id, while the rank and report lookups are keyed on
     * exam_id.
     */
    @GET("api/exam/student/getExamNotice")
    suspend fun getExamNoticeList(
        @Query("test_id")testId:Int
    ): Response<ApiResponse<ExamNoticeBean>>

    /**
     * Versioned path. The rank list is scoped by both exam_id and jaldera_id.
     */
    @GET("api/exam/student/getExamRankList/v2")
    suspend fun getExamRankList(
        @Query("exam_id")examId:Int,
        @Query("jaldera_id")vanId:Int
    ): Response<ApiResponse<TestPaperRankBean>>

    @GET("api/exam/student/getExamReport")
    suspend fun getExamReport(@Query("exam_id")examId:Int): Response<ApiResponse<PaperReportBean>>
}
