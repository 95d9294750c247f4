/*
 * Lists the student's classes, loaded by ClassApi.getClassList into classList, which is also
 * handed to the MultiTypeAdapter; each change to the list is followed by notifyDataChanged and
 * usually updateHint. Besides a refresh, the list changes on ClassAppliedEvent and
 * ClassRemovedEvent from RxBus, after an application is cancelled, and when a status-0 class is
 * fetched again with status 1. The menu's add item asks for a 4–9 digit class code and opens the
 * apply page unless a listed class has that id. Tapping a row either opens ClassDetailsActivity
 * with the bean as JSON or, for status 0, checks the class again and may offer to cancel the
 * application.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.data.api.ClassApi;
import com.welrinix.vanthinkstudent.event.ClassAppliedEvent;
import com.welrinix.vanthinkstudent.event.ClassRemovedEvent;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkstudent.library.fragment.RefreshFragment;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.vanthinkstudent.library.rx.RxBus;
import com.welrinix.vanthinkstudent.modulers.jaldera.ClassDetailsActivity;
import com.welrinix.vanthinkstudent.modulers.jaldera.provider.ClassListItemViewProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ClassListFragment extends RefreshFragment<MultiTypeAdapter> {
    @BindView(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    /**
     * Final and only changed in place (clear, addAll, add, remove, set), never reassigned, so the
     * instance given to the adapter in createAdapter stays the one being edited.
     */
    private final List<ClassDetailBean> classList = new ArrayList<>();

    /**
     * Only constructs the fragment; loading begins later in onPrepare.
     */
    public static ClassListFragment loadData() {
        return new ClassListFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the add item never appears.
        setHasOptionsMenu(true);

        // Both subscriptions go through addSubscription so they are tracked with the fragment's
        // other subscriptions.
        addSubscription(
                RxBus.getInstance()
                        .toObservable(ClassAppliedEvent.class)
                        .c(
                                new Consumer<ClassAppliedEvent>() {
                                    @Override
                                    public void accept(@NonNull ClassAppliedEvent classAppliedEvent) throws Exception {
                                        // Appends the bean carried by the event, then redraws the
                                        // list and recomputes the hint for the new size.
                                        classList.add(classAppliedEvent.getClassDetail());
                                        notifyDataChanged();
                                        updateHint();
                                    }
                                }
                        )
        );

        addSubscription(
                RxBus.getInstance()
                        .toObservable(ClassRemovedEvent.class)
                        .c(
                                new Consumer<ClassRemovedEvent>() {
                                    @Override
                                    public void accept(@NonNull ClassRemovedEvent classRemovedEvent) throws Exception {
                                        // List.remove(Object) matches by ClassDetailBean equality;
                                        // if no element is equal, the list is left unchanged.
                                        classList.remove(classRemovedEvent.getClassDetail());
                                        notifyDataChanged();
                                        updateHint();
                                    }
                                }
                        )
        );
    }

    /**
     * The arrow and hint are shown only for exactly one or two classes: a size of 2 shows them,
     * while 0 or 3 hides them.
     */
    private void updateHint() {
        if (classList.size() == 1 || classList.size() == 2) {
            mIvArrowDown.setVisibility(View.VISIBLE);
            mTvHint.setVisibility(View.VISIBLE);
        } else {
            mIvArrowDown.setVisibility(View.GONE);
            mTvHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPrepare() {
        // The first display triggers a network load rather than showing cached data.
        onRefresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_class_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == R.id.add) {
            handled = true;
            showAddClassDialog();
        }

        // The add item is consumed here (true); any other item is left to the superclass.
        return !handled ? super.onOptionsItemSelected(item) : true;
    }

    private void showAddClassDialog() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.apply_add_class)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(
                        getString(R.string.add_class_hint),
                        null,
                        false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // With the input set to not allow empty text, the callback only
                                // runs with some text, which is still validated below.
                                String classCodeInputed = String.valueOf(input);
                                // An empty adapter means nothing can be joined yet, so the apply
                                // page opens without the membership scan.
                                if (isValidClassCode(classCodeInputed)) {
                                    if (getAdapter().getItemCount() == 0) {
                                        // Integer.valueOf drops leading zeros: "0123" passes the
                                        // regex and becomes 123, which is the value compared with
                                        // class ids and sent on.
                                        openApplyPage(Integer.valueOf(classCodeInputed));
                                    } else if (isClassJoined(Integer.valueOf(classCodeInputed))) {
                                        showToast(R.string.class_applied);
                                    } else {
                                        openApplyPage(Integer.valueOf(classCodeInputed));
                                    }
                                } else {
                                    // Shown for anything that is not 4 to 9 digits, for example
                                    // "123" or "12a4".
                                    showToast("班号为4-9位，请重新确认");
                                }
                            }
                        }
                )
                .show();
    }

    private boolean isValidClassCode(String classCodeInputed) {
        // The whole string must be 4 to 9 ASCII digits; nine digits at most (999999999) keeps
        // Integer.valueOf inside the int range.
        return classCodeInputed.matches("^\\d{4,9}$");
    }

    /**
     * Returns true at the first listed class whose id equals the entered code, otherwise false.
     */
    private boolean isClassJoined(int classCode) {
        boolean result = false;

        for (int index = 0; index < getAdapter().getItemCount(); index++) {
            if (classList.get(index).getClassId() == classCode) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Sends the code as an int under "classCode" to FragmentComponentFactory, hosted in
     * FragmentContainerActivity.
     */
    private void openApplyPage(int classCode) {
        Bundle args = new Bundle();
        args.putInt("classCode", classCode);
        FragmentContainerActivity.start(getContext(), FragmentComponentFactory.class, args);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Each ClassDetailBean row is drawn by ClassListItemViewProvider, whose listener receives
        // adapter positions.
        MultiTypeAdapter adapter = new MultiTypeAdapter(classList);
        adapter.register(
                ClassDetailBean.class,
                new ClassListItemViewProvider(
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Positions outside classList, such as -1 or an index left over
                                // after a removal, are ignored.
                                if (position >= 0 && position < classList.size()) {
                                    ClassDetailBean classBean = classList.get(position);
                                    // A row with applyStatus 0 does not open details; the class is
                                    // fetched again first.
                                    if (classBean.getApplyStatus() == 0) {
                                        checkApplyStatus(classBean);
                                    } else {
                                        // The JSON goes under "ClassDetailBean", the key
                                        // ClassDetailsActivity.bindData parses.
                                        String classDetailStr =
                                                new Gson().toJson(classList.get(position));
                                        Intent intent =
                                                new Intent(getContext(), ClassDetailsActivity.class);
                                        intent.putExtra("ClassDetailBean", classDetailStr);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                )
        );

        return adapter;
    }

    /**
     * Fetches the current state of a single class. The Consumer shows a loading indicator and the
     * Action hides it. A fresh status of 1 replaces the tapped bean in place, 0 offers to cancel
     * the application, and any other value changes nothing.
     */
    private void checkApplyStatus(final ClassDetailBean classBean) {
        ClassApi.getClassDetail(classBean.getClassId())
                .b(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                showLoading();
                            }
                        }
                )
                .c(
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                hideLoading();
                            }
                        }
                )
                .a(
                        new HttpSubscriber<ClassDetailBean>(getSubscriberContext()) {
                            @Override
                            public void onSuccess(ClassDetailBean data) {
                                if (data.getApplyStatus() == 1) {
                                    // indexOf matches by equality, so this relies on classBean
                                    // still being in classList when the response arrives.
                                    classList.set(classList.indexOf(classBean), data);
                                    notifyDataChanged();
                                } else if (data.getApplyStatus() == 0) {
                                    showCancelApplyDialog(classBean);
                                }
                            }
                        }
                );
    }

    /**
     * Confirmation that names the class; only the positive button calls cancelApply.
     */
    private void showCancelApplyDialog(final ClassDetailBean classBean) {
        new MaterialDialog.Builder(getContext())
                .title("撤销申请")
                .content(getString(R.string.class_is_applying, classBean.getClassName()))
                .negativeText(R.string.cancel)
                .positiveText("撤销")
                .onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                cancelApply(classBean);
                            }
                        }
                )
                .show();
    }

    /**
     * On success the class is removed locally without reloading the list, and the hint is
     * recomputed for the smaller size.
     */
    private void cancelApply(final ClassDetailBean classBean) {
        ClassApi.cancelApply(classBean.getClassId())
                .b(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoading();
                            }
                        }
                )
                .c(
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                hideLoading();
                            }
                        }
                )
                .a(
                        new HttpSubscriber(getSubscriberContext()) {
                            @Override
                            public void onSuccess(Object o) {
                                // The response is treated as a String, but handleResult does not
                                // read its contents.
                                String json = (String) o;
                                handleResult(json);
                            }

                            public void handleResult(String json) {
                                classList.remove(classBean);
                                notifyDataChanged();
                                updateHint();
                            }
                        }
                );
    }

    @Override
    public void onRefresh() {
        // Reloads the whole list. The Consumer turns the refresh indicator on; the Action turns it
        // off and also notifies the adapter, because onSuccess changes classList without calling
        // notifyDataChanged itself.
        ClassApi.getClassList()
                .b(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                setRefreshing(true);
                            }
                        }
                )
                .c(
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                setRefreshing(false);
                                notifyDataChanged();
                            }
                        }
                )
                .a(
                        new HttpSubscriber<List<ClassDetailBean>>(getSubscriberContext()) {
                            @Override
                            public void onSuccess(List<ClassDetailBean> classList) {
                                // The parameter shadows the field, so the field is reached
                                // explicitly; its contents are replaced in place.
                                ClassListFragment.this.classList.clear();
                                ClassListFragment.this.classList.addAll(classList);
                                updateHint();
                            }

                            // Failures and errors only show the message as a toast; classList
                            // keeps its previous contents.
                            @Override
                            public void onFailure(int code, String message) {
                                showToast(message);
                            }

                            @Override
                            public void onError(String message) {
                                showToast(message);
                            }
                        }
                );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.fragment_class_list_empty;
    }
}
