/*
 * Binding base for a flashcard word layout that exposes a title, a word list and an emptyText
 * view. It declares FCWordModel and FlashcardStudyWordViewModel variables, and the subclass
 * supplies the views and implements the setters.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

public abstract class FcWordBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    @Bindable
    protected FCWordModel model;

    protected FcWordBinding(Object bindingComponent, View root, int localFieldCount,
                            TextView title, RecyclerView list, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setModel(@Nullable FCWordModel model);

    /**
     * No viewModel field is declared here, unlike model above, so where this value is kept is left
     * to the subclass.
     */
    public abstract void setViewModel(@Nullable FlashcardStudyWordViewModel viewModel);

}
