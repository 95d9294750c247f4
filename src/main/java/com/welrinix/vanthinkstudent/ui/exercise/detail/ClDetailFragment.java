/*
 * Fragment for one exercise detail whose rich-text stem view and option list are injected by
 * ClDetailFragment_ViewBinding, which fills both fields when the view is bound and nulls them on
 * unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment;
import com.welrinix.vanthinkstudent.widget.OptionsView;
import com.welrinix.lib.game.widget.RichTextView;

public class ClDetailFragment extends BaseAppFragment {

    @BindView(R.id.cl_content)
    RichTextView mClContent;//题干

    @BindView(R.id.optionlist)
    OptionsView mOptions;//选项

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

}
