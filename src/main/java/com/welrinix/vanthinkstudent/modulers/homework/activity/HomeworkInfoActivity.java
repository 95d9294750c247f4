/*
 * Shows a homework's main page. It reads the homework as JSON and a class id from the intent,
 * fills the toolbar title and subtitle from the homework, and hosts HomeworkInfoFragment with the
 * same data. Both the back key and the toolbar's up button go through onBackPressed, which posts a
 * BackPressedEvent on RxBus before closing.
 */
package com.welrinix.vanthinkstudent.modulers.homework.activity;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.event.BackPressedEvent;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.rx.RxBus;
import com.welrinix.vanthinkstudent.modulers.homework.fragment.HomeworkInfoFragment;

/**
 * 作业主页
 */
public class HomeworkInfoActivity extends BaseActivity2 {


    @Override
    protected int getLayoutId() {
        return R.layout.cm_container_with_toolbar;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        HomeworkBean homework = new Gson().fromJson(getIntent().getStringExtra("bean"), HomeworkBean.class);
        // A missing class id becomes 0 and is passed on unchanged to the fragment.
        int classId = getIntent().getIntExtra("classId", 0);
        bindHeader(homework);

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, HomeworkInfoFragment.newInstance(homework, classId),
                            "info_fragment")
                    .commit();
        }

    }

    private void bindHeader(HomeworkBean homework) {
        if (!TextUtils.isEmpty(homework.getHomeworkName())) {
            setTitle(homework.getHomeworkName());
        }

        // History homework gets a subtitle of teacher name, three spaces and type name, with only
        // the teacher name colored; e.g. a four-character name colors characters 0 to 3 and leaves
        // the spaces and the type name in the default color.
        if (homework.isHistory()) {
            String subTitle = homework.getTeacherName() + "   " + homework.getType().getTypeName();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(subTitle);
            spannableString
                    .setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(this, R.color.secondary_text_color)), 0,
                            homework.getTeacherName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setSubtitle(spannableString);
        } else {
            // For current homework the subtitle is set only when a teacher name exists, and it is
            // left uncolored.
            if (!TextUtils.isEmpty(homework.getTeacherName())) {
                getSupportActionBar()
                        .setSubtitle(homework.getTeacherName() + "   " + homework.getType()
                                .getTypeName());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the up arrow through onBackPressed so the event is posted on that path too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        RxBus.getInstance().post(new BackPressedEvent(true));
        super.onBackPressed();
    }
}
