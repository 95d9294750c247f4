/*
 * Holds the views of a single-word flashcard study screen, plus two bindable variables, a view
 * model and a word model, for a subclass to bind. The word area comes from an included layout. Its
 * binding, wordBinding, is attached to this one while the constructor runs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * 词卡学习 单个词
 */
public abstract class FlashcardStudyWordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.LinearLayout llAction;
    @NonNull
    public final FcWordBinding wordBinding;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabWaitAuto;
    @NonNull
    public final VoiceButton vbDot;
    @Bindable
    protected FlashcardStudyWordViewModel viewModel;
    @Bindable
    protected FCWordModel wordModel;

    protected FlashcardStudyWordBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , android.widget.ImageView ivCover
                                        , android.widget.LinearLayout llAction
                                        , FcWordBinding wordBinding
                                        , com.google.android.material.floatingactionbutton.FloatingActionButton fabWaitAuto
                                        , VoiceButton vbDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llAction = llAction;
        this.wordBinding = wordBinding;
        // Registers the included word layout's binding as contained in this one, so it is rebound
        // together with this binding. It has to follow the assignment of the field just above,
        // because it reads that field.
        setContainedBinding(this.wordBinding);
        this.fabWaitAuto = fabWaitAuto;
        this.vbDot = vbDot;
    }
}
