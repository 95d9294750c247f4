/*
 * Shows the result screen after a flashcard homework session. It loads a report from the homework
 * API, or restores it from saved state, then builds a flashcard list from the cached homework's
 * exercises and fills a summary line and a list of word and sentence cards. The summary's starred
 * count is rebuilt whenever a HomeworkChangedEvent arrives on the event bus. Both buttons reopen
 * the exercise screen and close this one. All subscriptions share one CompositeDisposable, which
 * is cleared on destroy.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.drakeet.multitype.MultiTypeAdapter;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IFlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardSentenceExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.event.HomeworkChangedEvent;
import com.welrinix.vanthinkstudent.event.HomeworkEvent;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class FlashcardReportActivity extends InjectableActivity implements BaseContract.View2 {

  @BindView(R.id.rv)
  RecyclerView mRv;

  @BindView(R.id.study_sum)
  TextView mStudyNum;

  @BindView(R.id.status_layout)
  StatusLayout mStatus;

  @BindView(R.id.tv_star_en)
  TextView mTvStarEn;

  @BindView(R.id.tv_star_ch)
  TextView mTvStarCh;
  @BindColor(R.color.colorSubAccent)
  int mColorSubAccent;

  /**
   * This field is read by requestReport, and the two below are read in onCreate, so all three must
   * be assigned before onCreate runs.
   */
  HomeworkApi reportService;

  HomeworkCache homeworkCache;

  EventBus eventBus;

  private CompositeDisposable disposables;

  /**
   * Only its recordId is used here; it is also saved as JSON under "report_bean" when the activity
   * is recreated.
   */
  private ReportBean report;

  private HomeworkItemBean homework;

  /**
   * Null until populateViews builds it, with one entry per exercise.
   */
  private List<FlashcardInfo> flashcards;

  @Override
  public int getLayoutId() {
    return R.layout.activity_flashcard_report;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created first so the event subscription and the later request both add to it.
    disposables = new CompositeDisposable();
    disposables.add(eventBus.toObservable(HomeworkChangedEvent.class)
        .subscribe(new Consumer<HomeworkChangedEvent>() {
          @Override
          public void accept(HomeworkChangedEvent event) throws Exception {
            // Rebuilds the summary with a fresh count, e.g. 10 exercises with 3 starred gives
            // "10个内容,3标记★;抄写模式" with the ★ tinted.
            mStudyNum.setText(colorStars(
                homework.exercises.size() + "个内容," + countStarred() + "标记★;抄写模式"));
          }
        }));

    // Must be read before requestReport or populateViews, both of which dereference homework.
    homework = homeworkCache.getHomeworkItem();

    // A fresh start always fetches the report; after recreation the saved JSON is reused if
    // present.
    if (savedInstanceState == null) {
      requestReport();
    } else {
      // When no report had been stored, Gson writes "null", which parses back to null and leads to
      // a new request.
      report = new Gson().fromJson(savedInstanceState.getString("report_bean"), ReportBean.class);
      if (report != null) {
        populateViews();
      } else {
        requestReport();
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("report_bean", new Gson().toJson(report));
  }

  /**
   * study_again restarts with record id 0; star_again restarts from the report's record id, and
   * only when at least one card is starred.
   */
  @OnClick({R.id.study_again, R.id.star_again})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.study_again:
        FlashCardHomeworkActivity.start(this, homework.testbank.id, getHomeworkId(), 0);
        finish();
        break;
      case R.id.star_again:
        // The cache write happens before the star check, so it also runs when the toast is shown
        // and the screen stays open.
        homeworkCache.saveHomeworkItem(homework);

        if (countStarred() == 0) {
          showToast("没有标记★的内容");
        } else {
          FlashCardHomeworkActivity.start(this,
              homework.testbank.id, getHomeworkId(), report.recordId);
          finish();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing stops event and network callbacks from touching views after destroy.
    disposables.clear();
  }

  private int countStarred() {
    int count = 0;
    for (FlashcardInfo f : flashcards) {
      if (f.isStar) {
        count++;
      }
    }
    return count;
  }

  private void populateViews() {
    // Rebuilt from scratch on each call. Every exercise must implement IFlashcardInfo or the cast
    // throws.
    flashcards = new ArrayList<>();
    for (BaseExerciseBean exerciseBean : homework.exercises) {
      IFlashcardInfo flashcardSentence = (IFlashcardInfo) exerciseBean;
      flashcards.add(flashcardSentence.provideFlashcardInfo());
    }
    mStudyNum.setText(colorStars(
        homework.exercises.size() + "个内容," + countStarred() + "标记★;抄写模式"));
    // Applies the tint to the labels' own layout text.
    mTvStarCh.setText(colorStars(mTvStarCh.getText().toString()));
    mTvStarEn.setText(colorStars(mTvStarEn.getText().toString()));

    mRv.setLayoutManager(new LinearLayoutManager(this));
    // Orientation 1 is vertical, matching the linear layout manager.
    mRv.addItemDecoration(new DividerItemDecoration(this, 1));

    MultiTypeAdapter adapter = new MultiTypeAdapter();
    adapter.register(FlashcardWordExerciseBean.class, new FlashcardWordBinder(eventBus));
    adapter.register(FlashcardSentenceExerciseBean.class, new FlashcardSentenceBinder(eventBus));

    // The adapter shows the exercise beans themselves, not the flashcards list.
    adapter.setItems(homework.exercises);
    mRv.setAdapter(adapter);
  }

  private void requestReport() {
    // Start and end times are formatted by TimeUtils; the "00:00:00" time and "[]" list are passed
    // as fixed values.
    reportService
        .getReport(
            homework.testbank.gameInfo.id,
            homework.testbank.id,
            TimeUtils.format(homework.homeworkInfo.startTime),
            TimeUtils.format(homework.homeworkInfo.endTime),
            "00:00:00",
            getHomeworkId(),
            getRecordId(),
            "[]"
        )
        .subscribe(new ResultObserver<ReportBean>(this) {
          @Override
          public void onSubscribe(Disposable d) {
            // Adding the request's disposable lets onDestroy cancel it.
            disposables.add(d);
            showLoading();
          }

          @Override
          public void onNext(ReportBean value) {
            // HomeworkEvent is posted before the views are filled from the new report.
            eventBus.post(new HomeworkEvent());
            report = value;
            populateViews();
            showContent();
          }
        });
  }

  // Tints the first ★ in the text with the accent color.
  private SpannableStringBuilder colorStars(String text) {
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(text);

    // The span covers one character, e.g. in "5个内容,2标记★;抄写模式" the ★ is at index 8, so the span is
    // 8 to 9.
    int start = ssb.toString().indexOf("★");
    int end = start + 1;
    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not tinted.
    ssb.setSpan(new ForegroundColorSpan(mColorSubAccent), start, end, 33);
    return ssb;
  }

  private int getHomeworkId() {
    // Falls back to 0 when the intent has no such extra; getRecordId below does the same.
    return getIntent().getIntExtra("key_homework_id", 0);
  }

  private int getRecordId() {
    return getIntent().getIntExtra("key_record_id", 0);
  }

}
