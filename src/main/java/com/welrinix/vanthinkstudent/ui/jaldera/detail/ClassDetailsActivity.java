/*
 * Shows one class, passed in as JSON in the "ClassDetailBean" intent extra, with links to its
 * rankings and homework and an option to leave it. onCreate parses the JSON with Gson into
 * classDetailBean, which every later click reads. It sets the title to the class name only when
 * that name is non-empty, and it fills the teacher, class and school text views. onClick branches
 * on the view id. The score and star rows open the same ranking screen with a different kind
 * string, and the homework row passes the id and name. Quitting asks for confirmation in a dialog
 * before the quit screen opens with the whole bean.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.ui.jaldera.detail.homework.ClassHomeworkActivity;
import com.welrinix.vanthinkstudent.ui.jaldera.detail.quit.QuitClassActivity;
import com.welrinix.vanthinkstudent.ui.jaldera.detail.rank.ClassRankingActivity;

public class ClassDetailsActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parsed once in onCreate and shared by every click branch.
     */
    private ClassDetailBean classDetailBean;
    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_school)
    TextView mTvSchool;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6017, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6017, new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        String strItem = getIntent().getStringExtra("ClassDetailBean");
        classDetailBean = new Gson().fromJson(strItem, ClassDetailBean.class);
        // TextUtils.isEmpty is true for both null and "", so in either case the activity keeps
        // whatever title it already has.
        if (!TextUtils.isEmpty(classDetailBean.getClassName())) {
            setTitle(classDetailBean.getClassName());
        }

        mTvTeacher.setText(classDetailBean.getTeacherName());
        mTvClassName.setText(classDetailBean.getClassName());
        mTvSchool.setText(classDetailBean.getSchoolName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_details;
    }

    @OnClick({R.id.rl_score_ranking, R.id.rl_star_ranking, R.id.rl_homework, R.id.tv_quit_class})
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 6018, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 6018, new Class[]{View.class}, void.class);
            return;
        }
        switch (view.getId()) {
            case R.id.rl_score_ranking:
                // Both ranking rows open ClassRankingActivity with the same class id. They differ
                // only in the string passed, "score" here and "star" below.
                ClassRankingActivity.start(this, classDetailBean.getClassId(), "score");
                break;
            case R.id.rl_star_ranking:
                ClassRankingActivity.start(this, classDetailBean.getClassId(), "star");
                break;
            case R.id.rl_homework:
                // Homework gets the class name as well as the id.
                ClassHomeworkActivity.start(this, classDetailBean.getClassId(), classDetailBean.getClassName());
                break;
            case R.id.tv_quit_class:
                // Quitting does not start directly. Only the dialog's positive button leads on,
                // and the cancel button has no callback here.
                new MaterialDialog.Builder(this)
                        .title(R.string.quit_class)
                        .content(R.string.quit_class_hint)
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.confirm)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 6016,
                                        new Class[]{MaterialDialog.class, DialogAction.class}, void.class)) {
                                    PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 6016,
                                            new Class[]{MaterialDialog.class, DialogAction.class}, void.class);
                                    return;
                                }
                                // ClassDetailsActivity.this is needed because, inside the
                                // anonymous callback, plain this is the callback. The whole bean
                                // is passed, not just its id.
                                QuitClassActivity.start(ClassDetailsActivity.this, classDetailBean);
                            }
                        })
                        .show();
                break;
            // The binding attaches listeners only to the four listed ids, so this branch does
            // nothing.
            default:
                break;
        }
    }
}
