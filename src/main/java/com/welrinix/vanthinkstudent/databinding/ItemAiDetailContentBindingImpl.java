/*
 * Binds a list item to a homework bean and a click callback. The icon is tinted grey when the
 * homework id is empty and yellow otherwise, and the title shows the homework name. A click on the
 * root goes through a ClickListener to onItemClick, which calls the stored function with the
 * stored homework. The dirty bits are 0x1 for homework, 0x2 for the callback and 0x4 for a full
 * rebind. Only 0x1 and 0x4 cause redrawing.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemAiDetailContentBindingImpl extends HomeworkBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as the ItemClickListener and source id 1.
     */
    private final android.view.View.OnClickListener mClickCallback;

    private long mDirtyFlags = -1L;

    public ItemAiDetailContentBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAiDetailContentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask 0x5 in executeBindings includes 0x4, so a full rebind also recomputes the
            // icon tint and the name.
            mDirtyFlags = 0x4L;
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

    /**
     * Sets 0x1 and notifies id 45, which is the id setVariable routes here.
     */
    public void setHomework(@Nullable com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework Homework) {
        this.homework = Homework;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework, kotlin.Unit> OnItemClick) {
        // Sets 0x2 and notifies id 46. No binding step tests 0x2, because the callback is read
        // when the click happens.
        this.onItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; setters called after this mark the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework homework = this.homework;
        java.lang.String homeworkId = null;
        java.lang.String name = null;
        int iconColor = 0;

        // Runs for a homework change or a full rebind. A lone setOnItemClick gives 0x2 & 0x5 = 0,
        // so nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {

                    // With a null homework, name and id stay null. TextUtils.isEmpty(null) is
                    // true, so the icon turns grey and the text is set to null.
                    if (homework != null) {
                        // read homework.name
                        name = homework.name;
                        // read homework.id
                        homeworkId = homework.id;
                    }

                    // read TextUtils.isEmpty(homework.id)
        boolean homeworkIdEmpty = TextUtils.isEmpty(homeworkId);

                    if((dirtyFlags & 0x5L) != 0) {
                        if(homeworkIdEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // grey icon for a homework without id, yellow otherwise
                    iconColor = homeworkIdEmpty ? getColorFromResource(icon, R.color.game_text_grey) : getColorFromResource(icon, R.color.themeYellowColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageTintList exists only from API 21. Below that level the tint is skipped, but
            // the name is still set.
            if(getBuildSdkInt() >= 21) {

                    this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColor));
            }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because the listener object never changes after
            // construction.
            this.rootLayout.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 45 and 46 match the ids the two setters notify. A value of the wrong type fails the
        // cast.
        if (45 == variableId) {
            setHomework((com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework) variable);
        }
        else if (46 == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither sourceId nor the view is read; the one listener, built with id 1, is the only caller
     * this class sets up.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // onItemClick
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework, kotlin.Unit> onItemClick = null;
        // homework
        com.welrinix.vanthinkstudent.bean.library.AiBookBean.Homework homework = null;

        // The fields are read when the click happens, so a homework or callback set but not yet
        // rebound is still used.
        homework = this.homework;
        onItemClick = this.onItemClick;

        // onItemClick != null
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        // With no callback the click does nothing. A null homework is passed to the callback as it
        // is.
        if (onItemClickJavaLangObjectNull) {


            onItemClick.invoke(homework);
        }
    }

}
