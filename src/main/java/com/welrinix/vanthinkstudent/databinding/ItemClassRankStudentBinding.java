package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_class_rank_student under the name the class rank list uses; the views are those of RankingStudentItemBindingBase.
 */
public abstract class ItemClassRankStudentBinding extends RankingStudentItemBindingBase {

    protected ItemClassRankStudentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.student.widget.HeadContainerView headImage, android.widget.TextView nickNameView, android.widget.TextView num, android.widget.TextView numHint, android.widget.TextView rank, android.widget.ImageView vipIconView) {
        super(_bindingComponent, _root, _localFieldCount, headImage, nickNameView, num, numHint, rank, vipIconView);
    }
}
