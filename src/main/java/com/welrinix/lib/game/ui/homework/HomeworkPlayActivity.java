/*
 * Entry point and generic host for playing a homework. start sends some game ids to dedicated
 * activities and launches this activity for the rest, passing the ids and the cache flag as
 * extras. The host loads the homework through HomeworkPlayViewModel, puts the view model's current
 * fragment into the container on each play-next event, and opens the report on the to-report
 * event. Several public static fields carry state across screens, and WrPlayFragment.spokenGrade
 * is kept through saved instance state.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.JsCallback;
import com.welrinix.lib.game.ui.game.play.wr.WrPlayFragment;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayActivity;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportActivity;

public class HomeworkPlayActivity<VDB extends ViewDataBinding> extends DataBindingActivity<VDB> {

    private MaterialDialog exitDialog;

    /**
     * Routing by game id: 16 goes to flashcard, 23 to Pl, 19, 20 and 24 to oral, 25 to Wk and 26
     * to Wr, and any other id opens this activity. Only the oral and Wr screens get the callback,
     * and Pl and Wk get no record id.
     */
    public static void start(Context context, String testbankId, String
            homeworkId, int gameId, int recordId,
                             boolean needDeleteCache, JsCallback callback) {
        if (16 == gameId) {
            FlashcardPlayActivity.start(context, testbankId, homeworkId, recordId);
        } else if (23 == gameId) {
            PlPlayActivity.start(context, testbankId, homeworkId);
        } else if (19 == gameId || 20 == gameId || 24 == gameId) {
            OralPlayActivity.start(context, testbankId, homeworkId, recordId, needDeleteCache, callback);
        } else if (25 == gameId) {
            WkPlayActivity.start(context, testbankId, homeworkId);
        } else if (26 == gameId) {
            WrPlayActivity.start(context, testbankId, homeworkId, recordId, needDeleteCache, callback);
        } else {
            Intent starter = new Intent(context, HomeworkPlayActivity.class);
            starter.putExtra("key_game_id", gameId);
            starter.putExtra("key_testbank_id", testbankId);
            starter.putExtra("key_record_id", recordId);
            starter.putExtra("key_homework_id", homeworkId);
            starter.putExtra("key_need_delete_cache", needDeleteCache);
            context.startActivity(starter);
        }
    }

    /**
     * Same routing as the other start, except that game 25 gets status through startWithStatus; no
     * other id uses status.
     */
    public static void start(Context context, String testbankId, String
            homeworkId, int gameId, int recordId,
                             boolean needDeleteCache, int status, JsCallback callback) {
        if (16 == gameId) {
            FlashcardPlayActivity.start(context, testbankId, homeworkId, recordId);
        } else if (23 == gameId) {
            PlPlayActivity.start(context, testbankId, homeworkId);
        } else if (19 == gameId || 20 == gameId || 24 == gameId) {
            OralPlayActivity.start(context, testbankId, homeworkId, recordId, needDeleteCache, callback);
        } else if (25 == gameId) {
            WkPlayActivity.startWithStatus(context, testbankId, homeworkId, status);
        } else if (26 == gameId) {
            WrPlayActivity.start(context, testbankId, homeworkId, recordId, needDeleteCache, callback);
        } else {
            Intent starter = new Intent(context, HomeworkPlayActivity.class);
            starter.putExtra("key_game_id", gameId);
            starter.putExtra("key_testbank_id", testbankId);
            starter.putExtra("key_record_id", recordId);
            starter.putExtra("key_homework_id", homeworkId);
            starter.putExtra("key_need_delete_cache", needDeleteCache);
            context.startActivity(starter);
        }
    }

    protected int getGameId() {
        // Missing extras read as 0 for the game and record ids.
        return getIntent().getIntExtra("key_game_id", 0);
    }

    protected HomeworkPlayViewModel getViewModel() {
        // Looked up through obtainViewModel on each call instead of being held in a field.
        return obtainViewModel(HomeworkPlayViewModel.class);
    }

    protected int getRecordId() {
        return getIntent().getIntExtra("key_record_id", 0);
    }

    protected String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    protected String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    private boolean shouldDeleteCache() {
        // Defaults to true when the extra is absent.
        return getIntent().getBooleanExtra("key_need_delete_cache", true);
    }

    protected void goToReport() {
        // Ids 19, 20 and 24, the ones routed to OralPlayActivity, do not open the report from
        // here. Every other id opens HomeworkReportActivity and finishes this screen.
        if (getGameId() == 19 ||
                getGameId() == 20 || getGameId() == 24) {
            return;
        }
        HomeworkReportActivity.start(this, getHomeworkId(), getRecordId());
        finish();
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((dialog, which) -> {
                // Confirming removes the is_finished key from the default shared preferences
                // before finishing, so leaving leaves no finished marker behind.
                PreferenceManager.getDefaultSharedPreferences(this).edit().remove("is_finished").apply();
                finish();
            });
            exitDialog = builder.build();
        }
        exitDialog.show();

    }

    /**
     * These static fields are shared with other screens and outlive this activity. onCreate resets
     * orientation and pendingValue, and onDestroy resets playIndex and orientation.
     */
    public static String gameKey = "";

    public static String orientation = "horizontal";

    public static String pendingValue = "";

    public static  int playIndex = 1;

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_homework_item;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved fragment state is dropped so old game fragments are not restored. spokenGrade,
            // written in onSaveInstanceState, goes back into WrPlayFragment's static field.
            savedInstanceState.remove("android:support:fragments");
            WrPlayFragment.spokenGrade = savedInstanceState.getString("spokenGrade");
        }
        super.onCreate(savedInstanceState);
        orientation = "horizontal";
        pendingValue = "";
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getBinding().setVariable(BindingVariables.viewModel, getViewModel());
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the first load with the same intent extras.
                getViewModel().loadHomework(getTestbankId(), getHomeworkId(), shouldDeleteCache());
            }
        });
        getViewModel().loadHomework(getTestbankId(), getHomeworkId(), shouldDeleteCache());
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            // The reused dialog is dismissed before destroy so it does not outlive the window.
            exitDialog.dismiss();
        }
        playIndex = 1;
        orientation = "horizontal";
        super.onDestroy();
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
            case "homework_to_report":
                goToReport();
                break;
            case "homework_play_next":
                // Each play-next event replaces the container with the fragment the view model
                // currently exposes, committing even after state has been saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(GameIds.container, getViewModel().getCurrentFragment())
                        .commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the static spokenGrade so onCreate can restore it when the activity is recreated.
        outState.putString("spokenGrade", WrPlayFragment.spokenGrade);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The persistable bundle also gets spokenGrade, but onCreate reads only the regular
        // bundle.
        outPersistentState.putString("spokenGrade", WrPlayFragment.spokenGrade);
    }
}
