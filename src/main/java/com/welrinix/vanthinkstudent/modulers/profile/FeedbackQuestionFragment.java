/*
 * Collects free-text feedback from an EditText, rejects blank input with a toast, and posts the
 * trimmed text through FeedbackApi.postFeedback. A loading indicator is shown when the request is
 * subscribed and hidden in doFinally, so it clears on success, on error and on disposal. On
 * success the string the server returns is toasted and the fragment closes.
 * FeedbackQuestionFragment_ViewBinding fills mEtFeedback and routes the submit button's click to
 * onClick.
 */
package com.welrinix.vanthinkstudent.modulers.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.data.api.FeedbackApi;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.vanthinkstudent.library.fragment.BaseFragment;

public class FeedbackQuestionFragment extends BaseFragment {

    @BindView(R.id.et_feedback)
    EditText mEtFeedback;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle("问题反馈");
    }

    @OnClick
    void onClick(View view) {
        // Trimming happens before the emptiness check, so input made only of spaces counts as
        // empty and is never sent.
        String sb = mEtFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(sb)) {
            showToast("输入内容不能为空");
            return;
        }
        submitFeedback(sb);
    }

    @Override
    protected View getCustomView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback_question;
    }

    /**
     * 提交反馈
     */
    private void submitFeedback(String content) {
        FeedbackApi.postFeedback(content)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new HttpSubscriber<String>(getDisposables()) {
                    @Override
                    public void onSuccess(String data) {
                        // The toast text is whatever string the request returns, not a fixed
                        // message. The toast is shown before close() because it needs the
                        // fragment's context.
                        Toast.makeText(FeedbackQuestionFragment.this.getContext(), data, Toast.LENGTH_SHORT).show();
                        FeedbackQuestionFragment.this.close();
                    }
                });
    }
}
