/*
 * Hosts a flashcard homework run. It loads the homework through FlashcardPlayViewModel, pages
 * through the cards in a ViewPager, and swaps in the report fragment once the view model reports
 * finished. The view model drives the screen two ways: property changes for position and finished,
 * and the flashcard_show_exercise event, which rebuilds the pager adapter from the current play
 * list. Ids come from the intent extras that start writes and are read again on every retry.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.databinding.GameActivityFlashcardBinding;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportFragment;

public class FlashcardPlayActivity extends DataBindingActivity<GameActivityFlashcardBinding> {

    private FlashcardPlayViewModel viewModel;
    private MaterialDialog exitDialog;

    /**
     * Testbank and homework ids feed loadHomework; the record id is used only for the report
     * fragment.
     */
    public static void start(Context context, String testbankId, String homeworkId, int recordId) {
        Intent starter = new Intent(context, FlashcardPlayActivity.class);
        starter.putExtra("key_testbank_id", testbankId);
        starter.putExtra("key_record_id", recordId);
        starter.putExtra("key_homework_id", homeworkId);
        context.startActivity(starter);
    }

    private int getRecordId() {
        // A missing record id reads as 0.
        return getIntent().getIntExtra("key_record_id", 0);
    }

    private String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    private void showExitDialog() {
        // The dialog is built once and reused. cancelable(false) means only a button closes it,
        // and confirming finishes this activity without saving.
        if (exitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((dialog, which) -> finish());
            exitDialog = builder.build();
        }
        exitDialog.show();
    }

    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        if (propertyId == BindingVariables.position) {
            // Skips setCurrentItem when the pager already shows the position, avoiding a redundant
            // page change.
            if (viewModel.getPosition() == getBinding().viewPager.getCurrentItem()) {
                return;
            }
            getBinding().viewPager.setCurrentItem(viewModel.getPosition());

        } else if (propertyId == BindingVariables.finished) {
            // start calls setFinished(false) while busy is true, so this check stops that reset
            // from showing the report. Only a finish raised while busy is false replaces the
            // report container, and the commit may run after state is saved.
            if (!viewModel.isBusy()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(GameIds.report, HomeworkReportFragment.newInstance(getHomeworkId(), getRecordId()))
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_flashcard;
    }

    @Override
    public void onBackPressed() {
        // When the pager is GONE, back finishes this activity together with the activities below
        // it in the task that share its affinity, without a prompt. Otherwise the exit dialog asks
        // first.
        if (getBinding().viewPager.getVisibility() == View.GONE) {
            finishAffinity();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state before super.onCreate stops old card fragments
            // from being restored. The cards are rebuilt once loadHomework succeeds.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        viewModel = obtainViewModel(FlashcardPlayViewModel.class);
        getBinding().setViewModel(viewModel);
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadHomework(getTestbankId(), getHomeworkId());
            }
        });
        viewModel.loadHomework(getTestbankId(), getHomeworkId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);
        switch (uiEvent.type) {
            case "flashcard_show_exercise":
                // The adapter is cleared first so the pager drops its old pages before the new
                // adapter, sized by getPlayCount, is set.
                getBinding().viewPager.setAdapter(null);
                FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return viewModel.getPlayCount();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        // Each page's fragment comes from the view model, which maps the play-list
                        // position back to a homework index.
                        return viewModel.createFragment(position);
                    }

                    @NonNull
                    @Override
                    public Object instantiateItem(@NonNull ViewGroup container, int position) {
                        return super.instantiateItem(container, position);
                    }
                };
                getBinding().viewPager.setAdapter(adapter);
                break;
        }
    }
}
