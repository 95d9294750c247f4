/*
 * Exposes the title, subtitle, content layout, icon and container views of a level change screen.
 * It also holds an OtherModel and a LevelChangeViewModel as bindable variables. Only the view
 * model gets a setter here, and it is declared abstract for the implementing subclass. The
 * constructor forwards setup to ViewDataBinding and stores the five views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.ui.game.play.other.LevelChangeViewModel;

public abstract class LevelChangeBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass assigns it, because no setter or initial value is given here.
     */
    @Bindable
    protected OtherModel mOther;

    @Bindable
    protected LevelChangeViewModel mLevelChangeViewModel;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout container;

    protected LevelChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, TextView subtitle, LinearLayout contentLayout, ImageView icon
            , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.container = container;
    }
    /**
     * Null is allowed, and how the views react to a missing view model is up to the implementing
     * subclass.
     */
    public abstract void setLevelChangeViewModel(@Nullable LevelChangeViewModel LevelChangeViewModel);

}
