/*
 * Declares the views of a word book progress row as non-null final fields: a cover image and name
 * box, a progress bar and four text views. It also holds a progress bean variable. Subclasses pass
 * the views to the constructor and implement both setters. getProgressBean returns whatever a
 * subclass's setProgressBean stored. setPosition has no backing field here, so a subclass decides
 * what it keeps.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that WordbookProgressBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class WordbookProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final android.widget.LinearLayout coverNameBox;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView wordNumText;

    @NonNull
    public final android.widget.TextView tvWordbookExplain;

    @NonNull
    public final android.widget.TextView wrongNumText;

    @NonNull
    public final android.widget.TextView wrongWordText;

    /**
     * Null until a subclass sets it.
     */
    @Bindable
    protected com.welrinix.student.data.model.wordbook.WordbookProgressBean.ProgressBean progressBean;

    /**
     * Views are stored by position. The four TextView parameters share a type, so swapping two of
     * them still compiles but binds the wrong views.
     */
    protected WordbookProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, android.widget.LinearLayout coverNameBox, android.widget.ProgressBar progressBar, android.widget.TextView wordNumText, android.widget.TextView tvWordbookExplain, android.widget.TextView wrongNumText, android.widget.TextView wrongWordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.coverNameBox = coverNameBox;
        this.progressBar = progressBar;
        this.wordNumText = wordNumText;
        this.tvWordbookExplain = tvWordbookExplain;
        this.wrongNumText = wrongNumText;
        this.wrongWordText = wrongWordText;
    }

    public abstract void setProgressBean(@Nullable com.welrinix.student.data.model.wordbook.WordbookProgressBean.ProgressBean value);

    @Nullable
    public com.welrinix.student.data.model.wordbook.WordbookProgressBean.ProgressBean getProgressBean() {
        return progressBean;
    }

    /**
     * Takes a boxed Integer, so null is a valid argument. Nothing in this class stores it.
     */
    public abstract void setPosition(@Nullable java.lang.Integer value);
}
