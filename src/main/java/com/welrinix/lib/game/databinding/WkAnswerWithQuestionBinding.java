package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of game_item_wk_answer_with_question: one answer page whose choices are listed in the
 * question RecyclerView.
 */
public abstract class WkAnswerWithQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView question;

    protected WkAnswerWithQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , RecyclerView question
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.question = question;
    }
}
