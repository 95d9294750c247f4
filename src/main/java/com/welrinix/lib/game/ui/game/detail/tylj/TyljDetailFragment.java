/*
 * Lists each exercise's tylj result in a vertical RecyclerView with dividers. For each row, the
 * shared TyljDetailViewModel compares the student's words with the sentence. The outcome is
 * written into the row as a selected image for a fully right answer, plus the student's text and
 * the answer text.
 */
package com.welrinix.lib.game.ui.game.detail.tylj;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.databinding.GameFragmentTyljDetailBinding;
import com.welrinix.lib.game.databinding.TyljDetailBinding;
import com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel.TyljResult;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

public class TyljDetailFragment extends BaseGamePreviewFragment<GameFragmentTyljDetailBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_tylj_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TyljDetailViewModel viewModel = obtainViewModel(TyljDetailViewModel.class);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(getContext()));
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, TyljDetailBinding>(getExercises()) {

            @Override
            protected int getLayoutId() {
                return GameLayouts.game_item_tylj_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<TyljDetailBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // The result is rebuilt on every bind, including when a recycled holder is bound
                // again, because nothing caches it.
                TyljResult result = viewModel.buildResult(getItems().get(position).getTylj());
                // isRight comes from the word-by-word comparison, not from the exercise's own
                // isRight flag.
                holder.getBinding().imageView.setSelected(result.isRight);
                holder.getBinding().answerText.setText(result.myText);
                holder.getBinding().hintText.setText(result.answerText);
            }

            // Each row binding gets the same view model instance.
            @Override
            protected void onBindItem(TyljDetailBinding binding) {
                binding.setViewModel(viewModel);
            }
        });
    }
}
