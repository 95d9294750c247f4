/*
 * Observes the anti-theft check started by a tap in BookItemBinder and navigates from the result.
 * It follows the same rules as BookBillClickObserver but opens BookActivity with the book's id and
 * name.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.view.View;

import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity;
import com.welrinix.student.ui.library.library.LibraryFragment;
import com.welrinix.vanthinkstudent.bean.library.BookBean;
import com.welrinix.vanthinkstudent.ui.library.book.BookActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class  BookItemClickObserver implements Observer<AntiTheftBean> {

    final View view;
    final BookBean bean;

    BookItemClickObserver(BookItemBinder bookItemBinder, View v, BookBean item) {
        this.view = v;
        this.bean = item;
    }

    @Override
    public void onNext(AntiTheftBean data) {
        // sharedTarget is set true only for a result that is anti-theft and bound, and false for
        // any other, overwriting the value from an earlier tap.
        if (data.isAntiTheft() && data.isBind()) {
            LibraryFragment.sharedTarget = true;
        } else {
            LibraryFragment.sharedTarget = false;
        }
        // Only anti-theft without a binding leads to AntiTheftVideoActivity, with the result's
        // name and multiple flag. Otherwise the book opens.
        if (!data.isAntiTheft() || (data.isAntiTheft() && data.isBind())) {
            BookActivity.start(view.getContext(), bean.id, bean.name);
        } else {
            AntiTheftVideoActivity.start(view.getContext(), data.getName(), data.isMultiple(), "library");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
