/*
 * Fetches one homework testbank, turns the raw JSON into a HomeworkItemBean with typed exercises,
 * and posts finished scores. Each call runs on the io scheduler and is observed on the main
 * thread. The result of a fetch is stored in HomeworkCache, whose homeworkItem field is static.
 * Any HomeworkCache instance elsewhere therefore sees the item this class saved, and a later
 * getHomeworkItem for the same testbank can answer from it without the network. The two report
 * calls do not touch the cache.
 */
package com.welrinix.vanthinkstudent.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.exercise.OralReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.exercise.factory.ExerciseFactories;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;
import com.welrinix.vanthinkstudent.utils.AudioDownloadUtils;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Loads one homework testbank with its exercises for the homework players and sends the played
 * results back for a report, answered on the main thread. The loaded item is kept in
 * HomeworkCache, where the report screens read it.
 */
public class HomeworkApi {

    interface Service {
        /**
         * Both ids go out as query strings. The int homework id is turned into text with
         * String.valueOf before the call.
         */
        @GET("api/game/getTestbankDetail_mobileV2")
        Observable<BaseResponse<JsonObject>> getTestbankDetail(@Query("testbank_id") String testbankId,
                                                               @Query("resource_id") String resourceId);

        /**
         * Form-encoded POST. resource_id carries the homework id, and wrong_exercises is passed
         * through exactly as the caller built it.
         */
        @FormUrlEncoded
        @POST("api/common/saveScore")
        Observable<BaseResponse<ReportBean>> saveScore(@Field("game_id") int gameId, @Field("testbank_id") String testbankId,
                                                       @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                       @Field("spend_time") String spendTime, @Field("resource_id") int homeworkId,
                                                       @Field("record_id") int recordId, @Field("wrong_exercises") String wrongExercises);

        /**
         * The same form as saveScore, except the field is exercises instead of wrong_exercises and
         * the reply is read as an OralReportBean.
         */
        @FormUrlEncoded
        @POST("api/common/saveSpokenScore")
        Observable<BaseResponse<OralReportBean>> saveSpokenScore(@Field("game_id") int gameId, @Field("testbank_id") String testbankId,
                                                                 @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                                 @Field("spend_time") String spendTime, @Field("resource_id") int homeworkId,
                                                                 @Field("record_id") int recordId, @Field("exercises") String exercises);
    }

    private final Service service;
    /**
     * This is a fresh instance, but it reads and writes the static item shared with every other
     * HomeworkCache.
     */
    private final HomeworkCache homeworkCache = new HomeworkCache();

    public HomeworkApi(@NonNull Retrofit retrofit) {
        service = retrofit.create(Service.class);
    }

    /**
     * With deleteCache false, the item held in HomeworkCache for the same testbank is given back
     * as it is; otherwise the testbank is fetched and the fresh item replaces the cached one.
     */
    public Observable<HomeworkItemBean> getHomeworkItem(String testbankId, int homeworkId, boolean deleteCache) {
        HomeworkItemBean cached = homeworkCache.getHomeworkItem();
        // Matching uses only the testbank id, compared with the null-safe TextUtils.equals. For
        // example, with "42" cached and testbankId "42", the cached item comes back even if
        // homeworkId differs. A cached item whose testbank is null is never reused.
        if (!deleteCache && cached != null && cached.testbank != null && TextUtils.equals(cached.testbank.id, testbankId)) {
            // Observable.just emits on the subscriber's own thread, because this path has no
            // observeOn to the main thread.
            return Observable.just(cached);
        }
        // ResponseMapper turns the response into its JsonObject payload before parsing. doOnNext
        // comes after the parse, so only an item that parsed fully replaces the cache. subscribeOn
        // puts the request, the parse and the save on the io thread.
        return service.getTestbankDetail(testbankId, String.valueOf(homeworkId))
                .map(new ResponseMapper<JsonObject>())
                .map(this::parseHomeworkItem)
                .doOnNext(homeworkCache::saveHomeworkItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportBean> getReport(int gameId, String testbankId, String startTime, String endTime,
                                            String spendTime, int homeworkId, int recordId, String wrongExercises) {
        return service.saveScore(gameId, testbankId, startTime, endTime, spendTime, homeworkId, recordId, wrongExercises)
                .map(new ResponseMapper<ReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OralReportBean> getOralReport(int gameId, String testbankId, String startTime, String endTime,
                                                    String spendTime, int homeworkId, int recordId, String exercises) {
        return service.saveSpokenScore(gameId, testbankId, startTime, endTime, spendTime, homeworkId, recordId, exercises)
                .map(new ResponseMapper<OralReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each exercise is read as the bean class its "game" picks, then initialised, as
     * ExerciseRepository.getExercise does for a single one.
     */
    private HomeworkItemBean parseHomeworkItem(JsonObject json) {
        Gson gson = new Gson();
        HomeworkItemBean item = new HomeworkItemBean();
        // If the key is absent, Gson gets a null element and returns null, which leaves testbank
        // null. That is the null the cache check above guards against.
        item.testbank = gson.fromJson(json.get("testbank"), TestbankBean.class);
        item.homeworkInfo = gson.fromJson(json.get("homeworkInfo"), HomeworkItemBean.HomeworkInfo.class);
        // A missing homeworkInfo becomes an empty one, so callers can read it without a null
        // check.
        if (item.homeworkInfo == null) {
            item.homeworkInfo = new HomeworkItemBean.HomeworkInfo();
        }
        // exercises is always a list. It stays empty when the key is missing or is not a JSON
        // array.
        item.exercises = new ArrayList<>();
        if (json.has("exercises") && json.get("exercises").isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray("exercises")) {
                // Each raw element goes to AudioDownloadUtils before its bean is built. This runs
                // on the io thread, inside the request's stream.
                AudioDownloadUtils.downloadAudio(element);
                // getAsJsonObject throws if an element is not an object. Any exception in this
                // loop ends the stream with onError, and nothing is cached.
                GameInfo gameInfo = gson.fromJson(element.getAsJsonObject().get("game"), GameInfo.class);
                // The game info decides which BaseExerciseBean subclass Gson fills, so exercises
                // of different games end up as different bean types in one list.
                Class<? extends BaseExerciseBean> clazz = ExerciseFactories.getDefaultFactory().getBeanClass(gameInfo);
                BaseExerciseBean exercise = gson.fromJson(element, clazz);
                // init runs only after Gson has filled every field of the bean.
                exercise.init();
                item.exercises.add(exercise);
            }
        }
        return item;
    }
}
