/*
 * Shows the report for a finished oral exercise and lets the student redo the exercise or share
 * the report. On creation it reads the current homework item from the homework cache and checks
 * its exercises for a wrong answer. It then either restores a report saved in the instance state
 * or sends the item's answers to the homework API. A successful response is stored in report,
 * drawn into the image and text views, and announced with an ExerciseData event. The again button
 * restarts the exercise through finishReport, whose path depends on the wrong-answer flag.
 */
package com.welrinix.vanthinkstudent.ui.exercise.oral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.OralReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IOralResult;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.bean.oral.OralResultBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.event.ExerciseData;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.ui.exercise.base.activity.ShelterActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareImageDialog;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 口语练习报告页
 */

public class OralItemReportActivity extends InjectableActivity implements BaseContract.View2 {

  @Inject
  HomeworkApi apiService;
  @Inject
  HomeworkCache homeworkCache;
  @Inject
  EventBus eventBus;
  @BindView(R.id.again)
  TextView mAgainTv;
  @BindView(R.id.report_img)
  ImageView mReportImg;
  @BindView(R.id.report_text)
  TextView mReportText;
  @BindView(R.id.status_layout)
  StatusLayout mStatusLyt;

  /**
   * Holds the report request's subscription so onDestroy can dispose it. It is created in
   * initData, which runs from onCreate.
   */
  private CompositeDisposable disposables;
  private HomeworkItemBean homeworkItem;
  private OralReportBean report;
  /**
   * True when any cached exercise has a wrong answer. It picks both the again-button label and, in
   * finishReport, whether the redo carries over the report's scores and record.
   */
  private boolean errorState = true;

