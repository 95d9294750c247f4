/*
 * Hosts the exercise fragment for the homework item held in HomeworkCache. After the base onCreate
 * runs, it reads the cached item and places into fl_detail_container the fragment that
 * ExerciseFragmentFactory builds from the item's game id and exercise list.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.base.BaseLayoutActivity;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;

import javax.inject.Inject;

public class HomeWorkDetailActivity extends BaseLayoutActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_homeword_detail;
    }

    @Inject
    HomeworkCache homeworkCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a redirect is registered, dispatch replaces the whole onCreate body, including the
        // super call.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4747, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4747, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The cache must already hold an item whose testbank.gameInfo is set; a null item,
        // testbank or gameInfo throws NullPointerException in the next statement.
        HomeworkItemBean homeworkItemBean = homeworkCache.getHomeworkItem();
        // commitAllowingStateLoss lets the commit go through even after state was saved; the
        // trade-off is that the change can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_detail_container, ExerciseFragmentFactory.getInstance().createFragment(homeworkItemBean.testbank.gameInfo.id, homeworkItemBean.exercises))
                .commitAllowingStateLoss();
    }
}
