/*
 * Binds an oral homework report screen to a YYOralReportViewModel. setViewModel registers the
 * model as observed slot 0 and sets dirty bit 0x1; onViewModelChanged turns property notifications
 * into bits 0x1, 0x2 or 0x4. executeBindings snapshots and clears those bits, then recomputes only
 * the affected views. The oral model drives the avatar, nickname, share visibility and star
 * rating, while the exercise list bean drives the test bank name. A tap on the share text reaches
 * onItemClick, which calls the view model's share.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

public class GameActivityOralReportBindingImpl extends OralReportBindingBase implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 10 are views that have ids but no expressions. Slots 1 to 5 are the bound
        // views whose tags are cleared below, and slot 0 is the root, so mapBindings is sized 11.
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.status_content_view, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.bottom_area, 9);
        sViewsWithIds.put(R.id.again, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public GameActivityOralReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameActivityOralReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the view model, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.welrinix.lib.core.widget.RatingBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[6]
            );
        // The tags on these views served only to locate them during mapBindings; clearing them
        // leaves each view's tag free for other use.
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        this.tvShare.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xb, used in executeBindings, so this
                // single bit reruns every expression and also attaches the share listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel, and no other slot exists.
                return onViewModelChanged((com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel, int fieldId) {
        // _all means any property may have changed. Bit 0x1 lies in both mask 0xd and mask 0xb, so
        // the oral-model block and the exercise-list block both rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.exerciseListBean) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.oralModel) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false tells the base class this property does not affect the layout, so no
        // rebind is requested.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel) {
        // Registration comes first, so observation moves from any previous view model to the new
        // one before the field is replaced.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's own viewModel property see the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExerciseListBeanTestbankName = null;
        float viewModelOralModelStarBeanGetStar = 0;
        com.welrinix.lib.game.bean.homework.OralReportBean viewModelOralModel = null;
        com.welrinix.lib.game.bean.yy.game.YYExerciseListBean viewModelExerciseListBean = null;
        com.welrinix.lib.game.bean.TestbankBean viewModelExerciseListBeanTestbank = null;
        com.welrinix.lib.game.bean.AccountBean oralModelAccount = null;
        com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel = mViewModel;
        java.lang.String oralModelAccountHeadUrl = null;
        int oralModelTotalStar = 0;
        java.lang.String oralModelAccountNickName = null;
        int tvShareVisibility = 0;
        com.welrinix.lib.core.bean.share.ShareBean oralModelShareBean = null;
        boolean oralModelShareBeanJavaLangObjectNull = false;

        // Skips every read when none of the input bits 0x1 to 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers the view model, the oral model or a full invalidation. For
                // example, a BR.oralModel change sets 0x4: 0x4 & 0xd is nonzero, so this block
                // runs, while 0x4 & 0xb is 0, so the exercise block does not.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.oralModel : null
                    viewModelOralModel = ((viewModel) != (null)) ? viewModel.getOralModel() : null;

                    // A null oral model leaves the star at 0, the total at 0 and the account and
                    // share bean null, so the views are reset rather than left stale.
                    if (viewModelOralModel != null) {
                        // read oralModel.getStar
                        viewModelOralModelStarBeanGetStar = viewModelOralModel.getStar;
                        // read oralModel.totalStar
                        oralModelTotalStar = viewModelOralModel.totalStar;
                        // read oralModel.account
                        oralModelAccount = viewModelOralModel.account;
                        // read oralModel.shareBean
                        oralModelShareBean = viewModelOralModel.shareBean;
                    }
                    // The account is dereferenced only when present; otherwise the avatar URL and
                    // nickname stay null and those views are bound to null.
                    if (oralModelAccount != null) {
                        // read oralModel.account.headUrl
                        oralModelAccountHeadUrl = oralModelAccount.headUrl;
                        // read oralModel.account.nickName
                        oralModelAccountNickName = oralModelAccount.nickName;
                    }
                    // read oralModel.shareBean == null
                    oralModelShareBeanJavaLangObjectNull = (oralModelShareBean) == (null);
                    // A missing share bean hides tvShare with GONE so it takes no space; a present
                    // bean makes it VISIBLE.
                    if(oralModelShareBeanJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // read oralModel.shareBean == null ? View.GONE : View.VISIBLE
                    tvShareVisibility = ((oralModelShareBeanJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel != null ? viewModel.exerciseListBean : null
                    viewModelExerciseListBean = ((viewModel) != (null)) ? viewModel.getExerciseListBean() : null;
                    // read exerciseListBean != null ? exerciseListBean.testbank : null
                    viewModelExerciseListBeanTestbank = ((viewModelExerciseListBean) != (null)) ? viewModelExerciseListBean.getTestbank() : null;
                    // read testbank != null ? testbank.name : null
                    viewModelExerciseListBeanTestbankName = ((viewModelExerciseListBeanTestbank) != (null)) ? viewModelExerciseListBeanTestbank.name : null;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes use the same masks as the reads above, so each view receives the value just
            // computed, never the default of an unread variable.
            com.welrinix.lib.game.binding.BindingAdapters.loadImage(this.ivHead, oralModelAccountHeadUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, oralModelAccountNickName);
            this.tvShare.setVisibility(tvShareVisibility);
            // totalStar is an int and getStar a float, so fractional star values pass through to
            // setRating unchanged.
            this.ratingBar.setNumStars(oralModelTotalStar);
            this.ratingBar.setRating(viewModelOralModelStarBeanGetStar);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelExerciseListBeanTestbankName);
        }
        // The listener is set only on full invalidation, once after construction, because no
        // variable affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvShare.setOnClickListener(mCallback0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // Reads the field once, so the null check and the call see the same view model; without a
        // view model the tap does nothing.
        com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.share();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.exerciseListBean
        flag 2 (0x4L): viewModel.oralModel
        flag 3 (0x8L): null
        flag 4 (0x10L): oralModel.shareBean != null ? false : true
        flag 5 (0x20L): oralModel.shareBean != null ? false : true
      flag mapping end*/
}
