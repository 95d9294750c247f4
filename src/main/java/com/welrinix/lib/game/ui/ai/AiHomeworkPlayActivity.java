package com.welrinix.lib.game.ui.ai;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

/**
 * Player of an AI-course exercise. orientation and lastParam are shared with the game fragments
 * (FcFragment, RsFragment, GameFullVideoAnalysis); the handler is installed by the launcher and
 * receives the routes this screen hands on.
 */
public class AiHomeworkPlayActivity extends HomeworkPlayActivity<ViewDataBinding> {

    public interface Handler {
        void handle(Context context, String data);
    }

    public static String orientation = "horizontal";
    public static String lastParam = "";
    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        AiHomeworkPlayActivity.handler = handler;
    }

    public static void launch(Context context, String channel, String gamePracticeId, int gameId, String homeworkId) {
        Intent starter = new Intent(context, AiHomeworkPlayActivity.class);
        starter.putExtra("key_game_id", gameId);
        starter.putExtra("key_testbank_id", channel);
        starter.putExtra("key_practice_id", gamePracticeId);
        starter.putExtra("key_homework_id", homeworkId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_ai_homework_item;
    }

    @Override
    protected HomeworkPlayViewModel getViewModel() {
        return obtainViewModel(AiHomeworkPlayViewModel.class);
    }

    /**
     * The score is saved to the lesson's segment; the report route comes back as an event.
     */
    @Override
    protected void goToReport() {
        ((AiHomeworkPlayViewModel) getViewModel()).saveAiReport(getIntent().getStringExtra("key_practice_id"));
    }

    @Override
    protected void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);
        if ("ai_homework_report".equals(uiEvent.type) && handler != null) {
            handler.handle(this, (String) uiEvent.data);
        }
    }
}
