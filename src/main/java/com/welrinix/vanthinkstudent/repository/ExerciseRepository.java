package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import b.h.b.f_2;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.bean.wordbook.SaveStarWordBean;
import com.welrinix.vanthinkstudent.bean.wordbook.UploadResultItem;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookHintBean;
import com.welrinix.vanthinkstudent.exercise.factory.ExerciseFactories;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;
import com.welrinix.vanthinkstudent.utils.AudioDownloadUtils;

import b.h.b.o;

import e.a.g_2;
import e.a.q.d_2;

import java.util.List;

import m.s;

/**
 * Class details, wordbook hints, exercises and word uploads. List uploads go through the gson
 * field created once in the constructor.
 */
public class ExerciseRepository {

  private f_2 gson;
  @NonNull
  private Api.WordApi wordApi;


  public ExerciseRepository(@NonNull s appRepository) {
    gson = new f_2();
    wordApi = appRepository.a(Api.WordApi.class);
  }

  public g_2<List<ClassDetailBean>> getClassDetails() {
    return wordApi.getClassDetails()
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  public g_2<WordbookHintBean> getWordbookHint() {
    return wordApi.getWordbookHint()
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 题目
   */
  public g_2<BaseExerciseBean> getExercise(int id) {
    return wordApi.getExercise(id)
        .b(new ResponseMapper())
        .b(new d_2<o, BaseExerciseBean>() {
          @Override
          public BaseExerciseBean apply(@NonNull o jsonObject) {
            f_2 gson = new f_2();

            // Audio download starts from the raw JSON before any parsing into beans.
            AudioDownloadUtils.downloadAudio(jsonObject);

            // 获取“game”字段
            final GameInfo gameInfo = gson.a(jsonObject.a("game"), GameInfo.class);

            //根据gameInfo选择解析的类型
            Class<? extends BaseExerciseBean> clazz = ExerciseFactories.getDefaultFactory().getExerciseClass(gameInfo);

            BaseExerciseBean exerciseBean = gson.a(jsonObject, clazz);
            // init runs before returning, so callers always receive an initialised bean.
            exerciseBean.init();


            return exerciseBean;
          }
        })
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 提交数据
   */
  public g_2<Object> submitExercise(int id) {
    return wordApi.submitExercise(id)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 生词本添加单词
   */
  public g_2<Object> saveStarWords(List<SaveStarWordBean> json) {
    return wordApi.saveStarWords(gson.a(json))
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 单词本 提交单词数据
   *
   * @param json 数据对象
   */
  public g_2<Object> uploadWordResults(List<UploadResultItem> json) {
    return wordApi.uploadWordResults(gson.a(json))
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }
}
