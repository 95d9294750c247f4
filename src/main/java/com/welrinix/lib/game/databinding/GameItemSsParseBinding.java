package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.GameSsAnalysis;

/**
 * Number and label texts plus an analysis view, bound to one position.
 */
public abstract class GameItemSsParseBinding extends ViewDataBinding {

    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final GameSsAnalysis analysisView;

    protected GameItemSsParseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView numberText
        , TextView labelText
        , GameSsAnalysis analysisView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.numberText = numberText;
        this.labelText = labelText;
        this.analysisView = analysisView;
    }

    /**
     * position is a boxed Integer, so it may be null wherever it is read.
     */
    @Bindable protected Integer position;
}
