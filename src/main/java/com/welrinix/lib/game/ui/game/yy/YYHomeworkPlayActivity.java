package com.welrinix.lib.game.ui.game.yy;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.JsCallback;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;
import com.welrinix.lib.game.ui.homework.OralPlayViewModel;

/**
 * Homework player of the dino-scene (YY) games. The oral games (19, 20 and 24) save their spoken
 * score as the oral player does and hand the report route to the callback; the others open the
 * homework report.
 */
public class YYHomeworkPlayActivity extends HomeworkPlayActivity<ViewDataBinding> {

    public static JsCallback routeCallback;

    public static void start(Context context, String homeworkId, String testbankId, int gameId, JsCallback callback) {
        start(context, homeworkId, testbankId, gameId, 0, true, callback);
    }

    public static void start(Context context, String homeworkId, String testbankId, int gameId, int recordId,
                             boolean needDeleteCache, JsCallback callback) {
        routeCallback = callback;
        Intent starter = new Intent(context, YYHomeworkPlayActivity.class);
        starter.putExtra("key_game_id", gameId);
        starter.putExtra("key_testbank_id", testbankId);
        starter.putExtra("key_record_id", recordId);
        starter.putExtra("key_homework_id", homeworkId);
        starter.putExtra("key_need_delete_cache", needDeleteCache);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.yy_activity_homework_play;
    }

    /**
     * The oral player's view model, which plays every game as the homework one does.
     */
    @Override
    protected HomeworkPlayViewModel getViewModel() {
        return obtainViewModel(OralPlayViewModel.class);
    }

    @Override
    protected void goToReport() {
        int gameId = getGameId();
        if (gameId == 19 || gameId == 20 || gameId == 24) {
            ((OralPlayViewModel) getViewModel()).submitReport(getHomeworkId(), 1, this, routeCallback);
        } else {
            super.goToReport();
        }
    }
}
