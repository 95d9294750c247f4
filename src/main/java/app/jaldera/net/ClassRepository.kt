package app.jaldera.net

import app.network.VTResult
import app.network.asResult
import app.network.NetConfig
import com.welrinix.student.data.model.jaldera.HomeClassBean
import com.welrinix.vanthinkstudent.bean.jaldera.BaseRankingStudentBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method switches to Dispatchers.IO, so callers may use them from the main thread. Anything
 * thrown inside the call is returned as VTResult.Error and is not propagated.
 */
object ClassRepository {

    val instance get() = this

    /**
     * The service is built on first use, so NetConfig.retrofit must be ready before any
     * method here runs. That one instance then serves all calls.
     */
    private val api : ClassApi by lazy {
        NetConfig.retrofit.create(ClassApi::class.java)
    }

    /**
     * 获取班级主页
     * jaldera_id 班级id
     */
    suspend fun getHomeClassList(jalderaId: Int?): VTResult<HomeClassBean> = withContext(Dispatchers.IO) {
        try {
            // A null jalderaId is passed through unchanged and drops the query parameter.
            api.getHomePage(jalderaId).asResult()
        } catch (e: Throwable) {
            // The try also covers anything thrown by asResult.
            VTResult.error(e)
        }
    }


    /**
     * 获取班级列表
     */
    suspend fun getClassList(): VTResult<List<ClassDetailBean>> = withContext(Dispatchers.IO) {
        try {
            api.getJalderaList().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 加入班级
     */
    suspend fun applyJaldeRa(pushCode: String, remark: String): VTResult<ClassDetailBean> = withContext(Dispatchers.IO) {
        try {
            api.applyClass(pushCode, remark).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 根据班级编号获取班级信息
     */
    suspend fun getClassInfoByNum(pushCode: String): VTResult<ClassDetailBean> = withContext(Dispatchers.IO) {
        try {
            api.getClassInfoByCode(pushCode).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 获取班级学生排行榜
     */
    suspend fun getClassRankingStudentList(jalderaId: Int, time: String, type: String): VTResult<BaseRankingStudentBean<RankingStudentBean>> = withContext(Dispatchers.IO) {
        try {
            api.getRankingList(jalderaId, time, type).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * 退出班级获取验证码
     */
    suspend fun sendQuitClassCode(phone: String, type: Int): VTResult<String> = withContext(Dispatchers.IO) {
        try {
            api.sendQuitClassCaptcha(phone, type).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     *退出班级
     */
    suspend fun quitClass(id: Int, code: String): VTResult<String> = withContext(Dispatchers.IO) {
        try {
            api.quitClass(id, code).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }
}
