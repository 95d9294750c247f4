/*
 * Exposes the word, phonetic and example TextViews of a flashcard word layout and holds three
 * bindable inputs: an FCWordModel, an ExampleSentenceBean and a FlashcardStudyWordViewModel. Each
 * input has an abstract setter, so a subclass supplies how values reach the views. The constructor
 * only stores the three views after ViewDataBinding setup.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

public abstract class FlashcardWordBinding extends ViewDataBinding {
    @Bindable
    protected FCWordModel mWord;

    @Bindable
    protected ExampleSentenceBean mExampleSentence;

    @Bindable
    protected FlashcardStudyWordViewModel mViewModel;

    @NonNull
    public final TextView wordText;

    @NonNull
    public final TextView phoneticText;

    @NonNull
    public final TextView exampleText;

    protected FlashcardWordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView wordText, TextView phoneticText, TextView exampleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
        this.phoneticText = phoneticText;
        this.exampleText = exampleText;
    }
    /**
     * Null is allowed by the annotation, and the subclass defines what the views show in that
     * case.
     */
    public abstract void setExampleSentence(@Nullable ExampleSentenceBean ExampleSentence);

    public abstract void setWord(@Nullable FCWordModel Word);

    public abstract void setViewModel(@Nullable FlashcardStudyWordViewModel ViewModel);

}