  @Override
  public int getLayoutId() {
    return R.layout.activity_oral_exercise_report;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData(savedInstanceState);
    if (isErrorState()) {
      mAgainTv.setText(R.string.exercise_report_error_again);
    } else {
      mAgainTv.setText(R.string.exercise_report_again);
    }
    // Retry sends the same request again, built from the same cached homework item and intent
    // extras.
    mStatusLyt.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        fetchReport();
      }
    });
  }

  @Override
  public void onDestroy() {
    disposables.dispose();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // If no report has arrived yet, Gson writes the JSON literal null. That reads back as null in
    // initData, so a restored page then makes a fresh request instead of showing nothing.
    outState.putString("report", new Gson().toJson(report));
  }

  @OnClick({R.id.again, R.id.share})
  public void onClick(View view) {
    if (view.getId() == R.id.again) {
      finishReport(isErrorState());
    } else if (view.getId() == R.id.share) {
      // When the report carries no share data, a notice toast is shown instead of the share
      // dialog.
      if (report.shareBean == null) {
        showToast("分享功能即将开启，敬请期待");
      } else {
        new ShareImageDialog(this, report.shareBean).show();
      }
    }
  }

  private void initData(Bundle savedInstanceState) {
    disposables = new CompositeDisposable();

    // The cached item's exercises, testbank and homeworkInfo are read throughout this page, so the
    // item must be cached before the page starts.
    homeworkItem = homeworkCache.getHomeworkItem();
    errorState = ExerciseTextUtils.hasWrongAnswer(homeworkItem.exercises);
    setTitle(homeworkItem.testbank.gameInfo.name);

    // A restored page reuses the saved report, when one was saved, and makes no network call.
    if (savedInstanceState != null) {
      report = new com.google.gson.Gson()
          .fromJson(savedInstanceState.getString("report"), OralReportBean.class);
    }
    if (report != null) {
      showReport();
    } else {
      fetchReport();
    }
  }

  private void fetchReport() {

    // Sends the game id and testbank id, the start and end times, the spent time formatted as
    // HH:mm:ss, the homework and record ids from the intent, and the JSON list of oral answers.
    apiService.getOralReport(homeworkItem.testbank.gameInfo.id, homeworkItem.testbank.id,
        TimeUtils.format(homeworkItem.homeworkInfo.startTime),
        TimeUtils.format(homeworkItem.homeworkInfo.endTime),
        TimeUtils.format(homeworkItem.homeworkInfo.spendTime, "HH:mm:ss"),
        getHomeworkId(), getRecordId(), buildResultJson())
        .subscribe(new ResultObserver<OralReportBean>(this) {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
            // The loading view stays up until onNext receives a non-null report and switches to
            // content.
            mStatusLyt.showLoading();
          }

          @Override
          public void onNext(OralReportBean oralReportBean) {
            if (oralReportBean == null) {
              // A success with an empty body is only logged as a caught exception, and nothing on
              // screen changes here.
              CrashReport.postCatchedException(
                  new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
            } else {
              // The event goes out before the report is assigned and drawn.
              eventBus.post(new ExerciseData());
              report = oralReportBean;
              showReport();
              mStatusLyt.showContent();
            }
          }
        });
  }

  private void showReport() {
    Glide.with(this).load(report.imgUrl).into(mReportImg);
    mReportText.setText(report.text);
  }

  /**
   * On the wrong-answer path a non-VIP account is sent to ShelterActivity, and this page stays
   * open. For a VIP account, the report's points are added into the homework info (scores 80 plus
   * report scores 15 gives 95). Correct exercises are removed so only wrong ones remain, and the
   * item is saved back to the cache. OralItemActivity is then started with the report's record id,
   * or with 0 and the last flag true otherwise.
   */
  private void finishReport(boolean isReadPage) {
    if (isReadPage) {
      if (!homeworkCache.getAccount().isVip()) {
        ShelterActivity.start(this);
        return;
      }
      homeworkItem.homeworkInfo.scores += report.scores;
      homeworkItem.homeworkInfo.stars += report.stars;
      ExerciseTextUtils.removeCorrectBeans(homeworkItem.exercises);
      homeworkCache.saveHomeworkItem(homeworkItem);
    }

    OralItemActivity
        .start(this, homeworkItem.testbank.id, getHomeworkId(), isReadPage ? report.recordId : 0, !isReadPage);
    finish();
  }

  private boolean isErrorState() {
    return errorState;
  }

  private int getHomeworkId() {
    // Both ids default to 0 when the extra is absent.
    return getIntent().getIntExtra("key_homework_id", 0);
  }

  private int getRecordId() {
    return getIntent().getIntExtra("key_record_id", 0);
  }

  /**
   * Only exercises implementing IOralResult are included. With none, the request carries an empty
   * JSON array.
   */
  private String buildResultJson() {
    List<OralResultBean> list = new ArrayList<>();
    for (BaseExerciseBean bean : homeworkItem.exercises) {
      if (bean instanceof IOralResult) {
        list.add(toResultBean((IOralResult) bean));
      }
    }

    return new Gson().toJson(list);
  }

  private OralResultBean toResultBean(IOralResult bean) {
    OralResultBean resultBean = new OralResultBean();
    resultBean.id = bean.provideId();
    resultBean.mine = bean.provideMyAnswer();
    resultBean.right = bean.provideRightAnswer();
    resultBean.question = bean.provideQuestion();
    // Sent as 1 for a wrong answer and 0 for a right one.
    resultBean.isWrong = !bean.isRight() ? 1 : 0;
    resultBean.recSentence = bean.provideRecSentence();
    resultBean.isMobile = bean.isMobile();
    resultBean.asrTool = bean.provideAsrTool();
    resultBean.checkRecord = bean.provideCheckRecord();
    return resultBean;
  }

  /**
   * The exerciseId argument is stored under key_homework_id, which getHomeworkId reads back.
   */
  public static void start(Context context, int exerciseId, int recordId) {
    Intent intent = new Intent(context, OralItemReportActivity.class);
    intent.putExtra("key_record_id", recordId);
    intent.putExtra("key_homework_id", exerciseId);
    context.startActivity(intent);
  }
}
