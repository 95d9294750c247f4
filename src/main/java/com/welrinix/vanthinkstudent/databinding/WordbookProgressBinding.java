/*
 * Shows one word-book progress card. setProgressBean stores the bean and flags bit 0x1, and
 * executeBindings reads its cover URL, progress values, word-count text, label name and status
 * fields, then fills the cover image, the progress bar and three text views. The status text of
 * wrongWordText is chosen through a chain of branch bits in which each later test runs only when
 * the earlier ones did not settle it, so isUpdate and isLearnNow are read only when needed. The
 * bean is not observed, so only a new setProgressBean call or a full invalidation refreshes the
 * card.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class WordbookProgressBinding extends WordbookProgressBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_name_box, 6);
        // Indices 6 and 7 are views found by id, and the others are located by binding tags,
        // giving eight slots in all.
        sViewsWithIds.put(R.id.tv_wordbook_explain, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public WordbookProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WordbookProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.wordNumText.setTag(null);
        this.wrongNumText.setTag(null);
        this.wrongWordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to the 0x5 mask, so a full invalidation runs the same reads as a
                // newly set bean.
                mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            setProgressBean((com.welrinix.student.data.model.wordbook.WordbookProgressBean.ProgressBean) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressBean(@Nullable com.welrinix.student.data.model.wordbook.WordbookProgressBean.ProgressBean ProgressBean) {
        // The bean is stored without updateRegistration, so changing it in place does not trigger
        // a rebind.
        this.progressBean = ProgressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // the position variable is not bound in this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.wordbook.WordbookProgressBean.ProgressBean progressBean = this.progressBean;
        int progressBeanIsDelete = 0;
        int progressBeanDelete = 0;
        int progressBeanSecondaryProgress = 0;
        android.text.SpannableStringBuilder progressBeanWordNumStyle = null;
        java.lang.String progressBeanCoverUrl = null;
        int progressBeanThree = 0;
        int progressBeanTotal = 0;
        int progressBeanProgress = 0;
        java.lang.String progressBeanLabelName = null;
        boolean progressBeanDeleted = false;
        boolean progressBeanCompleted = false;
        boolean progressBeanDeleted1 = false;
        boolean progressBeanUpdated = false;
        boolean progressBeanIsLearnNow = false;
        int wrongWordTextColor = 0;
        android.graphics.drawable.Drawable progressBarDrawable = null;
        java.lang.String wrongWordTextString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves every number at 0, so three equals count (0 == 0) and the
                // card takes the progressBeanCompleted path, not the deleted one, with white
                // status text.
                if (progressBean != null) {
                    // read progressBean.isDelete()
                    progressBeanIsDelete = progressBean.isDelete();
                    // read progressBean.secondaryProgress
                    progressBeanSecondaryProgress = progressBean.getSecondaryProgress();
                    // read progressBean.wordNumStyle()
                    progressBeanWordNumStyle = progressBean.wordNumStyle();
                    // read progressBean.coverUrl
                    progressBeanCoverUrl = progressBean.getCoverUrl();
                    // read progressBean.three
                    progressBeanThree = progressBean.getThree();
                    // read progressBean.count
                    progressBeanTotal = progressBean.getCount();
                    // read progressBean.progress
                    progressBeanProgress = progressBean.getProgress();
                    // read progressBean.labelName
                    progressBeanLabelName = progressBean.getLabelName();
                    // read progressBean.isDelete()
                    progressBeanDelete = progressBean.isDelete();
                }


                // read progressBean.isDelete() == 1
                progressBeanDeleted = ((progressBeanIsDelete) == (1));
                // read progressBean.three == progressBean.count
                progressBeanCompleted = ((progressBeanThree) == (progressBeanTotal));
                // read progressBean.isDelete() == 1
                progressBeanDeleted1 = ((progressBeanDelete) == (1));
                // Bits 0x40 and 0x20 record deleted versus not deleted. The completed split into
                // 0x10 and 0x8 is made only under 0x20, so a deleted card never goes on to the
                // update or learn-now checks.
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressBeanDeleted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Completed means three equals count: three 20 of count 20 is completed, while 19
                // of 20 is not and moves on to the isUpdate check through 0x8. The same test picks
                // white over game_text_grey for wrongWordText even when the card is deleted.
                if((dirtyFlags & 0x20L) != 0) {
                    if(progressBeanCompleted) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressBeanCompleted) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The isDelete value also decides the progress drawable: exactly 1 selects
                // progress_bar_drawable_is_delete, and any other value selects
                // progress_bar_drawable.
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressBeanDeleted1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read progressBean.three == progressBean.count ? @color/white : @color/game_text_grey
                wrongWordTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.wrongWordText, (progressBeanCompleted) ? (R.color.white) : (R.color.game_text_grey));
                // read progressBean.isDelete() == 1 ? @drawable/progress_bar_drawable_is_delete : @drawable/progress_bar_drawable
                progressBarDrawable = ((progressBeanDeleted1) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.progressBar, R.drawable.progress_bar_drawable_is_delete)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.progressBar, R.drawable.progress_bar_drawable)));
        }
        // Reached only for a card that is neither deleted nor completed. isUpdate must equal
        // exactly 1 to count, and a null bean gives 0.
        if ((dirtyFlags & 0x8L) != 0) {



                // read progressBean.isUpdate() == 1
                progressBeanUpdated = ((progressBean != null ? progressBean.isUpdate() : 0) == (1));
                if((dirtyFlags & 0x8L) != 0) {
                    if(progressBeanUpdated) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Reached only when the update check failed; the learn-now flag picks the literal at the
        // end of this block, or an empty string.
        if ((dirtyFlags & 0x80L) != 0) {



                if (progressBean != null) {
                    // read progressBean.isLearnNow()
                    progressBeanIsLearnNow = progressBean.isLearnNow();
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(progressBeanIsLearnNow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read progressBean.isLearnNow() ? "\u8fdb\u884c\u4e2d" : ""
                wrongWordTextString = ((progressBeanIsLearnNow) ? "\u8fdb\u884c\u4e2d" : "");
        }
        // status text precedence: revoked, then completed, then updated, then in progress
        if ((dirtyFlags & 0x8L) != 0) {
            // Each test below overwrites the earlier result, and the null in an else arm is
            // replaced by a later arm whenever that arm's bit is present. For example, three 5,
            // count 20, isDelete 0, isUpdate 0 and isLearnNow true set 0x20, 0x8, 0x80 and 0x1000,
            // so the learn-now literal survives all three checks.
            if (progressBeanUpdated) {
                wrongWordTextString = "\u6709\u66f4\u65b0";
            }
        }
        else {
            wrongWordTextString = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (progressBeanCompleted) {
                wrongWordTextString = "\u5df2\u5b8c\u6210";
            }
        }
        else {
            // For a completed card 0x8 was absent, so the null set above is replaced here.
            wrongWordTextString = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (progressBeanDeleted) {
                wrongWordTextString = "\u5df2\u64a4\u9500";
            }
        }
        else {
            wrongWordTextString = null;
        }
        // wordNumText receives the SpannableStringBuilder from wordNumStyle as it is, so any spans
        // it carries are kept.
        if ((dirtyFlags & 0x5L) != 0) {

            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.coverImage, progressBeanCoverUrl, 0, 0);
            this.progressBar.setProgressDrawable(progressBarDrawable);
            this.progressBar.setProgress(progressBeanProgress);
            this.progressBar.setSecondaryProgress(progressBeanSecondaryProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordNumText, progressBeanWordNumStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongNumText, progressBeanLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongWordText, wrongWordTextString);
            this.wrongWordText.setTextColor(wrongWordTextColor);
        }
    }
}
