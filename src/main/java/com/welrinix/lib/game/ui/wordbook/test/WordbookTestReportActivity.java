/*
 * Shows the result of a finished word test. The score bean arrives as JSON in the launching intent
 * and is sent through HomeworkRepository.saveWordTestResult. The returned report is bound to the
 * layout along with share, preview and avatar actions. The report is also kept as JSON in the
 * saved state, so a recreated screen shows it again without another request. All subscriptions go
 * into one CompositeDisposable that onDestroy disposes.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.google.gson.Gson;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;
import com.welrinix.lib.game.databinding.WordbookTestScoreBinding;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.student.ui.wordbook.WordbookTestPreviewActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WordbookTestReportActivity extends DataBindingActivity<WordbookTestScoreBinding> {

    /**
     * Parsed from the "data" extra that start() writes; onCreate dereferences it, so the extra
     * must hold a JSON object.
     */
    private WordbookSaveScoreBean scoreBean;
    /**
     * Null until a request succeeds or a saved report is restored; onSaveInstanceState writes it
     * back out under "report".
     */
    private WordbookTestSaveScoreResultBean reportBean;
    private CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_wordbook_test_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreBean = new Gson().fromJson(getIntent().getStringExtra("data"), WordbookSaveScoreBean.class);
        disposables = new CompositeDisposable();
        // A non-empty saved "report" skips the network call; otherwise the score is submitted to
        // the repository.
        if (savedInstanceState != null && !TextUtils.isEmpty(savedInstanceState.getString("report"))) {
            reportBean = new Gson().fromJson(savedInstanceState.getString("report"), WordbookTestSaveScoreResultBean.class);
            showReport(reportBean);
        } else {
            loadReport(scoreBean);
        }

        // Retry reuses the intent's score bean, so each retry is another saveWordTestResult call.
        statusLayout.setOnRetryClickListener(v -> loadReport(scoreBean));

        getBinding().ivIcon.setOnClickListener(v -> finish());
        getBinding().ivAvatar.setContentDescription(scoreBean.testRecordId);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same "report" key that onCreate checks on recreation; before the report
        // has loaded nothing is stored, so the recreated screen loads it.
        if (reportBean != null) {
            outState.putString("report", new Gson().toJson(reportBean));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("report", new Gson().toJson(reportBean));
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Serialises the bean to JSON under "data", the key onCreate reads back.
     */
    public static void start(Context context, WordbookSaveScoreBean bean) {
        Intent starter = new Intent(context, WordbookTestReportActivity.class);
        starter.putExtra("data", new Gson().toJson(bean));
        context.startActivity(starter);
    }

    /**
     * The status layout switches to empty before the request and to content only after the report
     * is bound. On failure it shows the error text, and its retry button calls back here.
     */
    private void loadReport(WordbookSaveScoreBean scoreBean) {
        showEmptyStatus();
        HomeworkRepository.getInstance().saveWordTestResult(scoreBean)
                .subscribe(new ResponseCallback<WordbookTestSaveScoreResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the subscription lets onDestroy cancel it, so no callback touches
                        // the binding after the screen is gone.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(WordbookTestSaveScoreResultBean result) {
                        // Stored before binding so that a later onSaveInstanceState can persist
                        // it.
                        reportBean = result;
                        showReport(result);
                        showContentStatus();
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        showStatusError(e.getErrorMessage());
                    }
                });
    }

    /**
     * Used for both fresh and restored reports. Because the share and title listeners are set
     * here, those clicks only work once a report exists.
     */
    private void showReport(WordbookTestSaveScoreResultBean result) {
        getBinding().setScoreResult(result);
        getBinding().btnShare.setOnClickListener(v -> {
            ShareActivity.start(this, result.shareBean);
        });
        getBinding().tvTitle.setOnClickListener(v -> {
            // Tapping the title opens the preview screen and closes this one.
            WordbookTestPreviewActivity.Companion.start(v.getContext());
            finish();
        });
        // The account avatar URL is loaded, circle-cropped and without animation, into the avatar
        // view.
        com.bumptech.glide.DrawableRequestBuilder request = Glide.with(this).load(result.accountBean.headUrl);
        request.bitmapTransform(new Transformation[]{
                new jp.wasabeef.glide.transformations.CropCircleTransformation(this)
        });
        request.dontAnimate();
        request.into(getBinding().ivAvatar);
    }
}
