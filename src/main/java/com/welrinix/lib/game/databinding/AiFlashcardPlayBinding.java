/*
 * Base class for the data binding of the flashcard play layout. It exposes the layout's views as
 * final fields and declares the FlashcardPlayViewModel layout variable. A concrete subclass passes
 * the views into the constructor, which only stores them, and implements setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;

public abstract class AiFlashcardPlayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView timer;

    @NonNull
    public final FrameLayout questionFrame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final HackViewPager pager;

    @Bindable
    protected FlashcardPlayViewModel viewModel;

    protected AiFlashcardPlayBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout container, ProgressBar progress, TextView title,
                                     TextView timer, FrameLayout questionFrame, ImageView image,
                                     FrameLayout bottomFrame, StatusLayout statusLayout, HackViewPager pager) {
        // The base constructor takes the root view and localFieldCount, the number of observable
        // fields the subclass tracks, before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progress = progress;
        this.title = title;
        this.timer = timer;
        this.questionFrame = questionFrame;
        this.image = image;
        this.bottomFrame = bottomFrame;
        this.statusLayout = statusLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable FlashcardPlayViewModel viewModel);

}
