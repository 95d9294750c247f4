/*
 * Binds a report layout to a PlReportViewModel. Two text views show the report bean's total and
 * spend times, and retryButton appears only when the bean's share is non-null; a click on it calls
 * onAgain on the view model. Setters and the observed view model's callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and, for any set bit, rereads the whole report bean.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

public class PlReportBindingImpl extends PlReportBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // These five views have ids but no binding expressions; mapBindings puts them at slots 4
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.status_content_view, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.again, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Attached to retryButton on a full rebind; it forwards clicks to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Bits: 0x1 view model replaced or wholly changed, 0x2 its reportBean changed, 0x4 full
     * rebind. Starting at -1 keeps every bit set until invalidateAll in the constructor replaces
     * the value with 0x4.
     */
    private long dirtyFlags = -1L;
    public PlReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the view model. Slots 1 to 3 hold the three views
        // bound below, and the cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.retryButton.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes both masks in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reportViewModel == variableId) {
            // A variable of any other type throws ClassCastException; null clears the view model.
            setReportViewModel((com.welrinix.lib.game.ui.homework.report.PlReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.PlReportViewModel ReportViewModel) {
        // Moves property observation to the new view model on local field 0, so its notifications
        // reach onChangeReportViewModel.
        updateRegistration(0, ReportViewModel);
        this.reportViewModel = ReportViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModel((com.welrinix.lib.game.ui.homework.report.PlReportViewModel) object, fieldId);
        }
        // Only local field 0 exists; anything else schedules no rebind.
        return false;
    }
    /**
     * Only a whole-object change or reportBean marks work; other properties of the view model
     * return false and do not refresh the views.
     */
    private boolean onChangeReportViewModel(com.welrinix.lib.game.ui.homework.report.PlReportViewModel ReportViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reportBean) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets changes that arrive during binding set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welrinix.lib.game.ui.homework.report.PlReportViewModel reportViewModel = this.reportViewModel;
        com.welrinix.lib.game.bean.homework.ReportBean reportBeanReportViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxShareImageViewGONEViewVISIBLE1 = 0;
        java.lang.String reportBeanReportViewModelPlSpendTime = null;
        int reportBeanReportViewModelPlTotalTime = 0;
        java.lang.String reportBeanPlTotalTime = null;
        java.lang.Object reportBeanReportViewModelShare = null;
        boolean reportBeanReportViewModelShareJavaLangObjectNull = false;

        // 0x7 covers all three bits, so any change rereads every value from the bean rather than
        // one property at a time.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model or bean, spend time stays null, total time stays 0 and
                // share stays null, so titleView shows "0" and retryButton is hidden.
                if (reportViewModel != null) {
                    // read reportViewModel.reportBean
                    reportBeanReportViewModel = reportViewModel.getReportBean();
                }


                if (reportBeanReportViewModel != null) {
                    // read reportViewModel.reportBean.plSpendTime
                    reportBeanReportViewModelPlSpendTime = reportBeanReportViewModel.plSpendTime;
                    // read reportViewModel.reportBean.plTotalTime
                    reportBeanReportViewModelPlTotalTime = reportBeanReportViewModel.plTotalTime;
                    // read reportViewModel.reportBean.share
                    reportBeanReportViewModelShare = reportBeanReportViewModel.share;
                }
                // read String.valueOf(reportViewModel.reportBean.plTotalTime)
                reportBeanPlTotalTime = java.lang.String.valueOf(reportBeanReportViewModelPlTotalTime);
                // read reportViewModel.reportBean.share == null
                reportBeanReportViewModelShareJavaLangObjectNull = (reportBeanReportViewModelShare) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(reportBeanReportViewModelShareJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the button is hidden while the report has nothing to share
                androidxDatabindingViewDataBindingSafeUnboxShareImageViewGONEViewVISIBLE1 = ((reportBeanReportViewModelShareJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // titleView gets the total time as text, for example plTotalTime 45 shows "45", while
        // scoreView gets plSpendTime as it is; TextViewBindingAdapter.setText skips a view whose
        // text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reportBeanPlTotalTime);
            this.retryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShareImageViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, reportBeanReportViewModelPlSpendTime);
        }
        // Only a full rebind attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.retryButton.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.homework.report.PlReportViewModel reportViewModel = this.reportViewModel;
        // reportViewModel != null
        boolean reportViewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing; the position and view arguments are not
        // used.
        reportViewModelJavaLangObjectNull = (reportViewModel) != (null);
        if (reportViewModelJavaLangObjectNull) {
            reportViewModel.onAgain();
        }
    }
}
