/*
 * Shows a read-only review of one reading exercise. onViewCreated parses the JSON-encoded
 * RcExerciseBean stored under "articleBean" in the arguments and renders its article as HTML, with
 * images fetched through an HtmlImageGetter tied to the content view. It then shows the bean's
 * exercises as results in an OptionsView and disables that view. Both view fields are filled by
 * RcDetailFragment_ViewBinding and must be set before onViewCreated reads them.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.game.RcExerciseBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.html.HtmlImageGetter;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class RcDetailFragment extends BaseBindingFragment {

    @BindView(R.id.cl_content)
    TextView mClContent;
    @BindView(R.id.optionlist)
    OptionsView mOptions;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rc_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must exist and hold this key: a missing string makes Gson return null, and
        // the article read below then throws.
        String beanJson = getArguments().getString("articleBean");
        RcExerciseBean rcExerciseBean = new Gson().fromJson(beanJson,
                RcExerciseBean.class);

        // The builder's own build() yields an object whose build() produces the text for the
        // TextView.
        HtmlBuilder.Builder builder = new HtmlBuilder.Builder(rcExerciseBean.article);
        builder.setImageGetter(new HtmlImageGetter(mClContent));
        mClContent.setText(builder.build().build());
        mOptions.showResults(rcExerciseBean.exercises);
        mOptions.setEnabled(false);
    }
}
