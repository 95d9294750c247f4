/*
 * Shows a reorderable list for the Rs game inside a layout that can be turned 90 degrees. Drags on
 * the list feed the view model: a move calls markCanCommit, and the end of a drag calls
 * commitIfReady. The turn is stored in the static orientation fields of HomeworkPlayActivity and
 * AiHomeworkPlayActivity, so a later view creation reads it back and starts turned. State
 * callbacks from the base fragment reset or redraw the adapter. That adapter is created in
 * onViewCreated, so those callbacks need that method to have run first.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.databinding.RsPlayBindingBase;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.vanthinkstudent.widget.ItemTouchCallback;

public class RsFragment extends BaseGameFragment<RsPlayBindingBase> {

    /**
     * Created in onViewCreated once a view model is obtained, and reused by the state callbacks
     * and by the rotate button.
     */
    private RsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_rs;
    }

    @Override
    public void onStateCommitted() {
        // Jumps back to the first row and rebinds every row, then hides the commit button and
        // shows next.
        getBinding().recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();

        getGameModel().setShowCommit(false);
        getGameModel().setShowNext(true);
    }

    @Override
    public void onStateIdle() {
        // Setting the adapter again makes the list rebind all rows from scratch.
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Drops the drag listeners set in onViewCreated before the view goes away.
        getBinding().recyclerView.clearListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RsViewModel viewModel = obtainViewModel(RsViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);

        bindVoiceButton(viewModel, getBinding().voice);

        // Hidden until the posted runnable has set the final turn, so the unturned layout is not
        // drawn first.
        getBinding().rotateLayout.setVisibility(View.INVISIBLE);
        // Posted so it runs after layout, when the measured width and height are known.
        getBinding().rotateLayout.post(new Runnable() {
            @Override
            public void run() {

                if (getBinding().rotateLayout == null) {
                    return;
                }

                if (HomeworkPlayActivity.orientation == "horizontal"
                || AiHomeworkPlayActivity.orientation == "horizontal") {

                    LinearLayout.LayoutParams param
                            = (LinearLayout.LayoutParams) getBinding().rotateLayout.getLayoutParams();

                    // Swaps the two sides, turns by 90 degrees and shifts by half the difference
                    // of the sides. Example: measured 1080 wide and 600 tall gives params of 600
                    // by 1080, a Y of -240 and an X of 240.
                    int ww = getBinding().rotateLayout.getMeasuredWidth();
                    int wh = getBinding().rotateLayout.getMeasuredHeight();
                    param.width = wh;
                    param.height = ww;
                    getBinding().rotateLayout.setLayoutParams(param);
                    getBinding().rotateLayout.setRotation(90);
                    getBinding().rotateLayout.setY((wh - ww) / 2);
                    getBinding().rotateLayout.setX((ww - wh) / 2);
                } else {
                    // When unturned, only the button icon is set.
                    getBinding().ivRotate.setImageResource(GameDrawables.game_ic_rotate);
                }
                getBinding().rotateLayout.setVisibility(View.VISIBLE);
            }
        });

        getGameModel().setState(GameConstant.GAME_STATE_INIT);

        adapter = new RsAdapter(getContext(), getExercise());
        getBinding().recyclerView.setAdapter(adapter);
        // Each item move calls markCanCommit; when a drag ends, commitIfReady decides whether to
        // commit.
        getBinding().recyclerView.setOnDragStartListener(new ItemTouchCallback.OnItemMovedListener() {
            @Override
            public void onMoved() {
                viewModel.markCanCommit();
            }
        });

        getBinding().recyclerView.setOnDragFinishListener(new ItemTouchCallback.OnDragFinishedListener() {
            @Override
            public void onDragFinished() {
                viewModel.commitIfReady();
            }
        });

        getBinding().ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout.LayoutParams rtParam = (LinearLayout.LayoutParams) getBinding().rotateLayout.getLayoutParams();
                int rtWw = getBinding().rotateLayout.getMeasuredWidth();
                int rtWh = getBinding().rotateLayout.getMeasuredHeight();

                // A non-zero rotation means the layout is turned, so this branch turns it back;
                // the else branch turns it the same way as on creation.
                if (getBinding().rotateLayout.getRotation() != 0) {

                    rtParam.width = rtWh;
                    rtParam.height = rtWw;
                    getBinding().rotateLayout.setLayoutParams(rtParam);
                    getBinding().rotateLayout.setY((rtWh - rtWw) / 100);
                    getBinding().rotateLayout.setX((rtWw - rtWh) / 100);

                    // Each branch sets its own list padding, in px, for its orientation.
                    getBinding().recyclerView.setPadding(20, 0, 20, 0);

                    getBinding().rotateLayout.setRotation(0);

                    getBinding().ivRotate.setImageResource(GameDrawables.game_ic_rotate);


                    // Stored in both activities' static fields, so the next view creation starts
                    // unturned.
                    HomeworkPlayActivity.orientation = "vertical";
                    AiHomeworkPlayActivity.orientation = "vertical";

                    // Resetting the adapter rebinds the rows after the turn back.
                    getBinding().recyclerView.setAdapter(adapter);
                } else {
                    rtParam.width = rtWh;
                    rtParam.height = rtWw;

                    getBinding().recyclerView.setPadding(60, 24, 42, 0);

                    getBinding().rotateLayout.setLayoutParams(rtParam);
                    getBinding().rotateLayout.setY((rtWh - rtWw) / 2);
                    getBinding().rotateLayout.setX((rtWw - rtWh) / 2);

                    getBinding().rotateLayout.setRotation(90);
                    getBinding().ivRotate.setImageResource(GameDrawables.game_ic_across_change_vertical);
                    // Read at view creation to apply the turn again.
                    HomeworkPlayActivity.orientation = "horizontal";
                    AiHomeworkPlayActivity.orientation = "horizontal";
                }
            }
        });

    }

    @Override
    protected RsModel getGameModel() {
        return getExercise().getRs();
    }
}
