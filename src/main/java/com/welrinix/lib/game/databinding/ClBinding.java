/*
 * Abstract binding base for a cloze play layout. It holds final references to a scroll view, a
 * bottom bar, a floating action button, a rich underline text view, a view pager and a nested
 * text-size binding. It also declares two bindable variables, a ClModel and a ClozeFragment
 * presenter. A concrete subclass passes the views in through the protected constructor and
 * implements setPresenter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.ClModel;
import com.welrinix.lib.game.ui.game.play.cloze.ClozeFragment;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public abstract class ClBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CmTextSizeBinding fontBar;
    @NonNull
    public final RichUnderLineTextView richTextView;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected ClModel model;
    @Bindable
    protected ClozeFragment presenter;

    protected ClBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView, LinearLayout bottomLayout, FloatingActionButton fab, CmTextSizeBinding containedBinding
        , RichUnderLineTextView richTextView, ViewPager viewPager
    ) {
        // The included binding is stored under fontBar, though the parameter is named
        // containedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.fab = fab;
        this.fontBar = containedBinding;
        // Registering the nested binding makes it part of this binding; the call reads fontBar, so
        // it has to follow the assignment above.
        setContainedBinding(this.fontBar);
        this.richTextView = richTextView;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the presenter, which may be null.
     */
    public abstract void setPresenter(@Nullable ClozeFragment Presenter);
}
