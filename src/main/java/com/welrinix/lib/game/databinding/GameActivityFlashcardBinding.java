/*
 * Declares the flashcard screen binding. The subclass passes in the pager found in the inflated
 * layout, and callers supply the view model through setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;

/**
 * Holds the views of the flashcard homework screen (game_activity_flashcard): the card pager.
 */
public abstract class GameActivityFlashcardBinding extends ViewDataBinding {
    @NonNull
    public final HackViewPager viewPager;

    @Bindable
    protected FlashcardPlayViewModel viewModel;

    /**
     * localFieldCount is the number of observed fields, and the implementation passes 0.
     */
    protected GameActivityFlashcardBinding(Object bindingComponent, View root, int localFieldCount,
                                           HackViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores the value and schedules a rebind, and null is accepted.
     */
    public abstract void setViewModel(@Nullable FlashcardPlayViewModel viewModel);
}
