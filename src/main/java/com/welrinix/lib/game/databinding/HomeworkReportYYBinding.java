/*
 * Binds a report layout to a YYHomeworkReportViewModel, writing coin, star, score, accuracy and
 * time totals, a title and the visibility of the class-list views. The view model and its title
 * field are observed; setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only views whose inputs
 * changed. Bits are 0x1 view model, 0x2 title, 0x4 report, 0x8 exercise list and 0x10 full
 * refresh; higher bits record branch choices within one pass. A tap on sixthText asks the view
 * model to finish its view.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.homework.report.YYHomeworkReportViewModel;

import java.util.List;

public class HomeworkReportYYBinding extends YyHomeworkReportBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag, mapped to slots 11 to 14 of the bindings
     * array. These slot numbers must match the indices cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(GameIds.status_layout, 11);
        sViewsWithIds.put(GameIds.status_content_view, 12);
        sViewsWithIds.put(GameIds.rank, 13);
        sViewsWithIds.put(GameIds.rank_list, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;

    /**
     * mapBindings walks root and collects 15 views into slots 0 to 14, which the private
     * constructor unpacks by index.
     */
    public HomeworkReportYYBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeworkReportYYBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for its
        // title field. Each bindings index is cast to the view type of its parameter position, so
        // reordering either side breaks the mapping.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[9]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (com.welrinix.lib.core.widget.StatusLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags on the views that carry bindings once they have been collected.
        this.fifthText.setTag(null);
        this.spinner.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.cardView.setTag(null);
        this.sixthText.setTag(null);
        // Slot 0 holds the root LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.thirdText.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding as a tag on the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new ClickListener(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x10 alone. Every write mask in executeBindings includes
            // 0x10, so one pass rewrites all views. It is also the only bit that attaches the
            // click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the setters use. There are no child bindings to
        // check because this layout includes none.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((YYHomeworkReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YYHomeworkReportViewModel ViewModel) {
        // Moves the slot-0 observer from the previous view model to the new one, or drops it for
        // null, so later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read every value drawn from the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is the view model itself, 1 is its title field registered
        // in executeBindings. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((YYHomeworkReportViewModel) object, fieldId);
            case 1:
                return onChangeViewModelField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(YYHomeworkReportViewModel viewModel, int fieldId) {
        // _all means any property may have changed, so the whole view model is marked. Changes to
        // report and exerciseListBean mark only their own bits. Any other property id returns
        // false and triggers nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BindingVariables.report) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BindingVariables.exerciseListBean) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField(ObservableField<String> ViewModelField, int fieldId) {
        // Any change of the title field marks only bit 0x2, which rewrites just fifthText.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive during binding set new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works with a single view model even if setViewModel
        // runs meanwhile.
        YYHomeworkReportViewModel viewModel = this.viewModel;
        int classListVisibility = 0;
        String coinsText = null;
        String starsText = null;
        String scoresText = null;
        String spendTimeText = null;
        List<ReportBean.ClassBean> classList = null;
        boolean classListIsNull = false;
        String correctRateText = null;
        String viewModelTitleValue = null;

        // 0x1f covers every input bit. The nested masks pick what to recompute: 0x1d is anything
        // but the title, 0x15 the report, 0x19 the exercise list and 0x13 the title.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                YYExerciseListBean viewModelExerciseListBean = null;
                ReportBean viewModelReportBean = null;
                // With a null view model both beans stay null and every number below falls back to
                // 0.
                if (viewModel != null) {
                    viewModelExerciseListBean = viewModel.getExerciseListBean();
                    viewModelReportBean = viewModel.getReport();
                }
                com.welrinix.lib.game.bean.homework.HomeworkItemBean.HomeworkInfo homeworkInfo = viewModelExerciseListBean != null ? viewModelExerciseListBean.getHomeworkInfo() : null;

                int reportScores = 0;
                int reportStars = 0;
                int reportCoins = 0;
                if (viewModelReportBean != null) {
                    reportScores = viewModelReportBean.scores;
                    reportStars = viewModelReportBean.stars;
                    reportCoins = viewModelReportBean.coins;
                }
                // These stay 0 when the exercise list or its homework info is null. For example,
                // homework coins 5 plus report coins 3 give 金币, a line break, then 8.
                int homeworkCoins = 0;
                int homeworkStars = 0;
                int homeworkScores = 0;
                if (homeworkInfo != null) {
                    homeworkCoins = homeworkInfo.coins;
                    homeworkStars = homeworkInfo.stars;
                    homeworkScores = homeworkInfo.scores;
                }
                // totals are the homework's values plus the report's values
                coinsText = "金币 \n" + (homeworkCoins + reportCoins);
                starsText = "星星 \n" + (homeworkStars + reportStars);
                scoresText = "积分 \n" + (homeworkScores + reportScores);
                // The time uses the pattern "mm:ss" and is built only when the view model or
                // exercise list changed. Otherwise it stays null and footerText is not written.
                spendTimeText = (dirtyFlags & 0x19L) != 0
                        ? "时间 \n" + TimeUtils.format(homeworkInfo != null ? homeworkInfo.spendTime : 0L, "mm:ss")
                        : null;

                // Accuracy and the class list are read only for bits 0x1, 0x4 or 0x10. Otherwise
                // classList stays null and the class-list views are not written.
                long reportBeanFlags = dirtyFlags & 0x15L;
                if (reportBeanFlags != 0) {
                    String correctRate = null;
                    if (viewModelReportBean != null) {
                        correctRate = viewModelReportBean.correctRate;
                        classList = viewModelReportBean.classList;
                    }
                    String correctRateLine = "准确率 \n" + correctRate;
                    // Records which case applied: 0x100 for a null list, 0x80 for a present one.
                    // The visibility step below reads these bits.
                    classListIsNull = classList == null;
                    if (reportBeanFlags != 0) {
                        dirtyFlags |= classListIsNull ? 0x100L : 0x80L;
                    }
                    // For example, a correctRate of "85" becomes 准确率, a line break, 85 and then "
                    // %".
                    correctRateText = correctRateLine + " %";
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                // Registered on each pass, so after the view model is replaced, slot 1 follows the
                // new title field. A null view model removes the registration.
                updateRegistration(1, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.get() : null;
            }
        }

        // the class list is hidden when it is null or empty
        boolean hideClassList = (dirtyFlags & 0x80L) != 0 && (classList != null ? classList.size() : 0) == 0;
        // Trace: a null list is hidden by the next step. An empty list has bit 0x80 and size 0, so
        // it hides. A list of 3 leaves visibility at 0, which is View.VISIBLE.
        long reportFlags = dirtyFlags & 0x15L;
        if (reportFlags != 0) {
            if (classListIsNull) {
                hideClassList = true;
            }
            if (reportFlags != 0) {
                // Bits 0x40 and 0x20 only record the choice; nothing later in this pass reads
                // them.
                dirtyFlags |= hideClassList ? 0x40L : 0x20L;
            }
            if (hideClassList) {
                classListVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // fifthText shows the title and is written on view-model, title or full refreshes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Hands the spinner and the current view model, which may be null, to the shared
            // adapter. This happens whenever the view model is set or the whole binding refreshes.
            BindingAdapters.setOnSpinnerSelected(this.spinner, viewModel);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Coins go to firstText, scores to thirdText and stars to titleText. The view names do
            // not follow the values.
            TextViewBindingAdapter.setText(this.firstText, coinsText);
            TextViewBindingAdapter.setText(this.thirdText, scoresText);
            TextViewBindingAdapter.setText(this.titleText, starsText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, correctRateText);
            // cardView and headerLayout always share one visibility.
            this.cardView.setVisibility(classListVisibility);
            this.headerLayout.setVisibility(classListVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaches the listener only on a full refresh; replacing the view model does not
            // reattach it.
            this.sixthText.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, spendTimeText);
        }
    }

    /**
     * Reads the view model at tap time and asks it to finish its view. sourceId is not checked,
     * and with no view model bound the tap is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finishView();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
