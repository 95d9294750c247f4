/*
 * Binds one student row of a ranking. setStudentBean stores a TestbankRankingStudentBean, marks it
 * dirty and requests a rebind. executeBindings then reads the bean's account and accuracy to fill
 * the head image, nickname, accuracy text and VIP icon, rewriting all four whenever the bean
 * changes or a full refresh runs.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class TestbankRankingStudentBinding extends RankingStudentBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The rank and num_hint views are looked up by id into slots 5 and 6 of the seven-slot
        // array; nothing is bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank, 5);
        sViewsWithIds.put(R.id.num_hint, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TestbankRankingStudentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TestbankRankingStudentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is kept separately as mboundView0. Slots 1 to 6 go to the superclass
        // by position, so their order must follow its constructor.
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.HeadContainerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.scoreText.setTag(null);
        this.vipIconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and both checks in executeBindings use mask 0x3,
                // which contains it.
                mDirtyFlags = 0x2L;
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
        // Only id 45 is known here and sets the student bean; any other id returns false.
        if (45 == variableId) {
            setStudentBean((com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    public void setStudentBean(@Nullable com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean StudentBean) {
        this.studentBean = StudentBean;
        synchronized(this) {
            // The bit is set on every call, including for the same bean or null, and it falls
            // inside mask 0x3. So each call rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean studentBean = this.studentBean;
        com.welrinix.vanthinkstudent.bean.account.AccountBean studentBeanAccountBean = null;
        java.lang.String vipIcon = null;
        java.lang.String nickName = null;
        java.lang.String studentBeanAccuracyPercent = null;
        int studentBeanAccuracy = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves accuracy at 0 and the account null, so the score reads "0%"
                // and the head and VIP icon receive null data.
                if (studentBean != null) {
                    // read studentBean.accountBean
                    studentBeanAccountBean = studentBean.getAccountBean();
                    // read studentBean.accuracy
                    studentBeanAccuracy = studentBean.getAccuracy();
                }


                // Without an account, vipIcon and nickName stay null, so the nickname text is
                // cleared and loadImage gets a null URL.
                if (studentBeanAccountBean != null) {
                    // read studentBean.accountBean.vipIcon
                    vipIcon = studentBeanAccountBean.vipIcon;
                    // read studentBean.accountBean.nickName
                    nickName = studentBeanAccountBean.nickName;
                }


                // read studentBean.accuracy + "%"
                studentBeanAccuracyPercent = (studentBeanAccuracy) + ("%");
        }
        // The score text is the raw int followed by "%", so accuracy 85 shows "85%". bindHead
        // receives the whole account, or null, plus two null arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welrinix.student.widget.HeadBindings.bindHead(this.headImage, null, null, studentBeanAccountBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, studentBeanAccuracyPercent);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.vipIconImage, vipIcon, 0, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
