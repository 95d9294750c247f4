/*
 * Wraps word-book and exercise endpoints of a Retrofit service as RxJava Observables. Each one
 * passes the response through ResponseMapper, runs on the IO scheduler and delivers on the Android
 * main thread. Lists sent to the server are first turned into a JSON string by a shared Gson.
 * updateGrade also writes the new grade into AuthStore's account info. getExercise hands the raw
 * JSON to AudioDownloadUtils and then picks the concrete bean class from the response's game field
 * before parsing.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean;
import com.welrinix.vanthinkstudent.bean.wordbook.SaveStarWordBean;
import com.welrinix.vanthinkstudent.bean.wordbook.UploadResultItem;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookHintBean;
import com.welrinix.vanthinkstudent.exercise.factory.ExerciseFactories;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;
import com.welrinix.vanthinkstudent.utils.AudioDownloadUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Retrofit;

public class ExerciseRepository {

  /**
   * Shared by saveStarWords and uploadWordResults to serialize their lists; getExercise builds its
   * own Gson instead.
   */
  private Gson gson;
  @NonNull
  private Api.WordApi wordApi;


  public ExerciseRepository(@NonNull Retrofit retrofit) {
    gson = new Gson();
    wordApi = retrofit.create(Api.WordApi.class);
  }

  public Observable<List<ClassDetailBean>> getClassDetails() {
    // As in the other plain calls here, ResponseMapper is the only step applied to the result and
    // no local state is touched.
    return wordApi.getJalderaList()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<List<LabelBean>> getLabels() {
    return wordApi.getGradeLabels()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * On success the stored account takes the new grade, built from the id and name passed in.
   */
  public Observable<Object> updateGrade(final int id, final String name) {
    return wordApi.setLabel(id)
        .map(new ResponseMapper())
        .doOnNext(o -> AuthStore.readAccountInfo(account -> {
          // A new GradeBean replaces the account's grade, so nothing but id and name is carried
          // over from the old one. This runs only after setLabel succeeds and ResponseMapper
          // emits; a failed request leaves the stored grade unchanged.
          AccountBean.GradeBean grade = new AccountBean.GradeBean();
          grade.id = id;
          grade.name = name;
          account.grade = grade;
        }))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<WordbookHintBean> getWordbookHint() {
    return wordApi.getWordAdvanceLabel()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 题目
   */
  public Observable<BaseExerciseBean> getExercise(int id) {
    return wordApi.getWordDetail(id)
        .map(new ResponseMapper())
        .map(new Function<JsonObject, BaseExerciseBean>() {
          @Override
          public BaseExerciseBean apply(@NonNull JsonObject jsonObject) {
            Gson gson = new Gson();

            // Called with the raw JSON before any parsing, so it sees the response exactly as
            // ResponseMapper produced it.
            AudioDownloadUtils.downloadAudio(jsonObject);

            // 获取“game”字段
            final GameInfo gameInfo = gson.fromJson(jsonObject.get("game"), GameInfo.class);

            //根据gameInfo选择解析的类型
            Class<? extends BaseExerciseBean> clazz = ExerciseFactories.getDefaultFactory().getBeanClass(gameInfo);

            // The whole object, including game, is parsed a second time into the chosen subclass,
            // and init() runs before the bean is emitted. If game is absent, Gson returns null for
            // gameInfo and the factory decides what class that gives. Any exception thrown in this
            // function, from parsing or from init, reaches subscribers as onError.
            BaseExerciseBean exerciseBean = gson.fromJson(jsonObject, clazz);
            exerciseBean.init();


            return exerciseBean;
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 提交数据
   */
  public Observable<Object> submitExercise(int id) {
    return wordApi.setStudentAdvanceLabel(id)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 生词本添加单词
   */
  public Observable<Object> saveStarWords(List<SaveStarWordBean> json) {
    // The list travels as a single JSON string argument; an empty list becomes "[]".
    return wordApi.saveStarWords(gson.toJson(json))
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 单词本 提交单词数据
   *
   * @param json 数据对象
   */
  public Observable<Object> uploadWordResults(List<UploadResultItem> json) {
    // Serialized the same way as saveStarWords, through the shared Gson.
    return wordApi.saveScoreForMyWords(gson.toJson(json))
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
