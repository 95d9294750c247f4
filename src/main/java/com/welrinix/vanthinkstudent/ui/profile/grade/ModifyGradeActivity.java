/*
 * Lists labels from the exercise repository, highlights the one whose id matches the signed-in
 * account's grade, and lets the user choose another. Choosing sends an update and closes the
 * screen on success. onCreate and the status layout's retry button both call loadLabels, and each
 * successful load builds a fresh GradeAdapter. The subscription from each request goes into one
 * CompositeDisposable, which onDestroy disposes. The current selection is held twice: as the
 * adapter's selectedId, and as each row view's selected flag set during binding.
 */
package com.welrinix.vanthinkstudent.ui.profile.grade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean;
import com.welrinix.vanthinkstudent.error.ErrorObserver;

import java.util.List;

public class ModifyGradeActivity extends BaseActivity implements BaseView {

    /**
     * Assigned through ModifyGradeInjector.injectExerciseRepository. It must be set before onCreate,
     * because onCreate calls loadLabels straight away.
     */
    ExerciseRepository exerciseRepository;
    private RecyclerView recyclerView;
    private GradeAdapter adapter;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Passes no extras; the current grade is read later from AuthStore, not from the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyGradeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_grade;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.rv_grade);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Must exist before loadLabels below, because every onSubscribe override adds its
        // disposable to it.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Retrying runs the whole load again. If it succeeds, a new adapter replaces the old one.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLabels();
            }
        });

        loadLabels();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending getLabels or updateGrade callbacks, so showContent, showLabels
        // or finish do not run on a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void loadLabels() {
        showLoading();
        exerciseRepository.getLabels()
                .subscribe(new ErrorObserver<List<LabelBean>>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering here is what lets onDestroy cancel this request.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<LabelBean> labels) {
                        showContent();
                        showLabels(labels);
                    }
                });
    }

    private void showLabels(List<LabelBean> labels) {
        adapter = new GradeAdapter(labels);
        // An account with no grade maps to 0. That row is highlighted only if some label has id 0.
        // This call also always replaces the adapter's default of -1 before the adapter is
        // attached.
        AccountBean.GradeBean grade = AuthStore.getOauthAccount().getAccount().grade;
        adapter.setSelectedId(grade == null ? 0 : grade.id);
        // Replaces any adapter attached by an earlier load.
        recyclerView.setAdapter(adapter);
    }

    /**
     * On success the tapped id becomes selected and the activity finishes. On failure a toast
     * shows e.getMessage() and the screen stays open. The action handed to doFinally hides the dialog
     * shown here.
     */
    private void setGrade(final int id, final String name) {
        showProgress();
        exerciseRepository.updateGrade(id, name)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgress();
                    }
                })
                .subscribe(new ErrorObserver<Object>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because onError is overridden without calling super, ErrorObserver's own
                        // error handling is not used for this request.
                        showToast("设置标签失败：" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        adapter.setSelectedId(id);
                        // notifyDataSetChanged is needed because setSelectedId alone does not
                        // rebind any rows.
                        adapter.notifyDataSetChanged();
                        showToast("设置标签成功");
                        finish();
                    }
                });
    }


    /**
     * An inner (non-static) class, so it can call the activity's showToast, setGrade and
     * getBaseContext.
     */
    class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {

        private List<LabelBean> labels;
        /**
         * Holds -1 only until showLabels sets it, which happens before the adapter is attached.
         */
        private int selectedId = -1;

        GradeAdapter(List<LabelBean> labels) {
            this.labels = labels;
        }

        @Override
        public void onBindViewHolder(GradeViewHolder holder, int position) {
            holder.nameView.setText(labels.get(position).name);
            // Example: with selectedId 3, the row for label id 3 is marked selected and given the
            // accent colour. The else branch clears both for every other row, which is needed
            // because recycled holders may still carry an earlier highlight.
            if (labels.get(position).id == selectedId) {
                holder.nameView.setSelected(true);
                holder.nameView.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.colorAccent));
            } else {
                holder.nameView.setSelected(false);
                // 0 is a fully transparent colour int, so the row has no background colour.
                holder.nameView.setBackgroundColor(0);
            }
            // The click handler reads the label id from the tag rather than from a position
            // captured at bind time.
            holder.nameView.setTag(labels.get(position).id);
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag reflects the last bind. Tapping the current grade only
                    // shows a toast and sends no request.
                    if (v.isSelected()) {
                        showToast("当前已经处于：" + ((TextView) v).getText());
                    } else {
                        setGrade((Integer) v.getTag(), ((TextView) v).getText().toString());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty list instead of throwing.
            return labels == null ? 0 : labels.size();
        }

        @Override
        public GradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            return new GradeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_grade, parent, false));
        }

        class GradeViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;

            public GradeViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_grade);
            }
        }

        /**
         * Does not refresh rows by itself. After the adapter is attached, the caller must notify,
         * as setGrade does.
         */
        void setSelectedId(int selectedId) {
            this.selectedId = selectedId;
        }
    }
}
