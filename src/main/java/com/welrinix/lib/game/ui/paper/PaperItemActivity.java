package com.welrinix.lib.game.ui.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.databinding.PaperItemBinding;

/**
 * Plays one paper (an exam by id, the wrong-topic book, or a course/term wrong-note set). It is
 * started for result 9999; on a successful submit the result carries the paper id and the report.
 */
public class PaperItemActivity extends DataBindingActivity<PaperItemBinding> {

    private PaperItemViewModel viewModel;

    public static void start(Activity activity) {
        start(activity, 0, "TYPE_WRONG_TOPIC", null, null);
    }

    public static void start(Activity activity, String courseId, String termId) {
        start(activity, 0, "TYPE_WRONG_TOPIC_SET", courseId, termId);
    }

    public static void start(Activity activity, int paperId) {
        start(activity, paperId, null, null, null);
    }

    private static void start(Activity activity, int paperId, String action, String courseId, String termId) {
        Intent starter = new Intent(activity, PaperItemActivity.class);
        starter.putExtra("paper_id", paperId);
        starter.putExtra("action", action);
        starter.putExtra("course_id", courseId);
        starter.putExtra("term_id", termId);
        activity.startActivityForResult(starter, 9999);
    }

    public static int getPaperId(Intent data) {
        return data == null ? 0 : data.getIntExtra("paper_id", 0);
    }

    public static PaperReportBean getReport(Intent data) {
        return data == null ? null : new Gson().fromJson(data.getStringExtra("paper"), PaperReportBean.class);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_paper;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = obtainViewModel(PaperItemViewModel.class);
        getBinding().setViewModel(viewModel);
        viewModel.loadPaper(getIntent().getIntExtra("paper_id", 0), getIntent().getStringExtra("action"),
                getIntent().getStringExtra("course_id"), getIntent().getStringExtra("term_id"));
    }

    @Override
    public void onBackPressed() {
        viewModel.onBackPressed();
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "paper_play_show_back":
                new MaterialDialog.Builder(this).content("退出后将不保存做题记录,确定继续退出吗")
                        .negativeText("取消").positiveText("确认")
                        .onPositive((dialog, which) -> viewModel.exitPaper()).show();
                break;
            case "paper_play_show_commit":
                new MaterialDialog.Builder(this).content("确定提交吗")
                        .negativeText("取消").positiveText("确认")
                        .onPositive((dialog, which) -> viewModel.submitPaper(
                                getIntent().getStringExtra("course_id"), getIntent().getStringExtra("term_id"))).show();
                break;
            case "paper_play_show_save_error":
                new MaterialDialog.Builder(this).content(String.valueOf(event.data)).positiveText("确认").show();
                break;
            case "paper_play_show_time_over":
            case "paper_play_start_rank":
                Intent result = new Intent();
                result.putExtra("paper_id", getIntent().getIntExtra("paper_id", 0));
                result.putExtra("paper", new Gson().toJson(event.data));
                setResult(RESULT_OK, result);
                finish();
                break;
            default:
                break;
        }
    }
}
