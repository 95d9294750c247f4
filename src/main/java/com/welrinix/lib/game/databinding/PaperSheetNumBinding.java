package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.ui.paper.PaperItemViewModel;

/**
 * One numbered cell of the paper answer sheet (game_item_paper_sheet_num): a result, its position
 * in the grid and the paper's view model, which a tap asks to show that result's page.
 */
public abstract class PaperSheetNumBinding extends ViewDataBinding {
    @Bindable
    protected ResultBean mItem;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected PaperItemViewModel mViewModel;

    protected PaperSheetNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PaperItemViewModel viewModel);

    @Nullable
    public ResultBean getItem() {
        return mItem;
    }

    @Nullable
    public PaperItemViewModel getViewModel() {
        return mViewModel;
    }
}
