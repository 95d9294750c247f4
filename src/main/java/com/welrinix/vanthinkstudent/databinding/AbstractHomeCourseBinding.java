/*
 * Carries the home course screen's views as final fields that are set once in the constructor.
 * There are no bindable variables, so screen code fills every view directly through these
 * references. The included title is held as a LinearLayout rather than as a child binding, so
 * nothing here registers it with setContainedBinding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.welrinix.student.widget.ProgressTextView;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Base binding that HomeCourseBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class AbstractHomeCourseBinding extends ViewDataBinding {
    /**
     * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline centerLine;

    @NonNull
    public final TextView dec;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final ImageView help;

    @NonNull
    public final ImageView empty;

    @NonNull
    public final LinearLayout includeTitle;

    /**
     * Typed as plain View, so only View members such as visibility and click listeners are
     * reachable without a cast; rightContainer is the same.
     */
    @NonNull
    public final View leftContainer;

    @NonNull
    public final ImageView leftLogo;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView more;

    @NonNull
    public final ConstraintLayout myCourse;

    @NonNull
    public final ConstraintLayout myCourseInfo;

    @NonNull
    public final TextView num;

    /**
     * PageRefreshLayout from the BRV library provides refresh and load-more handling; the screen
     * attaches its listeners.
     */
    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final PlaceHolderStatusBar placeholderStatusBar;

    @NonNull
    public final ProgressTextView progress;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final TextView progressHint;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final View rightContainer;

    @NonNull
    public final ImageView rightLogo;

    @NonNull
    public final TextView rightText;

    /**
     * Three separate lists, rv, rvLabelMain and rvLabelSub, each need their own adapter and layout
     * manager from the screen; none is configured here.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvLabelMain;

    @NonNull
    public final RecyclerView rvLabelSub;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout typeContainer;

    @NonNull
    public final LinearLayout typeNoSchoolContainer;

    /**
     * The twenty-nine views follow _localFieldCount in a fixed order that the subclass call must
     * match. Many neighbours share a type, such as the ImageViews emptyImg, help and empty or the
     * TextViews progressHint and progressText, so a swapped pair compiles yet binds the wrong
     * view.
     */
    protected AbstractHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline centerLine, TextView dec, ImageView emptyImg, ImageView help, ImageView empty, LinearLayout includeTitle, View leftContainer, ImageView leftLogo, TextView leftText, ImageView logo, TextView more, ConstraintLayout myCourse, ConstraintLayout myCourseInfo, TextView num, PageRefreshLayout page, PlaceHolderStatusBar placeholderStatusBar, ProgressTextView progress, ConstraintLayout progressContainer, TextView progressHint, TextView progressText, View rightContainer, ImageView rightLogo, TextView rightText, RecyclerView rv, RecyclerView rvLabelMain, RecyclerView rvLabelSub, TextView title, ConstraintLayout typeContainer, LinearLayout typeNoSchoolContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.dec = dec;
        this.emptyImg = emptyImg;
        this.help = help;
        this.empty = empty;
        this.includeTitle = includeTitle;
        this.leftContainer = leftContainer;
        this.leftLogo = leftLogo;
        this.leftText = leftText;
        this.logo = logo;
        this.more = more;
        this.myCourse = myCourse;
        this.myCourseInfo = myCourseInfo;
        this.num = num;
        this.page = page;
        this.placeholderStatusBar = placeholderStatusBar;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.progressHint = progressHint;
        this.progressText = progressText;
        this.rightContainer = rightContainer;
        this.rightLogo = rightLogo;
        this.rightText = rightText;
        this.rv = rv;
        this.rvLabelMain = rvLabelMain;
        this.rvLabelSub = rvLabelSub;
        this.title = title;
        this.typeContainer = typeContainer;
        this.typeNoSchoolContainer = typeNoSchoolContainer;
    }
}
