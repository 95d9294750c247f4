/*
 * Connects a ranking row holder to the views in its row layout. The constructor looks up four
 * required views by id inside the source view and stores them in the holder's fields, and unbind
 * sets them back to null. Each binding object serves one holder, and unbind works only once.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;

public class ClassRankBinder$RankingStudentHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private ClassRankBinder.RankingStudentHolder target;

    @UiThread
    public ClassRankBinder$RankingStudentHolder_ViewBinding(ClassRankBinder.RankingStudentHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent from
        // source or the view has another class, so a layout mismatch shows up as soon as a holder
        // is created.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6068, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6068, new Class[0], Void.TYPE);
            return;
        }
        ClassRankBinder.RankingStudentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            // Nulling target first is what sends a second unbind call into the exception above.
            this.target = null;
            target.tvOrder = null;
            target.tvStudentName = null;
            target.tvNums = null;
            target.ivStudentIcon = null;
        }
    }
}
