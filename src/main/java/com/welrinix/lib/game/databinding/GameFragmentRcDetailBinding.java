/*
 * Gives an Rc detail screen typed access to its title text, a container layout, an options view
 * and two analysis widgets, with one bindable RcModel. A concrete subclass implements setModel to
 * accept the model the layout binds against.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.RcModel;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.OptionsView;

public abstract class GameFragmentRcDetailBinding extends ViewDataBinding {

    @Bindable
    protected RcModel rcModel;

    @NonNull
    public final GameAnalysis analysis;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final OptionsView optionsView;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    /**
     * Each view is assigned once, after the superclass records the root and the local field count,
     * so the references stay fixed for the life of the binding.
     */
    protected GameFragmentRcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         GameAnalysis analysis, TextView titleText, LinearLayout container, OptionsView optionsView, GameVideoAnalysis videoAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);

        this.analysis = analysis;
        this.titleText = titleText;
        this.container = container;
        this.optionsView = optionsView;
        this.videoAnalysis = videoAnalysis;
    }

    /**
     * The parameter is marked nullable, so a caller may pass null to clear the model.
     */
    public abstract void setModel(@Nullable RcModel model);

}
