package com.welrinix.vanthinkstudent.v2.ui.paper.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;

/**
 * One page of a paper: shows the test bank named by getTestbankId, which it takes from the host
 * activity (a PaperCallback) once its view exists, and keeps the answers in that bank's results.
 */
public abstract class BasePaperFragment extends BaseAppFragment2 {

    protected PaperTestBean paper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paper = ((PaperCallback) getActivity()).getTestBean(getTestbankId());
    }

    /**
     * The result of the exercise with this id; results are equal by id alone.
     */
    public PaperResultBean getPaperResult(int id) {
        PaperResultBean key = new PaperResultBean();
        key.id = id;
        return paper.exercises.get(paper.exercises.indexOf(key));
    }

    /**
     * Shows the exercise with this id.
     */
    public abstract void scrollToExercise(int exerciseId);

    public abstract String getTestbankId();

    /**
     * True for a page that pages through its exercises itself.
     */
    public boolean usesPager() {
        return false;
    }
}
