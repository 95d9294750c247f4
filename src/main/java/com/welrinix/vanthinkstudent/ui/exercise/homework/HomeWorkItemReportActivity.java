/*
 * Shows the result of one finished homework item and lets the student restart it. On creation it
 * reads the current item from HomeworkCache. It then either restores a report saved across a
 * configuration change, or sends the item's times and ids plus a JSON list of wrongly answered
 * questions to HomeworkApi.getReport. A received report is kept in a field, announced with a
 * HomeworkEvent, and drawn as totals plus a per-class ranking chosen with a spinner. The again
 * button relaunches HomeWorkItemActivity and finishes this screen, and the detail button opens
 * HomeWorkDetailActivity.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.event.HomeworkEvent;
import com.welrinix.vanthinkstudent.rx.EventPoster;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.ui.exercise.base.activity.ShelterActivity;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkItemReportActivity extends InjectableActivity implements BaseContract.View2 {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * These three are not assigned in this class; they must be set before onCreate reaches initData,
   * which reads homeworkCache and may call reportService at once.
   */
  HomeworkApi reportService;
  HomeworkCache homeworkCache;
  EventPoster eventPoster;

  @BindView(R.id.correct_rate)
  TextView mCorrectRateTv;
  @BindView(R.id.score)
  TextView mScoreTv;
  @BindView(R.id.star)
  TextView mStarTv;
  @BindView(R.id.time)
  TextView mTimeTv;
  @BindView(R.id.rank_list)
  LinearLayout mRankLyt;
  @BindView(R.id.again)
  TextView mAgainTv;
  @BindView(R.id.status_layout)
  StatusLayout mStatusLyt;
  @BindView(R.id.class_list)
  Spinner mClassSpinner;
  @BindView(R.id.rl_ranking)
  RelativeLayout mRlRanking;
  @BindView(R.id.cv_ranking)
  CardView mCvRanking;

  @BindColor(R.color.colorAccent)
  int mColorAccent;

  /**
   * Holds the report request's subscription so onDestroy can dispose it; it is created in
   * initData, before loadReport can add to it.
   */
  private CompositeDisposable disposables;

  /**
   * homework is the item read from the cache and is shared with restartHomework, which mutates it
   * and saves it back; report stays null until a report arrives or is restored.
   */
  private HomeworkItemBean homework;
  private ReportBean report;

  /**
   * Starts true and is replaced in initData by whether the item has any exercises; isAgainAllowed
   * reads it, so it must be set before onCreate chooses the again button text.
   */
  private boolean hasExercises = true;

  @Override
  public int getLayoutId() {
    return R.layout.activity_exercise_report;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // When changeQuickRedirect routes this method elsewhere, PatchProxy runs that version and the
    // rest of the body is skipped; the same guard opens most methods below.
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4784, new Class[]{Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4784, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    super.onCreate(savedInstanceState);

    // initData must run before the label is chosen, because isAgainAllowed depends on the homework
    // and hasExercises that it sets.
    initData(savedInstanceState);

    // The label tells the student which restart the again button will perform; onClick passes the
    // same isAgainAllowed result to restartHomework.
    if (isAgainAllowed()) {
      mAgainTv.setText(R.string.exercise_report_error_again);
    } else {
      mAgainTv.setText(R.string.exercise_report_again);
    }

    // Retry repeats the whole request, and onSubscribe shows the loading state again.
    mStatusLyt.setOnRetryClickListener(new View.OnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4779, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4779, new Class[]{View.class}, Void.TYPE);
          return;
        }
        loadReport();
      }
    });
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4785, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4785, new Class[0], Void.TYPE);
      return;
    }
    // Disposing the pending request before the activity goes away keeps its callbacks from
    // touching released views; disposables must already have been created by initData.
    disposables.clear();

    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false, 4786, new Class[]{Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{outState}, this, changeQuickRedirect, false, 4786, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    super.onSaveInstanceState(outState);

    // Gson writes the string "null" when no report has arrived yet. Reading it back yields null,
    // and initData then requests the report again.
    outState.putString("report", new Gson().toJson(report));
  }

  @OnClick({
      R.id.again,
      R.id.detail
  })
  public void onClick(View v) {
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4787, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4787, new Class[]{View.class}, Void.TYPE);
      return;
    }
    // Both ids reach this handler through the annotation above, and any other id is ignored.
    if (v.getId() == R.id.again) {
      restartHomework(isAgainAllowed());
    } else if (v.getId() == R.id.detail) {
      openDetail();
    }
  }

  private void initData(Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4788, new Class[]{Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4788, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    disposables = new CompositeDisposable();
    homework = homeworkCache.getHomeworkItem();

    // Exercises are prepared before they are counted and before getWrongAnswersJson collects
    // results from them; an empty list makes hasExercises false.
    ExerciseTextUtils.prepareExercises(homework.exercises);
    hasExercises = homework.exercises.size() != 0;

    setTitle(homework.testbank.gameInfo.name);

    if (savedInstanceState != null) {   // 如果是屏幕旋转，直接从本地获取
      // A missing key gives a null string, which Gson turns into a null report, so the branch
      // below requests a fresh one.
      report = new Gson().fromJson(savedInstanceState.getString("report"), ReportBean.class);
    }
    if (report != null) {
      showReport();
    } else {    // 第一次开页面，需要去请求报告
      loadReport();
    }
  }

  private void loadReport() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4789, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4789, new Class[0], Void.TYPE);
      return;
    }
    // The spent time is sent as HH:mm:ss here but shown as mm:ss in showReport; the homework and
    // record ids come from the starting intent and default to 0.
    reportService
        .getReport(homework.testbank.gameInfo.id, homework.testbank.id, TimeUtils.format(homework.homeworkInfo.startTime),
            TimeUtils.format(homework.homeworkInfo.endTime), TimeUtils.format(homework.homeworkInfo.spendTime, "HH:mm:ss"), getHomeworkId(), getRecordId(),
            getWrongAnswersJson())
        .subscribe(new ResultObserver<ReportBean>(this) {
          public static ChangeQuickRedirect changeQuickRedirect;
          @Override
          public void onSubscribe(Disposable d) {
            if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 4780, new Class[]{Disposable.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 4780, new Class[]{Disposable.class}, Void.TYPE);
              return;
            }
            // Registering the disposable lets onDestroy cancel the request; the loading state is
            // shown from the moment of subscription.
            disposables.add(d);

            mStatusLyt.showLoading();
          }

          @Override
          public void onNext(ReportBean reportBean) {
            if (PatchProxy.isSupport(new Object[]{reportBean}, this, changeQuickRedirect, false, 4781, new Class[]{ReportBean.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{reportBean}, this, changeQuickRedirect, false, 4781, new Class[]{ReportBean.class}, Void.TYPE);
              return;
            }
            handleReport(reportBean);
          }

          private void handleReport(ReportBean reportBean){
            if (reportBean==null){
              CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
            }else {
              // Listeners of HomeworkEvent are told on every non-null report, including one that
              // follows a restart.
              eventPoster.post(new HomeworkEvent());

              // The field is set before showReport because showReport reads it and
              // onSaveInstanceState serializes it.
              report = reportBean;
              showReport();

              mStatusLyt.showContent();
            }
          }
        });
  }

  private void showReport() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4790, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4790, new Class[0], Void.TYPE);
      return;
    }
    // 总报告
    if (report != null) {
      mCorrectRateTv.setText(getString(R.string.exercise_report_rate, report.correctRate));
      // Score and stars add the item's stored totals to this report's values, e.g. stored 40 plus
      // report 15 shows 55. restartHomework folds each report into the stored totals, so repeated
      // restarts keep accumulating.
      mScoreTv.setText(getString(R.string.exercise_report_score, homework.homeworkInfo.scores + report.scores));
      mStarTv.setText(getString(R.string.exercise_report_star, homework.homeworkInfo.stars + report.stars));
      mTimeTv.setText(getString(R.string.exercise_report_time, TimeUtils.format(homework.homeworkInfo.spendTime, "mm:ss")));

      // 排行榜
      List<String> classNameList = new ArrayList<>();
      if (report.classList != null) {
        for (int i=0;i<report.classList.size();i++){
          classNameList.add(report.classList.get(i).name);
        }
      }
      ArrayAdapter<String> adapter=new ArrayAdapter<>(HomeWorkItemReportActivity.this,R.layout.activity_exercise_report_rank_spinner, classNameList);
      mClassSpinner.setAdapter(adapter);
      // The spinner reports its initial selection through this listener, which fills the first
      // class's ranking without a separate call; a null classList gives an empty adapter and no
      // selection.
      mClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
          if (PatchProxy.isSupport(new Object[]{arg0, arg1, new Integer(arg2), new Long(arg3)}, this, changeQuickRedirect, false, 4782, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{arg0, arg1, new Integer(arg2), new Long(arg3)}, this, changeQuickRedirect, false, 4782, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE);
            return;
          }
          showRanking(mRankLyt, report.classList.get(arg2));
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
      });
      // Visibility is set both ways because showReport can run again for a newer report.
      if (report.classList==null ||report.classList.size()==0){
        mRlRanking.setVisibility(View.GONE);
        mCvRanking.setVisibility(View.GONE);
      }else {
        mRlRanking.setVisibility(View.VISIBLE);
        mCvRanking.setVisibility(View.VISIBLE);
      }
    }
  }

  private void showRanking(LinearLayout container, ReportBean.ClassBean clazz) {
    if (PatchProxy.isSupport(new Object[]{container, clazz}, this, changeQuickRedirect, false, 4791, new Class[]{LinearLayout.class, ReportBean.ClassBean.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{container, clazz}, this, changeQuickRedirect, false, 4791, new Class[]{LinearLayout.class, ReportBean.ClassBean.class}, Void.TYPE);
      return;
    }
    // Old rows are removed first because each spinner selection rebuilds the list.
    container.removeAllViews();

    // i is the displayed position and ends one past the row count. E.g. with 10 rows i ends at 11,
    // so a self index of 15 adds a highlighted row labelled 15, while a self index of 3 adds
    // nothing and the row whose index is 3 is highlighted.
    int i=1;

    for (ReportBean.ClassBean.RankBean rank : clazz.rankList) {
      // Rows show their list position rather than rank.index, and a row is highlighted when its
      // index equals the student's own.
      container.addView(createRankView(rank, i, container, rank.index == clazz.self.index));
      i++;
    }
    if (clazz.self.index>=i){   // 如果自己的index比排行榜的个数多，说明要单独显示自己了。
      container.addView(createRankView(clazz.self, clazz.self.index, container, true));
    }

  }

  private View createRankView(ReportBean.ClassBean.RankBean rank, int index, ViewGroup parent, boolean highLight) {
    if (PatchProxy.isSupport(new Object[]{rank, new Integer(index), parent, new Byte(highLight ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4792, new Class[]{ReportBean.ClassBean.RankBean.class, int.class, ViewGroup.class, boolean.class}, View.class)) {
      return (View) PatchProxy.accessDispatch(new Object[]{rank, new Integer(index), parent, new Byte(highLight ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4792, new Class[]{ReportBean.ClassBean.RankBean.class, int.class, ViewGroup.class, boolean.class}, View.class);
    }
    // Inflated with attachToRoot false so the caller decides where the row is added; the layout's
    // root must be a LinearLayout for the cast.
    LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_exercise_report_ranking, parent, false);

    TextView tvIndex = view.findViewById(R.id.index);
    TextView tvName = view.findViewById(R.id.name);
    TextView tvRate = view.findViewById(R.id.rate);
    TextView tvTime = view.findViewById(R.id.time);

    tvIndex.setText(String.valueOf(index));
    tvName.setText(rank.account.nickName);
    tvRate.setText(getString(R.string.exercise_percentage, rank.accuracy));
    tvTime.setText(rank.spendTime);

    // Only highlighted rows are recoloured; other rows keep the colours from the layout.
    if (highLight) {
      tvIndex.setTextColor(mColorAccent);
      tvName.setTextColor(mColorAccent);
      tvRate.setTextColor(mColorAccent);
      tvTime.setTextColor(mColorAccent);
    }

    return view;
  }

  private void restartHomework(boolean isWrong) {
    if (PatchProxy.isSupport(new Object[]{new Byte(isWrong ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4793, new Class[]{boolean.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(isWrong ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4793, new Class[]{boolean.class}, Void.TYPE);
      return;
    }

    if (isWrong) {
      // For this kind of restart, a non-VIP account is sent to ShelterActivity, and this screen
      // stays open because the method returns before finish.
      if (!homeworkCache.getAccount().isVip()) {
        ShelterActivity.start(this);

        return;
      }

      // Every exercise is reset. This report's scores and stars are then added to the item before
      // it is saved, so the next run and its report build on these totals.
      for (BaseExerciseBean bean : homework.exercises) {
        bean.reset();
      }

      homework.homeworkInfo.scores += report.scores;
      homework.homeworkInfo.stars += report.stars;
      homeworkCache.saveHomeworkItem(homework);
    }

    // With isWrong the report's record id and false are passed; otherwise record id 0 and true.
    // finish then closes this report screen.
    HomeWorkItemActivity.start(HomeWorkItemReportActivity.this, homework.testbank.id, getHomeworkId(), homework.testbank.gameInfo, isWrong ? report.recordId : 0, !isWrong);

    finish();
  }

  private void openDetail() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4794, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4794, new Class[0], Void.TYPE);
      return;
    }
    startActivity(new Intent(this, HomeWorkDetailActivity.class));
  }

  // 游戏(10)、(13)以及没有题目时，不开放再次开始错题功能
  private boolean isAgainAllowed() {
    return homework.testbank.gameInfo.id != 10 && homework.testbank.gameInfo.id != 13 && hasExercises;
  }

  private int getHomeworkId() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4795, new Class[0], Integer.TYPE)) {
      return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4795, new Class[0], Integer.TYPE);
    }
    // Yields 0 when the intent carries no id; start always puts both extras.
    return getIntent().getIntExtra("key_homework_id", 0);
  }

  private int getRecordId() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4796, new Class[0], Integer.TYPE)) {
      return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4796, new Class[0], Integer.TYPE);
    }
    return getIntent().getIntExtra("key_record_id", 0);
  }

  private String getWrongAnswersJson() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4797, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4797, new Class[0], String.class);
    }
    // Only results whose isRight is false are sent; when there are none, the request carries an
    // empty JSON array.
    List<IResult> results = ExerciseTextUtils.collectResults(homework.exercises);

    List<ResultBean> wrongAnswers = new ArrayList<>();

    for (IResult result : results) {
      if (!result.isRight()) {
        wrongAnswers.add(toResultBean(result));
      }
    }

    return new Gson().toJson(wrongAnswers);
  }

  private ResultBean toResultBean(IResult result) {
    if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4798, new Class[]{IResult.class}, ResultBean.class)) {
      return (ResultBean) PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 4798, new Class[]{IResult.class}, ResultBean.class);
    }
    ResultBean resultBean = new ResultBean();

    resultBean.id = result.provideId();
    resultBean.mine = result.provideMyAnswer();
    resultBean.right = result.provideRightAnswer();
    resultBean.question = result.provideQuestion();

    return resultBean;
  }

  /**
   * The item itself is not passed along and must already be in HomeworkCache, which initData
   * reads.
   */
  public static void start(Context context, int homeworkId, int recordId) {
    if (PatchProxy.isSupport(new Object[]{context, new Integer(homeworkId), new Integer(recordId)}, null, changeQuickRedirect, true, 4783, new Class[]{Context.class, int.class, int.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{context, new Integer(homeworkId), new Integer(recordId)}, null, changeQuickRedirect, true, 4783, new Class[]{Context.class, int.class, int.class}, Void.TYPE);
      return;
    }
    Intent intent = new Intent(context, HomeWorkItemReportActivity.class);
    intent.putExtra("key_record_id", recordId);
    intent.putExtra("key_homework_id", homeworkId);

    context.startActivity(intent);
  }

}
