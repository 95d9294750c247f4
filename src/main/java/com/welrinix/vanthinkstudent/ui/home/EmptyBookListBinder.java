/*
 * Book-list binder whose empty-state hook shows the empty view and reports taps on it to a
 * listener set through setOnEmptyClickListener, passing along the list bean it was bound with.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.library.BaseBookListBean;
import com.welrinix.vanthinkstudent.ui.library.BookListItemBinder;

public class EmptyBookListBinder extends BookListItemBinder {
    public EmptyBookListBinder(OnMoreClickListener listener) {
        super(listener);
    }

    @Override
    protected void bindEmptyState(@NonNull Holder holder, final @NonNull BaseBookListBean bean) {
        holder.empty.setVisibility(View.VISIBLE);
        holder.empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, so a listener set after binding still
                // receives it; with no listener set, the tap does nothing.
                if (emptyClickListener != null) {
                    emptyClickListener.onEmptyClick(bean);
                }
            }
        });
    }


    private OnEmptyClickListener emptyClickListener;

    public void setOnEmptyClickListener(OnEmptyClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public interface OnEmptyClickListener {
        void onEmptyClick(BaseBookListBean bean);
    }
}
