/*
 * Draws one PaperTestBean as a block. Its title is picked from the exercises string array by game
 * id, followed by the exercise count and a five-column grid of SheetAdapter buttons. A tap in the
 * grid is turned from a position into the test id and exercise id, which go to the
 * ExerciseClickListener that the fragment sets.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet.binder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.sheet.adapter.SheetAdapter;

import me.drakeet.multitype.ItemViewBinder;

public class PaperSheetBinder extends ItemViewBinder {

    /**
     * May be null; grid taps do nothing until a listener is set.
     */
    private ExerciseClickListener listener;

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createSheetHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The fragment registers this binder only for PaperTestBean, so both casts match what
        // MultiType passes here.
        bindSheet((PaperSheetHolder) holder, (PaperTestBean) item);
    }

    public void setOnExerciseClickListener(ExerciseClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected PaperSheetHolder createSheetHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PaperSheetHolder(inflater.inflate(R.layout.fragment_paper_sheet_item, parent, false));
    }

    protected void bindSheet(@NonNull PaperSheetHolder holder, @NonNull final PaperTestBean testBean) {
        Context context = holder.itemView.getContext();

        String[] testNames = context.getResources().getStringArray(R.array.exercises);
        // gameId is 1-based: gameId 1 reads index 0. It must lie between 1 and the array length,
        // or the array access throws.
        holder.tvSheetTitle.setText(testNames[testBean.gameId - 1]);
        // The count is the size of the exercise list; 12 exercises show "(共12题)".
        holder.tvSheetNum.setText("(共" + testBean.exercises.size() + "题)");
        // Five buttons per row, so 12 exercises fill rows of 5, 5 and 2.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // A fresh adapter is made on each bind, so a recycled holder shows the current test's
        // exercises.
        final SheetAdapter adapter = new SheetAdapter(context, testBean.exercises);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // The position indexes the same exercises list the grid shows, so the third
                    // button (position 2) reports exercises.get(2).id.
                    listener.onExerciseClick(testBean.id, testBean.exercises.get(position).id);
                }
            }
        });
        holder.recyclerView.setAdapter(adapter);
    }

    public interface ExerciseClickListener {
        void onExerciseClick(String testId, int exerciseId);
    }

    class PaperSheetHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerview) RecyclerView recyclerView;
        @BindView(R.id.tv_sheet_title) TextView tvSheetTitle;
        @BindView(R.id.tv_sheet_num) TextView tvSheetNum;

        public PaperSheetHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
