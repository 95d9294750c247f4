/*
 * Holds the views of the homework info layout as final fields, set once by the constructor from
 * what a subclass passes in. Every field except includeTitle is a plain view. includeTitle is the
 * binding of an included layout, so its own views are reached through it. The class adds no state
 * beyond ViewDataBinding's.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the homework info screen: the book header under the title bar, the exercise list, and the scan, teacher and video guide dialogs.
 */
public abstract class ActivityHomeworkInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView bookSummary;

    @NonNull
    public final ImageView chat;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final ConstraintLayout guide;

    /**
     * This is a nested binding, not a view. ActivityHomeworkInfoBindingImpl registers it with
     * setContainedBinding after this constructor returns.
     */
    @NonNull
    public final IncludeTitleBarBinding includeTitle;

    @NonNull
    public final TextView playVideo;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView scan;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout teacher;

    @NonNull
    public final ImageView teacherBack;

    @NonNull
    public final ImageView teacherClose;

    @NonNull
    public final TextView teacherEntry;

    @NonNull
    public final View topBlank;

    @NonNull
    public final TextView unlockTip;

    @NonNull
    public final ConstraintLayout videoGuide;

    @NonNull
    public final ImageView videoGuideBack;

    @NonNull
    public final TextView videoGuideEntry;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    /**
     * Parameters must keep this order, because ActivityHomeworkInfoBindingImpl passes the slots of
     * its bindings array by position. Many parameters share a type, so a swap would still compile
     * and assign the wrong view.
     */
    protected ActivityHomeworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookName, TextView bookSummary, ImageView chat, ImageView cover, ConstraintLayout dialog, ConstraintLayout guide, IncludeTitleBarBinding includeTitle, TextView playVideo, RecyclerView rv, TextView scan, NestedScrollView scrollView, ConstraintLayout teacher, ImageView teacherBack, ImageView teacherClose, TextView teacherEntry, View topBlank, TextView unlockTip, ConstraintLayout videoGuide, ImageView videoGuideBack, TextView videoGuideEntry, ImageView img1, ImageView img2, ImageView img3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.bookSummary = bookSummary;
        this.chat = chat;
        this.cover = cover;
        this.dialog = dialog;
        this.guide = guide;
        // This constructor does not register includeTitle as a contained binding; the subclass
        // does that.
        this.includeTitle = includeTitle;
        this.playVideo = playVideo;
        this.rv = rv;
        this.scan = scan;
        this.scrollView = scrollView;
        this.teacher = teacher;
        this.teacherBack = teacherBack;
        this.teacherClose = teacherClose;
        this.teacherEntry = teacherEntry;
        this.topBlank = topBlank;
        this.unlockTip = unlockTip;
        this.videoGuide = videoGuide;
        this.videoGuideBack = videoGuideBack;
        this.videoGuideEntry = videoGuideEntry;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
    }
}
