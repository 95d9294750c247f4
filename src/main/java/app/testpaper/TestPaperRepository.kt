/*
 * Wraps TestPaperApi so each exam request runs on the IO dispatcher and returns a VTResult instead
 * of throwing. The service is created lazily from NetConfig.retrofit on the first call. Each
 * method forwards its arguments and converts the Response with asResult. Any caught Throwable is
 * mapped to VTResult.error, typed to that method's bean.
 */
package app.testpaper

import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.student.data.model.testpaper.ExamNoticeBean
import com.welrinix.student.data.model.testpaper.TestPaperRankBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.paper.PaperBean
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TestPaperRepository {

    private val api by lazy { NetConfig.retrofit.create(TestPaperApi::class.java) }

    /**
     * 考试列表
     */
    suspend fun getExamList(page:Int,
                            timeNode:String,
                            degree:String,
                            jaldeRaId:Int) =
        withContext(Dispatchers.IO) {
            try {
                // Page size is fixed at 30, so callers choose only which page to fetch, and every
                // list request sends page_size=30.
                api.getExamList(page, 30, timeNode, degree, jaldeRaId).asResult()
            } catch (e: Throwable) {
                // Request, parsing and asResult failures all become VTResult.error, so callers
                // check the result instead of catching.
                VTResult.error<BasePageBean<PaperBean>>(e)
            }
        }

    /**
     * 考试公告板
     */
    suspend fun getExamNoticeList(
        testId :Int
    ) = withContext(Dispatchers.IO){
        try{
            api.getExamNoticeList(testId).asResult()
        }catch (e:Throwable){
            VTResult.error<ExamNoticeBean>(e)
        }
    }

    /**
     * 考试排名List
     */
    suspend fun getExamRankList(
        examId:Int,
        vanId:Int
    ) = withContext(Dispatchers.IO){
        try{
            // vanId is sent as the jaldera_id query parameter, the same filter that getExamList
            // takes as jaldeRaId.
            api.getExamRankList(examId,vanId).asResult()
        }catch (e:Throwable){
            VTResult.error<TestPaperRankBean>(e)
        }
    }

    /**
     * 考试报告单
     */
    suspend fun getExamReport(
        examId:Int
    ) = withContext(Dispatchers.IO){
        try{
            api.getExamReport(examId).asResult()
        }catch (e:Throwable){
            VTResult.error<PaperReportBean>(e)
        }
    }
}
