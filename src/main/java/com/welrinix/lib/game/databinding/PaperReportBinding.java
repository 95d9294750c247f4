/*
 * Gives the paper report screen typed access to an included paper info binding, a RecyclerView, a
 * container layout and a StatusLayout, with no bindable variables of its own. The included binding
 * is linked as a child during construction.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.StatusLayout;

public abstract class PaperReportBinding extends ViewDataBinding {

    @NonNull
    public final PaperInfoBinding paperInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final StatusLayout statusLayout;

    protected PaperReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 PaperInfoBinding paperInfo, RecyclerView recyclerView, LinearLayout container, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.paperInfo = paperInfo;
        // Links the included binding to this one, so its rebind requests pass through this
        // binding.
        setContainedBinding(paperInfo);

        this.recyclerView = recyclerView;
        this.container = container;
        this.statusLayout = statusLayout;
    }

}
