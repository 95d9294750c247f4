/*
 * Shows the report after a word-book study session. It reads the session's exercises from the
 * repository, converts them into upload items, saves them, and fills the screen with the returned
 * counts, date and message. onCreate creates the disposable container, binds the views and starts
 * loadData. loadData's success callback builds uploadResults and spendTime and calls
 * submitResults, whose success callback calls showReport and then showContent. Both requests show
 * the loading state first and send errors to ActivityErrorConsumer. The retry handler chooses
 * which step to repeat based on whether uploadResults exists, and onDestroy clears any pending
 * request.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity3;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;
import com.welrinix.vanthinkstudent.bean.wordbook.SaveWordbookResultBean;
import com.welrinix.vanthinkstudent.bean.wordbook.UploadResultItem;
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookExerciseBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.f.GradeRepository;
import com.welrinix.vanthinkstudent.rx.ActivityErrorConsumer;
import com.welrinix.vanthinkstudent.ui.share.FlauntShareActivity;
import com.welrinix.student.ui.wordbook.WordbookRankActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.study.WordBookActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class WordbookReportActivity extends BaseActivity3 implements View.OnClickListener, BaseContract.View2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView wordCountView;
    private TextView allWordCountView;
    private TextView dateView;
    private TextView messageView;

    private Button againButton;
    private Button punchClockButton;

    HomeworkCache homeworkCache;

    /**
     * Not assigned in this class. loadData and submitResults call it directly, so it must be set
     * before onCreate reaches loadData.
     */
    GradeRepository repository;
    private CompositeDisposable disposables;
    /**
     * Null until the first exercise load succeeds; the retry handler uses that to choose between
     * reloading and resubmitting.
     */
    private List<UploadResultItem> uploadResults;
    private int spendTime;
    /**
     * Filled by showReport and passed on by the punch-clock button; until a report arrives they
     * keep their defaults, 0 and null.
     */
    private int shareId;
    private String shareType;
    public static void start(Context context) {
        // Static method, so PatchProxy is queried with no receiver; a patch, if present, runs
        // instead of starting the activity.
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 6272, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 6272, new Class[]{Context.class}, Void.TYPE);
        } else {
            context.startActivity(new Intent(context, WordbookReportActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wordbook_report;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (PatchProxy.isSupport(new Object[]{menu}, this, changeQuickRedirect, false, 6273, new Class[]{Menu.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{menu}, this, changeQuickRedirect, false, 6273, new Class[]{Menu.class}, Boolean.TYPE)).booleanValue();
        }
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.wordbook_prepare_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 6274, new Class[]{MenuItem.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 6274, new Class[]{MenuItem.class}, Boolean.TYPE)).booleanValue();
        }
        if (item.getItemId() == R.id.rank) {
            WordbookRankActivity.start(this);
        }
        // The rank item is not consumed here; every selection, including rank, still reaches the
        // base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch handles this call, the early return skips the whole body, including
        // super.onCreate.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6275, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6275, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The container must exist before loadData adds the first request to it, and the views
        // must exist before any callback writes to them.
        disposables = new CompositeDisposable();
        initViews();
        loadData();
    }

    public void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6276, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6276, new Class[0], Void.TYPE);
            return;
        }
        wordCountView = findViewById(R.id.word_count);
        allWordCountView = findViewById(R.id.all_word_count);
        dateView = findViewById(R.id.date);
        messageView = findViewById(R.id.text);
        punchClockButton = findViewById(R.id.punch_clock);
        punchClockButton.setOnClickListener(this);
        againButton = findViewById(R.id.again);
        againButton.setOnClickListener(this);
        StatusLayout statusLayout = findViewById(R.id.status_layout);
        // Retry repeats whichever step failed. Before the upload list exists it reloads the
        // exercise; afterwards it resubmits the same results and time without reading the exercise
        // again.
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 6269, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 6269, new Class[]{View.class}, Void.TYPE);
                } else if (uploadResults==null){
                    loadData();
                } else {
                    submitResults(uploadResults,spendTime);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 6277, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 6277, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (v.getId()) {
            case R.id.again:
                // The study screen is started again and this report is finished, so going back
                // from there does not return here.
                WordBookActivity.start(this);
                finish();
                break;
            case R.id.punch_clock:
                // Passes the share type and id saved by the last showReport.
                FlauntShareActivity.start(this,shareType,shareId);
                break;
        }
    }

    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6278, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6278, new Class[0], Void.TYPE);
            return;
        }
        // On success, the loading state shown here lasts until submitResults' success callback
        // calls showContent.
        showLoading();
        disposables.add(repository.getWordbookExercise()
                .subscribe(new Consumer<WordBookExerciseBean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(WordBookExerciseBean item) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 6270, new Class[]{WordBookExerciseBean.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 6270, new Class[]{WordBookExerciseBean.class}, Void.TYPE);
                            return;
                        }
                        // A new list replaces any earlier one, so a reload never appends to items
                        // built before.
                        uploadResults = new ArrayList<>();
                        spendTime = item.spendTime;
                        // Exercises that provide several results expand into one item per result,
                        // each with a repeat count of 0 and the exercise's game id and mode. Any
                        // other exercise becomes a single item with its own id and repeat count.
                        // An exercise with three results therefore adds three items.
                        for (WordExerciseBean wordExerciseBean : item.exercises) {
                            if (wordExerciseBean instanceof IResults) {
                                for (IResult result : ((IResults) wordExerciseBean).provideResults()) {
                                    uploadResults.add(new UploadResultItem(result.provideId(), 0, wordExerciseBean.gameInfo.id, wordExerciseBean.gameInfo.mode));
                                }
                            } else {
                                uploadResults.add(new UploadResultItem(wordExerciseBean.provideId(), wordExerciseBean.repeatCount, wordExerciseBean.gameInfo.id, wordExerciseBean.gameInfo.mode));
                            }
                        }
                        // spendTime was stored above so that a retry can resubmit with the same
                        // value.
                        submitResults(uploadResults,item.spendTime);
                    }
                }, new ActivityErrorConsumer(this)));
    }

    private void submitResults(List<UploadResultItem> results, int spendTime) {
        if (PatchProxy.isSupport(new Object[]{results, new Integer(spendTime)}, this, changeQuickRedirect, false, 6279, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{results, new Integer(spendTime)}, this, changeQuickRedirect, false, 6279, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Shown again because a retry calls this method directly after a failed save.
        showLoading();
        disposables.add(repository.saveWordbookResult(results, spendTime)
                .subscribe(new Consumer<SaveWordbookResultBean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(SaveWordbookResultBean item) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 6271, new Class[]{SaveWordbookResultBean.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 6271, new Class[]{SaveWordbookResultBean.class}, Void.TYPE);
                            return;
                        }
                        // Fills the views before switching to the content state.
                        showReport(item);
                        showContent();
                    }
                }, new ActivityErrorConsumer(this)));
    }

    private void showReport(SaveWordbookResultBean data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 6280, new Class[]{SaveWordbookResultBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 6280, new Class[]{SaveWordbookResultBean.class}, Void.TYPE);
            return;
        }
        shareId = data.shareId;
        shareType = data.shareType;
        // The count is formatted into the resource string, and then its trailing characters are
        // colored red.
        String words = String.valueOf(data.alreadyWord);
        String content = getString(R.string.wordbook_report_all_word,words);
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.RED);
        // The span covers the last words.length() characters, so it marks the number only when the
        // formatted text ends with it. For alreadyWord 120 in a 20-character text, it runs from 17
        // to 20.
        spannableString.setSpan(spanColor,content.length()-words.length(),content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        allWordCountView.setText(spannableString);
        messageView.setText(data.text);
        dateView.setText(data.date);
        // todayWord appears alone in wordCountView, while alreadyWord goes into the colored
        // sentence above.
        wordCountView.setText(String.valueOf(data.todayWord));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6281, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6281, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // clear disposes every pending request, so no callback writes to the views of a destroyed
        // activity. Unlike dispose, it leaves the container usable.
        disposables.clear();
    }
}
