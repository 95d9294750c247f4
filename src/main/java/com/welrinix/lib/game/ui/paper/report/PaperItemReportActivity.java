/*
 * Shows the detail of one answered sheet from a paper report and lets the user replay its game.
 * The sheet arrives as Gson JSON in the launching intent. onCreate decodes it and hands it to
 * PaperItemReportViewModel.loadSheet. That view model later posts a
 * "paper_item_report_show_detail" event carrying a ready Fragment, which handleEvent swaps into
 * the detail container. Tapping the info view opens a confirm dialog whose positive button starts
 * HomeworkPlayActivity for the same sheet.
 */
package com.welrinix.lib.game.ui.paper.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.databinding.PaperItemReportBinding;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;

public class PaperItemReportActivity extends DataBindingActivity<PaperItemReportBinding> {

    /**
     * Decoded in onCreate and read by the retry listener and the replay dialog, so both act on the
     * sheet this screen was launched with.
     */
    private PaperSheetBean sheetBean;

    private void showRetryDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("再练一次？");
        builder.content("再练一次不会刷新成绩噢！");
        builder.cancelable(false);
        builder.negativeText("不练了");
        builder.positiveText("继续练习");
        // Only the positive button has a callback; the negative button just closes this
        // non-cancelable dialog.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                HomeworkPlayActivity.start(PaperItemReportActivity.this, sheetBean.id, "0", sheetBean.gameId, 0, true, null);
            }
        });
        builder.build().show();
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_paper_item_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true, so start shows the info views and only startWithoutInfo hides them;
        // with infoView gone the replay dialog cannot be reached.
        boolean showInfo = getIntent().getBooleanExtra("showInfo", true);
        getBinding().container.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        getBinding().infoView.setVisibility(showInfo ? View.VISIBLE : View.GONE);

        PaperItemReportViewModel viewModel = obtainViewModel(PaperItemReportViewModel.class);
        getBinding().setViewModel(viewModel);
        // Relies on the "sheetBean" extra that both start methods put, and must run before the
        // loads below that pass this field.
        sheetBean = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("sheetBean"), PaperSheetBean.class);

        // The status layout's retry button repeats the same load with the same decoded sheet.
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadSheet(sheetBean);
            }
        });
        viewModel.loadSheet(sheetBean);

        getBinding().infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRetryDialog();
            }
        });

    }

    public static void start(Context context, PaperSheetBean bean) {
        Intent intent = new Intent(context, PaperItemReportActivity.class);
        intent.putExtra("sheetBean", new com.google.gson.Gson().toJson(bean));
        context.startActivity(intent);
    }

    public static void startWithoutInfo(Context context, PaperSheetBean bean) {
        Intent intent = new Intent(context, PaperItemReportActivity.class);
        intent.putExtra("sheetBean", new com.google.gson.Gson().toJson(bean));
        intent.putExtra("showInfo", false);
        context.startActivity(intent);
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        if (TextUtils.equals(event.type, "paper_item_report_show_detail")) {
            // commitAllowingStateLoss lets the swap go through even when the load finishes after
            // the activity's state was saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction()
                    .replace(GameIds.detail, (Fragment) event.data)
                    .commitAllowingStateLoss();
        }
    }
}
