/*
 * Shows the result report for a flashcard homework: it requests the report from the server, then
 * lists each exercise with a star toggle and a line counting how many are starred. The host
 * activity supplies the homework and receives the record id and any "study again" request. The
 * item binders post a HomeworkChangedEvent on the shared EventBus when a star is toggled, and this
 * fragment redraws the count from its flashcards list. The event subscription and the report
 * request both go into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IFlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardSentenceExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.event.HomeworkChangedEvent;
import com.welrinix.vanthinkstudent.event.HomeworkEvent;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.lib.core.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.drakeet.multitype.MultiTypeAdapter;

public class FlashcardReportFragment extends BaseAppFragment2 implements BaseContract.BaseView {

    /**
     * Shared bus: star toggles from the item binders arrive here, and a HomeworkEvent is posted
     * out once the report loads.
     */
    @Inject
    EventBus eventBus;

    /**
     * Source of the report request made in loadReport.
     */
    @Inject
    HomeworkApi reportService;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.study_sum)
    TextView mStudyNum;
    @BindView(R.id.tv_star_en)
    TextView mTvStarEn;
    @BindView(R.id.tv_star_ch)
    TextView mTvStarCh;
    /**
     * Colour applied to the star glyph in the two hint texts by highlightStar.
     */
    @BindColor(R.color.colorSubAccent)
    int mColorSubAccent;

    /**
     * One FlashcardInfo per exercise, in the same order as homework.exercises. It is rebuilt by
     * setupContent and read by countStarred, so it is null until the report has loaded.
     */
    private List<FlashcardInfo> flashcards;
    private HomeworkItemBean homework;
    /**
     * Holds the bus subscription and the report request so that both are disposed together in
     * onDestroyView.
     */
    private CompositeDisposable disposables;

    /**
     * Keeps both ids in the arguments Bundle so they survive recreation. getHomeworkId and
     * getRecordId read them back and fall back to 0 if a key is absent.
     */
    public static FlashcardReportFragment newInstance(int homeworkId, int recordId) {
        FlashcardReportFragment fragment = new FlashcardReportFragment();
        Bundle args = new Bundle();
        args.putInt("key_homework_id", homeworkId);
        args.putInt("key_record_id", recordId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flashcard_report;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh container is made for each view before anything subscribes, because both the bus
        // subscription below and loadReport's onSubscribe add to it.
        disposables = new CompositeDisposable();
        disposables.add(
            eventBus.toObservable(HomeworkChangedEvent.class).subscribe(new Consumer<HomeworkChangedEvent>() {
                @Override
                public void accept(HomeworkChangedEvent event) throws Exception {
                    // Recomputes the whole summary on each star change: the total number of
                    // exercises, the current starred count and the mode name.
                    mStudyNum.setText(getString(R.string.flashcard_report_star_hint, homework.exercises.size(), countStarred(), getModeName()));
                }
            })
        );

        // The homework must be set before loadReport, since every request parameter and later
        // setupContent read it.
        homework = getHomeworkActivity().getHomework();
        loadReport();
    }

    /**
     * "Study again" passes false to the activity's reloadExercises and "star again" passes true.
     * With zero starred cards, "star again" only shows a toast and does not reload.
     */
    @OnClick({R.id.study_again, R.id.star_again})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.study_again:
                getHomeworkActivity().reloadExercises(false);
                break;
            case R.id.star_again:
                if (countStarred() == 0) {
                    showToast(getString(R.string.flashcard_report_no_star_hint));
                    return;
                }

                getHomeworkActivity().reloadExercises(true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /**
     * The host must be a FlashCardHomeworkActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    private FlashCardHomeworkActivity getHomeworkActivity() {
        return (FlashCardHomeworkActivity) getActivity();
    }

    /**
     * Linear count of isStar flags; for example, 10 cards with 3 starred returns 3. It needs
     * setupContent to have filled flashcards first.
     */
    private int countStarred() {
        int count = 0;
        for (FlashcardInfo info : flashcards) {
            if (info.isStar) {
                count++;
            }
        }
        return count;
    }

    /**
     * Every exercise must implement IFlashcardInfo or the cast throws. The adapter receives
     * homework.exercises itself and picks the word or sentence binder by each item's concrete
     * class.
     */
    private void setupContent() {
        flashcards = new ArrayList<>();
        for (BaseExerciseBean exerciseBean : homework.exercises) {
            IFlashcardInfo flashcard = (IFlashcardInfo) exerciseBean;
            flashcards.add(flashcard.provideFlashcardInfo());
        }

        mStudyNum.setText(getString(R.string.flashcard_report_star_hint, homework.exercises.size(), countStarred(), getModeName()));
        // Only the first ★ in each layout text is coloured; the rest of the text keeps its default
        // colour.
        mTvStarCh.setText(highlightStar(mTvStarCh.getText().toString()));
        mTvStarEn.setText(highlightStar(mTvStarEn.getText().toString()));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The value 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
        // rows.
        mRv.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(FlashcardWordExerciseBean.class, new FlashcardWordBinder(eventBus));
        adapter.register(FlashcardSentenceExerciseBean.class, new FlashcardSentenceBinder(eventBus));
        adapter.setItems(homework.exercises);
        mRv.setAdapter(adapter);
    }

    /**
     * Builds the request from the homework's game id, testbank id, formatted start and end times,
     * and the ids from the arguments. The fixed "00:00:00" and "[]" are sent exactly as written.
     */
    private void loadReport() {
        Observable<ReportBean> observable = reportService.getReport(homework.testbank.gameInfo.id,
                homework.testbank.id, TimeUtils.format(homework.homeworkInfo.startTime), TimeUtils.format(homework.homeworkInfo.endTime),
                "00:00:00",
                getHomeworkId(), getRecordId(), "[]");

        observable.subscribe(new ResultObserver<ReportBean>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the Disposable here lets onDestroyView cancel a request still in flight.
                disposables.add(d);
                showLoading();
            }

            @Override
            public void onNext(ReportBean reportBean) {
                // The order matters: the content is built before showContent, and the returned
                // recordId is passed to the activity for later use.
                eventBus.post(new HomeworkEvent());
                setupContent();
                getHomeworkActivity().setRecordId(reportBean.recordId);
                showContent();
            }
        });
    }

    /**
     * Colours the first ★ found in the text. For "A★B", indexOf gives 1, so the span covers
     * characters [1, 2).
     */
    private SpannableStringBuilder highlightStar(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        int index = builder.toString().indexOf("★");
        builder.setSpan(new ForegroundColorSpan(mColorSubAccent), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Returns 0 when the fragment was created without this argument.
     */
    private int getHomeworkId() {
        return getArguments().getInt("key_homework_id", 0);
    }

    private int getRecordId() {
        return getArguments().getInt("key_record_id", 0);
    }

    /**
     * Mode 2 selects the copy-mode name string; any other value selects the study-mode name.
     */
    private String getModeName() {
        if (homework.testbank.gameInfo.mode == 2) {
            return getString(R.string.flashcard_report_copy_mode_name);
        } else {
            return getString(R.string.flashcard_report_study_mode_name);
        }
    }
}
