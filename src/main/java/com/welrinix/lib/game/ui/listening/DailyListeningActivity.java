/*
 * Runs the daily listening set in the homework player and, when play ends, opens
 * DailyListeningReportActivity with the played homework and closes itself.
 */
package com.welrinix.lib.game.ui.listening;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

/**
 * Plays the daily listening set (or the test bank given), then opens its report.
 */
public class DailyListeningActivity extends HomeworkPlayActivity<ViewDataBinding> {

    public static void start(Context context) {
        // This overload passes no test bank and record id 0, so the intent carries a null test
        // bank extra.
        start(context, null, 0);
    }

    public static void start(Context context, String testbankId, int recordId) {
        Intent starter = new Intent(context, DailyListeningActivity.class);
        starter.putExtra("key_testbank_id", testbankId);
        starter.putExtra("key_record_id", recordId);
        context.startActivity(starter);
    }

    @Override
    protected HomeworkPlayViewModel getViewModel() {
        return obtainViewModel(DailyListeningViewModel.class);
    }

    @Override
    protected void goToReport() {
        // The report starts before finish, handing over the homework the view model holds while
        // this screen is still alive.
        DailyListeningReportActivity.start(this, getViewModel().getHomework());
        finish();
    }
}
