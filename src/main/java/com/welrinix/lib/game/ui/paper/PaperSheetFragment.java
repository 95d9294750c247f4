/*
 * Shows the answer sheet for a paper: a vertical list with one row per paper item, each row
 * holding a five-column grid of that item's results. It shares the activity-scoped
 * PaperItemViewModel with the rest of the screen, takes its rows from that model's exercise and
 * passes the model to every grid cell binding. The list is redrawn when the fragment becomes
 * visible and whenever the model reports sheetShown turning true. Tapping the title asks the model
 * for the commit dialog.
 */
package com.welrinix.lib.game.ui.paper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.databinding.PaperSheetItemBinding;
import com.welrinix.lib.game.databinding.PaperSheetNumBinding;
import com.welrinix.lib.game.databinding.StatusListBinding;

import java.util.ArrayList;
import java.util.List;

public class PaperSheetFragment extends DataBindingFragment<StatusListBinding> {

    public PaperSheetFragment() {

    }

    private PaperItemViewModel viewModel;
    private BindingRecyclerAdapter<PaperExerciseBean.PaperItemBean, PaperSheetItemBinding> sheetAdapter;

    public static PaperSheetFragment newInstance() {
        return new PaperSheetFragment();
    }

    /**
     * Rebinding every row rebuilds the grids, so the cells reflect the current answers.
     */
    private void refreshSheet() {
        if (sheetAdapter != null) {
            sheetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_paper_sheet;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        refreshSheet();
    }

    /**
     * Refreshes only when sheetShown turns true, not when it turns false.
     */
    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        if (propertyId == BindingVariables.sheetShown) {
            if (viewModel.getSheetShown()) {
                refreshSheet();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this is the same instance the paper screen loads and updates.
        viewModel = ViewModelProviders.of(getActivity()).get(PaperItemViewModel.class);
        viewModel.addOnPropertyChangedCallback(getPropertyChangedCallback());




        getBinding().titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showCommitDialog();
            }
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Reads getExercise() when the view is created, so the paper must already be loaded by
        // then.
        sheetAdapter = new BindingRecyclerAdapter<PaperExerciseBean.PaperItemBean, PaperSheetItemBinding>(viewModel.getExercise().exercises) {

            @Override
            protected int getLayoutId() {
                return GameLayouts.game_item_paper_sheet;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<PaperSheetItemBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // An item with exercises holding 3 and 4 results gives 7 grid cells, and the count
                // label shows 7.
                List<ExerciseBean> exercises = getItems().get(position).exercises;
                List<ResultBean> results = new ArrayList<>();
                for (ExerciseBean exercise : exercises) {
                    results.addAll(exercise.provideResult().results);
                }

                holder.getBinding().countView.setText("共" + results.size() + "题");

                holder.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
                // A new inner adapter is made on every bind, over a fresh results list.
                holder.getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ResultBean, PaperSheetNumBinding>(results) {
                    @Override
                    protected int getLayoutId() {
                        return GameLayouts.game_item_paper_sheet_num;
                    }

                    @Override
                    protected void onBindItem(PaperSheetNumBinding binding) {
                        // Each cell binds to the shared view model.
                        binding.setViewModel(viewModel);
                    }
                });
            }
        };



        getBinding().recyclerView.setAdapter(sheetAdapter);


    }
}
