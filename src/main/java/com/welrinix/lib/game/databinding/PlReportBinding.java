/*
 * Abstract binding base for a report screen. It keeps final references to an action button, a
 * content area, a report area, a title, a retry button, a score text, a status container and a
 * StatusLayout, plus one bindable PlReportViewModel. A concrete subclass passes all eight views to
 * the protected constructor and implements setReportViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.PlReportViewModel;

public abstract class PlReportBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout reportLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final RelativeLayout statusContainer;
    @NonNull
    public final StatusLayout statusLayout;
    @Bindable
    protected PlReportViewModel reportViewModel;

    protected PlReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, LinearLayout contentLayout, RelativeLayout reportLayout, TextView titleView
        , Button retryButton, TextView scoreView, RelativeLayout statusContainer, StatusLayout statusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.reportLayout = reportLayout;
        this.titleView = titleView;
        this.retryButton = retryButton;
        this.scoreView = scoreView;
        this.statusContainer = statusContainer;
        this.statusLayout = statusLayout;
    }

    /**
     * Implementations receive a view model that may be null.
     */
    public abstract void setReportViewModel(@Nullable PlReportViewModel ReportViewModel);
}
