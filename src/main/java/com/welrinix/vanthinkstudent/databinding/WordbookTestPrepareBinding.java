/*
 * Declares the test setup screen's views as non-null final fields: two RecyclerViews and a start
 * button. It also holds a bindable LiveData carrying the preview bean. A subclass passes the views
 * to the constructor and implements setPreview. getPreview returns the LiveData object itself, not
 * its current value.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for preparing a word book test: the question-count and game-type lists and the start button, for the preview data.
 */
public abstract class WordbookTestPrepareBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView numList;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final RecyclerView typeList;

    /**
     * Holds the LiveData, not the bean. Reading its value gives the bean, which may be null even
     * when this field is not.
     */
    @Bindable
    protected MutableLiveData<WordbookTestPreviewBean> preview;

    protected WordbookTestPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView numList, TextView startButton, RecyclerView typeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numList = numList;
        this.startButton = startButton;
        this.typeList = typeList;
    }

    public abstract void setPreview(@Nullable MutableLiveData<WordbookTestPreviewBean> preview);

    @Nullable
    public MutableLiveData<WordbookTestPreviewBean> getPreview() {
        return preview;
    }
}
