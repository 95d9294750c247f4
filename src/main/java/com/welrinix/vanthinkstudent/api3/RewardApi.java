/*
 * Retrofit declarations for the puzzle reward: drawing for a homework, checking whether a homework
 * or the current login has already been drawn for, and reading the puzzle list and one puzzle's
 * detail.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean;
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Calls without parameters use GET, and every call keyed by an id is a form-encoded POST. The two
 * status checks return a bare Boolean inside the response wrapper.
 */
public interface RewardApi {
    /**
     * 主动调用抽奖
     */
    @POST("api/reward/student/drawPuzzle")
    @FormUrlEncoded
    Observable<BaseResponse<RewardFragBean>> drawPuzzle(@Field("homework_id") int homeworkId);

    /**
     * 检查作业是否抽奖过
     * homeworkId int 作业id
     */
    @POST("api/reward/student/checkHomeworkLotteryStatus")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> checkHomeworkLotteryStatus(@Field("homework_id") int homeworkId);

    /**
     * 检查本次登录的抽奖状态
     */
    @GET("api/reward/student/checkLoginLotteryStatus")
    Observable<BaseResponse<Boolean>> checkLoginLotteryStatus();

    /**
     * 获取拼图列表
     */
    @GET("api/reward/student/getPuzzleList")
    Observable<BaseResponse<PuzzleListBean>> getPuzzleList();

    /**
     * 获取拼图详情
     */
    @POST("api/reward/student/getPuzzleDetail")
    @FormUrlEncoded
    Observable<BaseResponse<PuzzleDetails>> getPuzzleDetail(@Field("puzzle_id") int puzzleId);
}
