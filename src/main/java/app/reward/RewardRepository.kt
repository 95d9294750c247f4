/*
 * Wraps RewardApi so each reward call runs on the IO dispatcher and yields a VTResult. The
 * Response is converted by asResult, and any Throwable from the request or the conversion becomes
 * VTResult.error, typed to that call's bean.
 */
package app.reward

import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RewardRepository {

    val instance get() = this

    /**
     * The service is created on first use, so NetConfig.retrofit is only read once a reward
     * request is made.
     */
    private val api by lazy { NetConfig.retrofit.create(RewardApi::class.java) }

    suspend fun getPuzzleList() =
        withContext(Dispatchers.IO) {
            try {
                api.getPuzzleList().asResult()
            } catch (e: Throwable) {
                VTResult.error<PuzzleListBean>(e)
            }
        }

    suspend fun getPuzzleDetails(puzzleId: Int) =
        withContext(Dispatchers.IO) {
            try {
                api.getPuzzleDetail(puzzleId).asResult()
            } catch (e: Throwable) {
                VTResult.error<PuzzleDetails>(e)
            }
        }

    /**
     * id and type are passed through unchanged as the form fields of drawPuzzleRevision.
     */
    suspend fun getRewardFrag(id: String, type: String) =
        withContext(Dispatchers.IO) {
            try {
                api.drawPuzzleRevision(id, type).asResult()
            } catch (e: Throwable) {
                VTResult.error<RewardFragBean>(e)
            }
        }
}
