/*
 * Declares one oral result row: a checkbox, sentence text, start image and rating bar, fixed at
 * construction. The three protected @Bindable fields are assigned only by subclass code, and the
 * getters return them as stored, null until set. Only the view model has a setter at this level,
 * so code holding this type cannot set the model or position.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.RatingBar;

/**
 * Holds the views of one oral report row (checkbox, sentence text, start image and rating bar)
 * and its model, position and viewModel variables; OralReportItemBindingImpl binds them.
 */
public abstract class GameItemOralResultBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final RatingBar ratingBar;

    @Bindable
    protected com.welrinix.lib.game.bean.yy.game.detail.YYOralModel mModel;

    /**
     * This is a boxed Integer, so an unset position reads as null rather than 0.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel mViewModel;

    protected GameItemOralResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , TextView sentenceText
            , ImageView startImage
            , RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.sentenceText = sentenceText;
        this.startImage = startImage;
        this.ratingBar = ratingBar;
    }

    /**
     * This is the only abstract setter here; each subclass decides how a new view model is stored
     * and when it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel ViewModel);

    @Nullable
    public com.welrinix.lib.game.bean.yy.game.detail.YYOralModel getModel() {
        return mModel;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel getViewModel() {
        return mViewModel;
    }
}
