/*
 * Holds typed references to five views of an analysis layout: a GameAnalysis, an answer
 * LinearLayout, an OptionsView, a RichUnderLineTextView and a GameVideoAnalysis. The constructor
 * hands binding setup to ViewDataBinding and then stores each view. The class declares no bindable
 * variables, so these fields are the only way to reach the views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public abstract class AnalysisBinding extends ViewDataBinding {
    @NonNull
    public final GameAnalysis analysis;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final OptionsView optionsView;

    @NonNull
    public final RichUnderLineTextView analysisText;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    /**
     * Subclasses pass views already located in the inflated layout. The fields are final, so each
     * reference stays fixed for the life of the binding.
     */
    protected AnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GameAnalysis analysis, LinearLayout answerLayout, OptionsView optionsView
            , RichUnderLineTextView analysisText, GameVideoAnalysis videoAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.answerLayout = answerLayout;
        this.optionsView = optionsView;
        this.analysisText = analysisText;
        this.videoAnalysis = videoAnalysis;
    }

}
