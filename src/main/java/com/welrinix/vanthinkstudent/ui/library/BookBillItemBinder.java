/*
 * Renders one BookBillBean as a single book cell in a multitype RecyclerView list, with a Glide
 * cover clipped to 5dp rounded corners, the name, and a disabled marker. Tapping an enabled cell
 * opens BookBillActivity directly with "false" as its last argument. A disabled cell only shows
 * the bean's hint text as a toast.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.student.ui.library.BookBillActivity;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;

import me.drakeet.multitype.ItemViewBinder;

public class BookBillItemBinder extends ItemViewBinder<BookBillBean, BookBillItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_book, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull BookBillBean item) {

        Glide.with(holder.itemView.getContext())
                .load(item.imgUrl)
                .into(holder.bookImg);

        ViewBindingAdapters.clipRound(holder.bookImg, DensityUtils.dp2px(5));

        holder.bookName.setText(item.name);

        // The listener captures this item, so each rebind replaces the previous listener on a
        // recycled view and a tap always targets the bean currently bound.
        holder.itemView.setOnClickListener(v -> {
            if (item.isDisabled()) {
                Toast.makeText(v.getContext(), item.hintText, Toast.LENGTH_SHORT).show();
                return;
            }

            BookBillActivity.start(v.getContext(), item.id, item.labelId,"false");
        });

        // The marker is looked up by id rather than through holder.disable and is shown only for
        // disabled items. Setting GONE otherwise matters because a recycled view keeps the
        // visibility from its last bind.
        CornerTextView disable = holder.itemView.findViewById(R.id.disable);
        disable.setVisibility(item.isDisabled()? View.VISIBLE : View.GONE);

    }

    /**
     * Holds the item layout's views. ButterKnife.bind fills the annotated fields through
     * BookBillItemBinder$Holder_ViewBinding.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_img)
        ImageView bookImg;
        @BindView(R.id.book_name)
        TextView bookName;
        @BindView(R.id.disable)
        TextView disable;
        @BindView(R.id.cb_add)
        CheckBox cbAdd;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
