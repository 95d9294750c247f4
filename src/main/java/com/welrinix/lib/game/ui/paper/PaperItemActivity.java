/*
 * Hosts the play screen of one paper and relays between its view model and the views. The static
 * starters put the paper id, a mode action and the course and term ids into the intent, and
 * onCreate asks the view model to load with those same extras. The view model then drives the
 * screen through named UI events and bindable properties: showing the pages, animating the answer
 * sheet, turning pages and opening dialogs. On time-out or ranking the activity returns the paper
 * id and a JSON report, which getPaperId and getReport read back for the caller.
 */
package com.welrinix.lib.game.ui.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.databinding.PaperItemBinding;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;

/**
 * Plays one paper (an exam by id, the wrong-topic book, or a course/term wrong-note set). It is
 * started for result 9999; on a successful submit the result carries the paper id and the report.
 */
public class PaperItemActivity extends DataBindingActivity<PaperItemBinding> {

    /**
     * Set in onCreate from obtainViewModel; the click listeners, property changes and UI events
     * all go through it.
     */
    private PaperItemViewModel viewModel;

    public static void start(Activity activity) {
        // Wrong-topic book: paper id 0 and no course or term, so the action alone picks the mode.
        start(activity, 0, "TYPE_WRONG_TOPIC", null, null);
    }

    public static void start(Activity activity, String courseId, String termId) {
        // Course/term wrong-note set; the same course and term ids are read again from the intent
        // when the paper is submitted.
        start(activity, 0, "TYPE_WRONG_TOPIC_SET", courseId, termId);
    }

    public static void start(Activity activity, int paperId) {
        // A null action means a plain exam identified by paperId.
        start(activity, paperId, null, null, null);
    }

    private static void start(Activity activity, int paperId, String action, String courseId, String termId) {
        Intent starter = new Intent(activity, PaperItemActivity.class);
        starter.putExtra("paper_id", paperId);
        starter.putExtra("action", action);
        starter.putExtra("course_id", courseId);
        starter.putExtra("term_id", termId);
        // The caller's onActivityResult matches this request code; the result intent itself is set
        // only in handleEvent.
        activity.startActivityForResult(starter, 9999);
    }

    public static int getPaperId(Intent data) {
        // 0 stands for "no paper", both when there is no result intent and when the extra is
        // absent.
        return data == null ? 0 : data.getIntExtra("paper_id", 0);
    }

    public static PaperReportBean getReport(Intent data) {
        // Parses the JSON that handleEvent stores under "paper"; a missing intent gives null.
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
        // The icon goes through onBackPressed below, so it behaves the same as the system back
        // key.
        getBinding().backIcon.setOnClickListener(v -> onBackPressed());
        // Toggles the answer sheet over the pages, depending on whether the view model reports it
        // as already shown.
        getBinding().rightIcon.setOnClickListener(v -> {
            if (viewModel.getSheetShown()) viewModel.stopSheetAnim();
            else viewModel.startSheetAnim();
        });
        getBinding().bottomBar.setOnClickListener(v -> viewModel.showCommitDialog());
        // Loading starts with exactly the extras the starters wrote; absent extras arrive as 0 or
        // null.
        viewModel.loadPaper(getIntent().getIntExtra("paper_id", 0), getIntent().getStringExtra("action"),
                getIntent().getStringExtra("course_id"), getIntent().getStringExtra("term_id"));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity by itself; the view model
        // decides what back does.
        viewModel.onBackPressed();
    }

    /**
     * The views the paper binds by hand: the time left, the sheet over the pages and the commit bar
     * (hidden on the sheet page and while the sheet shows).
     */
    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        if (propertyId == BindingVariables.currentIndex) {
            // currentIndex counts seconds and is turned into milliseconds before formatting with
            // "mm:ss", so 125 is passed on as 125000.
            getBinding().countText.setText(TimeUtils.format(viewModel.getCurrentIndex() * 1000L, "mm:ss"));
        } else if (propertyId == BindingVariables.sheetShown) {
            getBinding().contentFrame.setVisibility(viewModel.getSheetShown() ? View.VISIBLE : View.GONE);
        } else if (propertyId == BindingVariables.showCommit) {
            getBinding().bottomBar.setVisibility(viewModel.getShowCommit() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One page per exercise, numbered by its place in the paper (the view model finds exercises by
     * it), then the answer sheet; a second sheet waits over the pages in the content frame.
     */
    private void showExercises() {
        getBinding().titleText.setText(viewModel.getExercise().name);
        getBinding().pager.setEnableScolled(true);
        getBinding().pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The extra last page: with 5 exercises, pages 0 to 4 are games and page 5 is the
                // answer sheet.
                if (position == viewModel.getExercises().size()) {
                    return PaperSheetFragment.newInstance();
                }
                return GameFragmentFactory.create(viewModel.getExercises().get(position).gameInfo, position);
            }

            @Override
            public int getCount() {
                // One page more than there are exercises, so an empty paper still has the single
                // sheet page.
                return viewModel.getExercises().size() + 1;
            }
        });
        getBinding().pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page changes are reported to the view model, which keeps track of where the user
                // is.
                viewModel.onPageSelected(position);
            }
        });
        // commitAllowingStateLoss lets this run even when the event arrives after the activity's
        // state was saved, where commit would throw; in that case the transaction may not survive
        // a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().contentFrame.getId(), PaperSheetFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "paper_play_show_exercise":
                showExercises();
                break;
            case "paper_play_sheet_start_anim":
                // event.data must be a Boolean: true slides the sheet in, false slides it out; the
                // animator also gets the view model.
                if ((Boolean) event.data) {
                    PaperSheetAnimator.getInstance().show(getBinding().contentFrame, viewModel);
                } else {
                    PaperSheetAnimator.getInstance().hide(getBinding().contentFrame, viewModel);
                }
                break;
            case "paper_play_show_sheet":
                // the pages behind the shown sheet turn to the sheet page too
                getBinding().pager.setCurrentItem(viewModel.getExercises().size(), false);
                break;
            case "paper_play_change_item":
                // event.data is a Long result id, which indexOfResult maps to its page; this turn
                // is animated, unlike the jump to the sheet.
                getBinding().pager.setCurrentItem(viewModel.indexOfResult((Long) event.data));
                break;
            case "paper_play_show_back":
                // Only the positive button leaves, through exitPaper; cancelling keeps the paper
                // open.
                new MaterialDialog.Builder(this).content("退出后将不保存做题记录,确定继续退出吗")
                        .negativeText("取消").positiveText("确认")
                        .onPositive((dialog, which) -> viewModel.exitPaper()).show();
                break;
            case "paper_play_show_commit":
                // Submitting passes the course and term ids from the starting intent, which are
                // null for an exam.
                new MaterialDialog.Builder(this).content("确定提交吗")
                        .negativeText("取消").positiveText("确认")
                        .onPositive((dialog, which) -> viewModel.submitPaper(
                                getIntent().getStringExtra("course_id"), getIntent().getStringExtra("term_id"))).show();
                break;
            case "paper_play_show_save_error":
                // Shows the save error text with a single confirm button; the paper stays open.
                new MaterialDialog.Builder(this).content(String.valueOf(event.data)).positiveText("确认").show();
                break;
            case "paper_play_show_time_over":
            case "paper_play_start_rank":
                // Time-out and ranking end the paper the same way: the starting paper id is echoed
                // back and event.data is serialized to JSON under "paper", as getPaperId and
                // getReport expect.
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
