package app.reward

import app.network.NetConfig
import app.network.VTResult2
import app.network.asResult
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RewardRepository {

    val instance get() = this

    /**
     * Built on first use, so NetConfig.retrofit is not touched until a request is made.
     */
    private val api by lazy { NetConfig.retrofit.create(RewardApi::class.java) }

    suspend fun getPuzzleList() =
        withContext(Dispatchers.IO) {
            try {
                api.getPuzzleList().asResult()
            } catch (e: Throwable) {
                VTResult2.error<PuzzleListBean>(e)
            }
        }

    suspend fun getPuzzleDetails(puzzleId: Int) =
        withContext(Dispatchers.IO) {
            try {
                api.getPuzzleDetail(puzzleId).asResult()
            } catch (e: Throwable) {
                VTResult2.error<PuzzleDetails>(e)
            }
        }

    suspend fun getRewardFrag(id: String, type: String) =
        withContext(Dispatchers.IO) {
            try {
                api.drawPuzzleRevision(id, type).asResult()
            } catch (e: Throwable) {
                VTResult2.error<RewardFragBean>(e)
            }
        }
}
