/*
 * Holds one text view and a bindable text info bean from a word book arrangement. The constructor
 * stores the view after the base class records the root, and no setter for the bean is declared
 * here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean;

public abstract class WordBookTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected WordBookArrangementBean.TextInfoBean textInfo;

    protected WordBookTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
