/*
 * Holds a checked-state image and a name text view for one grade entry, with the grade bean as a
 * bindable value that getGrade reads back for code holding only the binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean;

public abstract class TextBookGradeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checked;

    @NonNull
    public final TextView nameText;

    @Bindable
    protected TextBookGradeBean grade;

    protected TextBookGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checked, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.nameText = nameText;
    }

    @Nullable
    public TextBookGradeBean getGrade() {
        // Null until a subclass stores a grade.
        return grade;
    }
}
