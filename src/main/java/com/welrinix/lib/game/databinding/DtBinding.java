/*
 * Declares the view references and bindable variables for a screen layout; a concrete subclass
 * passes in the views it has mapped and this constructor stores them once, so callers reach them
 * as final fields. The included keyboard layout is attached as a child binding, and the view model
 * reaches the layout only through the abstract setter that subclasses implement.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.ui.game.play.dc.DtViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class DtBinding extends ViewDataBinding {
    @Bindable
    protected DtViewModel viewModel;
    @NonNull
    public final ImageButton speakButton;
    @Bindable
    protected DtModel model;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final KeyboardContainerBinding keyboard;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final VoiceButton voiceButton;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final View divider;

    protected DtBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton speakButton
            , ImageButton nextButton
            , KeyboardContainerBinding keyboard
            , LinearLayout answerLayout
            , FrameLayout frame
            , VoiceButton voiceButton
            , TextView textFirst
            , TextView textSecond
            , TextView textThird
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speakButton = speakButton;
        this.nextButton = nextButton;
        this.keyboard = keyboard;
        // Registering the included keyboard as a contained binding routes its rebind requests
        // through this parent, so the two are bound together.
        setContainedBinding(this.keyboard);
        this.answerLayout = answerLayout;
        this.frame = frame;
        this.voiceButton = voiceButton;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.divider = divider;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable DtViewModel viewModel);
}
