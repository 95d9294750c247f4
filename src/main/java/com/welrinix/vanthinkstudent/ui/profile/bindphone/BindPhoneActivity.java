/*
 * Lets the user bind a phone number by requesting a verification code and then submitting the
 * phone number with that code. Clicks on the timer view, the confirm button and the clickable
 * voice link read the trimmed text of the inputs and pass it to a BindPhonePresenter that was
 * created with this activity as its view. The presenter answers through the BindPhoneContract.View
 * methods to toast messages, focus and shake an input, and update the countdown text.
 * disableSendCode and showResendCode work as a pair around a countdown: the first hides the voice
 * link and disables the timer view, and the second restores both. The presenter's countdown and
 * subscriptions are released in onDestroy.
 */
package com.welrinix.vanthinkstudent.ui.profile.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import app.ext.viewmodel.KeyboardUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View {

  // Robust hot-patch redirect, set when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Opens this screen from the given activity with an explicit intent that carries no extras.
   */
  public static void start(Activity activity) {
    // When a loaded patch redirect supports this method, PatchProxy runs the patched body and the
    // return skips the original. Every method here except getLayoutId opens with the same guard,
    // each with its own id.
    if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 5463, new Class[]{Activity.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 5463, new Class[]{Activity.class}, Void.TYPE);
      return;
    }
    activity.startActivity(new Intent(activity, BindPhoneActivity.class));
  }

  /**
   * Filled in by the generated binding. The timer view also acts as the send-code button and shows
   * the countdown text.
   */
  @BindView(R.id.count_time)
  TextView mVerifyTimer;
  @BindView(R.id.et_phone)
  EditText mPhoneInput;
  @BindView(R.id.verify_input)
  EditText mCodeInput;
  @BindView(R.id.tv_sonic_code)
  TextView mTvSonicCode;

  /**
   * Created together with the activity instance, so it exists before onCreate runs and before the
   * view fields are bound.
   */
  BindPhonePresenter presenter = new BindPhonePresenter(this);

  @Override
  public int getLayoutId() {
    return R.layout.activity_bind_phone;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5464, new Class[]{Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5464, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    super.onCreate(savedInstanceState);
    // The span covers the whole tip, from 0 to its length, so a tap on any part of it requests a
    // voice code for the current phone input.
    SpannableString tip = new SpannableString("语音验证码");
    tip.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        if (PatchProxy.isSupport(new Object[]{widget}, this, changeQuickRedirect, false, 5462, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{widget}, this, changeQuickRedirect, false, 5462, new Class[]{View.class}, Void.TYPE);
        } else {
          // type 1 requests the code as a voice call
          presenter.sendVerifyCode(getTrimmedText(mPhoneInput), 1);
        }

      }
    }, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // append keeps any text the layout already put in the view and adds the clickable tip after
    // it.
    mTvSonicCode.append(tip);
    // Without LinkMovementMethod the ClickableSpan would get no touch events. Turning off long
    // click stops a long press from starting long-press handling on the text.
    mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
    mTvSonicCode.setLongClickable(false);
  }

  @OnClick
  void onClick(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 5465, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 5465, new Class[]{View.class}, Void.TYPE);
      return;
    }
    switch (view.getId()) {
      case R.id.count_time:
        // Sends type 0 from the timer view, while the voice link sends type 1.
        presenter.sendVerifyCode(getTrimmedText(mPhoneInput), 0);
        break;
      case R.id.btn_certain:
        // Both values are passed trimmed and otherwise unchecked, so an empty field reaches the
        // presenter as an empty string.
        presenter.bindPhone(getTrimmedText(mPhoneInput), getTrimmedText(mCodeInput));
        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 5466, new Class[]{String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 5466, new Class[]{String.class}, Void.TYPE);
      return;
    }
    showToast(message);
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5467, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5467, new Class[0], Void.TYPE);
      return;
    }
    // After the superclass teardown, stops the presenter's countdown and subscriptions. The
    // presenter was given this activity as its view, so work that is still running could otherwise
    // report to a destroyed screen.
    super.onDestroy();
    presenter.stopCountDown();
    presenter.unSubscribe();
  }

  @Override
  public void focusPhoneInput() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5468, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5468, new Class[0], Void.TYPE);
    } else {
      focusView(mPhoneInput);
    }
  }

  @Override
  public void focusCodeInput() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5469, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5469, new Class[0], Void.TYPE);
    } else {
      focusView(mCodeInput);
    }
  }

  @Override
  public void disableSendCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5470, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5470, new Class[0], Void.TYPE);
      return;
    }
    // INVISIBLE rather than GONE keeps the voice link's space in the layout, so nearby views don't
    // shift while the countdown runs.
    mTvSonicCode.setVisibility(View.INVISIBLE);
    mVerifyTimer.setEnabled(false);
  }

  @Override
  public void showPhoneBindError() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5471, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5471, new Class[0], Void.TYPE);
    } else {
      showToast(getString(R.string.profile_bind_phone_error));
    }
  }

  @Override
  public void showCountDown(long millis) {
    if (PatchProxy.isSupport(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 5472, new Class[]{long.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 5472, new Class[]{long.class}, Void.TYPE);
    } else {
      // Integer division gives whole seconds, rounding down: 59999 ms shows as 59, and 999 ms
      // shows as 0.
      mVerifyTimer.setText(getString(R.string.active_verify_code_count, String.valueOf(millis / 1000)));
    }
  }

  @Override
  public void showResendCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], Void.TYPE);
    } else {
      // Reverses disableSendCode: the timer becomes clickable again with the resend text, and the
      // voice link reappears.
      mVerifyTimer.setEnabled(true);
      mVerifyTimer.setText(R.string.active_verify_code_resend);
      mTvSonicCode.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Moves the user to an input by focusing it first, so the keyboard opens for that field, and
   * then shaking it.
   */
  private void focusView(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 5474, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 5474, new Class[]{View.class}, Void.TYPE);
    } else {
      view.requestFocus();
      KeyboardUtils.showKeyboard(view);
      ShakeAnimator.shake(view);
    }
  }

  /**
   * Returns the input's current text with leading and trailing whitespace removed, so an empty or
   * blank field gives an empty string.
   */
  private String getTrimmedText(EditText editText) {
    return PatchProxy.isSupport(new Object[]{editText}, this, changeQuickRedirect, false, 5475, new Class[]{EditText.class}, String.class) ? (String) PatchProxy.accessDispatch(new Object[]{editText}, this, changeQuickRedirect, false, 5475, new Class[]{EditText.class}, String.class) : editText.getText().toString().trim();
  }
}
