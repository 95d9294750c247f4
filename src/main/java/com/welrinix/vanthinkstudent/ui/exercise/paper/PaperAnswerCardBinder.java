/*
 * Renders one section of the paper answer card for a PaperItemBean. Each section shows a title
 * from the item's game info, a total question count, and a five-column grid of numbered cells
 * built from the section's results. Every section gets its own MultiTypeAdapter, but all of them
 * share the single AnswerCardItemBinder created here, so every cell posts its click to the same
 * EventDispatcher. onCreateViewHolder and onBindViewHolder forward to the typed createHolder and
 * bindHolder.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;
import com.welrinix.vanthinkstudent.rx.EventDispatcher;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

public class PaperAnswerCardBinder extends me.drakeet.multitype.ItemViewBinder {
    private AnswerCardItemBinder answerCardBinder;

    public PaperAnswerCardBinder(EventDispatcher eventDispatcher) {

        // Built once and registered in every nested grid's adapter, so the cells of all sections
        // share this dispatcher.
        answerCardBinder = new AnswerCardItemBinder(eventDispatcher);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindHolder((Holder) holder, (PaperExerciseBean.PaperItemBean) item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    public Holder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.fragment_paper_sheet_item, parent, false));
    }

    public void bindHolder(@NonNull Holder holder, @NonNull PaperExerciseBean.PaperItemBean bean) {
        Context context = holder.itemView.getContext();

        holder.tvSheetTitle.setText(bean.testbank.gameInfo.name);

        // An exercise that implements IResults counts once for each result it provides, and any
        // other exercise counts as one. Example: exercises with 3 results, a plain one, and 2
        // results give 3 + 1 + 2 = 6, shown as "(共6题)".
        int count = 0;
        for (BaseExerciseBean exercise : bean.exercises) {
            if (exercise instanceof IResults) {
                count += ((IResults) exercise).provideResults().size();
            } else {
                count += 1;
            }
        }

        holder.tvSheetNum.setText("(共" + count + "题)");

        // The layout manager and adapter are replaced on every bind, so a recycled holder never
        // keeps the previous section's cells.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();
        // Only IResult is registered, so every element that collectResults returns must be an IResult.
        adapter.register(IResult.class, answerCardBinder);

        adapter.setItems(ExerciseTextUtils.collectResults(bean.exercises));
        adapter.notifyDataSetChanged();
        holder.recyclerView.setAdapter(adapter);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sheet_title)
        TextView tvSheetTitle;
        @BindView(R.id.tv_sheet_num)
        TextView tvSheetNum;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindDrawable(R.drawable.shape_game_type_fillet)
        Drawable mGameTypeDrawable;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
