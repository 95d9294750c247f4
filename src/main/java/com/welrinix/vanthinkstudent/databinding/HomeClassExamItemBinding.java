/*
 * Binds one HomeClassBean.Exam to a list row and sends a tap on the row to the onExamClick
 * callback. The setters record dirty bits and ask for a rebind. executeBindings reads the exam and
 * writes three texts and one visibility, and on a full invalidate it also attaches the click
 * listener to the root. isStart() == 1 chooses the titleText between the score followed by "分" and
 * the fixed "未开始", while hasChat() alone decides whether scoreText is shown. The tap handler reads
 * exam and onExamClick when the tap happens, so the callback gets the exam set at that moment.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.v4.R;

/**
 * Implementing ItemClickListener lets the ClickListener built in the constructor call back into
 * onItemClick with its source id.
 */
public class HomeClassExamItemBinding extends ExamBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        // start is mapped to slot 4 and reaches the parent as a CornerTextView. Nothing is bound
        // on it.
        sViewIds.put(R.id.start, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeClassExamItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound texts at 1 to 3, and start at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private HomeClassExamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects, so an Exam is never registered and edits inside it show only after
        // another setExam or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.student.widget.CornerTextView) bindings[4]
            );
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the row view.
        setRootTag(root);
        // listeners
        mClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tested both by the full bind (mask 0x9) and by the one-time
                // listener step (mask 0x8).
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
        // Variable ids: 45 is exam, 46 is onExamClick and 8 is score. Any other id returns false.
        if (45 == variableId) {
            setExam((com.welrinix.student.data.model.jaldera.HomeClassBean.Exam) variable);
        }
        else if (46 == variableId) {
            setOnExamClick((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.jaldera.HomeClassBean.Exam, kotlin.Unit>) variable);
        }
        else if (8 == variableId) {
            setScore((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public void setExam(@Nullable com.welrinix.student.data.model.jaldera.HomeClassBean.Exam Exam) {
        this.exam = Exam;
        synchronized(this) {
            // Only bit 0x1 is set. It lies inside mask 0x9, so a new exam recomputes the texts but
            // does not reattach the listener.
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
        java.lang.String jValueJavaLangStringExamScore = null;
        com.welrinix.student.data.model.jaldera.HomeClassBean.Exam exam = this.exam;
        int scoreViewVisibleJavaLangObjectNull20 = 0;
        java.lang.String examName = null;
        java.lang.String scoreViewVisibleJavaLangObjectNull201 = null;
        boolean examHasChat = false;
        boolean exam2IsStartEq11 = false;
        int examHasChatViewGONEViewVISIBLE = 0;
        int examIsStart = 0;
        boolean exam2IsStartEq1 = false;

        // Entered for a new exam (0x1) or a full invalidate (0x8). Changes to onExamClick (0x2)
        // fall outside, since the callback is read only at tap time.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null exam gives hasChat false, name null and isStart 0. The result is
                // scoreText hidden and titleText showing "未开始".
                if (exam != null) {
                    // read exam.hasChat()
                    examHasChat = exam.hasChat();
                    // read exam.name
                    examName = exam.getName();
                    // read exam.isStart()
                    examIsStart = exam.isStart();
                }
                // read exam.isStart() == 1
                exam2IsStartEq1 = (examIsStart) == (1);
            // Bit 0x80 goes on the local copy only when isStart() is exactly 1. The score block
            // below runs just then, so the score is never read for any other value such as 0 or 2.
            if((dirtyFlags & 0x9L) != 0) {
                if(exam2IsStartEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bits 0x10 and 0x20 are recorded only in the local copy, and no later step tests
            // them.
            if((dirtyFlags & 0x9L) != 0) {
                if(examHasChat) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read exam.hasChat() ? View.VISIBLE : View.GONE
                examHasChatViewGONEViewVISIBLE = ((examHasChat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (exam.isStart() == 1)
                exam2IsStartEq11 = (exam2IsStartEq1)?(true):(false);
        }
        // Bit 0x80 is set only when isStart() returned 1, which needs a non-null exam, so this
        // block runs only for a started exam.
        if ((dirtyFlags & 0x80L) != 0) {

                // getScore() returns an int, so the concatenation gives text such as 95 becoming
                // "95分", never "null分".
                if (exam != null) {
                    // read exam.score
                    scoreViewVisibleJavaLangObjectNull20 = exam.getScore();
                }


                    // read (exam.score) + ("分")
                    scoreViewVisibleJavaLangObjectNull201 = (scoreViewVisibleJavaLangObjectNull20) + ("分");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The choice is made here and not above because the score text is filled only in a
            // pass that set 0x80. For any other isStart value the placeholder is picked instead.
            jValueJavaLangStringExamScore = exam2IsStartEq11 ? scoreViewVisibleJavaLangObjectNull201 : "未开始";
            // scoreText's visibility follows hasChat() only, independent of isStart. titleText
            // gets the score or the placeholder, and timeText gets the exam name.
            this.scoreText.setVisibility(examHasChatViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jValueJavaLangStringExamScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, examName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only in the full-invalidate pass because the same instance
            // serves every later exam.
            this.mboundView0.setOnClickListener(mClickListener);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only one click source is registered, so the id is not checked
        // exam
        com.welrinix.student.data.model.jaldera.HomeClassBean.Exam exam = this.exam;
        // onExamClick != null
        boolean onExamClickJavaLangObjectNull = false;
        // onExamClick
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.jaldera.HomeClassBean.Exam, kotlin.Unit> onExamClick = this.onExamClick;

        // A null callback makes the tap do nothing. A set callback still receives the exam even if
        // it is null.
        onExamClickJavaLangObjectNull = (onExamClick) != (null);
        if (onExamClickJavaLangObjectNull) {

            onExamClick.invoke(exam);
        }
    }
    @Override
    public void setOnExamClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.jaldera.HomeClassBean.Exam, kotlin.Unit> OnExamClick) {
        // Bit 0x2 lies outside masks 0x9 and 0x8, so the rebind it requests changes no view. The
        // new callback takes effect on the next tap.
        this.onExamClick = OnExamClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable java.lang.Integer Score) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exam
        flag 1 (0x2L): onExamClick
        flag 3 (0x8L): null
        flag 4 (0x10L): exam.hasChat()
        flag 5 (0x20L): exam.hasChat()
        flag 6 (0x40L): exam.isStart() == 1
        flag 7 (0x80L): exam.isStart() == 1
    flag mapping end*/
}
