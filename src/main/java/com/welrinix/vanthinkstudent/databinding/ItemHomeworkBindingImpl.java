/*
 * Binds one homework row and opens the homework's detail screen when the row is tapped.
 * setHomework and setPosition store their values, set dirty bits and request a rebind.
 * executeBindings reads the bean once per pass and derives the row's texts from it: a name with an
 * optional suffix, a finished/total progress line and a status label with its corner colour. It
 * also sets the title visibility. The root gets the click listener only on a full rebind, and
 * onItemClick reads the current homework and position at tap time.
 */
package com.welrinix.vanthinkstudent.databinding;

public class ItemHomeworkBindingImpl extends ItemHomeworkBindingBase implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public ItemHomeworkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero observable slots: the homework bean is not observed, so changes inside it show only
        // after another setHomework or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.welrinix.student.widget.CornerTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 45 selects the homework and 8 the position; any other id returns false.
        if (45 == variableId) {
            setHomework((com.welrinix.vanthinkstudent.bean.homework.HomeworkBean) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomework(@androidx.annotation.Nullable com.welrinix.vanthinkstudent.bean.homework.HomeworkBean Homework) {
        this.mHomework = Homework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        // Bit 0x2 drives no view writes; the position is only used when a click starts the detail
        // screen.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.homework.HomeworkBean homework = this.mHomework;

        java.lang.String homeworkHomeworkName = null;
        java.lang.String progressText = null;
        int titleTextVisibility = 0;
        java.lang.String nameText;
        java.lang.String statusTextText;
        int statusTextCornerColor;

        // Mask 0x5 covers a homework change or a full rebind; a position-only change skips all
        // text work.
        if ((dirtyFlags & 0x5L) != 0) {
            int homeworkFinishCount;
            boolean homeworkHistory;
            int homeworkTestbankCount;
            boolean homeworkDone;
            boolean homeworkHasChat;

                if (homework != null) {
                    // read homework.testbankCount
                    homeworkTestbankCount = homework.getTestbankCount();
                    // read homework.hasChat()
                    homeworkHasChat = homework.hasChat();
                    // read homework.done
                    homeworkDone = homework.isDone();
                    // read homework.homeworkName
                    homeworkHomeworkName = homework.getHomeworkName();
                    // read homework.finishCount
                    homeworkFinishCount = homework.finishCount;
                    // read homework.history
                    homeworkHistory = homework.isHistory();
                }
                else {
                    // A null homework reads as zero counts and all flags false. The title is
                    // hidden, and the status shows the not-done label and colour.
                    homeworkHistory = false;
                    homeworkTestbankCount = 0;
                    homeworkHasChat = false;
                    homeworkDone = false;
                    homeworkFinishCount = 0;
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(homeworkHasChat) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(homeworkDone) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(homeworkHistory) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // titleText is shown only when hasChat() is true; otherwise it gets 8 (View.GONE).
                if (!homeworkHasChat) {
                    titleTextVisibility = 8;
                }
                // read homework.done ? "再练" : "答题"
                statusTextText = homeworkDone ? "再练" : "答题";
                // Done picks themeYellowColor together with the first status label; not done picks
                // themeColor with the second.
                statusTextCornerColor = androidx.databinding.ViewDataBinding.getColorFromResource(statusText, homeworkDone ? com.welrinix.student.R.color.themeYellowColor : com.welrinix.student.R.color.themeColor);
                // The suffix is added only for history homework. A null homeworkName becomes the
                // text "null" through string concatenation, including the case of a null homework.
                nameText = homeworkHomeworkName + (homeworkHistory ? "(已退班)" : "");
                // For example, finishCount 3 and testbankCount 10 give "完成3题/共10题".
                progressText = "完成" + homeworkFinishCount + "题/共" + homeworkTestbankCount + "题";
        }
        else {
            nameText = null;
            statusTextText = null;
            statusTextCornerColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
            // The progress line goes to dateText and the name line to countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, progressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, nameText);
            this.statusText.setCornerColor(statusTextCornerColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root listener is attached only on a full rebind, which the constructor's
            // invalidateAll triggers.
            this.root.setOnClickListener(mOnClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = this.mPosition;
        // homework
        com.welrinix.vanthinkstudent.bean.homework.HomeworkBean homework = this.mHomework;

        boolean viewJavaLangObjectNull = false;
        java.lang.String homeworkHomeworkId = null;
        boolean homework1 = false;



        // A click with a null view or a null homework starts nothing.
        viewJavaLangObjectNull = (callbackArg_0) != (null);
        if (viewJavaLangObjectNull) {

            callbackArg_0.getContext();


            homework1 = (homework) != (null);
            if (homework1) {


                // read homework.homeworkId
                homeworkHomeworkId = homework.getHomeworkId();

                // safeUnbox turns a null position into 0 before it is passed to
                // HomeworkInfoActivity.start.
                com.welrinix.student.ui.homework.info.HomeworkInfoActivity.start(callbackArg_0.getContext(), homeworkHomeworkId, androidx.databinding.ViewDataBinding.safeUnbox(position));
            }
        }
    }
}
