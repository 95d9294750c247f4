/*
 * Binds the three password fields of the change-password activity and wires the visibility toggle
 * and complete button to its handlers. Both listener views are kept so unbind can detach them.
 * unbind nulls the fields, removes both listeners and then calls the base unbind; a second call
 * throws.
 */
package com.welrinix.vanthinkstudent.ui.user.changepwd;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangePwdActivity target;

    private View visibleCheckView;
    private View completeView;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mOldInput = Utils.findRequiredViewAsType(source, R.id.pwd_origin, "field 'mOldInput'", EditText.class);
        target.mNewInput = Utils.findRequiredViewAsType(source, R.id.pwd_new, "field 'mNewInput'", EditText.class);
        target.mConfirmInput = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mConfirmInput'", EditText.class);
        // One local is reused for each listener view, and each is saved to its field right after
        // wiring.
        View view;
        ((CompoundButton) (view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The toggle must be a CompoundButton for the cast above; the button and its new
                // checked state go straight to the activity, which checks the id again.
                target.onCheckedChanged(p0, p1);
            }
        });
        this.visibleCheckView = view;

        view = Utils.findRequiredView(source, R.id.pwd_complete, "method 'onClick'");

        // Only the complete button is debounced, so quick repeated taps do not send several change
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.completeView = view;
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners are removed; the views themselves stay in the
        // layout.
        target.mOldInput = null;
        target.mNewInput = null;
        target.mConfirmInput = null;

        ((CompoundButton) this.visibleCheckView).setOnCheckedChangeListener(null);
        this.visibleCheckView = null;

        this.completeView.setOnClickListener(null);
        this.completeView = null;

        super.unbind();
    }
}
