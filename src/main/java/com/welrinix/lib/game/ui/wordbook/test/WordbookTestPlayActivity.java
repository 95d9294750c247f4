/*
 * Reuses the homework play screen for a word test. start puts the word count and test type into
 * the extras under the test bank and homework id keys. The layout and view model are swapped for
 * the word test ones. The report step opens the word test report with the score built from the
 * answers.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

/**
 * Plays a word test of the given number of words and test type, then opens its report, which
 * saves the score.
 */
public class WordbookTestPlayActivity extends HomeworkPlayActivity<ViewDataBinding> {

    public static void start(Context context, String num, String type) {
        Intent starter = new Intent(context, WordbookTestPlayActivity.class);
        // The word count travels under the test bank id key and the test type under the homework
        // id key, the two slots the homework screen has.
        starter.putExtra("key_testbank_id", num);
        starter.putExtra("key_homework_id", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_wordbook_test_item;
    }

    @Override
    protected HomeworkPlayViewModel getViewModel() {
        return obtainViewModel(WordbookTestPlayViewModel.class);
    }

    @Override
    protected void goToReport() {
        // The cast fits because getViewModel builds a WordbookTestPlayViewModel; finishing right
        // after keeps back from returning to the finished test.
        WordbookTestReportActivity.start(this, ((WordbookTestPlayViewModel) getViewModel()).getScoreBean());
        finish();
    }
}
