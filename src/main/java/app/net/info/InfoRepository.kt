/*
 * Singleton that builds the InfoApi service lazily from NetConfig.retrofit; each suspend method
 * moves to Dispatchers.IO, calls one endpoint, converts the Response with asResult, and turns any
 * thrown Throwable into VTResult.error, so callers get a result value instead of an exception.
 */
package app.net.info

import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.vanthinkstudent.bean.home.HomePageBean
import com.welrinix.vanthinkstudent.bean.home.ReminderBean
import com.welrinix.vanthinkstudent.bean.home.ShengTongBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository wrapping [InfoApi] calls off the main thread; failures become [VTResult] failures
 */
object InfoRepository {

    // API created lazily on first use
    private val apiLazy = lazy {
        // Runs on first access, so NetConfig.retrofit only has to be ready by the first repository
        // call, not when the object loads.
        NetConfig.retrofit.create(InfoApi::class.java)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one service instance.
     */
    private val api: InfoApi
        get() = apiLazy.value

    // 获取首页数据
    suspend fun getCustomizationAppStudentPage(): VTResult<HomePageBean> = withContext(Dispatchers.IO) {
        try {
            api.getCustomizationAppStudentPage().asResult()
        } catch (t: Throwable) {
            VTResult.error(t)
        }
    }

    // 声通签名
    suspend fun getShengTongSign() : VTResult<ShengTongBean> = withContext(Dispatchers.IO) {
        try {
            api.getShengTongSign().asResult()
        } catch (t: Throwable) {
            VTResult.error(t)
        }
    }

    // 获取 ReminderBean
    suspend fun freshTypeReminder(type: String) : VTResult<ReminderBean> = withContext(Dispatchers.IO) {
        try {
            api.freshTypeReminder(type).asResult()
        } catch (t: Throwable) {
            VTResult.error(t)
        }
    }

    // 内部解析二维码
    suspend fun getQrResult(code: String): VTResult<QrResultBean> = withContext(Dispatchers.IO) {
        // The method name differs from the endpoint it uses: the code goes to innerRoute.
        try {
            api.innerRoute(code).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }

    /**
     * Maps to the unreadNotice_v2 endpoint.
     */
    suspend fun checkUnreadInfo(): VTResult<MessageBean> = withContext(Dispatchers.IO) {
        try {
            api.getUnreadNotice().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }
}
