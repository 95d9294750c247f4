/*
 * Handles the anti-theft check result for a tapped book bill. It first records in
 * LibraryFragment.sharedTarget whether the result is anti-theft and bound. It then opens the bill
 * page or the anti-theft video page.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.view.View;

import app.net.ResponseCallback;

import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity;
import com.welrinix.student.ui.library.BookBillActivity;
import com.welrinix.student.ui.library.library.LibraryFragment;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;

import io.reactivex.disposables.Disposable;

class BookBillClickObserver extends ResponseCallback<AntiTheftBean> {

    final View view;
    final BookBillBean bill;

    BookBillClickObserver(BookListItemBinder bookListItemBinder, View v, BookBillBean item) {
        this.view = v;
        this.bill = item;
    }

    @Override
    public void onSuccess(AntiTheftBean data) {
        // sharedTarget becomes true only when the result is both anti-theft and bound. Any other
        // result resets it to false, so the value from an earlier tap does not carry over.
        if (data.isAntiTheft() && data.isBind()) {
            LibraryFragment.sharedTarget = true;
        } else {
            LibraryFragment.sharedTarget = false;
        }
        // The bill page opens when anti-theft is off or a binding exists, and only anti-theft
        // without a binding goes to the video page. This path passes "true" as the last argument,
        // while BookBillItemBinder's direct tap passes "false".
        if (!data.isAntiTheft() || (data.isAntiTheft() && data.isBind())) {
            BookBillActivity.start(view.getContext(), bill.id, bill.labelId,"true");
        } else {
            AntiTheftVideoActivity.start(view.getContext(), data.getName(), data.isMultiple(), "library");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
