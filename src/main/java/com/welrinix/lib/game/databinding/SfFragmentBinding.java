/*
 * Declares the sentence game fragment's view references, including the binding of an included
 * keyboard layout and two analysis widgets. The constructor stores each view and registers the
 * keyboard binding as a child. Subclasses supply setState.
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

import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.play.sf.PlaySfFragment;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Exposes the fragment views and the included keyboard layout's binding. It holds sfModel and
 * state as bindable variables.
 */
public abstract class SfFragmentBinding extends ViewDataBinding {
    @NonNull
    public final GameAnalysis analysisView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final ImageButton btnFirst;
    @NonNull
    public final ImageButton btnSecond;
    @NonNull
    public final ImageButton btnThird;
    @NonNull
    public final KeyboardBinding keyboard;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RichUnderLineTextView richText;
    /**
     * sfModel has a getter but no setter here. state has an abstract setter but no getter.
     */
    @Bindable
    protected SfModel sfModel;
    @NonNull
    public final GameVideoAnalysis videoAnalysis;
    @Bindable
    protected PlaySfFragment state;

    protected SfFragmentBinding(Object bindingComponent, View view, int localFieldCount, GameAnalysis analysisView, TextView tvFirst, TextView tvSecond, TextView tvThird,
                                ImageButton btnFirst, ImageButton btnSecond, ImageButton btnThird, KeyboardBinding keyboard, FrameLayout frameContainer, RichUnderLineTextView richText,
                                GameVideoAnalysis videoAnalysis) {
        super(bindingComponent, view, localFieldCount);
        this.analysisView = analysisView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.keyboard = keyboard;
        // setContainedBinding ties the keyboard's binding to this one, so its pending bindings are
        // run and its lifecycle owner kept in step together with the parent's; it must follow the
        // field assignment, which it reads.
        setContainedBinding(this.keyboard);
        this.frameContainer = frameContainer;
        this.richText = richText;
        this.videoAnalysis = videoAnalysis;
    }

    /**
     * Receives the play fragment as the state variable; null is allowed.
     */
    public abstract void setState(@Nullable PlaySfFragment sf);

    /**
     * Returns whatever a subclass last stored, or null before that.
     */
    @Nullable
    public SfModel getSfModel() {
        return sfModel;
    }
}
