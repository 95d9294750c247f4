/*
 * Declares the notice screen's view fields and its bean variable. A subclass maps the views out of
 * the inflated layout and passes them to the constructor, which stores each one in a final field.
 * Setting the bean is left abstract, and reading it is a plain field access.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.testpaper.ExamNoticeBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the test-paper notice screen: the notice list, the start and upload buttons, and the scan, teacher and video guide dialogs.
 */
public abstract class ExamNoticeBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView checkBtn;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final ConstraintLayout guide;

    @NonNull
    public final TextView routeButton;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView scanButton;

    @NonNull
    public final TextView startButton;

    /**
     * This is the binding of an included layout rather than a plain view, so it carries its own
     * pending bindings and lifecycle owner.
     */
    @NonNull
    public final ViewStubBinding statusContainer;

    @NonNull
    public final ConstraintLayout teacher;

    @NonNull
    public final ImageView teacherBackButton;

    @NonNull
    public final TextView teacherButton;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView uploadBtn;

    @NonNull
    public final ImageView videoBackButton;

    @NonNull
    public final TextView videoButton;

    @NonNull
    public final ConstraintLayout videoGuide;

    @NonNull
    public final ImageView videoPlayButton;

    /**
     * Stays null until a subclass's setBean stores a value. getBean returns it unchanged.
     */
    @Bindable
    protected ExamNoticeBean bean;

    /**
     * Each argument is stored once in the final field of the same name. The 19 views must arrive
     * in exactly this parameter order, because neighbouring parameters share types and a swapped
     * argument would still compile. _localFieldCount goes to ViewDataBinding as the number of
     * observed fields.
     */
    protected ExamNoticeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView bookName, TextView checkBtn, ImageView closeButton, ConstraintLayout dialog, ConstraintLayout guide, TextView routeButton, RecyclerView rv, TextView scanButton, TextView startButton, ViewStubBinding statusContainer, ConstraintLayout teacher, ImageView teacherBackButton, TextView teacherButton, TextView tipText, TextView uploadBtn, ImageView videoBackButton, TextView videoButton, ConstraintLayout videoGuide, ImageView videoPlayButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.checkBtn = checkBtn;
        this.closeButton = closeButton;
        this.dialog = dialog;
        this.guide = guide;
        this.routeButton = routeButton;
        this.rv = rv;
        this.scanButton = scanButton;
        this.startButton = startButton;
        this.statusContainer = statusContainer;
        this.teacher = teacher;
        this.teacherBackButton = teacherBackButton;
        this.teacherButton = teacherButton;
        this.tipText = tipText;
        this.uploadBtn = uploadBtn;
        this.videoBackButton = videoBackButton;
        this.videoButton = videoButton;
        this.videoGuide = videoGuide;
        this.videoPlayButton = videoPlayButton;
    }

    /**
     * Abstract because the dirty flags that a new bean must mark live in the subclass, not here.
     */
    public abstract void setBean(@Nullable ExamNoticeBean bean);

    @Nullable
    public ExamNoticeBean getBean() {
        return bean;
    }
}
