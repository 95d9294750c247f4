/*
 * Abstract binding for a list layout with a RecyclerView, a bottom ConstraintLayout, a Guideline,
 * leftText and rightText, and two nested bindings, includedHeader and includedFooter. It also
 * holds a bindable String title that has no getter or setter in this class.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderFooterBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ViewStubBinding includedHeader;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TitleStatusBinding includedFooter;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * The header and footer bindings have different types, so they cannot be swapped silently,
     * unlike leftText and rightText, which are both TextViews.
     */
    protected ListHeaderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottom, Guideline guideline, ViewStubBinding includedHeader, RecyclerView rvContainer, TitleStatusBinding includedFooter, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.guideline = guideline;
        // Each nested binding is assigned just before its setContainedBinding call, which
        // registers it with this binding so its rebind requests go through this one.
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.rvContainer = rvContainer;
        this.includedFooter = includedFooter;
        setContainedBinding(this.includedFooter);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
