/*
 * Opens the homework report screen, showing the title bar and placing a HomeworkReportFragment
 * built from the launch intent's homework and record ids.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;

/**
 * Hosts HomeworkReportFragment after a homework is played, under the title bar whose up button
 * closes it (the players share the layout without the bar).
 */
public class HomeworkReportActivity extends DataBindingActivity<ViewDataBinding> {

    public static void start(Context context, String homeworkId, int recordId) {
        Intent starter = new Intent(context, HomeworkReportActivity.class);
        starter.putExtra("key_homework_id", homeworkId);
        // The record id is read back with a default of 0 when the extra is missing.
        starter.putExtra("key_record_id", recordId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_homework_item;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is made visible on every onCreate, while the fragment is added only on a fresh
        // start.
        findViewById(GameIds.common_toolbar).setVisibility(View.VISIBLE);
        // After recreation the fragment manager restores the existing fragment, and replacing it
        // here would throw that one away for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(GameIds.container, HomeworkReportFragment.newInstance(
                            getIntent().getStringExtra("key_homework_id"), getIntent().getIntExtra("key_record_id", 0)))
                    .commit();
        }
    }
}
