/*
 * Shows the first exercise's sp content as a two-column grid. Each question becomes a full-width
 * header item, followed by one item per option. Question and option items are plain beans, mapped
 * to their layouts by class in an ObservableBindingAdapter.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.binding.ObservableBindingAdapter;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.databinding.SpBinding;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class SpDetailFragment extends BaseGamePreviewFragment<SpBinding> {


    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_sp_detail;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpModel sp = getFirstExercise().getSp();
        getBinding().setSp(sp);
        // Items are flattened in order: for 2 questions with 3 options each, the list is Q1, three
        // options, Q2, three options, 8 items in all.
        List<Object> items = new ArrayList<>();
        for (int i=0; i<sp.exercises.size(); i++) {
            OptionExerciseBean exercise = sp.exercises.get(i);
            // The title numbers questions from 1, while each option's index keeps the zero-based
            // question index i.
            items.add(new SpItemQuestionBean((i+1) + "." + exercise.question, exercise.audioUrl));
            for (int j=0; j<exercise.optionList.size(); j++) {
                String option = exercise.optionList.get(j);
                // correct compares the zero-based answerIndex with j; selected compares the option
                // text with the student's answer text.
                items.add(new SpOptionBean(option, exercise.answerIndex == j,
                        TextUtils.equals(option, exercise.provideMyAnswer()), i));
            }
        }
        ObservableBindingAdapter adapter = new ObservableBindingAdapter();
        adapter.addLayoutType(SpItemQuestionBean.class, GameLayouts.game_item_sp_question);
        adapter.addLayoutType(SpOptionBean.class, GameLayouts.game_item_sp_img_detail);
        adapter.setItems(items);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Questions take both columns, so each starts its own row; options take one
                // column, two per row. The lookup reads the same items list that was given to the
                // adapter.
                return items.get(position) instanceof SpItemQuestionBean ? 2 : 1;
            }
        });
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
