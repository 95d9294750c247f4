/*
 * Connects RegisterCaptchaFragment to its inflated layout: the constructor looks up each view by
 * id, stores it in the fragment's fields, and routes taps on the count, next and back buttons to
 * the fragment's onClick. unbind reverses this by clearing the fields and removing the listeners.
 * It can run only once, because the cleared target is what marks the bindings as gone.
 */
package com.welrinix.vanthinkstudent.ui.user.register.registercaptcha;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class RegisterCaptchaFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    /**
     * Non-null while bound; null means unbind has already run.
     */
    private RegisterCaptchaFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View countTimeView;
    private View nextView;
    private View backLoginView;

    @UiThread
    public RegisterCaptchaFragment_ViewBinding(final RegisterCaptchaFragment fragment, View source) {
        super(fragment, source);

        target = fragment;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so layout and fields must stay in step.
        fragment.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneInput'", EditText.class);
        // One lookup serves both the mCountBtn field and its click listener.
        View viewBinding = Utils.findRequiredView(source, R.id.count_time, "field 'mCountBtn' and method 'onClick'");
        fragment.mCountBtn = Utils.castView(viewBinding, R.id.count_time, "field 'mCountBtn'", Button.class);
        countTimeView = viewBinding;
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not send two
        // code requests.
        viewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.mCodeInput = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCodeInput'", EditText.class);
        fragment.mProtocolTv = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocolTv'", TextView.class);
        fragment.mVoiceTv = Utils.findRequiredViewAsType(source, R.id.voice_verify, "field 'mVoiceTv'", TextView.class);
        // The local variable is reused for each button that has only a click handler and no field.
        viewBinding = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        nextView = viewBinding;
        viewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        viewBinding = Utils.findRequiredView(source, R.id.back_login, "method 'onClick'");
        backLoginView = viewBinding;
        viewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterCaptchaFragment target = this.target;
        // Calling unbind a second time fails here instead of touching already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout that is gone.
        target.mPhoneInput = null;
        target.mCountBtn = null;
        target.mCodeInput = null;
        target.mProtocolTv = null;
        target.mVoiceTv = null;

        // Removing listeners drops the views' references to the fragment through the anonymous
        // listeners.
        countTimeView.setOnClickListener(null);
        countTimeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backLoginView.setOnClickListener(null);
        backLoginView = null;

        super.unbind();
    }
}
