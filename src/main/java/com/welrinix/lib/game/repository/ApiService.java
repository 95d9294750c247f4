/*
 * Declares the Retrofit endpoints the game module uses to fetch exercises, reports and shares and
 * to save scores. Each method returns an RxJava 2 Observable. GET methods send @Query parameters,
 * and form-encoded POST methods send @Field values. HomeworkRepository wraps these calls and adds
 * the threading. Many values travel as strings the caller builds, such as JSON arrays or formatted
 * durations.
 */
package com.welrinix.lib.game.repository;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.ai.AiReportBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.listening.ListeningReportBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("api/listening/student/getPLT_V2")
    io.reactivex.Observable<HomeworkItemBean> getPlt();

    /**
     * loadHlModel passes its resourceId straight through as this argument.
     */
    @GET("api/library/student/pl/getPracticeData")
    io.reactivex.Observable<HlModel> getPracticeData(@Query("resource_id") String resourceId);


    //获取题本题目
    @GET("api/game/getTestbankDetail_mobileV2")
    io.reactivex.Observable<HomeworkItemBean> getTestbankDetail(@Query("testbank_id") String testbankId, @Query("resource_id") String resourceId);

    /**
     * Same path as getTestbankDetail but without resource_id. loadHomeworkBank sends its gameId
     * here as testbank_id.
     */
    @GET("api/game/getTestbankDetail_mobileV2")
    io.reactivex.Observable<HomeworkItemBean> getTestbank(@Query("testbank_id") String testbankId);

    /**
     * 保存分数
     */
    @FormUrlEncoded
    @POST("api/exam/student/saveExamScore")
    io.reactivex.Observable<Object> saveExamScore(@Field("test_id") int testId, @Field("is_transcript") int isTranscript, @Field("start_time") String startTime,
                                  @Field("end_time") String endTime, @Field("spend_time") String spendTime,
                                  @Field("testbank_list") String wordIds);

    /**
     * words carries a JSON array built from the upload result items. spend_time is an int here,
     * not the string that the other save calls take.
     */
    @FormUrlEncoded
    @POST("api/student/word/saveScores")
    io.reactivex.Observable<WordBookReportBean> saveWordScores(@Field("words") String saveScores, @Field("spend_time") int spentTime);


    //上传游戏分数与答案
    @FormUrlEncoded
    @POST("api/common/saveScore")
    io.reactivex.Observable<ReportBean> saveScore(@Field("game_id") int gameId, @Field("testbank_id") String testbankId,
                                  @Field("start_time") String startTime, @Field("end_time") String endTime,
                                  @Field("spend_time") String spendTime, @Field("resource_id") String resourceId,
                                  @Field("record_id") int recordId, @Field("wrong_exercises") String wrongExercises);

    //上传口语分数
    @FormUrlEncoded
    @POST("api/common/saveSpokenScore")
    io.reactivex.Observable<OralReportBean> saveSpokenScore(@Field("game_id") int gameId, @Field("testbank_id") String testbankId,
                                            @Field("start_time") String startTime, @Field("end_time") String endTime,
                                            @Field("spend_time") String spendTime, @Field("resource_id") String resourceId,
                                            @Field("record_id") int recordId, @Field("exercises") String exercises);

    //AI
    @FormUrlEncoded
    @POST("api/aicourse/student/saveScore")
    io.reactivex.Observable<AiReportBean> saveAiScore(@Field("segment_id") String segmentId, @Field("testbank_id") String testbankId,
                                      @Field("start_time") String startTime, @Field("end_time") String endTime,
                                      @Field("spend_time") String spendTime, @Field("wrong_exercises") String wrongExercises);

    /**
     * AI saves are keyed by segment_id instead of game, resource and record ids. This spoken
     * variant sends all exercises, where saveAiScore sends only the wrong ones.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/saveSpokenScore")
    io.reactivex.Observable<AiReportBean> saveAiSpokenScore(@Field("segment_id") String segmentId, @Field("testbank_id") String testbankId,
                                            @Field("start_time") String startTime, @Field("end_time") String endTime,
                                            @Field("spend_time") String spendTime, @Field("exercises") String exercises);


    /**
     * 错题本 保存分数
     */
    @FormUrlEncoded
    @POST("api/wrong/saveScore")
    io.reactivex.Observable<Object> saveWrongScore(@Field("test_id") long testId, @Field("is_transcript") int isTranscript,
                                   @Field("start_time") String startTime, @Field("end_time") String endTime,
                                   @Field("spend_time") String spendTime, @Field("testbank_list") String wordIds);

    //领取分享金币
    @FormUrlEncoded
    @POST("api/common/getShareCoin")
    io.reactivex.Observable<ShareAwardBean> getShareCoin(@Field("type") String shareType, @Field("share_content") String shareId);

    /**
     * loadShare passes its studentId straight through into resource_id.
     */
    @GET("api/library/student/pl/getShare")
    io.reactivex.Observable<ShareBean> getShare(@Query("resource_id") String assignmentId);

    /********************************************StudentExercise*************************************/
    @GET("api/student/word/getPlayWordList_v2")
    io.reactivex.Observable<List<List<ExerciseBean>>> getPlayWordList();

    /********************************************Paper*************************************/
    @GET("api/wrong/play")
    io.reactivex.Observable<PaperExerciseBean> getWrongPlay();

    /**
     * Wrong-note paper for an AI course term. loadPaperPlay uses it when testId is 0 and action is
     * TYPE_WRONG_TOPIC_SET, and its result is never cached.
     */
    @GET("api/aicourse/student/wrongNote/playData")
    io.reactivex.Observable<PaperExerciseBean> getWrongNotePlayData(@Query("course_id") String courseId, @Query("term_id") String termId);

    /**
     * Exam paper for a nonzero test id. loadPaperExercises prepares the result and saves it to the
     * file cache.
     */
    @GET("api/exam/student/getExamDetail_v2")
    io.reactivex.Observable<PaperExerciseBean> getExamDetail(@Query("test_id") int testId);

    /**
     * testbank_list receives whatever saveGameScore got as wordIds. course_id and term_id pick out
     * the wrong note being scored.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/wrongNote/saveScore")
    io.reactivex.Observable<Object> saveAiWrongNoteScore(@Field("test_id") int testId, @Field("course_id") String courseId, @Field("term_id") String termId,
                                         @Field("start_time") String startTime, @Field("end_time") String endTime,
                                         @Field("spend_time") String spendTime, @Field("testbank_list") String testbankId);

    /**
     * loadPaperReport passes its testId as exam_id and sorts each sheet's exercises once the
     * report arrives.
     */
    @GET("api/exam/student/getExamReport")
    io.reactivex.Observable<PaperReportBean> getExamReport(@Query("exam_id") int examId);


    /********************************************默写*************************************/
    @FormUrlEncoded
    @POST("api/student/wordTest/getWordTestList")
    io.reactivex.Observable<WordbookTestBean> getWordTestList(@Field("num") String num, @Field("type") String testType);

    /**
     * right_ids and wrong_ids are JSON arrays, and spend_time is an HH:mm:ss string.
     * HomeworkRepository.saveWordTestResult builds all three.
     */
    @FormUrlEncoded
    @POST("api/student/wordTest/saveWordTestResult")
    io.reactivex.Observable<WordbookTestSaveScoreResultBean> saveWordTestResult(@Field("test_and_test_record_id") String testAndTestRecordId,
                                                                @Field("right_ids") String rightIds,
                                                                @Field("wrong_ids") String wrongIds,
                                                                @Field("spend_time") String spendTime);

    /****************************************听力学习*******************************************/
    @FormUrlEncoded
    @POST("api/listening/student/saveScore")
    io.reactivex.Observable<ListeningReportBean> saveListeningScore(@Field("game_id") int gameId, @Field("testbank_id") String testbankId,
                                                    @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                    @Field("spend_time") String spendTime, @Field("record_id") int recordId,
                                                    @Field("fluency") int fluency,
                                                    @Field("wrong_exercises") String wrongExercises);

    /**
     * 库 保存分数
     */
    @FormUrlEncoded
    @POST("api/library/student/pl/saveScore")
    io.reactivex.Observable<Boolean> saveLibraryScore(@Field("resource_id") String resourceId, @Field("entity_id") String entityId,
                                      @Field("testbank_id") String testbankId, @Field("spend_time") String spendTime,
                                      @Field("game_id") int gameId);

    /**
     * 检测语音
     */
    @FormUrlEncoded
    @POST("api/game/checkAudio")
    io.reactivex.Observable<VoiceVerificationBean> checkAudio(@Field("audio_url") String url, @Field("entity_id") String entityId,
                                              @Field("sentence") String sentence, @Field("rec_sentence") String recSentence,
                                              @Field("origin_sentence") String originSentence, @Field("asr_tool") String asrTool,
                                              @Field("check_record") String checkRecord
    );

    /**
     * Posts an action string with a numeric id. The response is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("api/listening/student/changeLevelStatus")
    io.reactivex.Observable<Object> changeLevelStatus(@Field("action") String action, @Field("id") long id);

    /**
     * enterGame posts here with the action enter and content supplied by the caller.
     */
    @FormUrlEncoded
    @POST("api/common/recordPopup")
    io.reactivex.Observable<Object> recordPopup(@Field("action") String action, @Field("popup_content") String content);
}
