/*
 * Holds the views of one option item: the option image, check, previous, next, close and selected
 * icons, and the surrounding ConstraintLayout. It also holds five bindable inputs: the item index,
 * a WkOptionBean, two no-argument Kotlin callbacks and a callback that takes an Integer. Every
 * input has an abstract setter, so the implementing subclass decides how each one reaches the
 * views. The constructor only stores the seven views after ViewDataBinding setup.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.WkOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OptionItemBinding extends ViewDataBinding {
    /**
     * A boxed Integer, so it is null until setIndex stores a value.
     */
    @Bindable
    protected Integer mIndex;

    @Bindable
    protected WkOptionBean mOption;

    /**
     * A Kotlin Function0 that returns Unit, so a Kotlin lambda with no parameters can be passed in
     * directly.
     */
    @Bindable
    protected Function0<Unit> mOnNextListener;

    @Bindable
    protected Function0<Unit> mOnPrevListener;

    /**
     * A Kotlin Function1 that takes an Integer and returns Unit.
     */
    @Bindable
    protected Function1<Integer, Unit> mOnItemClickListener;

    @NonNull
    public final ImageView optionImage;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView prevIcon;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout optionLayout;

    @NonNull
    public final ImageView selectedIcon;

    /**
     * All seven views are stored as final references in the order the caller passes them.
     */
    protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView optionImage, ImageView checkIcon, ImageView prevIcon, ImageView nextIcon
            , ImageView closeIcon, ConstraintLayout optionLayout, ImageView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionImage = optionImage;
        this.checkIcon = checkIcon;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.closeIcon = closeIcon;
        this.optionLayout = optionLayout;
        this.selectedIcon = selectedIcon;
    }
    public abstract void setOption(@Nullable WkOptionBean Option);

    public abstract void setOnNextListener(@Nullable Function0<Unit> OnNextListener);

    public abstract void setOnItemClickListener(@Nullable Function1<Integer, Unit> OnItemClickListener);

    /**
     * Takes a boxed Integer, so the signature allows a null index.
     */
    public abstract void setIndex(@Nullable Integer Index);

    public abstract void setOnPrevListener(@Nullable Function0<Unit> OnPrevListener);

}
