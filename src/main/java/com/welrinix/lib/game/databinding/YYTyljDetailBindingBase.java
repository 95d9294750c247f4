/*
 * Gives a subclass the five views of a tylj detail row, fixed by the constructor, and keeps the
 * YYExerciseBean and detail view model it binds. Only setViewModel is declared here, as abstract,
 * so the subclass supplies it; the getters return both variables, which are null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel;

/**
 * Holds the views of one tylj detail row (audio icon, correct mark, explanation, the answer given
 * and the right one) and its model and viewModel variables; YYTyljDetailBindingImpl binds them.
 */
public abstract class YYTyljDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAudio;

    @NonNull
    public final android.widget.ImageView correctView;

    @NonNull
    public final android.widget.TextView tvExplain;

    @NonNull
    public final android.widget.TextView mineTextView;

    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * Named without the m prefix, so a subclass writes this.model and this.viewModel.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.yy.game.YYExerciseBean model;

    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel viewModel;

    protected YYTyljDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAudio
            , android.widget.ImageView correctView
            , android.widget.TextView tvExplain
            , android.widget.TextView mineTextView
            , android.widget.TextView tvRight) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.correctView = correctView;
        this.tvExplain = tvExplain;
        this.mineTextView = mineTextView;
        this.tvRight = tvRight;
    }

    /**
     * Left to the subclass; no setter for model is declared in this class.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel ViewModel);

    @Nullable
    public com.welrinix.lib.game.bean.yy.game.YYExerciseBean getModel() {
        return model;
    }

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel getViewModel() {
        return viewModel;
    }
}
