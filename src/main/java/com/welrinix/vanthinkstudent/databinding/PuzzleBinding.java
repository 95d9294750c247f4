package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.DivisionImageView;
import com.welrinix.student.widget.PuzzleBackgroundView;

/**
 * Holds the view references of the puzzle screen. toolbarLayout and netStatusLayout are included
 * bindings. The rest are plain views.
 */
public abstract class PuzzleBinding extends ViewDataBinding {

    @NonNull
    public final PuzzleBackgroundView puzzleBackground;

    @NonNull
    public final DivisionImageView divisionImage;

    @NonNull
    public final TitleBarBinding3 toolbarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewStubBinding netStatusLayout;

    @NonNull
    public final CornerTextView cornerText;

    protected PuzzleBinding(Object bindingComponent, View root, int localFieldCount, com.welrinix.student.widget.PuzzleBackgroundView puzzleBackground, com.welrinix.student.widget.DivisionImageView divisionImage, TitleBarBinding3 toolbarLayout, TextView titleText, ViewStubBinding netStatusLayout, CornerTextView cornerText) {
        super(bindingComponent, root, localFieldCount);
        this.puzzleBackground = puzzleBackground;
        this.divisionImage = divisionImage;
        this.toolbarLayout = toolbarLayout;
        // Each included binding must be registered as a child, or it is not rebound together with
        // this one.
        setContainedBinding(this.toolbarLayout);
        this.titleText = titleText;
        this.netStatusLayout = netStatusLayout;
        // Same registration for the network status include.
        setContainedBinding(this.netStatusLayout);
        this.cornerText = cornerText;
    }

}
