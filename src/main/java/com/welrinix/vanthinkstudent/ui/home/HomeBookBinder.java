/*
 * Adapts the library book-list binder for the home page. It inflates the home-page book layout and
 * turns the empty-state view into a button. That button posts a PageEvent on RxBus instead of
 * opening a screen, so RxBus subscribers decide what happens. A More click opens MyReadActivity.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.library.BaseBookListBean;
import com.welrinix.vanthinkstudent.ui.library.BookListItemBinder;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;

public class HomeBookBinder extends BookListItemBinder {

    @Override
    protected void bindEmptyState(@NonNull Holder holder, @NonNull BaseBookListBean item) {
        holder.empty.setVisibility(View.VISIBLE);
        holder.empty.setOnClickListener(v -> postRefreshEvent());
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the caller attaches
        // the returned view.
        return new Holder(inflater.inflate(R.layout.item_home_page_book, parent, false));
    }

    private void postRefreshEvent() {
        // Listeners on RxBus receive tab index 2.
        RxBus.getInstance().post(new PageEvent(2));
    }

    @Override
    protected void onMoreClick(Context context, BaseBookListBean bookListBean) {
        MyReadActivity.start(context);
    }
}
