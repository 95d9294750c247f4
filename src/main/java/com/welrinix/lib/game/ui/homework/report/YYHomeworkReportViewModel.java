package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;

/**
 * The report of a dino-scene (YY) homework; it is saved and shown as any other homework report.
 * The report screen adds the title, the exercise list played (its homework totals) and a class
 * spinner choosing whose ranking is shown.
 */
public class YYHomeworkReportViewModel extends HomeworkReportViewModel {

    public final ObservableField<String> title = new ObservableField<>();

    private YYExerciseListBean exerciseListBean;

    @Bindable
    public YYExerciseListBean getExerciseListBean() {
        return exerciseListBean;
    }

    public void setExerciseListBean(YYExerciseListBean exerciseListBean) {
        this.exerciseListBean = exerciseListBean;
        notifyChange(BindingVariables.exerciseListBean);
    }
}
