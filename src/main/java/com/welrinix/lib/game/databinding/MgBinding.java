/*
 * Holds ten included ClickBinding children as final fields and a bindable MgFragment, with the
 * concrete subclass supplying the mapped children through the constructor. Each child is attached
 * to this binding as it is stored, so their rebinds are driven by this parent, and the fragment
 * reaches the layout only through the abstract setter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.game.play.mg.MgFragment;

/**
 * Base class for a screen with ten included click items and a bindable MgFragment used as
 * viewModel.
 */
public abstract class MgBinding extends ViewDataBinding {
    @NonNull
    public final ClickBinding itemOne;
    @NonNull
    public final ClickBinding itemTwo;
    @NonNull
    public final ClickBinding itemThree;
    /**
     * Although named viewModel, this variable holds the MgFragment itself rather than a separate
     * view model class.
     */
    @Bindable
    protected MgFragment viewModel;
    @NonNull
    public final ClickBinding itemFour;
    @NonNull
    public final ClickBinding itemFive;
    @NonNull
    public final ClickBinding itemSix;
    @NonNull
    public final ClickBinding itemSeven;
    @NonNull
    public final ClickBinding itemEight;
    @NonNull
    public final ClickBinding itemNine;
    @NonNull
    public final ClickBinding itemTen;

    protected MgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClickBinding itemOne
            , ClickBinding itemTwo
            , ClickBinding itemThree
            , ClickBinding itemFour
            , ClickBinding itemFive
            , ClickBinding itemSix
            , ClickBinding itemSeven
            , ClickBinding itemEight
            , ClickBinding itemNine
            , ClickBinding itemTen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOne = itemOne;
        // Each child is registered right after its field is set, making this binding its
        // containing binding for rebinds and lifecycle.
        setContainedBinding(this.itemOne);
        this.itemTwo = itemTwo;
        setContainedBinding(this.itemTwo);
        this.itemThree = itemThree;
        setContainedBinding(this.itemThree);
        this.itemFour = itemFour;
        setContainedBinding(this.itemFour);
        this.itemFive = itemFive;
        setContainedBinding(this.itemFive);
        this.itemSix = itemSix;
        setContainedBinding(this.itemSix);
        this.itemSeven = itemSeven;
        setContainedBinding(this.itemSeven);
        this.itemEight = itemEight;
        setContainedBinding(this.itemEight);
        this.itemNine = itemNine;
        setContainedBinding(this.itemNine);
        this.itemTen = itemTen;
        setContainedBinding(this.itemTen);
    }

    /**
     * Implementations store the fragment and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable MgFragment viewModel);
}
