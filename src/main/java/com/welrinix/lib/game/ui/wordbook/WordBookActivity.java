/*
 * Hosts a word book practice session whose screen changes are driven by WordBookViewModel events.
 * onCreate starts loadData, and the view model answers with events. These place an exercise
 * Fragment in the status content view, open the hint or grade screens, show the exit dialog or
 * open the report screen. Back presses and the toolbar home button both go to the view model's
 * onBackClick rather than closing the activity. Leaving therefore depends on the view model
 * posting the dialog event, and on confirmExit after the positive button.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.data.ActivityIntents;
import com.welrinix.lib.game.databinding.WordBookBinding;

public class WordBookActivity extends DataBindingActivity<WordBookBinding> {
    private WordBookViewModel viewModel;
    /**
     * Built on first use and reused for every later show.
     */
    private MaterialDialog exitDialog;

    public void showExitDialog() {
        if (null == exitDialog) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将保存现有进度,继续当前练习");
            // Not cancelable, so it closes only through its buttons.
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    viewModel.confirmExit();
                }
            });
            exitDialog = builder.build();
        }
        exitDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_wordbook;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the system back action never finishes the activity by itself.
        viewModel.onBackClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The entry must be removed before super.onCreate, which is where saved fragments would be
        // restored.
        if (savedInstanceState != null) {
            // Do not let the system restore the old fragments
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        viewModel = obtainViewModel(WordBookViewModel.class);
        getBinding().setViewModel(viewModel);
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadData();
            }
        });
        viewModel.loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the up button through the same view-model decision as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WordBookActivity.class));
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "wordbook_play_show_exercise":
                // Each new exercise fragment replaces the previous one in the same container;
                // commitAllowingStateLoss avoids an exception if the event arrives after state is
                // saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(GameIds.status_content_view, (Fragment) event.data)
                        .commitAllowingStateLoss();
                break;
            case "wordbook_play_show_wordbook_hint":
                // The hint and grade screens are opened by action name through ActivityIntents
                // rather than by class.
                ActivityIntents.startActionIfAvailable(this, "action_wordbook_hint");
                break;
            case "wordbook_action_modify_grade":
                ActivityIntents.startActionIfAvailable(this, "action_modify_grade");
                break;
            case "wordbook_play_show_back_dialog":
                showExitDialog();
                break;
            case "wordbook_play_show_report":
                WordBookReportActivity.start(this);
                break;
        }
    }
}
