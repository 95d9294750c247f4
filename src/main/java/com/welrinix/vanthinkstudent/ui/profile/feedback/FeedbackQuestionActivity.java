/*
 * Collects free-text feedback and submits it through FeedbackPresenter. A click on the submit
 * button trims the text, rejects an empty result with a toast, and otherwise posts the text as an
 * RxJava request. Loading shows when the request is subscribed, and content shows again once it
 * ends either way. A success toasts the returned string and closes the screen, while a failure
 * toasts its message and leaves the screen open so the text can be sent again.
 */
package com.welrinix.vanthinkstudent.ui.profile.feedback;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.data.FeedbackPresenter;
import com.welrinix.vanthinkstudent.rx.ActivityErrorConsumer;

public class FeedbackQuestionActivity extends BaseActivity implements BaseContract.View2 {

  // Robust hot-patch redirect, set when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.et_feedback)
  EditText mEtFeedback;

  FeedbackPresenter presenter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5503, new Class[]{Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5503, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    super.onCreate(savedInstanceState);
  }

  @OnClick(R.id.bt_submit)
  void onClick(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 5504, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 5504, new Class[]{View.class}, Void.TYPE);
      return;
    }
    // Whitespace-only input trims to empty and gets the same toast as a blank field, so nothing is
    // sent.
    String content = mEtFeedback.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      showToast("输入内容不能为空");
    } else {
      submitFeedback(content);
    }
  }

  /**
   * Its only caller is onClick, which passes non-empty trimmed text.
   */
  private void submitFeedback(String content) {
    if (PatchProxy.isSupport(new Object[]{content}, this, changeQuickRedirect, false, 5505, new Class[]{String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{content}, this, changeQuickRedirect, false, 5505, new Class[]{String.class}, Void.TYPE);
      return;
    }
    // Loading shows when the request is subscribed. The Action given to doFinally hides it again.
    presenter.postFeedback(content)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Inside each anonymous class, this is the inner object, while changeQuickRedirect
            // resolves to the activity's static field, so the patch guard is keyed on the inner
            // instance.
            if (PatchProxy.isSupport(new Object[]{disposable}, this, changeQuickRedirect, false, 5502, new Class[]{Disposable.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{disposable}, this, changeQuickRedirect, false, 5502, new Class[]{Disposable.class}, Void.TYPE);
            } else {
              showLoading();
            }
          }
        })
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], Void.TYPE);
            } else {
              // doFinally runs after success, after error and on disposal, so the loading state is
              // cleared on every outcome.
              showContent();
            }
          }
        })
        .subscribe(
        new Consumer<String>() {
          @Override
          public void accept(String s) throws Exception {
            if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 5499, new Class[]{String.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 5499, new Class[]{String.class}, Void.TYPE);
            } else {
              // The emitted string is shown as the confirmation, and then finish closes the
              // screen.
              showToast(s);
              finish();
            }
          }
        },
        new ActivityErrorConsumer(this) {
          @Override
          public void showError(@NonNull String message) {
            if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 5500, new Class[]{String.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 5500, new Class[]{String.class}, Void.TYPE);
            } else {
              // The failure message is toasted and the activity is not finished, so the typed
              // feedback stays in place for another try.
              FeedbackQuestionActivity.this.showToast(message);
            }
          }
        });
  }
}
