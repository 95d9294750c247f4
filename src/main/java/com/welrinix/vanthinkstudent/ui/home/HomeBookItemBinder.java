/*
 * Adapts the library book-list item binder for the home page. It inflates the home-specific item
 * layout and sends the More action to MyReadActivity. Its empty placeholder posts a TabEvent on
 * RxBus instead of handling the tap itself.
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

public class HomeBookItemBinder extends BookListItemBinder {

    @Override
    protected void bindEmptyState(@NonNull Holder holder, @NonNull BaseBookListBean data) {
        holder.empty.setVisibility(View.VISIBLE);
        holder.empty.setOnClickListener(v -> postNavigationEvent());
    }

    @Override
    protected void onMoreClick(Context context, BaseBookListBean data) {
        MyReadActivity.start(context);
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_page_book, parent, false));
    }

    private void postNavigationEvent() {
        // Posts TabEvent(2) on the shared bus; the subscribers decide what the value 2 selects.
        RxBus.getInstance().post(new TabEvent(2));
    }
}
