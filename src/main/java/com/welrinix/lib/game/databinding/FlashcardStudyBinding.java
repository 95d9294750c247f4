/*
 * Holds final references to a flashcard study screen's floating button, voice button and vertical
 * pager, plus a bindable FlashcardStudyWordViewModel slot. The view model field is protected so
 * that a concrete subclass's setViewModel can fill it.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;
import com.welrinix.lib.game.widget.VerticalViewPager;
import com.welrinix.lib.game.widget.VoiceButton;

abstract public class FlashcardStudyBinding extends ViewDataBinding {

    @Bindable
    protected FlashcardStudyWordViewModel mViewModel;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final VoiceButton voiceButton;
    @NonNull
    public final VerticalViewPager viewPager;

    protected FlashcardStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,FloatingActionButton fab, VoiceButton voiceButton, VerticalViewPager viewPager
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register, and the view references are stored after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.voiceButton = voiceButton;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FlashcardStudyWordViewModel viewModel);

}
