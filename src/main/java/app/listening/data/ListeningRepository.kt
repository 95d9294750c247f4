package app.listening.data

import com.welrinix.student.data.model.listening.ListeningInfoBean
import app.network.VTResult
import app.network.asResult
import app.network.NetConfig
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean
import com.welrinix.vanthinkstudent.bean.listening.LevelDetailBean
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean
import com.welrinix.vanthinkstudent.bean.listening.RankBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 听力相关仓库，请求失败时返回错误结果
 */
object ListeningRepository {

    val instance get() = this

    /**
     * Created lazily, so the Retrofit instance is only fetched on first use.
     */
    private val api by lazy { NetConfig.retrofit.create(ListeningApi::class.java) }

    /**
     * Every method follows the same pattern, on Dispatchers.IO: exceptions from the call or from
     * asResult are caught and wrapped as VTResult.error, so callers get an error result instead
     * of a throw.
     */
    suspend fun getListeningInfo(): VTResult<ListeningInfoBean> = withContext(Dispatchers.IO) {
        runCatching { api.getListeningInfo().asResult() }.getOrElse { VTResult.error(it) }
    }

    suspend fun getListeningLevelList(): VTResult<List<ListeningLevelBean>> = withContext(Dispatchers.IO) {
        runCatching { api.getListeningLevelList().asResult() }.getOrElse { VTResult.error(it) }
    }

    suspend fun getHistoryList(): VTResult<List<HistoryBean>> = withContext(Dispatchers.IO) {
        runCatching { api.getHistoryList().asResult() }.getOrElse { VTResult.error(it) }
    }

    suspend fun setLevel(id: Int): VTResult<Any> = withContext(Dispatchers.IO) {
        runCatching { api.setLevel(id).asResult() }.getOrElse { VTResult.error(it) }
    }

    suspend fun getLevelDetail(id: Int): VTResult<LevelDetailBean> = withContext(Dispatchers.IO) {
        runCatching { api.getLevelDetail(id).asResult() }.getOrElse { VTResult.error(it) }
    }

    /**
     * A null jalderaId is passed through unchanged, which omits the field from the request.
     */
    suspend fun getRankingList(jalderaId: Int?): VTResult<RankBean> = withContext(Dispatchers.IO) {
        runCatching { api.getRankingList(jalderaId).asResult() }.getOrElse { VTResult.error(it) }
    }
}
