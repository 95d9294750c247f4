/*
 * Gives a Gf play screen typed access to back and next buttons, index, score, time and title
 * texts, a frame layout, a voice button, a divider and an included KeyboardContainerBinding, with
 * bindable GfModel and GfViewModel variables. The included binding is linked as a child during
 * construction, and a concrete subclass implements setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.ui.game.play.gf.GfViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class GfBinding extends ViewDataBinding {

    @Bindable
    protected GfModel gfModel;

    @Bindable
    protected GfViewModel gfViewModel;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final TextView indexText;

    /**
     * This is the binding of an included layout, not a plain view; it keeps its own views and is
     * tied to this binding in the constructor.
     */
    @NonNull
    public final KeyboardContainerBinding includedBar;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Two ImageButtons and four TextViews share types, so a swapped argument would still compile;
     * the order must follow the parameter names.
     */
    protected GfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ImageButton backButton, ImageButton nextButton, TextView indexText, KeyboardContainerBinding includedBar, FrameLayout frameLayout, VoiceButton voiceButton, TextView scoreText, TextView timeText, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.nextButton = nextButton;
        this.indexText = indexText;
        this.includedBar = includedBar;
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding; assigning the field alone would leave it unlinked.
        setContainedBinding(includedBar);

        this.frameLayout = frameLayout;
        this.voiceButton = voiceButton;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable GfViewModel viewModel);

}
