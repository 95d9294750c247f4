/*
 * Adds no fields or logic to ExamNoticeBindingBase. It only gives that base class another abstract
 * name and forwards the constructor unchanged.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_test_paper_notes under the name the notes screen uses; the views and the
 * bean variable are those of ExamNoticeBindingBase.
 */
public abstract class ActivityPaperNotesBinding extends ExamNoticeBindingBase {

    /**
     * Arguments reach super in the order they arrive, so a subclass must pass the views in this
     * order. Several share a type, and a swap would still compile.
     */
    protected ActivityPaperNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookName, TextView checkBtn, ImageView closeButton, ConstraintLayout dialog, ConstraintLayout guide, TextView routeButton, RecyclerView rv, TextView scanButton, TextView startButton, ViewStubBinding statusContainer, ConstraintLayout teacher, ImageView teacherBackButton, TextView teacherButton, TextView tipText, TextView uploadBtn, ImageView videoBackButton, TextView videoButton, ConstraintLayout videoGuide, ImageView videoPlayButton) {
        super(_bindingComponent, _root, _localFieldCount, bookName, checkBtn, closeButton, dialog, guide, routeButton, rv, scanButton, startButton, statusContainer, teacher, teacherBackButton, teacherButton, tipText, uploadBtn, videoBackButton, videoButton, videoGuide, videoPlayButton);
    }
}
