/*
 * Connects the login screen's views to LoginActivity. The constructor looks up each required view
 * under the source view and writes several of them into the activity's fields. It also attaches
 * click, focus, text, editor-action and check listeners that forward events to the activity's
 * handlers. Each listener, and unbind, first asks PatchProxy whether a redirect is registered in
 * its own quickRedirect; if so, it dispatches there instead of running its own body. Views that
 * carry listeners, and the two TextWatchers, are kept in fields so unbind can later detach exactly
 * those listeners. The constructor must run before unbind, and unbind succeeds only once.
 */
package com.welrinix.vanthinkstudent.ui.user.login;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Redirect slot that unbind hands to PatchProxy.isSupport; the normal unbind body runs only
     * when that check returns false.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The activity being bound. It is set in the constructor and cleared by unbind, whose null
     * check on it rejects a second unbind.
     */
    private LoginActivity bindingTarget;

    /**
     * The view fields below are held only so unbind can remove the listeners set on them; the
     * activity's own fields are filled separately.
     */
    private View clearPhoneView; //清除手机号
    private View phoneInputView;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher phoneTextWatcher;
    private View clearPwdView; // 清除密码
    private View pwdInputView;
    private TextWatcher pwdTextWatcher;
    private View pwdVisibleCheckBox;
    private View loginButtonView;
    private View registerView;
    private View forgetPwdView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity bindingTarget) {
        // Uses the window's decor view as the search root, so every required id must be somewhere
        // in the activity's full view hierarchy.
        this(bindingTarget, bindingTarget.getWindow().getDecorView());
    }


    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity bindingTarget, View source) {
        // The base binding runs first, with the same target and source.
        super(bindingTarget, source);
        this.bindingTarget = bindingTarget;
        View view;

        // findRequiredView fails with an error naming the description string if the id is absent,
        // so a layout without this id makes binding throw rather than leaving the field null.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.clear_name_layout, "field 'mClearPhone' and method 'onViewClicked'");
        // castView fails with a similar descriptive error if the found view is not a LinearLayout.
        bindingTarget.mClearPhone = butterknife.internal.Utils.castView(view, R.id.clear_name_layout, "field 'mClearPhone'", LinearLayout.class);
        clearPhoneView = view;
        // DebouncingOnClickListener calls doClick but suppresses further clicks until it
        // re-enables itself on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {
                // Same redirect pattern as every listener here: the arguments are boxed into an
                // Object array alongside their declared types, and the redirect replaces the
                // activity handler whenever isSupport accepts it.
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, 5902, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, 5902, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Five views share onViewClicked, so the activity can tell them apart only
                    // through the view passed in.
                    bindingTarget.onViewClicked(v);
                }


            }
        });

        // The nickname-id EditText is bound as the phone input; its focus changes and its text
        // changes both go to the activity.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ed_user_nickname, "field 'mPhoneInput', method 'onFocusChanged', and method 'onAfterTextChangedNickName'");
        bindingTarget.mPhoneInput = butterknife.internal.Utils.castView(view, R.id.ed_user_nickname, "field 'mPhoneInput'", EditText.class);
        phoneInputView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The boolean reaches PatchProxy as a Byte, 1 for true and 0 for false, while the
                // Class array still declares boolean.class; for example, gaining focus is passed
                // as Byte 1.
                if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 5905, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 5905, new Class[]{View.class, boolean.class}, Void.TYPE);
                } else {
                    bindingTarget.onFocusChanged(v, hasFocus);
                }

            }
        });
        // Only afterTextChanged forwards anything; the other two callbacks do nothing.
        phoneTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.isSupport(new Object[]{s}, this, quickRedirect, false, 5906, new Class[]{Editable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s}, this, quickRedirect, false, 5906, new Class[]{Editable.class}, Void.TYPE);
                } else {
                    // castParam hands the Editable to the handler as a CharSequence, and fails
                    // with an error naming afterTextChanged and onAfterTextChangedNickName if the
                    // cast does not hold.
                    bindingTarget.onAfterTextChangedNickName(butterknife.internal.Utils.castParam(s, "afterTextChanged", 0, "onAfterTextChangedNickName", 0, CharSequence.class));
                }

            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        // The bottom line is a plain View with no listener, so it is not stored in this class, and
        // unbind only nulls the activity field.
        bindingTarget.mPhoneBottomLine = butterknife.internal.Utils.findRequiredView(source, R.id.nick_name_bottom_line, "field 'mPhoneBottomLine'");

        view = butterknife.internal.Utils.findRequiredView(source, R.id.clear_pwd_layout, "field 'mClearPwd' and method 'onViewClicked'");
        bindingTarget.mClearPwd = butterknife.internal.Utils.castView(view, R.id.clear_pwd_layout, "field 'mClearPwd'", LinearLayout.class);
        clearPwdView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, 5907, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, 5907, new Class[]{View.class}, Void.TYPE);
                } else {
                    bindingTarget.onViewClicked(v);
                }


            }
        });
        // The password field gets three listeners (editor action, focus and text), and unbind
        // removes all three.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ed_user_pwd, "field 'mPwdInput', method 'onEditorAction', method 'onFocusChanged', and method 'onAfterTextChangedPwd'");
        bindingTarget.mPwdInput = butterknife.internal.Utils.castView(view, R.id.ed_user_pwd, "field 'mPwdInput'", EditText.class);
        pwdInputView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns either the activity's onEditorAction result or the unboxed Boolean from
                // the redirect; true tells the TextView the IME action was consumed.
                return PatchProxy.isSupport(new Object[]{v, new Integer(actionId), event}, this, quickRedirect, false, 5908, new Class[]{TextView.class, int.class, KeyEvent.class}, boolean.class) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{v, new Integer(actionId), event}, this, quickRedirect, false, 5908, new Class[]{TextView.class, int.class, KeyEvent.class}, boolean.class)).booleanValue() : bindingTarget.onEditorAction(v, actionId, event);

            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 5909, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 5909, new Class[]{View.class, boolean.class}, Void.TYPE);
                } else {
                    // Both inputs report to the same onFocusChanged, so the handler distinguishes
                    // them by v.
                    bindingTarget.onFocusChanged(v, hasFocus);
                }

            }
        });
        pwdTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.isSupport(new Object[]{s}, this, quickRedirect, false, 5910, new Class[]{Editable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s}, this, quickRedirect, false, 5910, new Class[]{Editable.class}, Void.TYPE);
                } else {
                    bindingTarget.onAfterTextChangedPwd(butterknife.internal.Utils.castParam(s, "afterTextChanged", 0, "onAfterTextChangedPwd", 0, CharSequence.class));
                }

            }
        };
        ((TextView) view).addTextChangedListener(pwdTextWatcher);
        bindingTarget.mPwdBottomLine = butterknife.internal.Utils.findRequiredView(source, R.id.pass_word_bottom_line, "field 'mPwdBottomLine'");

        // Only a listener is bound for the visibility checkbox and no activity field receives it.
        // The view is therefore cast to CompoundButton directly, which throws ClassCastException
        // instead of the descriptive castView error on a wrong type.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
        pwdVisibleCheckBox = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.isSupport(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 5911, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 5911, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE);
                } else {
                    bindingTarget.onCheckedChanged(buttonView, isChecked);
                }

            }
        });

        // The login, register and forget-password views are bound for clicks only.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        loginButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, 5912, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, 5912, new Class[]{View.class}, Void.TYPE);
                } else {
                    bindingTarget.onViewClicked(v);
                }


            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, 5903, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, 5903, new Class[]{View.class}, Void.TYPE);
                } else {
                    bindingTarget.onViewClicked(v);
                }


            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
        forgetPwdView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, 5904, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, 5904, new Class[]{View.class}, Void.TYPE);
                } else {
                    bindingTarget.onViewClicked(v);
                }


            }
        });
        // Colors are read last, from the source view's context, and copied into the activity as
        // int values; unbind leaves these two ints in place.
        Context context = source.getContext();
        bindingTarget.mColorGrey = ContextCompat.getColor(context, R.color.gray_dark);
        bindingTarget.mColorSubAccent = ContextCompat.getColor(context, R.color.colorSubAccent);

    }

    @Override
    public void unbind() {
        // unbind has its own redirect check; when it applies, none of the clearing below runs.
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, 5913, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, 5913, new Class[0], Void.TYPE);
        } else {
            LoginActivity bindingTarget = this.bindingTarget;
            // A second unbind finds the target already null and throws, so callers must unbind
            // exactly once.
            if (bindingTarget == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing the target first is what makes any later unbind hit the exception
                // above.
                this.bindingTarget = null;
                // Nulls only the activity view fields this binding set.
                bindingTarget.mClearPhone = null;
                bindingTarget.mPhoneInput = null;
                bindingTarget.mPhoneBottomLine = null;
                bindingTarget.mClearPwd = null;
                bindingTarget.mPwdInput = null;
                bindingTarget.mPwdBottomLine = null;
                // Each stored view has its listeners removed before its reference is dropped, so
                // the views stop holding the activity through the listeners that captured it.
                clearPhoneView.setOnClickListener(null);
                clearPhoneView = null;
                phoneInputView.setOnFocusChangeListener(null);
                ((TextView) phoneInputView).removeTextChangedListener(phoneTextWatcher);
                // The watcher is nulled only after removal, because removeTextChangedListener
                // matches the exact instance.
                phoneTextWatcher = null;
                phoneInputView = null;
                clearPwdView.setOnClickListener(null);
                clearPwdView = null;
                ((TextView) pwdInputView).setOnEditorActionListener(null);
                pwdInputView.setOnFocusChangeListener(null);
                ((TextView) pwdInputView).removeTextChangedListener(pwdTextWatcher);
                pwdTextWatcher = null;
                pwdInputView = null;
                ((CompoundButton) pwdVisibleCheckBox).setOnCheckedChangeListener(null);
                pwdVisibleCheckBox = null;
                loginButtonView.setOnClickListener(null);
                loginButtonView = null;
                registerView.setOnClickListener(null);
                registerView = null;
                forgetPwdView.setOnClickListener(null);
                forgetPwdView = null;
                // The base class unbinds last, after this subclass has detached everything it
                // added.
                super.unbind();
            }
        }
    }
}
