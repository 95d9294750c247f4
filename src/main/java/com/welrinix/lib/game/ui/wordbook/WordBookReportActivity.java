/*
 * Uploads the finished word book session and shows the returned report. onCreate starts
 * WordBookReportViewModel.submitResults at once and again from the status retry button. It wires
 * the rank button to an action launch and the close button to finish. handleEvent starts
 * WordBookActivity again when the view model posts "wordbook_report_start_wordbook".
 */
package com.welrinix.lib.game.ui.wordbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.data.ActivityIntents;
import com.welrinix.lib.game.databinding.WordBookReportBinding;

public class WordBookReportActivity extends DataBindingActivity<WordBookReportBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WordBookReportActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_wordbook_report2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtils.INSTANCE.setStatusBarMode(this, true);
        WordBookReportViewModel viewModel = obtainViewModel(WordBookReportViewModel.class);
        getBinding().setViewModel(viewModel);
        // A retry re-reads the cached session and sends the whole upload again.
        statusLayout.setOnRetryClickListener(view -> viewModel.submitResults());
        viewModel.submitResults();
        getBinding().rankButton.setOnClickListener(view ->
                ActivityIntents.startActionIfAvailable(this, "action_wordbook_rank")
        );

        getBinding().closeButton.setOnClickListener(view -> finish());
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        if (TextUtils.equals(event.type, "wordbook_report_start_wordbook")) {
            WordBookActivity.start(this);
        }
    }
}
