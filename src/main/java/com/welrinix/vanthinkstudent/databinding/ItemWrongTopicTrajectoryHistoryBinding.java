package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.WrongTopicTrajectoryBean;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one history entry of a wrong topic together with a share callback.
 */
public abstract class ItemWrongTopicTrajectoryHistoryBinding extends ViewDataBinding {

    @Bindable
    protected WrongTopicTrajectoryBean.History history;

    /**
     * The callback takes a ShareBean, not the bound History. The implementation must build that
     * value itself.
     */
    @Bindable
    protected Function1<ShareBean, Unit> shareCallback;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final CornerTextView cornerText;

    protected ItemWrongTopicTrajectoryHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, CornerTextView cornerText) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.cornerText = cornerText;
    }

    public abstract void setShareCallback(@Nullable Function1<ShareBean, Unit> vm);

}
