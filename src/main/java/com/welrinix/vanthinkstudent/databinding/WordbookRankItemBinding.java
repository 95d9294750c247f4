/*
 * Holds typed references to a wordbook rank row: a head container, an avatar image, and text views
 * for rank name, score and index. It also holds one bindable variable, the rank list entry. A
 * subclass supplies the views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.wordbook.WordbookRankBean;
import com.welrinix.student.widget.HeadContainerView;

public abstract class WordbookRankItemBinding extends ViewDataBinding {

    /**
     * The rank entry is protected and bindable. It stays null until set, and no getter or setter
     * is declared here.
     */
    @Bindable
    protected WordbookRankBean.RankListBean rankItem;

    @NonNull
    public final HeadContainerView headContainer;

    @NonNull
    public final TextView rankName;

    @NonNull
    public final TextView rankScore;

    @NonNull
    public final TextView rankIndex;

    @NonNull
    public final ImageView avatar;

    protected WordbookRankItemBinding(Object bindingComponent, View root, int localFieldCount, HeadContainerView headContainer, TextView rankName, TextView rankScore, TextView rankIndex, ImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.headContainer = headContainer;
        this.rankName = rankName;
        this.rankScore = rankScore;
        this.rankIndex = rankIndex;
        this.avatar = avatar;
    }

}
