/*
 * Holds the word book home screen's six image views and three text views as non-null final fields,
 * plus the home bean as a bindable variable. A subclass passes the views to the constructor and
 * implements setHome, which stores the bean that getHome returns.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.welrinix.student.data.model.wordbook.WordbookHomeBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the word book home: the entry icons, the word count and the two study buttons, for the home bean.
 */
public abstract class WordbookHomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyWord;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView ivRanking;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTest;

    @NonNull
    public final ImageView ivWordbookHelp;

    @NonNull
    public final TextView tvShorthandPass;

    @NonNull
    public final TextView tvSmartReciteWord;

    @NonNull
    public final TextView tvWordCount;

    /**
     * Null until a subclass's setHome stores a value. getHome returns it as is.
     */
    @Bindable
    protected WordbookHomeBean home;

    /**
     * Arguments are stored by position. The six ImageView parameters share a type, so swapping two
     * of them still compiles but binds the wrong views.
     */
    protected WordbookHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMyWord, ImageView ivProgress, ImageView ivRanking, ImageView ivSetting, ImageView ivTest, ImageView ivWordbookHelp, TextView tvShorthandPass, TextView tvSmartReciteWord, TextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyWord = ivMyWord;
        this.ivProgress = ivProgress;
        this.ivRanking = ivRanking;
        this.ivSetting = ivSetting;
        this.ivTest = ivTest;
        this.ivWordbookHelp = ivWordbookHelp;
        this.tvShorthandPass = tvShorthandPass;
        this.tvSmartReciteWord = tvSmartReciteWord;
        this.tvWordCount = tvWordCount;
    }

    public abstract void setHome(@Nullable WordbookHomeBean home);

    @Nullable
    public WordbookHomeBean getHome() {
        return home;
    }
}
