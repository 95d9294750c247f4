/*
 * Binds one homework list row. A Homework and its list position feed a status line, a name, a chat
 * marker, and a click that opens the homework detail screen. Setters mark bit 0x1 for the homework
 * and 0x2 for the position, and 0x4 marks a full rebind. executeBindings refreshes the views under
 * mask 0x5 and attaches the click listener under 0x4. The position affects no view and is read
 * only when the row is clicked.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.v4.R;

public class ItemHomeworkBinding extends HomeworkItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the start view is mapped by id. It fills slot 4, after the root at 0 and the bound
        // text views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeworkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText, 2 dateText, 1 countText, and 4 the start view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.student.widget.CornerTextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45 and 8 map to the homework and the position; any other id returns false.
        if (45 == variableId) {
            setHomework((com.welrinix.student.data.model.jaldera.HomeClassBean.Homework) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomework(@Nullable com.welrinix.student.data.model.jaldera.HomeClassBean.Homework Homework) {
        this.homework = Homework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        int chatVisibility = 0;
        com.welrinix.student.data.model.jaldera.HomeClassBean.Homework homework = this.homework;
        boolean homeworkHasChat = false;
        java.lang.String homeworkName = null;
        java.lang.String statusText = null;
        java.lang.String progressText = null;
        int homeworkStatus = 0;
        int homeworkTotalCount = 0;
        boolean homeworkStart = false;
        int homeworkFinishedCount = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null homework gives no chat, a null name and status 0, so the row reads as not
            // started.
            if (homework != null) {
                // read homework.hasChat
                homeworkHasChat = homework.hasChat();
                // read homework.name
                homeworkName = homework.getName();
                // read homework.isStart
                homeworkStatus = homework.isStart();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // hasChat drives the visibility of titleText: visible when there is chat, gone
                // otherwise.
                if (homeworkHasChat) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read homework.hasChat ? View.VISIBLE : View.GONE
                chatVisibility = ((homeworkHasChat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read homework.isStart == 1
            homeworkStart = (homeworkStatus) == (1);
            // Only an isStart value of 1 counts as started; any other value, such as 0 or 2, shows
            // the not-started text. Bit 0x10, set here, gates the progress step below.
            if((dirtyFlags & 0x5L) != 0) {
                if(homeworkStart) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Progress text is built only for a started homework, so the counts are read only then.
        if ((dirtyFlags & 0x10L) != 0) {

            if (homework != null) {
                // read homework.totalCount
                homeworkTotalCount = homework.getTotalCount();
                // read homework.finishedCount
                homeworkFinishedCount = homework.getFinishedCount();
            }
            // With 3 finished out of 10, this yields 已完成3题/共10题.
            progressText = "已完成" + homeworkFinishedCount + "题/共" + homeworkTotalCount + "题";
        }

        // progressText is null when the homework has not started, but in that case the fixed
        // not-started text is chosen, so dateText does not get null from that branch.
        if ((dirtyFlags & 0x5L) != 0) {
                // read homework.isStart == 1 ? progress : "未开始"
                statusText = ((homeworkStart) ? (progressText) : ("未开始"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // countText receives the homework name and dateText the status text.
            this.titleText.setVisibility(chatVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, homeworkName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // homework
        com.welrinix.student.data.model.jaldera.HomeClassBean.Homework homework = this.homework;
        // homework != null
        boolean homeworkJavaLangObjectNull = false;

        // A null view or a null homework makes the click do nothing. safeUnbox turns a null
        // position into 0 before the detail screen starts with the homework id.
        if (view != null) {
            view.getContext();
            homeworkJavaLangObjectNull = (homework) != (null);
            if (homeworkJavaLangObjectNull) {

                java.lang.String homeworkId = homework.getId();

                com.welrinix.student.ui.homework.info.HomeworkInfoActivity.start(view.getContext(), homeworkId, androidx.databinding.ViewDataBinding.safeUnbox(position));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
