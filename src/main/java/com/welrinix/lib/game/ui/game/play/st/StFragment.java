/*
 * Wires the St view model to two lists whose adapters wrap the model's slot and pool lists
 * directly. Every change the view model makes shows once both adapters are notified. Each tap
 * calls the view model and then refreshLists. Commit turns off slot taps and hides the pool.
 */
package com.welrinix.lib.game.ui.game.play.st;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.lib.game.databinding.StBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.list.TextItemAdapter;

/**
 * Sentence transformation (game 5): tapping a pool tile fills the first empty slot, tapping a
 * filled slot sends its word back to the pool.
 */
public class StFragment extends BaseGameFragment<StBinding> {

    /**
     * Both adapters are set together in onViewCreated and stay null if no view model is found.
     */
    private TextItemAdapter answerAdapter;
    private TextItemAdapter optionAdapter;

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_st;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final StViewModel viewModel = obtainViewModel(StViewModel.class);
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);

        StModel model = getGameModel();
        // Each list gets its own layout manager, because a RecyclerView layout manager can serve
        // only one list.
        getBinding().answerList.setLayoutManager(createLayoutManager());
        getBinding().optionList.setLayoutManager(createLayoutManager());
        answerAdapter = new TextItemAdapter(model.mAnswerList);
        optionAdapter = new TextItemAdapter(model.mSelectableList);
        getBinding().answerList.setAdapter(answerAdapter);
        getBinding().optionList.setAdapter(optionAdapter);

        answerAdapter.setOnItemClickListener(new TextItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Both lists are redrawn because one move changes both: a return empties a slot
                // and adds a tile to the pool.
                viewModel.returnAnswer(position);
                refreshLists();
            }
        });
        optionAdapter.setOnItemClickListener(new TextItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                viewModel.fillAnswer(position);
                refreshLists();
            }
        });
    }

    @Override
    public void onStateIdle() {
        refreshLists();
    }

    @Override
    public void onStateCommitted() {
        // After commit the slots stop taking taps and the pool is hidden.
        answerAdapter.setClickEnabled(false);
        // GONE gives up the pool's space in the layout.
        getBinding().optionList.setVisibility(View.GONE);
        refreshLists();
    }

    private void refreshLists() {
        // Guards callbacks that come before onViewCreated sets the adapters, or after it returned
        // early. Checking one adapter covers both, since they are set together.
        if (answerAdapter == null) return;
        answerAdapter.notifyDataSetChanged();
        optionAdapter.notifyDataSetChanged();
    }

    private FlexboxLayoutManager createLayoutManager() {
        // Scrolling is off on both axes, so each list shows every tile by wrapping rows from left
        // to right.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        return manager;
    }

    @Override
    protected StModel getGameModel() {
        return getExercise().getSt();
    }
}
