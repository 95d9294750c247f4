/*
 * Abstract data-binding base for a course node layout. The constructor stores the three TextViews
 * and one ImageView that a concrete subclass passes in, and mNode is the bindable Node variable.
 * getNode reads mNode directly and returns null until it is assigned, since no setter is declared
 * here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CourseNodeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The views arrive by position, so a subclass must pass them in this exact order: name,
     * description, date, icon.
     */
    protected CourseNodeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , TextView descText
        , TextView dateText
        , ImageView iconImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.descText = descText;
        this.dateText = dateText;
        this.iconImage = iconImage;
    }

    @Nullable
    public com.welrinix.student.data.model.ai.Ai2CourseDetailBean.Node getNode() {
        return mNode;
    }
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconImage;
    // variables
    @Bindable
    protected com.welrinix.student.data.model.ai.Ai2CourseDetailBean.Node mNode;

}
