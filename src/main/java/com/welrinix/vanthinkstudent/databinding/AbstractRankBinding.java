package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.student.widget.RefreshLayout;

/**
 * Binding of layout/fragment_class_rank_item under the name the class rank fragment uses; the views are those of FragmentClassRankItemBinding.
 */
public abstract class AbstractRankBinding extends FragmentClassRankItemBinding {

    protected AbstractRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mineContainer, ImageView rankEmpty, RefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount, mineContainer, rankEmpty, refreshLayout, rv);
    }
}
