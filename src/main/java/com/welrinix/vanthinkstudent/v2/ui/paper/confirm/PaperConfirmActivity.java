/*
 * Shows a paper's summary before the student starts it, then hands off to the exercise screen.
 * onCreate reads the "paper_id" extra and builds the injection component with a module that holds
 * this view and that id, which fills the presenter field. It then calls presenter.start(), and the
 * presenter answers through showPaper, startPaper or playAudio. The start button and the status
 * layout's retry both go back to the presenter, and onDestroy calls presenter.stop().
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.confirm;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.subject.AudioService;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.ui.exercise.paper.PaperActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import javax.inject.Inject;

public class PaperConfirmActivity  extends BaseActivity implements PaperContract.PaperView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rule)
    TextView mRule;
    @BindView(R.id.tv_paper_name)
    TextView mTvPaperName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_exercise_num)
    TextView mTvExerciseNum;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;
    @BindView(R.id.tv_limit_m)
    TextView mTvLimitM;

    /**
     * Filled by inject(this) in onCreate, so it is null until that call returns.
     */
    @Inject
    PaperConfirmPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_confirm;
    }

    /**
     * Left empty because the presenter arrives by field injection, not through this callback.
     */
    @Override
    public void setPresenter(PaperContract.PaperPresenter presenter) {
    }


    /**
     * The tap only reaches the presenter; the presenter decides whether to call startPaper.
     */
    @OnClick(R.id.start_write)
    public void onClick(View v) {
        presenter.onStartClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without this extra yields 0, and that 0 is handed to the module as the paper
        // id.
        int gid = getIntent().getIntExtra("paper_id",0);
        // Must run before the retry listener and the start() call below, since both use the
        // injected presenter.
        PaperConfirmComponent.builder()
                .appComponent(getAppComponent())
                .module(new PaperConfirmModule(this,gid))
                .build()
                .inject(this);
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.start();
            }
        });
        // First load; the retry listener above repeats this same call.
        presenter.start();
    }



    @Override
    public void showPaper(@NonNull PaperBean data) {
        mTvPaperName.setText(data.name);
        // Any isAbMode other than 1 counts as scored mode: with 1 the score reads "A/B" and the
        // unit label is blank, and with 0 and totalScore 100 it reads "100" with the unit label
        // shown.
        mTvScore.setText(data.isAbMode == 1 ? "A/B" :data.totalScore  + "");
        mScore.setText(data.isAbMode == 1? "" : "分");
        mTvTime.setText(data.totalTime + "");
        mTvExerciseNum.setText(data.itemCount + "");
        // With isLimited 1 and limitTime 45 this shows "45" at size 17 with the minutes label; any
        // other isLimited shows the no-limit text at size 13 with a blank minutes label.
        mTvLimit.setText(data.isLimited == 1? data.limitTime + "" : "不限制");
        mTvLimit.setTextSize(data.isLimited == 1 ? 17 :13);
        mTvLimitM.setText(data.isLimited == 1 ? "分钟" : "");
    }

    @Override
    public void startPaper(int id) {
        // The id goes out under the key "paperId", which differs from the "paper_id" key this
        // screen reads.
        Intent intent = new Intent(this,PaperActivity.class);
        intent.putExtra("paperId",id);
        startActivity(intent);
        // Finishing after the launch removes this screen from the back stack, so Back from the
        // paper does not land here.
        finish();
    }

    @Override
    public void playAudio(String path) {
        // The path goes to AudioService under "audio_path"; this activity never stops that
        // service.
        Intent intent = new Intent(this,AudioService.class);
        intent.putExtra("audio_path",path);
        startService(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is stopped after the base teardown has run.
        presenter.stop();
    }
}
