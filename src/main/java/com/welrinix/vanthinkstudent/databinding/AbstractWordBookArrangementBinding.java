/*
 * Keeps the two chooser TextViews and the list as final view fields, plus one bindable
 * WordBookArrangementBean whose setter the concrete binding supplies and whose getter returns the
 * stored value.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for arranging the word book: the grade and textbook choosers over the unit list, for the arrangement bean.
 */
public abstract class AbstractWordBookArrangementBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseGrade;

    @NonNull
    public final TextView chooseTextbook;

    @NonNull
    public final RecyclerView rv;

    @Bindable
    protected WordBookArrangementBean bean;

    /**
     * chooseGrade and chooseTextbook share a type, so they must be passed in the subclass's order;
     * swapping them would compile but exchange the two choosers.
     */
    protected AbstractWordBookArrangementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseGrade, TextView chooseTextbook, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseGrade = chooseGrade;
        this.chooseTextbook = chooseTextbook;
        this.rv = rv;
    }

    public abstract void setBean(@Nullable WordBookArrangementBean bean);

    @Nullable
    public WordBookArrangementBean getBean() {
        // Null until the subclass's setBean stores a bean.
        return bean;
    }
}
