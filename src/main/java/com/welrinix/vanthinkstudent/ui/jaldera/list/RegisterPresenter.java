/*
 * Keeps the student's classes in one list, fills it from getClassList and hands it to the view
 * after each change. reload shows the loading state first and refresh does not. removeClass edits
 * the list locally without a request, and updateClass reloads everything.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.list;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api.JalderaRepository;
import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads the student's classes for the class list, drops a class that was quit and reloads when
 * one changed.
 */
public class RegisterPresenter extends RxPresenter {

    @NonNull
    private final PaperView.RegisterView view;
    @NonNull
    private final JalderaRepository repository;
    /**
     * Replaced as a whole by each load and shrunk by removeClass.
     */
    private final List<ClassDetailBean> classes = new ArrayList<>();

    public RegisterPresenter(@NonNull PaperView.RegisterView view, @NonNull JalderaRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    private void loadClassList() {
        addDisposable(repository.getClassList()
                .doFinally(() -> view.showRefreshing(false))
                .subscribe(list -> {
                    classes.clear();
                    classes.addAll(list);
                    showClasses();
                }, new ErrorConsumer<Throwable>(view)));
    }

    private void showClasses() {
        // An empty list switches to the empty state but is still passed to showClassList.
        if (classes.isEmpty()) {
            view.showEmpty("");
        } else {
            view.showContent();
        }
        view.showClassList(classes);
    }

    @Override
    public void subscribe() {
        reload();
    }

    public void reload() {
        view.showLoading();
        loadClassList();
    }

    public void refresh() {
        loadClassList();
    }

    public void removeClass(int classId) {
        // The iterator removes every class with that id, not just the first.
        Iterator<ClassDetailBean> iterator = classes.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().classId == classId) {
                iterator.remove();
            }
        }
        showClasses();
    }

    public void updateClass(int classId) {
        refresh();
    }

    public void addClass(String classNum) {
        view.openClassAdd(classNum);
    }
}
