/*
 * Holds the six views of a ranking row for a test-bank student and one bindable student bean. The
 * subclass passes the views to the constructor in parameter order and supplies setStudentBean,
 * while getStudentBean returns whatever was last stored in the field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that TestbankRankingStudentBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class RankingStudentBindingBase extends ViewDataBinding {
    @NonNull
    public final com.welrinix.student.widget.HeadContainerView headImage;

    @NonNull
    public final android.widget.TextView nickNameText;

    @NonNull
    public final android.widget.TextView scoreText;

    @NonNull
    public final android.widget.TextView numHint;

    @NonNull
    public final android.widget.TextView rank;

    @NonNull
    public final android.widget.ImageView vipIconImage;

    @Bindable
    protected com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean studentBean;

    /**
     * Stores each view as given. The base ViewDataBinding receives the component, the root and the
     * count of observed local fields.
     */
    protected RankingStudentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.student.widget.HeadContainerView headImage, android.widget.TextView nickNameText, android.widget.TextView scoreText, android.widget.TextView numHint, android.widget.TextView rank, android.widget.ImageView vipIconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nickNameText = nickNameText;
        this.scoreText = scoreText;
        this.numHint = numHint;
        this.rank = rank;
        this.vipIconImage = vipIconImage;
    }

    public abstract void setStudentBean(@Nullable com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean value);

    @Nullable
    public com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean getStudentBean() {
        return studentBean;
    }
}
