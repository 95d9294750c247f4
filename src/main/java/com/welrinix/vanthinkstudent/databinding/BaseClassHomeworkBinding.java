/*
 * Holds the views of a class page in public final fields, assigned once by the protected
 * constructor after the ViewDataBinding constructor. The fields form two parallel sets, homework
 * and paper: each has a ConstraintLayout container, a "more" TextView, a RecyclerView, a title
 * TextView, an underline View and an ImageView. Every type is written fully qualified, so the
 * subclass must pass exactly those classes. No data, adapter or visibility logic lives here; the
 * constructor only stores references.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base binding that ClassHomeworkBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class BaseClassHomeworkBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references in the
     * layout, so one call can show or hide them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group allContainer;

    @NonNull
    public final android.widget.TextView className;

    /**
     * A Guideline only positions constrained views and is never drawn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideXCenter;

    /**
     * Typed as a plain View, unlike guideXCenter, which is a Guideline, so Guideline methods
     * cannot be called on it.
     */
    @NonNull
    public final android.view.View guideYCenter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeworkContainer;

    @NonNull
    public final android.widget.TextView homeworkMore;

    /**
     * Starts without an adapter; homeworkRv and paperRv each need their own.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeworkRv;

    @NonNull
    public final android.widget.TextView homeworkTitle;

    @NonNull
    public final android.view.View homeworkTitleUnderlineBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconContainer;

    /**
     * img1 to img4 and text1 to text4 are separate fields with no array, so code that handles them
     * as a set must name each one.
     */
    @NonNull
    public final android.widget.ImageView img1;

    @NonNull
    public final android.widget.ImageView img2;

    @NonNull
    public final android.widget.ImageView img3;

    @NonNull
    public final android.widget.ImageView img4;

    @NonNull
    public final android.widget.LinearLayout noClass;

    /**
     * CornerTextView comes from com.welrinix.student.widget, while placeholderStatusBar's class
     * comes from com.welrinix.vanthinkstudent.widget.
     */
    @NonNull
    public final com.welrinix.student.widget.CornerTextView noClassText;

    @NonNull
    public final android.widget.ImageView noHomework;

    @NonNull
    public final android.widget.ImageView noPaper;

    @NonNull
    public final android.widget.ImageView optionAddClass;

    @NonNull
    public final android.widget.ImageView optionMore;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paperContainer;

    @NonNull
    public final android.widget.TextView paperMore;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paperRv;

    @NonNull
    public final android.widget.TextView paperTitle;

    @NonNull
    public final android.view.View paperTitleUnderlineBottom;

    @NonNull
    public final com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar placeholderStatusBar;

    @NonNull
    public final android.widget.TextView schoolName;

    @NonNull
    public final android.widget.TextView teacherName;

    @NonNull
    public final android.widget.TextView text1;

    @NonNull
    public final android.widget.TextView text2;

    @NonNull
    public final android.widget.TextView text3;

    @NonNull
    public final android.widget.TextView text4;

    @NonNull
    public final android.widget.ImageView topBackground;

    /**
     * Arguments map to fields strictly by position. Several runs share one type, such as img1 to
     * img4 or text1 to text4, so a misordered subclass call compiles but puts views in the wrong
     * fields.
     */
    protected BaseClassHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group allContainer, android.widget.TextView className, androidx.constraintlayout.widget.Guideline guideXCenter, android.view.View guideYCenter, androidx.constraintlayout.widget.ConstraintLayout homeworkContainer, android.widget.TextView homeworkMore, androidx.recyclerview.widget.RecyclerView homeworkRv, android.widget.TextView homeworkTitle, android.view.View homeworkTitleUnderlineBottom, androidx.constraintlayout.widget.ConstraintLayout iconContainer, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3, android.widget.ImageView img4, android.widget.LinearLayout noClass, com.welrinix.student.widget.CornerTextView noClassText, android.widget.ImageView noHomework, android.widget.ImageView noPaper, android.widget.ImageView optionAddClass, android.widget.ImageView optionMore, androidx.constraintlayout.widget.ConstraintLayout paperContainer, android.widget.TextView paperMore, androidx.recyclerview.widget.RecyclerView paperRv, android.widget.TextView paperTitle, android.view.View paperTitleUnderlineBottom, com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar placeholderStatusBar, android.widget.TextView schoolName, android.widget.TextView teacherName, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView text4, android.widget.ImageView topBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allContainer = allContainer;
        this.className = className;
        this.guideXCenter = guideXCenter;
        this.guideYCenter = guideYCenter;
        this.homeworkContainer = homeworkContainer;
        this.homeworkMore = homeworkMore;
        this.homeworkRv = homeworkRv;
        this.homeworkTitle = homeworkTitle;
        this.homeworkTitleUnderlineBottom = homeworkTitleUnderlineBottom;
        this.iconContainer = iconContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.noClass = noClass;
        this.noClassText = noClassText;
        this.noHomework = noHomework;
        this.noPaper = noPaper;
        this.optionAddClass = optionAddClass;
        this.optionMore = optionMore;
        this.paperContainer = paperContainer;
        this.paperMore = paperMore;
        this.paperRv = paperRv;
        this.paperTitle = paperTitle;
        this.paperTitleUnderlineBottom = paperTitleUnderlineBottom;
        this.placeholderStatusBar = placeholderStatusBar;
        this.schoolName = schoolName;
        this.teacherName = teacherName;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.topBackground = topBackground;
    }
}
