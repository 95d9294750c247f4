package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api3.RewardApi;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean;
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Puzzle rewards: the draw chance of a homework or of this login, the draw itself, and the
 * puzzle list and details.
 */
public class RewardRepository {

  @NonNull
  private RewardApi rewardApi;

  public RewardRepository(@NonNull Retrofit retrofit) {
    rewardApi = retrofit.create(RewardApi.class);
  }

  /**
   * Draws a puzzle fragment for the homework.
   */
  public Observable<RewardFragBean> getRewardFrag(int homeworkId) {
    return rewardApi.drawPuzzle(homeworkId)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * True when the homework still has a draw.
   */
  public Observable<Boolean> isHomeworkRewardAvailable(int homeworkId) {
    return rewardApi.checkHomeworkLotteryStatus(homeworkId)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * True when this login still has a draw.
   */
  public Observable<Boolean> isPuzzleAvailable() {
    return rewardApi.checkLoginLotteryStatus()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<PuzzleListBean> getPuzzleList() {
    return rewardApi.getPuzzleList()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<PuzzleDetails> getPuzzleDetails(int puzzleId) {
    return rewardApi.getPuzzleDetail(puzzleId)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
