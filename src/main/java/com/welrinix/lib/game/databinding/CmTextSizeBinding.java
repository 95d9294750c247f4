package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.game.play.tb.TbPresenter;
import com.welrinix.lib.game.widget.FontAdjust;

/**
 * Binding of the included text size bar (game_cm_text_size_change) with its presenter variable,
 * which gets the chosen text size.
 */
public abstract class CmTextSizeBinding extends ViewDataBinding {

    @NonNull
    public final FontAdjust fontAdjust;

    @Bindable
    protected TbPresenter presenter;

    protected CmTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, FontAdjust fontAdjust) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontAdjust = fontAdjust;
    }

    public abstract void setPresenter(@Nullable TbPresenter presenter);
}
