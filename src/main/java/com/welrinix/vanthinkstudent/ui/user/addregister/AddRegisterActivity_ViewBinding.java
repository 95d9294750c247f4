/*
 * Connects the registration activity's nickname field and register button to the layout and routes
 * button clicks to onViewClicked. The button view is kept so unbind can remove its listener;
 * unbind clears the activity's fields, calls the base unbind, and throws if called again.
 */
package com.welrinix.vanthinkstudent.ui.user.addregister;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class AddRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddRegisterActivity target;

    private View registerView;

    @UiThread
    public AddRegisterActivity_ViewBinding(AddRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddRegisterActivity_ViewBinding(AddRegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);
        View view;
        // One lookup serves both the field and the click listener, and castView checks that the
        // view is a Button.
        target.mRegister = Utils.castView(view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onViewClicked'"), R.id.register, "field 'mRegister'", Button.class);
        this.registerView = view;

        // The debouncing listener ignores a quick second tap, so a double tap does not start two
        // register calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNickName = null;
        target.mRegister = null;

        // Removing the listener stops a late click from calling onViewClicked on an activity whose
        // fields are already null.
        this.registerView.setOnClickListener(null);
        this.registerView = null;

        super.unbind();
    }
}
