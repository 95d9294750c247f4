/*
 * Shows read-only multiple-choice results with no article text. onViewCreated parses a JSON list
 * of SqExerciseBean from the "articleBean" argument. It turns off index display in the OptionsView
 * and then passes the whole list to that view.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.game.SqExerciseBean;
import com.welrinix.vanthinkstudent.widget.OptionsView;

import java.lang.reflect.Type;
import java.util.List;

public class SqDetailFragment extends BaseBindingFragment {

    @BindView(R.id.optionlist)
    OptionsView mOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sq_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String beanJson = getArguments().getString("articleBean");
        // The anonymous TypeToken keeps the List<SqExerciseBean> element type for Gson at runtime.
        Type type = new TypeToken<List<SqExerciseBean>>() {

        }.getType();
        // A missing argument string makes Gson return null, which is then passed to showResults
        // unchanged.
        List<SqExerciseBean> sqExerciseBean = new Gson().fromJson(beanJson, type);
        mOptions.setShowIndex(false);
        mOptions.showResults(sqExerciseBean);
    }
}
