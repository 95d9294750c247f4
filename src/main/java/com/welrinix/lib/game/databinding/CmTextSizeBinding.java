package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.game.play.tb.TbPresenter;

/**
 * Binding of the included text size bar (game_cm_text_size_change) with its presenter variable,
 * which gets the chosen text size.
 */
public abstract class CmTextSizeBinding extends ViewDataBinding {

    @Bindable
    protected TbPresenter presenter;

    protected CmTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable TbPresenter presenter);
}
