/*
 * Holds view references for an exam row (title, time and score text plus a start control) and two
 * bindable values: the exam bean and a click callback that takes that exam. Subclasses supply the
 * setters. The constructor only stores the views it is given after the base class records the root
 * and local field count.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.jaldera.HomeClassBean;
import com.welrinix.student.widget.CornerTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ExamBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final CornerTextView start;

    @Bindable
    protected HomeClassBean.Exam exam;

    /**
     * The callback takes the exam bean and returns Unit, so it is used only for its effect.
     */
    @Bindable
    protected Function1<HomeClassBean.Exam, Unit> onExamClick;

    protected ExamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView timeText, TextView scoreText, CornerTextView start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.start = start;
    }

    public abstract void setScore(@Nullable Integer score);

    public abstract void setOnExamClick(@Nullable Function1<HomeClassBean.Exam, Unit> onExamClick);

}
