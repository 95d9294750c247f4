package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.HomeWorkInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Binds a test bank item together with the homework it belongs to, plus two callbacks.
 */
public abstract class ItemHomeworkInfoBinding extends ViewDataBinding {

    @Bindable
    protected TestbankBean testbank;

    @Bindable
    protected HomeWorkInfoBean homeWorkInfo;

    @Bindable
    protected Function1<TestbankBean, Unit> testbankCallback;

    /**
     * This callback receives both the test bank and the homework info, so both variables must be
     * set before it is useful.
     */
    @Bindable
    protected Function2<TestbankBean, HomeWorkInfoBean, Unit> homeWorkCallback;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    protected ItemHomeworkInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView title, LinearLayout container, ImageView icon, TextView textFirst, TextView textSecond, TextView textThird) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.icon = icon;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * Only these three setters are abstract here. testbank has no abstract setter declared in this
     * class.
     */
    public abstract void setHomeworkInfo(@Nullable HomeWorkInfoBean vm);

    public abstract void setOnItemClick(@Nullable Function2<TestbankBean, HomeWorkInfoBean, Unit> vm);

    public abstract void setOnRankClick(@Nullable Function1<TestbankBean, Unit> vm);

    @Nullable
    public HomeWorkInfoBean getHomeworkInfo() {
        return homeWorkInfo;
    }

    @Nullable
    public Function2<TestbankBean, HomeWorkInfoBean, Unit> getOnItemClick() {
        return homeWorkCallback;
    }

    @Nullable
    public Function1<TestbankBean, Unit> getOnRankClick() {
        return testbankCallback;
    }
}
