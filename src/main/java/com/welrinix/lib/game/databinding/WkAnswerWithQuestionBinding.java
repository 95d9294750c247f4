package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.WkOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binding of game_item_wk_answer_with_question: one answer page, its question's title, the choices
 * listed in the question RecyclerView and the included answer row (A to D, prev and next), which
 * answers through onAnswer with the index of the choice.
 */
public abstract class WkAnswerWithQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView question;

    @NonNull
    public final OptionItemBinding includedBinding;

    @Bindable
    protected WkOptionBean item;

    @Bindable
    protected Integer index;

    @Bindable
    protected Function0<Unit> onPrev;

    @Bindable
    protected Function0<Unit> onNext;

    @Bindable
    protected Function1<Integer, Unit> onAnswer;

    protected WkAnswerWithQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , RecyclerView question, OptionItemBinding includedBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.question = question;
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
    }
}
