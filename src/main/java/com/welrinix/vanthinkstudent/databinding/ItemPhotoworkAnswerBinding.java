/*
 * Abstract binding for a single PhotoworkBean.UserAnswer row. It holds two ConstraintLayouts, an
 * arrow and a delete icon, comment and score text, and a RecyclerView named rvAnswerHistory. The
 * bindable UserAnswer is read through getUserAnswer.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.homework.PhotoworkBean;

public abstract class ItemPhotoworkAnswerBinding extends ViewDataBinding {

    @Bindable
    protected PhotoworkBean.UserAnswer userAnswer;

    @NonNull
    public final ConstraintLayout answerLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RecyclerView rvAnswerHistory;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView scoreText;

    /**
     * Returns the field as stored; it is null until a subclass assigns it, so callers must handle
     * null.
     */
    @Nullable
    public PhotoworkBean.UserAnswer getUserAnswer() {
        return userAnswer;
    }

    /**
     * Three pairs share a type: answerLayout and infoLayout, ivArrow and deleteIcon, and
     * commentText and scoreText. Each of these pairs must keep its argument position, since a swap
     * would still compile.
     */
    protected ItemPhotoworkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout answerLayout, ImageView ivArrow, ConstraintLayout infoLayout, ImageView deleteIcon, RecyclerView rvAnswerHistory, TextView commentText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLayout = answerLayout;
        this.ivArrow = ivArrow;
        this.infoLayout = infoLayout;
        this.deleteIcon = deleteIcon;
        this.rvAnswerHistory = rvAnswerHistory;
        this.commentText = commentText;
        this.scoreText = scoreText;
    }
}
