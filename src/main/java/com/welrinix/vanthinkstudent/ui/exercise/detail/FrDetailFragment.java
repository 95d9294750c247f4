/*
 * Fragment with one RecyclerView field, filled from the rv id by FrDetailFragment_ViewBinding when
 * the view is bound and nulled again on unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment;

public class FrDetailFragment extends BaseAppFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

}
