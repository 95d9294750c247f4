/*
 * Binds one course entry in a list. The entry shows a 1-based position label, a done/total
 * progress line, a status text coloured by whether the course is finished, and the course name. A
 * click on the row is passed to a listener function together with the current item. Each setter
 * raises one dirty bit and requests a rebind. executeBindings derives every label from the item
 * and position, and adds bits 0x20 to 0x100 to its local copy of the flags to record which status
 * branch applies.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemAi2MyListSubBindingImpl extends ItemAi2MyListSubBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Only the progress view lacks a binding tag, so it is found by id and placed in slot 5.
        // Slots 1 to 4 are the four tagged text views.
        viewIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAi2MyListSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ItemAi2MyListSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.welrinix.student.widget.ProgressTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // 1 is the source id handed back to onItemClick. That method does not check
        // it, because this is the only callback.
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full rebind, and it is the only bit under which the click listener
            // is attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45, 37, 46 and 95 are accepted. Id 37 goes to setPosition3, which stores the
        // position under bit 0x2, and id 95 goes to setPosition.
        if (45 == variableId) {
            setItem((com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item) variable);
        }
        else if (37 == variableId) {
            setPosition3((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setItemClickListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item, kotlin.Unit>) variable);
        }
        else if (95 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPosition3(@Nullable java.lang.Integer Position) {
        // The position is kept as a boxed Integer and may be null; the label code unboxes it with
        // a default.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item, kotlin.Unit> ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is raised here, but the listener itself is read only when a click happens,
            // so a new listener takes effect without waiting for a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item item = this.item;
        java.lang.Integer position = this.position;
        java.lang.String positionLabel = null;
        boolean beanIsFinish = false;
        java.lang.String beanGetName = null;
        java.lang.String progressLabel = null;
        java.lang.String statusLabel = null;
        int scoreTextColor = 0;
        int beanGetDone = 0;
        int beanGetTotal = 0;
        com.welrinix.student.data.model.ai.Ai2MyCourseBean.Rate beanGetRate = null;

        // Mask 0x11 means the item changed or a full rebind is pending. A null item leaves
        // finished false, done and total at 0, and the name null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    beanGetRate = item.getRate();
                    beanIsFinish = item.isFinish();
                    beanGetName = item.getName();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // 0x20 marks the "not finished" text as needed
                    if(beanIsFinish) {
                            // These bits go only into the local copy of the flags. The field was
                            // already cleared above, so they never carry over into the next pass.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if (beanGetRate != null) {
                    beanGetTotal = beanGetRate.getTotal();
                    beanGetDone = beanGetRate.getDone();
                }
                // The colour is resolved against scoreText: the theme colour when the course is
                // finished, grey otherwise.
                scoreTextColor = ((beanIsFinish) ? (getColorFromResource(scoreText, R.color.themeColor)) : (getColorFromResource(scoreText, R.color.aiGrey)));
                // With 3 of 10 lessons done, the progress label reads 3/10. A missing rate gives
                // 0/0.
                progressLabel = (beanGetDone) + ("/") + (beanGetTotal);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null position into 0, so both null and 0 give the label 1, and
                // position 4 gives 5.
                positionLabel = (java.lang.String.valueOf(safeUnbox(position) + 1));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // This text is built only for an unfinished item; for example, 3 done of 10 gives
                // 已学3节,共10节.
                statusLabel = ("已学") + (beanGetDone) + ("节,共") + (beanGetTotal) + ("节");
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (beanIsFinish) {
                    // A finished item overrides the lesson counts with 已完成.
                    statusLabel = "已完成";
                }
        }
        else {
                // When neither the item nor a full rebind is pending, the label is cleared.
                // scoreText is only written under the same 0x11 mask, so this null never reaches
                // the view.
                statusLabel = null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 is created once in the constructor, so attaching it only on the
            // full-rebind bit is enough.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Under mask 0x12, a position change or a full rebind rewrites the title text with the
            // position label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, positionLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, progressLabel);
            // The colour and text of scoreText are updated together, so the colour always matches
            // the finished state the label came from.
            this.scoreText.setTextColor(scoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, statusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, beanGetName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The item and listener are read at click time, so the listener receives whatever item is
        // current then, which may be null.
        com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item item = this.item;
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.ai.Ai2MyCourseBean.Item, kotlin.Unit> itemClickListener = this.itemClickListener;
        boolean itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // If no listener is set, the click is ignored.
        if (itemClickListenerJavaLangObjectNull) {
            kotlin.Unit invokeItemClickListenerViewIt = itemClickListener.invoke(item);
        }
    }
    // dirty flag: 0x1 item, 0x2 position3, 0x4 itemClickListener, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
