/*
 * Declares Retrofit endpoints shared by YY games, each a form-encoded POST whose suspend method
 * returns a retrofit2.Response wrapping the app's ApiResponse, aliased as YYApiResponse.
 * YYCommonRepository.verifyVoice creates this interface through NetManager.createSecondaryApi and
 * turns the checkAudio reply into a VTResult with asResult. getTestbankDetail sends the test bank
 * id in the form body but the resource id as a URL query parameter. The two score endpoints report
 * a segment's start, end and spent time as strings and return an AiReportBean.
 */
package com.welrinix.lib.game.yy.common

import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.ai.AiReportBean
import app.network.ApiResponse as YYApiResponse
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * YY类游戏通用Api
 * */
interface YYGameApi {

    /**
     * 获取练习详情
     * */
    @POST("api/game/dino/getTestbankDetail")
    @FormUrlEncoded
    suspend fun getTestbankDetail(@Field("testbank_id") testBankId:String, @Query("resource_id") resourceId:String):retrofit2.Response<YYApiResponse<YYExerciseListBean>>

    /**
     * 语音检测上传
     * */
    @FormUrlEncoded
    @POST("api/game/checkAudio")
    suspend fun checkAudio(
        @Field("audio_url") audioUrl:String,
        @Field("entity_id") entityId:String,
        @Field("sentence")sentence:String,
        @Field("origin_sentence")originSentence:String,
        @Field("rec_sentence") recSentence:String,
        @Field("asr_tool") asrTool: String,
        @Field("check_record") checkRecord:String):retrofit2.Response<YYApiResponse<VoiceVerificationBean>>

    /**
     * 上传统计学习时间
     * */
    @FormUrlEncoded
    @POST("api/aicourse/student/saveScore")
    suspend fun saveScore(
        @Field("segment_id")segmentId:String,
        @Field("testbank_id") testbankId:String,
        @Field("start_time") startTime:String,
        @Field("end_time")endTime:String,
        @Field("spend_time")spendTime:String,
        @Field("wrong_exercises")wrongExercises: String
        ):retrofit2.Response<YYApiResponse<AiReportBean>>

    /**
     * Takes the same fields as saveScore except that it sends all exercises under "exercises"
     * instead of "wrong_exercises", and it posts to the spoken score path.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/saveSpokenScore")
    suspend fun saveSpokenScore(
        @Field("segment_id")segmentId:String,
        @Field("testbank_id") testbankId:String,
        @Field("start_time") startTime:String,
        @Field("end_time")endTime:String,
        @Field("spend_time")spendTime:String,
        @Field("exercises")exercises: String
    ):retrofit2.Response<YYApiResponse<AiReportBean>>


}
