package app.net.wordbook

import app.network.VTResult
import app.network.asResult
import app.network.NetConfig
import com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 个性设置仓库类
 * 封装与个性设置相关的数据请求操作
 */
object IndividualityRepository {

    val instance get() = this
    
    /**
     * API实例
     * 使用懒加载方式初始化，确保线程安全
     */
    private val api: WordbookApi by lazy {
        // The Retrofit proxy is created on first use, not when the object loads; Kotlin's default
        // lazy is synchronized, so it is created once.
        NetConfig.retrofit.create(WordbookApi::class.java)
    }
    
    /**
     * 获取个性设置列表
     * @return 包含个性设置列表的结果
     */
    suspend fun getIndividuation(): VTResult<List<IndividualityBean>> = withContext(Dispatchers.IO) {
        // Any failure, including a thrown network exception, comes back as VTResult.error instead
        // of reaching the caller.
        try {
            api.getIndividuation().asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }
    
    /**
     * 设置个性
     * @param id 个性ID
     * @return 设置操作结果
     */
    suspend fun setIndividuation(id: Int): VTResult<Any> = withContext(Dispatchers.IO) {
        // Failures are wrapped the same way as in getIndividuation.
        try {
            api.setIndividuation(id).asResult()
        } catch (e: Throwable) {
            VTResult.error(e)
        }
    }
}
