/*
 * Specializes the book list binder for the home page. Rows inflate the home-page book layout. The
 * empty-state view is shown and made clickable, and tapping it posts a RefreshEvent on RxBus
 * rather than opening a screen. The more action opens MyReadActivity.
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

public class HomePageBookBinder extends BookListItemBinder {
    @Override
    protected void bindEmptyState(@NonNull Holder holder, @NonNull BaseBookListBean item) {
        holder.empty.setVisibility(View.VISIBLE);
        holder.empty.setOnClickListener(view -> onEmptyClick());
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_page_book, parent, false));
    }

    private void onEmptyClick() {
        // Subscribers to RefreshEvent receive type 2 from this empty view; the binder holds no
        // reference to them.
        RxBus.getInstance().post(new RefreshEvent(2));
    }

    @Override
    protected void onMoreClick(Context context, BaseBookListBean item) {
        MyReadActivity.start(context);
    }
}
