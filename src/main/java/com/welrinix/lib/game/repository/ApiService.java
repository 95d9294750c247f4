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

import m.z.b_2;
import m.z.d_2;
import m.z.e_2;
import m.z.m_2;
import m.z.r;

public interface ApiService {

    /**
     * This takes no arguments. loadHomeworkDetail uses it when no assignment id is given.
     */
    @m_2("api/listening/student/getPLT_V2")
    e.a.g_2<HomeworkItemBean> getPlt();

    /**
     * loadHlModel passes its studentId straight through as this argument.
     */
    @e_2("api/library/student/pl/getPracticeData")
    e.a.g_2<HlModel> getPracticeData(@r("resource_id") String studentId);


    //获取题本题目
    @e_2("api/game/getTestbankDetail_mobileV2")
    e.a.g_2<HomeworkItemBean> getTestbankDetail(@r("testbank_id") String testbankId, @r("resource_id") String resourceId);

    /**
     * This uses the same path as getTestbankDetail but without the "resource_id" argument.
     * loadHomeworkBank calls it.
     */
    @e_2("api/game/getTestbankDetail_mobileV2")
    e.a.g_2<HomeworkItemBean> getTestbank(@r("testbank_id") String testbankId);

    /**
     * 保存分数
     */
    @d_2
    @m_2("api/exam/student/saveExamScore")
    e.a.g_2<Object> saveExamScore(@b_2("test_id") int testId, @b_2("is_transcript") int isTranscript, @b_2("start_time") String startTime,
                                  @b_2("end_time") String endTime, @b_2("spend_time") String spendTime,
                                  @b_2("testbank_list") String wordIds);

    /**
     * The words value is the whole result list already turned into one string by
     * saveWordBookResult. Spend time is an int here, while the other score saves send a string.
     */
    @d_2
    @m_2("api/student/word/saveScores")
    e.a.g_2<WordBookReportBean> saveWordScores(@b_2("words") String saveScores, @b_2("spend_time") int spentTime);


    //上传游戏分数与答案
    @d_2
    @m_2("api/common/saveScore")
    e.a.g_2<ReportBean> saveScore(@b_2("game_id") int gameId, @b_2("testbank_id") String testbankId,
                                  @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                  @b_2("spend_time") String spendTime, @b_2("resource_id") String resourceId,
                                  @b_2("record_id") int recordId, @b_2("wrong_exercises") String wrongExercises);

    //上传口语分数
    @d_2
    @m_2("api/common/saveSpokenScore")
    e.a.g_2<OralReportBean> saveSpokenScore(@b_2("game_id") int gameId, @b_2("testbank_id") String testbankId,
                                            @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                            @b_2("spend_time") String spendTime, @b_2("resource_id") String resourceId,
                                            @b_2("record_id") int recordId, @b_2("exercises") String exercises);

    //AI
    @d_2
    @m_2("api/aicourse/student/saveScore")
    e.a.g_2<AiReportBean> saveAiScore(@b_2("segment_id") String segmentId, @b_2("testbank_id") String testbankId,
                                      @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                      @b_2("spend_time") String spendTime, @b_2("wrong_exercises") String wrongExercises);

    /**
     * This is the spoken counterpart of saveAiScore, with the same fields except that exercises
     * replaces wrong_exercises.
     */
    @d_2
    @m_2("api/aicourse/student/saveSpokenScore")
    e.a.g_2<AiReportBean> saveAiSpokenScore(@b_2("segment_id") String segmentId, @b_2("testbank_id") String testbankId,
                                            @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                            @b_2("spend_time") String spendTime, @b_2("exercises") String exercises);


    /**
     * 错题本 保存分数
     */
    @d_2
    @m_2("api/wrong/saveScore")
    e.a.g_2<Object> saveWrongScore(@b_2("test_id") long testId, @b_2("is_transcript") int isTranscript,
                                   @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                   @b_2("spend_time") String spendTime, @b_2("testbank_list") String wordIds);

    //领取分享金币
    @d_2
    @m_2("api/common/getShareCoin")
    e.a.g_2<ShareAwardBean> getShareCoin(@b_2("type") String shareType, @b_2("share_content") String shareId);

    /**
     * loadShare passes a student id into assignmentId.
     */
    @e_2("api/library/student/pl/getShare")
    e.a.g_2<ShareBean> getShare(@r("resource_id") String assignmentId);

