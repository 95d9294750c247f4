/*
 * Exposes one title text view for a study setting choice row, plus three bindable variables: a
 * list entry, a listener type from the choose activity, and a position. A subclass supplies the
 * view.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.ui.profile.studyset.StudySettingChooseActivity;

public abstract class ItemStudySettingChooseBinding extends ViewDataBinding {

    @Bindable
    protected StudySettingBean.ListBean listItem;

    @Bindable
    protected StudySettingChooseActivity.OnItemClickListener chooseListener;

    /**
     * Boxed, so it stays null until a position is bound.
     */
    @Bindable
    protected Integer position;

    @NonNull
    public final TextView title;

    protected ItemStudySettingChooseBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

}
