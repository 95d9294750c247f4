/*
 * Binds one student row of a class ranking. The student's account supplies the head image,
 * nickname and VIP icon path, while the rank and number views are only mapped for the superclass.
 * setRankingStudent stores the bean, sets bit 0x1 and requests a rebind. executeBindings copies
 * and clears the bits and, when 0x1 or the first-pass bit 0x4 is set, reads the account once and
 * updates all three views together.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankingStudentItemBinding extends ItemClassRankStudentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rank, num and num_hint carry no expressions, so they are found by id into slots 4 to 6
        // and only handed to the superclass.
        sViewsWithIds.put(com.welrinix.student.R.id.rank, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.num, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.num_hint, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankingStudentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the bound head, nickname and VIP icon views, and
        // 4 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RankingStudentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: head, nickname, num, num_hint, rank, then VIP
        // icon.
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.HeadContainerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root and the three bound views get their tags cleared.
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.vipIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so the first pass binds the head, nickname and VIP icon.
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
            // Id 45 sets the student and id 111 the presenter, and any other id returns false.
            setRankingStudent((com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean) variable);
        }
        else if (111 == variableId) {
            setRankingPresenter((com.welrinix.student.ui.jaldera.rank.ClassItemRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankingStudent(@Nullable com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean RankingStudent) {
        // The bean is stored without being registered, so in-place edits to it or its account show
        // only after this setter or invalidateAll runs.
        this.mRankingStudent = RankingStudent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setRankingPresenter(@Nullable com.welrinix.student.ui.jaldera.rank.ClassItemRankViewModel RankingPresenter) {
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
        java.lang.String rankingStudentAccountVipIcon = null;
        java.lang.String rankingStudentAccountNickName = null;
        com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean rankingStudent = mRankingStudent;
        com.welrinix.vanthinkstudent.bean.account.AccountBean rankingStudentAccount = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean or a null account leaves all three values null, and each view
                // adapter below receives null.
                if (rankingStudent != null) {
                    // read rankingStudent.account
                    rankingStudentAccount = rankingStudent.getAccount();
                }


                if (rankingStudentAccount != null) {
                    // read rankingStudent.account.vipIcon
                    rankingStudentAccountVipIcon = rankingStudentAccount.vipIcon;
                    // read rankingStudent.account.nickName
                    rankingStudentAccountNickName = rankingStudentAccount.nickName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // bindHead gets the whole AccountBean, with the two middle arguments fixed to null;
            // the text and icon come from the same account read above.
            com.welrinix.student.widget.HeadBindings.bindHead(this.headImage, null, null, rankingStudentAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, rankingStudentAccountNickName);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.vipIconView, rankingStudentAccountVipIcon, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingStudent
        flag 1 (0x2L): rankingPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
