package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean;
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean;

import d.a.g_2;
import l.z.b_2;
import l.z.d_2;
import l.z.e_2;
import l.z.m_2;

/**
 * Calls tied to a homework send homework_id, while the login lottery check and the puzzle list
 * send nothing. Both check calls return a Boolean payload.
 */
public interface RewardApi {
    /**
     * 主动调用抽奖
     */
    @m_2("api/reward/student/drawPuzzle")
    @d_2
    g_2<BaseResponse<RewardFragBean>> drawPuzzle(@b_2("homework_id") int homeworkId);

    /**
     * 检查作业是否抽奖过
     * homeworkId int 作业id
     */
    @m_2("api/reward/student/checkHomeworkLotteryStatus")
    @d_2
    g_2<BaseResponse<Boolean>> checkHomeworkLotteryStatus(@b_2("homework_id") int homeworkId);

    /**
     * 检查本次登录的抽奖状态
     */
    @e_2("api/reward/student/checkLoginLotteryStatus")
    g_2<BaseResponse<Boolean>> checkLoginLotteryStatus();

    /**
     * 获取拼图列表
     */
    @e_2("api/reward/student/getPuzzleList")
    g_2<BaseResponse<PuzzleListBean>> getPuzzleList();

    /**
     * 获取拼图详情
     */
    @m_2("api/reward/student/getPuzzleDetail")
    @d_2
    g_2<BaseResponse<PuzzleDetails>> getPuzzleDetail(@b_2("puzzle_id") int puzzleId);
}
