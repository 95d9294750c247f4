/*
 * Fills a daily listening report screen from a view model. Setting the model marks dirty bits and
 * requests a rebind. The later executeBindings pass reads the current bean from model.report and
 * writes its nine strings into TextViews. Both the model and its report ObservableField are
 * observed, as local fields 1 and 0, so a change notification on either sets a bit and schedules
 * another pass. Three image views share ClickListener objects whose ids route back to onItemClick,
 * which calls share, showDetail or startListening on the model. Dirty bits live in mDirtyFlags and
 * are read and cleared under the object's lock.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.listening.ListeningReportBean;

public class DailyListeningReportBindingImpl extends DailyListeningReportBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, keyed to their slot in the bindings array;
        // they take indexes 13–28 after the tagged views at 0–12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_container, 13);
        sViewsWithIds.put(R.id.placeholder_status_bar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.iv_rank, 17);
        sViewsWithIds.put(R.id.iv_medal, 18);
        sViewsWithIds.put(R.id.container1, 19);
        sViewsWithIds.put(R.id.iv_port_line, 20);
        sViewsWithIds.put(R.id.tv_total_time_hint, 21);
        sViewsWithIds.put(R.id.tv_today_time_hint, 22);
        sViewsWithIds.put(R.id.iv_land_line, 23);
        sViewsWithIds.put(R.id.container2, 24);
        sViewsWithIds.put(R.id.iv_pass_count, 25);
        sViewsWithIds.put(R.id.iv_listen_level, 26);
        sViewsWithIds.put(R.id.iv_study_days, 27);
        sViewsWithIds.put(R.id.tv_intro, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DailyListeningReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 29-slot array (indexes 0–28), one slot
        // per view that the superclass constructor and mboundView0 pick up below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DailyListeningReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for model.report and 1 for the model
        // itself, matching the ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (com.welrinix.lib.game.widget.PlaceHolderStatusBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to match these views, freeing each view's
        // tag slot for other code.
        this.ivRetry.setTag(null);
        this.ivShare.setTag(null);
        this.ivStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvListenLevel.setTag(null);
        this.tvPassCount.setTag(null);
        this.tvCorrectRate.setTag(null);
        this.tvStudyDay.setTag(null);
        this.tvTodayTime.setTag(null);
        this.tvTodayTimeText.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvTotalTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        mCallback3 = new com.welrinix.lib.game.listener.ClickListener(this, 3);
        mCallback2 = new com.welrinix.lib.game.listener.ClickListener(this, 2);
        // Runs last so that every view and listener field is set before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for bindings with no data dependency, here the click listeners.
                // Because executeBindings tests the text bindings with mask 0x7, setting only 0x4
                // still refreshes all text as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x4 left by invalidateAll, means a bind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setModel((com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel Model) {
        // Moves the observer on local field 1 from the previous model to the new one, or drops it
        // for null, so later notifications from the model reach onFieldChange with id 1.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding itself before the rebind request; the text update
        // happens later in executeBindings, not here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    private boolean onReportChanged(ObservableField<ListeningReportBean> Report, int fieldId) {
        // Only whole-object notifications (BR._all) mark the report dirty; a property-specific id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onReportChanged but for bit 0x2, so only a BR._all notification from the model
     * triggers a rebind.
     */
    private boolean onModelChanged(com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * localFieldId is the slot given to updateRegistration: 0 is the report field, 1 is the model.
     * An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReportChanged((ObservableField<ListeningReportBean>) object, fieldId);
            case 1 :
                return onModelChanged((com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReportNowTimeNew = null;
        com.welrinix.lib.game.bean.listening.ListeningReportBean reportBean = null;
        java.lang.String modelReportTodayTime = null;
        java.lang.String modelReportListenLevel = null;
        java.lang.String modelReportAllTime = null;
        com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel Model = mModel;
        androidx.databinding.ObservableField<com.welrinix.lib.game.bean.listening.ListeningReportBean> Report = null;
        java.lang.String modelReportCorrectRate = null;
        java.lang.String modelReportPassCount = null;
        java.lang.String modelReportAllTimeText = null;
        java.lang.String modelReportUseDay = null;
        java.lang.String modelReportTodayTimeText = null;

            // 0x7 covers the report (0x1), the model (0x2) and a full invalidation (0x4); any of
            // them means the report must be re-read.
            if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read Model.report
                    Report = Model.getReport();
                }
                // Runs on every pass so that, if the model swaps in a different report
                // ObservableField, the observer follows it; when Report is null the registration
                // on slot 0 is removed.
                updateRegistration(0, Report);

                if (Report != null) {
                    // read Model.report.get()
                    reportBean = Report.get();
                }

                // A null model, report field or bean leaves all nine strings null, and the setText
                // calls below then blank the views.
                if (reportBean != null) {
                    // read Model.report.get().nowTimeNew
                    modelReportNowTimeNew = reportBean.nowTimeNew;
                    // read Model.report.get().todayTime
                    modelReportTodayTime = reportBean.todayTime;
                    // read Model.report.get().allTime
                    modelReportAllTime = reportBean.allTime;
                    // read Model.report.get().listenLevel
                    modelReportListenLevel = reportBean.listenLevel;
                    // read Model.report.get().allTimeText
                    modelReportAllTimeText = reportBean.allTimeText;
                    // read Model.report.get().correctRate
                    modelReportCorrectRate = reportBean.correctRate;
                    // read Model.report.get().passCount
                    modelReportPassCount = reportBean.passCount;
                    // read Model.report.get().todayTimeText
                    modelReportTodayTimeText = reportBean.todayTimeText;
                    // read Model.report.get().useDay
                    modelReportUseDay = reportBean.useDay;
                }
        }

        // Listeners are attached only on a full invalidation, since they never depend on the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivRetry.setOnClickListener(mCallback2);
            this.ivShare.setOnClickListener(mCallback1);
            this.ivStart.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the read block, so the views are written exactly when the strings
        // were re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListenLevel, modelReportListenLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassCount, modelReportPassCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTimeText, modelReportAllTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelReportNowTimeNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrectRate, modelReportCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyDay, modelReportUseDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayTime, modelReportTodayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayTimeText, modelReportTodayTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, modelReportAllTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.report
        androidx.databinding.ObservableField<com.welrinix.lib.game.bean.listening.ListeningReportBean> Report = null;
        // model.report.get()
        com.welrinix.lib.game.bean.listening.ListeningReportBean reportBean = null;

        // Each case reads mModel at click time and does nothing while it is null, so taps before a
        // model is set are ignored.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    Model.startListening();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    Model.showDetail();
                }
                break;
            }
            // The share case also needs the report field and its current bean; if either is null,
            // the tap is ignored.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    Report = Model.getReport();
                    if (Report != null) {
                        reportBean = Report.get();
                        if (reportBean != null) {
                            // Passes the bean's share field as it is at the moment of the tap, not
                            // the value from the last bind.
                            Model.share(reportBean.share);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.report
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
