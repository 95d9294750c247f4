package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.paper.PaperReportBean;

/**
 * Binding of the paper info header (game_item_paper_info) that the paper report includes; it
 * holds the report the screen hands in.
 */
public abstract class PaperInfoBinding extends ViewDataBinding {

    @Bindable
    protected PaperReportBean report;

    protected PaperInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReport(@Nullable PaperReportBean report);

    @Nullable
    public PaperReportBean getReport() {
        return report;
    }
}