    /********************************************StudentExercise*************************************/
    @e_2("api/student/word/getPlayWordList_v2")
    e.a.g_2<List<List<ExerciseBean>>> getPlayWordList();

    /********************************************Paper*************************************/
    @e_2("api/wrong/play")
    e.a.g_2<PaperExerciseBean> getWrongPlay();

    /**
     * This is used only when loadPaperPlay gets test id 0 and action "TYPE_WRONG_TOPIC_SET".
     */
    @e_2("api/aicourse/student/wrongNote/playData")
    e.a.g_2<PaperExerciseBean> getWrongNotePlayData(@r("course_id") String courseId, @r("term_id") String termId);

    /**
     * This also feeds the paper file cache written in loadPaperExercises.
     */
    @e_2("api/exam/student/getExamDetail_v2")
    e.a.g_2<PaperExerciseBean> getExamDetail(@r("test_id") int testId);

    /**
     * saveGameScore reaches this for "TYPE_WRONG_TOPIC_SET". The test id stays an int here, unlike
     * saveWrongScore's long.
     */
    @d_2
    @m_2("api/aicourse/student/wrongNote/saveScore")
    e.a.g_2<Object> saveAiWrongNoteScore(@b_2("test_id") int testId, @b_2("course_id") String courseId, @b_2("term_id") String termId,
                                         @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                         @b_2("spend_time") String spendTime, @b_2("testbank_list") String testbankId);

    /**
     * loadPaperReport passes its test id as examId and sorts each sheet after the response
     * arrives.
     */
    @e_2("api/exam/student/getExamReport")
    e.a.g_2<PaperReportBean> getExamReport(@r("exam_id") int examId);


    /********************************************默写*************************************/
    @d_2
    @m_2("api/student/wordTest/getWordTestList")
    e.a.g_2<WordbookTestBean> getWordTestList(@b_2("num") String num, @b_2("type") String testType);

    /**
     * The id lists arrive as strings, and spend time arrives as an "HH:mm:ss" formatted string
     * from saveWordTestResult.
     */
    @d_2
    @m_2("api/student/wordTest/saveWordTestResult")
    e.a.g_2<WordbookTestSaveScoreResultBean> saveWordTestResult(@b_2("test_and_test_record_id") String testAndTestRecordId,
                                                                @b_2("right_ids") String rightIds,
                                                                @b_2("wrong_ids") String wrongIds,
                                                                @b_2("spend_time") String spendTime);

    /****************************************听力学习*******************************************/
    @d_2
    @m_2("api/listening/student/saveScore")
    e.a.g_2<ListeningReportBean> saveListeningScore(@b_2("game_id") int gameId, @b_2("testbank_id") String testbankId,
                                                    @b_2("start_time") String startTime, @b_2("end_time") String endTime,
                                                    @b_2("spend_time") String spendTime, @b_2("record_id") int recordId,
                                                    @b_2("fluency") int fluency,
                                                    @b_2("wrong_exercises") String wrongExercises);

    /**
     * 库 保存分数
     */
    @d_2
    @m_2("api/library/student/pl/saveScore")
    e.a.g_2<Boolean> saveLibraryScore(@b_2("resource_id") String resourceId, @b_2("entity_id") String entityId,
                                      @b_2("testbank_id") String testbankId, @b_2("spend_time") String spendTime,
                                      @b_2("game_id") int gameId);

    /**
     * 检测语音
     */
    @d_2
    @m_2("api/game/checkAudio")
    e.a.g_2<VoiceVerificationBean> checkAudio(@b_2("audio_url") String url, @b_2("entity_id") String entityId,
                                              @b_2("sentence") String sentence, @b_2("rec_sentence") String recSentence,
                                              @b_2("origin_sentence") String originSentence, @b_2("asr_tool") String asrTool,
                                              @b_2("check_record") String checkRecord
    );

    /**
     * The repository's changeLevelStatus passes its status value as action.
     */
    @d_2
    @m_2("api/listening/student/changeLevelStatus")
    e.a.g_2<Object> changeLevelStatus(@b_2("action") String action, @b_2("id") long id);

    /**
     * enterGame always sends "enter" as the action.
     */
    @d_2
    @m_2("api/common/recordPopup")
    e.a.g_2<Object> recordPopup(@b_2("action") String action, @b_2("popup_content") String content);
}
