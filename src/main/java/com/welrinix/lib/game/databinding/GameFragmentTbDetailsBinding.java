/*
 * Exposes the views of a details layout: a container, a title, a rich underline text view, a
 * recycler list and an analysis widget. It declares no bindable variables. The constructor only
 * forwards the base arguments and stores each view.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.widget.GameSsAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public abstract class GameFragmentTbDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final RichUnderLineTextView richText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final GameSsAnalysis ssAnalysis;

    /**
     * Parameter order must match the order in which a subclass passes the views it looked up.
     */
    protected GameFragmentTbDetailsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, TextView title, RichUnderLineTextView richText,
                                 RecyclerView recyclerView, GameSsAnalysis ssAnalysis) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.title = title;
        this.richText = richText;
        this.recyclerView = recyclerView;
        this.ssAnalysis = ssAnalysis;
    }

}
