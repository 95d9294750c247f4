/*
 * Abstract data-binding base for a wrong-topic note layout, with no view references and one
 * bindable Note variable, mNote.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class WrongTopicNoteBinding extends androidx.databinding.ViewDataBinding {
    protected WrongTopicNoteBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    // variables
    @Bindable
    protected com.welrinix.student.data.model.homework.WrongTopicHomeBean.Note mNote;

}
