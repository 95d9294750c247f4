/*
 * Abstract binding for a homework report screen. It holds final references to its fourteen views,
 * among them a Spinner, a CardView, a RecyclerView and a StatusLayout, plus one bindable report
 * view model. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and then stores each view as received. A subclass must therefore pass the views
 * in exactly the declared parameter order, since several share the TextView type and a swap would
 * still compile. The view model arrives through the abstract setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.YYHomeworkReportViewModel;

public abstract class YyHomeworkReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final TextView footerText;

    protected YyHomeworkReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , Spinner spinner
        , TextView firstText
        , TextView secondText
        , CardView cardView
        , TextView thirdText
        , TextView fourthText
        , RecyclerView recyclerView
        , RelativeLayout headerLayout
        , TextView fifthText
        , TextView sixthText
        , LinearLayout contentLayout
        , StatusLayout statusLayout
        , TextView footerText
    ) {
        // Java requires the super call first; the views are assigned afterwards and, being final,
        // cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.spinner = spinner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.cardView = cardView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.footerText = footerText;
    }

    @Bindable protected YYHomeworkReportViewModel viewModel;

    /**
     * Accepts null; each concrete subclass decides how the stored view model reaches the views.
     */
    public abstract void setViewModel(@Nullable YYHomeworkReportViewModel argViewModel);
}
