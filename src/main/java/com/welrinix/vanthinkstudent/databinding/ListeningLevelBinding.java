/*
 * Holds the views of a listening level item (a root layout, three images and two text views) and
 * three bindable values: a level bean plus primary and secondary click callbacks. getLevel exposes
 * the current bean, so code that holds only the binding can read which level the row shows.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ListeningLevelBinding extends ViewDataBinding {

    /**
     * Despite its name, this is a field separate from the binding's root view; it holds whatever
     * layout the caller passes in.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivLevelPhoto;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final TextView tvPassNumber;

    @Bindable
    protected Function1<ListeningLevelBean, Unit> onSecondaryClick;

    @Bindable
    protected Function1<ListeningLevelBean, Unit> onPrimaryClick;

    @Bindable
    protected ListeningLevelBean level;

    protected ListeningLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView ivLevelPhoto, ImageView ivRank, ImageView thirdIcon, TextView tvLevelName, TextView tvPassNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivLevelPhoto = ivLevelPhoto;
        this.ivRank = ivRank;
        this.thirdIcon = thirdIcon;
        this.tvLevelName = tvLevelName;
        this.tvPassNumber = tvPassNumber;
    }

    public abstract void setOnSecondaryClick(@Nullable Function1<ListeningLevelBean, Unit> onSecondaryClick);

    public abstract void setOnPrimaryClick(@Nullable Function1<ListeningLevelBean, Unit> onPrimaryClick);

    @Nullable
    public ListeningLevelBean getLevel() {
        // Null until a subclass stores a level.
        return level;
    }
}
