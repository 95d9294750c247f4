/*
 * Abstract data binding for a flashcard sentence view, holding final references to its add button,
 * images, action row, voice button and two texts. Its two bindable variables are the study view
 * model and a sentence model. The constructor only forwards the component, root and local field
 * count to ViewDataBinding and stores the views. A concrete subclass supplies setViewModel and
 * does the actual binding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.ui.game.play.card.study.sentence.FlashcardStudySentenceViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class FlashcardSentenceBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final VoiceButton voiceButton;
    @NonNull
    public final TextView wordText;
    @NonNull
    public final TextView meaningText;

    protected FlashcardSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addButton
        , ImageView coverImage
        , ImageView playIcon
        , LinearLayout actionLayout
        , VoiceButton voiceButton
        , TextView wordText
        , TextView meaningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.addButton = addButton;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.actionLayout = actionLayout;
        this.voiceButton = voiceButton;
        this.wordText = wordText;
        this.meaningText = meaningText;
    }

    /**
     * This is the only setter declared here, and it accepts null; no setter for the sentence
     * variable appears in this class.
     */
    public abstract void setViewModel(@Nullable FlashcardStudySentenceViewModel argViewModel);
    @Bindable protected FlashcardStudySentenceViewModel viewModel;

    @Bindable protected FCSentenceModel sentence;
}
