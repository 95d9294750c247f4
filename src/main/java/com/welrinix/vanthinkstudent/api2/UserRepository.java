package com.welrinix.vanthinkstudent.api2;

import com.welrinix.vanthinkstudent.bean.reward.CoinBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The student's own rewards: opens the coin box that a puzzle has earned.
 */
public class UserRepository {

    private static UserRepository instance;

    private UserApi api;

    /**
     * Built lazily on first call. Every later call returns the same instance and api.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository(app.net.NetManager.createPrimaryApi(UserApi.class));
        }
        return instance;
    }

    private UserRepository(UserApi api) {
        this.api = api;
    }

    /**
     * The coins won from the puzzle's box.
     */
    public Observable<CoinBean> getBoxCoin(int puzzleId) {
        return api.getBoxCoin(puzzleId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public interface UserApi {

        @FormUrlEncoded
        @POST("api/reward/student/getBoxCoin")
        Observable<CoinBean> getBoxCoin(@Field("puzzle_id") int puzzleId);
    }
}
