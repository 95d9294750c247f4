/*
 * Fetches a word-book test preview from the server and lets the user start the test from it.
 * loadData shows a loading state, then either hands the result to bindPreview or shows an error
 * whose retry calls loadData again. bindPreview wires the start button by the preview's state. For
 * state 3 it also fills two grids that write the picked count and game type into LiveData, which
 * the button later reads. Every request subscription goes into one CompositeDisposable, which is
 * released in onDestroy.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.student.ui.wordbook.WordbookTestPreviewActivity;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;
import com.welrinix.vanthinkstudent.databinding.WordbookTestPrepareBinding;
import app.net.wordbook.WordbookApi;

import app.net.ResponseCallback;
import app.net.ApiException;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WordBookTestPrepareActivity extends DataBindingActivity<WordbookTestPrepareBinding> {
    /**
     * Holds the request subscriptions so that onDestroy can dispose of any that are still running
     * when the screen closes.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<WordbookTestPreviewBean> previewBean = new MutableLiveData<>();
    /**
     * Set only in state 3, to "50" by default and later by the count grid; the start button reads
     * it for state 3.
     */
    private MutableLiveData<String> selectedNum = new MutableLiveData<>();
    private MutableLiveData<WordbookTestPreviewBean.DataBean.GameTypeBean> selectedGameType = new MutableLiveData<>();

    /**
     * Starts the screen with an intent that carries no extras, because the data is fetched on
     * creation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WordBookTestPrepareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wordbook_test_prepare;
    }

    private void loadData() {
        showLoading();
        // The callback methods run in order of subscribe, then success or error; only the success
        // path clears the loading state through showContentStatus.
        WordbookApi.getInstance().getTestPreview().a(new ResponseCallback<WordbookTestPreviewBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(WordbookTestPreviewBean bean) {
                bindPreview(bean);
                showContentStatus();
            }

            @Override
            public void handleError(ApiException e) {
                showStatusError(e.getDetail());
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Lets the layout's bound LiveData, such as the preview, update the views while this
        // activity is active.
        getBinding().setLifecycleOwner(this);
        loadData();
        // Retrying reruns the same request, and its new subscription joins the same disposable
        // set.
        statusLayout.setOnRetryClickListener(view -> loadData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * Each successful load passes through here; a retry that succeeds sets listeners and adapters
     * again, replacing the earlier ones.
     */
    private void bindPreview(WordbookTestPreviewBean bean) {
        previewBean.setValue(bean);
        getBinding().setPreview(previewBean);
        getBinding().startButton.setOnClickListener(view -> {
            if (bean.state == 2) {
                WordbookTestPreviewActivity.Companion.start(this);
            } else if (bean.state == 3) {
                // Relies on the state 3 set-up below having already filled both selections;
                // selectedGameType is read without a null check.
                WordbookTestPreviewActivity.Companion.startWithNumAndType(this, selectedNum.getValue(), selectedGameType.getValue().code);
            }
            // The screen closes after any click, including when the state is neither 2 nor 3 and
            // nothing is started.
            finish();
        });
        // Only state 3 shows the count and game type choices
        if (bean.state != 3) {
            return;
        }
        selectedNum.setValue("50");
        // The first game mode becomes the default choice, so the list must hold at least one entry
        // or get(0) throws.
        selectedGameType.setValue(bean.data.gameModeWithGameList.get(0));

        // Counts are laid out three per row and game types two per row.
        getBinding().numList.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().typeList.setLayoutManager(new GridLayoutManager(this, 2));

        getBinding().numList.setAdapter(new BindingRecyclerAdapter(bean.data.numArr) {
            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The listener keeps the position from bind time and looks up that entry in the
                // current preview's count list.
                holder.itemView.setOnClickListener(view -> {
                    selectedNum.setValue(WordBookTestPrepareActivity.this.previewBean.getValue().data.numArr.get(position));
                });
            }

            @Override
            protected void onBindItem(ViewDataBinding binding) {
                // Each item binds the shared selection LiveData, so tapping any item refreshes how
                // every visible item shows the current choice.
                binding.setVariable(2, selectedNum);
                binding.setLifecycleOwner(WordBookTestPrepareActivity.this);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_wordbook_test_preview_num;
            }
        });

        // Mirrors the count grid, but it writes the whole game-type entry, whose code is later
        // passed to the preview screen.
        getBinding().typeList.setAdapter(new BindingRecyclerAdapter(bean.data.gameModeWithGameList) {
            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(view -> {
                    selectedGameType.setValue(WordBookTestPrepareActivity.this.previewBean.getValue().data.gameModeWithGameList.get(position));
                });
            }

            @Override
            protected void onBindItem(ViewDataBinding binding) {
                binding.setVariable(2, selectedGameType);
                binding.setLifecycleOwner(WordBookTestPrepareActivity.this);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_wordbook_test_preview_type;
            }
        });
    }
}
