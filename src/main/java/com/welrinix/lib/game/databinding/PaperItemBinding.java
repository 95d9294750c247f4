/*
 * Binding base for a paper item screen. It exposes the root frame, toolbar, title text, left,
 * right and back icons, bottom bar, count text, status layout, content frame and a HackViewPager
 * as final fields. A PaperItemViewModel is its one layout variable. The subclass passes the views
 * to the constructor, which only stores them, and implements setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.paper.PaperItemViewModel;

public abstract class PaperItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final HackViewPager pager;

    @Bindable
    protected PaperItemViewModel viewModel;

    protected PaperItemBinding(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout rootFrame, ImageView leftIcon,
                               ImageView rightIcon, ImageView backIcon,
                               Toolbar toolbar, TextView titleText,
                               LinearLayout bottomBar, TextView countText,
                               StatusLayout statusLayout, FrameLayout contentFrame,
                               HackViewPager pager) {
        // The view parameters are positional and several share a type, such as the three
        // ImageViews and the two FrameLayouts. Swapped arguments would still compile and put views
        // in the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.statusLayout = statusLayout;
        this.contentFrame = contentFrame;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable PaperItemViewModel viewModel);

}
