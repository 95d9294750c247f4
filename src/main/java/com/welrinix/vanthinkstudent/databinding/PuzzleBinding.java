/*
 * Holds typed references to a puzzle screen's views: a PuzzleBackgroundView container, a
 * DivisionImageView, a name text, a CornerTextView named share, and two included bindings for the
 * toolbar and the net status layout. A subclass supplies all of them.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.DivisionImageView;
import com.welrinix.student.widget.PuzzleBackgroundView;

public abstract class PuzzleBinding extends ViewDataBinding {

    @NonNull
    public final PuzzleBackgroundView contentContainer;

    @NonNull
    public final DivisionImageView img;

    @NonNull
    public final IncludeTitleBarBinding toolbarLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final ViewStubBinding netStatusLayout;

    @NonNull
    public final CornerTextView share;

    protected PuzzleBinding(Object bindingComponent, View root, int localFieldCount, com.welrinix.student.widget.PuzzleBackgroundView contentContainer, com.welrinix.student.widget.DivisionImageView img, IncludeTitleBarBinding toolbarLayout, TextView name, ViewStubBinding netStatusLayout, CornerTextView share) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.img = img;
        this.toolbarLayout = toolbarLayout;
        // Each include is registered as a child binding right after its field is set. Rebind
        // requests from either include are then routed through this binding, and both
        // registrations must stay.
        setContainedBinding(this.toolbarLayout);
        this.name = name;
        this.netStatusLayout = netStatusLayout;
        setContainedBinding(this.netStatusLayout);
        this.share = share;
    }

}
