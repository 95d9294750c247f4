/*
 * Shows the level-change result screen and binds it to LevelChangeViewModel, which does the server
 * submit. On a level-up it turns on the rank options menu and makes the activity toolbar visible.
 * On a level-down it opens a dialog whose two buttons submit "down_cancel" or "down" through the
 * view model. After a successful submit, the view model posts "listening_start_listening", and
 * handleEvent answers it by opening DailyListeningActivity.
 */
package com.welrinix.lib.game.ui.game.play.other;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.MenuIds;
import com.welrinix.lib.game.data.ActivityIntents;
import com.welrinix.lib.game.databinding.LevelChangeBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.listening.DailyListeningActivity;

public class LevelChangeFragment extends BaseGameFragment<LevelChangeBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_level_change;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.game_menu_rank, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rank item opens the listening rank screen through an action string, and only when
        // some activity can handle that action.
        if (item.getItemId() == GameIds.rank) {
            ActivityIntents.startActionIfAvailable(getContext(), "action_listening_rank");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LevelChangeViewModel viewModel = obtainViewModel(LevelChangeViewModel.class);
        // obtainViewModel can return null; in that case the fragment returns before anything is
        // bound, so no menu, toolbar or dialog is set up.
        if (viewModel == null) {
            return;
        }
        getBinding().setLevelChangeViewModel(viewModel);
        // Only level-up shows the rank menu item, in the player's title bar, which shows for it.
        setHasOptionsMenu(getExercise().getOther().isLevelUp());
        if (getExercise().getOther().isLevelUp()) {
            requireActivity().findViewById(GameIds.common_toolbar).setVisibility(View.VISIBLE);
        }

        if (getExercise().getOther().isLevelDown()) {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.customView(GameLayouts.game_dialog_daily_listen_level_down, false);

            final MaterialDialog dialog = builder.build();
            Window window = dialog.getWindow();
            // A transparent window background lets the custom layout draw its own shape without
            // the default dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back and outside taps are both disabled, so the only way out is one of the two
            // buttons, and each of them submits a choice.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View customView = dialog.getCustomView();
            TextView level_name = customView.findViewById(GameIds.tv_level_name);
            TextView hint = customView.findViewById(GameIds.tv_hint);
            TextView cancel = customView.findViewById(GameIds.tv_cancel);
            TextView confirm = customView.findViewById(GameIds.tv_confirm);

            level_name.setText(getExercise().getOther().name);
            hint.setText(getExercise().getOther().hintText);
            // The dialog closes right away, without waiting for the request; a failure shows up
            // only as the view model's toast.
            cancel.setOnClickListener(v -> {
                viewModel.submitLevelChange("down_cancel");
                dialog.dismiss();
            });
            confirm.setOnClickListener(v -> {
                viewModel.submitLevelChange("down");
                dialog.dismiss();
            });

            dialog.show();
        }
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // The view model posts this event in submitLevelChange's success path, just before
        // finishView.
        if (TextUtils.equals(event.type, "listening_start_listening")) {
            DailyListeningActivity.start(getContext());
        }
    }
}
