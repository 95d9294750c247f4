/*
 * Renders a labelled shelf row of up to three book bills in a multitype RecyclerView list.
 * onBindViewHolder sets the label and wires the "more" button to onMoreClick. It then either hands
 * an empty row to bindEmptyState or fills the container's first cells from bookBillList, hiding
 * leftover cells. Each filled cell gets a rounded Glide cover, its name, a status badge, and a tap
 * that runs the anti-theft check through BookBillClickObserver.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.library.BaseBookListBean;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.repository2.LibraryRepository;

import me.drakeet.multitype.ItemViewBinder;

public class BookListItemBinder extends ItemViewBinder<BaseBookListBean, BookListItemBinder.Holder> {

    /**
     * Receives the "more" clicks when given to the constructor.
     */
    protected OnMoreClickListener listener;

    public BookListItemBinder() {
    }

    public BookListItemBinder(OnMoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull BaseBookListBean item) {
        holder.hintText.setText(item.labelName);

        holder.more.setOnClickListener(v -> onMoreClick(v.getContext(), item));

        // i counts filled cells and is read after the fill loop. It stays 0 for an empty row, so
        // the loop below hides all three cells.
        int i = 0;
        // A null list and an empty list both count as empty and hide the "more" button.
        boolean empty = item.bookBillList == null || item.bookBillList.size() == 0;
        if (empty) {
            holder.more.setVisibility(View.GONE);
            bindEmptyState(holder, item);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.empty.setVisibility(View.GONE);
            holder.bookContainer.setVisibility(View.VISIBLE);
            // At most three bills show, one per container child. For a list of 5 the loop ends at
            // i = 3, and for a list of 2 it breaks with i = 2.
            for (; i < 3; ++i) {
                if (i >= item.bookBillList.size()) {
                    break;
                }
                View childAt = holder.bookContainer.getChildAt(i);
                bindBookBill(childAt, item.bookBillList.get(i));
            }
        }
        // Cells at index i and beyond become INVISIBLE rather than GONE, so they keep their slots;
        // with i = 2 only the third cell is hidden. The container needs at least three children,
        // or getChildAt returns null here.
        for (int j = 0; j < 3; ++j) {
            View childAt = holder.bookContainer.getChildAt(j);
            childAt.setVisibility(j < i ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Runs for every visible cell on every bind, so a reused cell's listener and badge are
     * replaced each time.
     */
    private void bindBookBill(View view, BookBillBean item) {
        bindBookCell(view, item.name, item.imgUrl);

        view.setOnClickListener(v -> {
            if (item.isDisabled()) {
                Toast.makeText(v.getContext(), item.hintText, Toast.LENGTH_SHORT).show();
                return;
            }
            // Unlike BookItemBinder, the check sends the bill's own id rather than a fixed label
            // id. BookBillClickObserver then opens the bill page or the anti-theft video.
            LibraryRepository.getInstance().checkAntiTheft(item.id, "book_set")
                    .subscribe(new BookBillClickObserver(this, v, item));
        });

        // The badge shows the bean's status text only for disabled bills and is hidden otherwise.
        CornerTextView disable = view.findViewById(R.id.disable);
        disable.setVisibility(item.isDisabled()? View.VISIBLE : View.GONE);
        disable.setText(item.status);
    }

    /**
     * Fills a cell's cover and title by looking the views up by id inside the cell, since cells
     * are not part of the holder.
     */
    private void bindBookCell(View view, String nameText, String url) {
        ImageView bookImg = view.findViewById(R.id.book_img);
        TextView bookName = view.findViewById(R.id.book_name);
        Context context = view.getContext();
        ViewBindingAdapters.clipRound(bookImg, DensityUtils.dp2px(5));

        Glide.with(context)
                .load(url)
                .into(bookImg);
        bookName.setText(nameText);
    }

    protected void onMoreClick(Context context, BaseBookListBean item) {
        // Goes to the listener given to the constructor; subclasses without one override this.
        listener.onMoreClick(item);
    }

    protected void bindEmptyState(@NonNull Holder holder, @NonNull BaseBookListBean item) {
        // Not implemented here.
        throw null;
    }

    @Override
    protected Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new AbstractMethodError();
    }

    /**
     * Callback for the row's "more" button, given the whole row bean.
     */
    public interface OnMoreClickListener {
        void onMoreClick(BaseBookListBean item);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.hint_img)
        public ImageView hintImg;
        @BindView(R.id.hint_text)
        TextView hintText;
        @BindView(R.id.more)
        public TextView more;
        @BindView(R.id.book_container)
        LinearLayout bookContainer;
        @BindView(R.id.empty)
        public FrameLayout empty;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
