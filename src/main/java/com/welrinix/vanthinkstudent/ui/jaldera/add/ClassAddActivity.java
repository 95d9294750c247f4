/*
 * Shows the class named by the "class_num" intent extra and lets the student join it with an
 * optional remark name. onCreate asks the presenter to load the class detail, and the status
 * layout's retry button repeats the same load; showClassDetail is the view callback that fills the
 * three text views. Tapping apply passes the class number and the trimmed remark to the
 * presenter's addClass. onClassAdded posts a ClassChangedEvent on the event bus and then closes
 * the screen.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.add;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.event.ClassChangedEvent;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class ClassAddActivity extends BaseActivity implements ClassAddContract.ClassAddView {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.tv_class_name)
    TextView mName;
    @BindView(R.id.tv_class_no)
    TextView mNum;
    @BindView(R.id.tv_teacher_name)
    TextView mTeacher;
    @BindView(R.id.et_remark_name)
    EditText mMarkName;

    ClassAddPresenter presenter;
    EventBus messageBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Patch guard: when PatchProxy reports a patch for this method, the patch runs instead,
        // and the rest of the body, including super.onCreate, is skipped.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5997, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5997, new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        // Retry reads the class number from the intent again and repeats the same request, so a
        // failed first load can be tried again without leaving the screen.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5996, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5996, new Class[]{View.class}, void.class);
                    return;
                }
                presenter.loadClassDetail(getClassNum());
            }
        });
        // The first load runs as soon as the screen is created, with no user action.
        presenter.loadClassDetail(getClassNum());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_add;
    }

    @OnClick(R.id.tv_apply)
    public void onClicked() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5998, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5998, new Class[0], void.class);
            return;
        }
        // trim drops leading and trailing spaces, so typing "  Tom " sends "Tom".
        presenter.addClass(getClassNum(), mMarkName.getText().toString().trim());
    }

    @Override
    public void showClassDetail(ClassDetailBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 5999, new Class[]{ClassDetailBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 5999, new Class[]{ClassDetailBean.class}, void.class);
            return;
        }
        // Each view takes its text straight from the bean's public fields, with no formatting.
        mName.setText(bean.className);
        mNum.setText(bean.classNum);
        mTeacher.setText(bean.teacherName);
    }

    @Override
    public void onClassAdded(ClassDetailBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 6000, new Class[]{ClassDetailBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 6000, new Class[]{ClassDetailBean.class}, void.class);
            return;
        }
        // The event is posted before finish, so screens subscribed to the bus get the joined
        // class's bean while this one closes.
        messageBus.post(new ClassChangedEvent(bean));
        finish();
    }

    /**
     * Reads the extra on every call rather than caching it, and returns null when the extra is
     * absent. The patch guard here returns the patch's value, cast to String.
     */
    private String getClassNum() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6001, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6001, new Class[0], String.class);
        }
        return getIntent().getStringExtra("class_num");
    }
}
