/*
 * Holds the views of one layout as final fields, each set once by the constructor from whatever a
 * subclass passes in. There is a RecyclerView with an empty-state image, a dialog area with cancel
 * and confirm text views, a mask view, and two included layouts (includedNetStatus,
 * statusContainer) that arrive as their own bindings rather than plain views. Apart from these
 * references and what ViewDataBinding keeps, the object holds no state.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;

/**
 * Base binding that ListeningLevelActivityBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class ActivityDailyListeningLevelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final ImageView ivNoLevel;

    @NonNull
    public final View mask;

    /**
     * This is a nested binding, not a view, so the views of the included layout are reached
     * through it.
     */
    @NonNull
    public final ViewStubBinding includedNetStatus;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleStatusBinding statusContainer;

    @NonNull
    public final ImageView top;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final ImageView withCancelBottom;

    @NonNull
    public final ConstraintLayout withCancelContainer;

    /**
     * A subclass must pass the views in exactly this order. Three ConstraintLayouts, four
     * TextViews and three ImageViews share types, so swapping two of them would still compile but
     * put a field on the wrong view. _localFieldCount goes to ViewDataBinding and sets how many
     * observed fields it tracks.
     */
    protected ActivityDailyListeningLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonContainer, ConstraintLayout contentContainer, ConstraintLayout dialog, ImageView ivNoLevel, View mask, ViewStubBinding includedNetStatus, RecyclerView rv, TitleStatusBinding statusContainer, ImageView top, TextView tvCancel, TextView tvConfirm, TextView tvHint, TextView tvLevelName, ImageView withCancelBottom, ConstraintLayout withCancelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.contentContainer = contentContainer;
        this.dialog = dialog;
        this.ivNoLevel = ivNoLevel;
        this.mask = mask;
        this.includedNetStatus = includedNetStatus;
        this.rv = rv;
        this.statusContainer = statusContainer;
        this.top = top;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvLevelName = tvLevelName;
        this.withCancelBottom = withCancelBottom;
        this.withCancelContainer = withCancelContainer;
    }
}
