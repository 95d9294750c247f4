package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.JsCallback;

/**
 * Homework player of the oral games (ids 19, 20 and 24). The counters are shared with
 * OralStFragment and ResultObserver, which cycle the pictures and texts and count the rounds. The
 * callback receives the report route once OralPlayViewModel has saved the spoken score.
 */
public class OralPlayActivity extends HomeworkPlayActivity<ViewDataBinding> {

    public static int imageIndex = 0;
    public static int textIndex = 0;
    public static int roundCount = 0;
    public static JsCallback routeCallback;

    public static void start(Context context, String testbankId, String homeworkId, int recordId,
                             boolean needDeleteCache, JsCallback callback) {
        routeCallback = callback;
        Intent starter = new Intent(context, OralPlayActivity.class);
        starter.putExtra("key_testbank_id", testbankId);
        starter.putExtra("key_record_id", recordId);
        starter.putExtra("key_homework_id", homeworkId);
        starter.putExtra("key_need_delete_cache", needDeleteCache);
        context.startActivity(starter);
    }

    @Override
    protected HomeworkPlayViewModel getViewModel() {
        return obtainViewModel(OralPlayViewModel.class);
    }

    @Override
    protected void goToReport() {
        ((OralPlayViewModel) getViewModel()).submitReport(getHomeworkId(), 0, this, routeCallback);
    }
}
