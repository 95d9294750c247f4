/*
 * Holds one ViewPager from an inflated layout so callers can reach it directly. It declares no
 * bindable variables, so a subclass only has to supply the pager.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
