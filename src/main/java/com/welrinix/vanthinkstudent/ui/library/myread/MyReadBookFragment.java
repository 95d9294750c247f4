/*
 * Fragment holding a status layout, a RecyclerView and a swipe-refresh container, each filled in
 * by view binding from the ids below.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class MyReadBookFragment extends BaseAppFragment implements FragmentView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The swipe-refresh layout is bound from the status_content_view id, not from an id of its
     * own.
     */
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSf;
}
