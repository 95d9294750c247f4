/*
 * Starts the shared homework player for game 23 with its own item layout, passing only the game,
 * test bank and homework ids.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.GameLayoutIds;

/**
 * Homework player of picture listening (id 23).
 */
public class PlPlayActivity extends HomeworkPlayActivity<ViewDataBinding> {

    /**
     * The game id travels as an intent extra, unlike the oral and word-reading launchers, which
     * put none.
     */
    public static void start(Context context, String testbankId, String homeworkId) {
        Intent starter = new Intent(context, PlPlayActivity.class);
        starter.putExtra("key_game_id", 23);
        starter.putExtra("key_testbank_id", testbankId);
        starter.putExtra("key_homework_id", homeworkId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_homework_pl_item;
    }
}
