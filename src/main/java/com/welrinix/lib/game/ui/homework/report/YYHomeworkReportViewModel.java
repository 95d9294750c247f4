package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

/**
 * The report of a dino-scene (YY) homework; it is saved and shown as any other homework report.
 * The report screen adds the title, the exercise list played (its homework totals) and a class
 * spinner choosing whose ranking is shown.
 */
public class YYHomeworkReportViewModel extends HomeworkReportViewModel implements PageSelectListener {

    public final ObservableField<String> title = new ObservableField<>();

    private YYExerciseListBean exerciseListBean;

    private ReportBean.ClassBean selectedClass;

    @Bindable
    public YYExerciseListBean getExerciseListBean() {
        return exerciseListBean;
    }

    public void setExerciseListBean(YYExerciseListBean exerciseListBean) {
        this.exerciseListBean = exerciseListBean;
        notifyChange(BindingVariables.exerciseListBean);
    }

    /**
     * The class picked in the spinner, or null while none is.
     */
    public ReportBean.ClassBean getSelectedClass() {
        return selectedClass;
    }

    @Override
    public void onPageSelected(int index) {
        ReportBean report = getReport();
        selectedClass = report != null && report.classList != null && index >= 0 && index < report.classList.size()
                ? report.classList.get(index) : null;
    }
}
