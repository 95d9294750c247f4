/*
 * Retrofit endpoints for student puzzle rewards: a GET for the puzzle list, and form-encoded POSTs
 * for one puzzle's detail and for a draw. Each call returns the raw Response around ApiResponse.
 */
package app.reward

import app.network.ApiResponse
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RewardApi {

    @GET("api/reward/student/getPuzzleList")
    suspend fun getPuzzleList(): Response<ApiResponse<PuzzleListBean>>

    @FormUrlEncoded
    @POST("api/reward/student/getPuzzleDetail")
    suspend fun getPuzzleDetail(@Field("puzzle_id") puzzle_id : Int): Response<ApiResponse<PuzzleDetails>>

    @FormUrlEncoded
    @POST("api/reward/student/drawPuzzleRevision")
    suspend fun drawPuzzleRevision(@Field("id") id: String, @Field("type") type: String): Response<ApiResponse<RewardFragBean>>
}
