package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.paper.PaperExerciseBean;

/**
 * One row of the paper answer sheet (game_item_paper_sheet): the item's title, its question count
 * and the grid of its question numbers. PaperSheetFragment fills the count and the grid.
 */
public abstract class PaperSheetItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected PaperExerciseBean.PaperItemBean mItem;

    protected PaperSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable PaperExerciseBean.PaperItemBean item);

    @Nullable
    public PaperExerciseBean.PaperItemBean getItem() {
        return mItem;
    }
}
