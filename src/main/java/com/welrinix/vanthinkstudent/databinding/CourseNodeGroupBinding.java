/*
 * Abstract binding for a course node group row, holding ten views and a bindable
 * Ai2CourseDetailBean.Node.Group that is read through getGroup. The views are three TextViews,
 * five ImageViews (lock, logo, arrow, status and check) and two plain View dividers.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2CourseDetailBean;

public abstract class CourseNodeGroupBinding extends ViewDataBinding {

    @Bindable
    protected Ai2CourseDetailBean.Node.Group group;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final ImageView logo;

    /**
     * The dividers are typed as plain View, so only generic View calls such as setVisibility work
     * on them without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView lessonName;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ImageView statusImg;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView durationText;

    /**
     * Returns the stored group, which stays null until a subclass assigns it because this class
     * declares no setter.
     */
    @Nullable
    public Ai2CourseDetailBean.Node.Group getGroup() {
        return group;
    }

    /**
     * The five ImageView arguments and the TextViews share types, so a swapped pair compiles and
     * binds the wrong view. This order must stay in step with the subclass's super call.
     */
    protected CourseNodeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView lock, ImageView logo, View dividerTop, View dividerBottom, TextView lessonName, ImageView rightArrow, ImageView statusImg, ImageView checkIcon, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.lock = lock;
        this.logo = logo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.lessonName = lessonName;
        this.rightArrow = rightArrow;
        this.statusImg = statusImg;
        this.checkIcon = checkIcon;
        this.durationText = durationText;
    }
}
