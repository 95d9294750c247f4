/*
 * Declares the views and variables that one result row exposes: the constructor stores the six
 * views it is handed, and the three variables stay null until a subclass sets them.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel;

/**
 * Holds the views of one word-reading result row (start icon, checkbox, explanation, picture,
 * root and word) and its model, index and viewModel variables; YyWrItemBindingImpl binds them.
 */
public abstract class YyWrResultItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mStartImage;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView mExplainText;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final TextView mWordText;

    @Bindable
    protected YYWrModel mModel;

    /**
     * Index is a boxed Integer, so it can be null, and a caller that unboxes it has to check
     * first.
     */
    @Bindable
    protected Integer mIndex;

    @Bindable
    protected YYWrReportViewModel mViewModel;

    protected YyWrResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView mStartImage
            , CheckBox mCheckBox
            , TextView mExplainText
            , ImageView mImage
            , ConstraintLayout mRootLayout
            , TextView mWordText) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.mStartImage = mStartImage;
        this.mCheckBox = mCheckBox;
        this.mExplainText = mExplainText;
        this.mImage = mImage;
        this.mRootLayout = mRootLayout;
        this.mWordText = mWordText;
    }

    @Nullable
    public YYWrModel getModel() {
        // Each getter returns the stored value as it is, or null before the variable is set.
        return mModel;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @Nullable
    public YYWrReportViewModel getViewModel() {
        return mViewModel;
    }
}

