/*
 * Abstract binding for a bottom tab bar with four tabs, each a RelativeLayout with an ImageView
 * icon, next to the mainBottom LinearLayout and an unreadCount text. It declares no bindable
 * variables, so it only exposes views. ComplexPageBinding holds one as its includeBottom field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomTabBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainBottom;

    @NonNull
    public final RelativeLayout tabAi;

    @NonNull
    public final ImageView tabAiIcon;

    @NonNull
    public final RelativeLayout tabHome;

    @NonNull
    public final ImageView tabHwIcon;

    @NonNull
    public final RelativeLayout tabLib;

    @NonNull
    public final ImageView tabLibIcon;

    @NonNull
    public final RelativeLayout tabProfile;

    @NonNull
    public final ImageView tabProfileIcon;

    /**
     * Nothing in this class sets this text, so its content is left to whoever holds the binding.
     */
    @NonNull
    public final TextView unreadCount;

    /**
     * The arguments alternate between a tab layout and its icon, in the same order as the fields.
     * The four RelativeLayouts share a type, as do the four ImageViews, so a swapped pair compiles
     * and silently attaches a field to the wrong tab.
     */
    protected BottomTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainBottom, RelativeLayout tabAi, ImageView tabAiIcon, RelativeLayout tabHome, ImageView tabHwIcon, RelativeLayout tabLib, ImageView tabLibIcon, RelativeLayout tabProfile, ImageView tabProfileIcon, TextView unreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBottom = mainBottom;
        this.tabAi = tabAi;
        this.tabAiIcon = tabAiIcon;
        this.tabHome = tabHome;
        this.tabHwIcon = tabHwIcon;
        this.tabLib = tabLib;
        this.tabLibIcon = tabLibIcon;
        this.tabProfile = tabProfile;
        this.tabProfileIcon = tabProfileIcon;
        this.unreadCount = unreadCount;
    }
}
