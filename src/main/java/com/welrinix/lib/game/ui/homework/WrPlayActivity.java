/*
 * Launches the word-reading homework player and, when play reaches the report, has WrPlayViewModel
 * submit the score with this screen's homework and record ids.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.JsCallback;

/**
 * Homework player of word reading (id 26). The counters are shared with WrPlayFragment; the
 * callback receives the report route once WrPlayViewModel has saved the score.
 */
public class WrPlayActivity extends HomeworkPlayActivity<ViewDataBinding> {

    /**
     * These counters are static, so they outlive any single screen and start leaves them as they
     * are.
     */
    public static int comboCount = 0;
    public static int imageIndex = 0;
    public static int textIndex = 0;
    public static JsCallback routeCallback;

    public static void start(Context context, String testbankId, String homeworkId, int recordId,
                             boolean needDeleteCache, JsCallback callback) {
        // The callback is kept in a static field before launch because an Intent cannot carry it,
        // and each start replaces the previous one.
        routeCallback = callback;
        Intent starter = new Intent(context, WrPlayActivity.class);
        starter.putExtra("key_testbank_id", testbankId);
        starter.putExtra("key_record_id", recordId);
        starter.putExtra("key_homework_id", homeworkId);
        starter.putExtra("key_need_delete_cache", needDeleteCache);
        context.startActivity(starter);
    }

    @Override
    protected HomeworkPlayViewModel getViewModel() {
        return obtainViewModel(WrPlayViewModel.class);
    }

    /**
     * Unlike the oral player, this one passes on the record id read from its launch intent.
     */
    @Override
    protected void goToReport() {
        ((WrPlayViewModel) getViewModel()).submitReport(getHomeworkId(), getRecordId(), this);
    }
}
