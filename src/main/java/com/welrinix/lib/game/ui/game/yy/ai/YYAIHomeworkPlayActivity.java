/*
 * Starts the AI-course homework player with the YY layout; here only the layout id differs from
 * AiHomeworkPlayActivity.
 */
package com.welrinix.lib.game.ui.game.yy.ai;

import android.content.Context;
import android.content.Intent;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;

/**
 * Player of a dino-scene (YY) exercise of an AI course.
 */
public class YYAIHomeworkPlayActivity extends AiHomeworkPlayActivity {

    /**
     * The channel argument goes in the key_testbank_id extra, and gamePracticeId in
     * key_practice_id.
     */
    public static void start(Context context, String channel, String gamePracticeId, int gameId, String homeworkId) {
        Intent starter = new Intent(context, YYAIHomeworkPlayActivity.class);
        starter.putExtra("key_game_id", gameId);
        starter.putExtra("key_testbank_id", channel);
        starter.putExtra("key_practice_id", gamePracticeId);
        starter.putExtra("key_homework_id", homeworkId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        // Shares the layout of the YY homework player.
        return GameLayoutIds.yy_activity_homework_play;
    }
}
