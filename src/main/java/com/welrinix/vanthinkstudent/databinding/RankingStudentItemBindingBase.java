/*
 * Holds the six views of a ranking row and a bindable ranking-student bean. The subclass fills the
 * views through the constructor in parameter order and implements both setters. Only the student
 * bean can be read back at this level.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that RankingStudentItemBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class RankingStudentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final com.welrinix.student.widget.HeadContainerView headImage;

    @NonNull
    public final android.widget.TextView nickNameView;

    @NonNull
    public final android.widget.TextView num;

    @NonNull
    public final android.widget.TextView numHint;

    @NonNull
    public final android.widget.TextView rank;

    @NonNull
    public final android.widget.ImageView vipIconView;

    /**
     * Returned by getRankingStudent. It is null until it is assigned.
     */
    @Bindable
    protected com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean mRankingStudent;

    /**
     * Takes the views in the order they are declared and stores each one unchanged.
     */
    protected RankingStudentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.student.widget.HeadContainerView headImage, android.widget.TextView nickNameView, android.widget.TextView num, android.widget.TextView numHint, android.widget.TextView rank, android.widget.ImageView vipIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nickNameView = nickNameView;
        this.num = num;
        this.numHint = numHint;
        this.rank = rank;
        this.vipIconView = vipIconView;
    }

    public abstract void setRankingStudent(@Nullable com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean value);

    @Nullable
    public com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean getRankingStudent() {
        return mRankingStudent;
    }

    /**
     * The presenter has no field or getter at this level, so where its value is kept is left to
     * the subclass.
     */
    public abstract void setRankingPresenter(@Nullable com.welrinix.student.ui.jaldera.rank.ClassItemRankViewModel value);
}
