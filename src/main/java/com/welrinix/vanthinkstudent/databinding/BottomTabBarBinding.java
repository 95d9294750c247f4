package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bottom tab bar. It has four tabs, each a RelativeLayout paired with its
 * ImageView, plus a badge TextView.
 */
public abstract class BottomTabBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tabRoot;

    @NonNull
    public final RelativeLayout tabHome;

    @NonNull
    public final ImageView tabHomeIcon;

    @NonNull
    public final RelativeLayout tabBook;

    @NonNull
    public final ImageView tabBookIcon;

    @NonNull
    public final RelativeLayout tabMine;

    @NonNull
    public final ImageView tabMineIcon;

    @NonNull
    public final RelativeLayout tabMore;

    @NonNull
    public final ImageView tabMoreIcon;

    @NonNull
    public final TextView tabBadge;

    /**
     * Each tab container is followed by its icon. Swapping two tab pairs still compiles but
     * attaches icons to the wrong tab.
     */
    protected BottomTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabRoot, RelativeLayout tabHome, ImageView tabHomeIcon, RelativeLayout tabBook, ImageView tabBookIcon, RelativeLayout tabMine, ImageView tabMineIcon, RelativeLayout tabMore, ImageView tabMoreIcon, TextView tabBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRoot = tabRoot;
        this.tabHome = tabHome;
        this.tabHomeIcon = tabHomeIcon;
        this.tabBook = tabBook;
        this.tabBookIcon = tabBookIcon;
        this.tabMine = tabMine;
        this.tabMineIcon = tabMineIcon;
        this.tabMore = tabMore;
        this.tabMoreIcon = tabMoreIcon;
        this.tabBadge = tabBadge;
    }
}
