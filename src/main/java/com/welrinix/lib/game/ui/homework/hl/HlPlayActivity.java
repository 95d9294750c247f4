package com.welrinix.lib.game.ui.homework.hl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.GameLayoutIds;

/**
 * Plays the listening list of a book resource; the settings sheet (HlSettingDialog) shares this
 * screen's HlPlayViewModel.
 */
public class HlPlayActivity extends DataBindingActivity<ViewDataBinding> {

    public static void start(Context context, String resourceId) {
        Intent starter = new Intent(context, HlPlayActivity.class);
        starter.putExtra("key_homework_id", resourceId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_hl;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HlPlayViewModel viewModel = obtainViewModel(HlPlayViewModel.class);
        viewModel.loadData(getIntent().getStringExtra("key_homework_id"));
    }
}
