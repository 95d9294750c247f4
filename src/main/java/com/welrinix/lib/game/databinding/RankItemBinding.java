/*
 * Holds the name, score, time and rank TextViews of a ranking row, together with two bindable
 * inputs: a ReportBean.ClassBean.RankBean and an index. No setters are declared here, so only
 * subclasses write these inputs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.homework.ReportBean;

public abstract class RankItemBinding extends ViewDataBinding {
    @Bindable
    protected ReportBean.ClassBean.RankBean mRank;

    /**
     * A boxed Integer, so it is null until assigned.
     */
    @Bindable
    protected Integer mIndex;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView rankText;

    protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, TextView scoreText, TextView timeText, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.rankText = rankText;
    }

}
