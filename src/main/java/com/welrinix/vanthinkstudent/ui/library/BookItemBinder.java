/*
 * Renders one BookBean as a book cover cell, with a Glide image clipped to a 5dp rounded outline,
 * the name, and a corner badge for disabled, finished or in-progress status. A tap on an enabled
 * cell either goes straight to BookActivity or first runs an anti-theft check for the configured
 * label. For that check, BookItemClickObserver turns the result into navigation. A tap on a
 * disabled cell only shows the bean's hint text as a toast.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.library.BookBean;
import com.welrinix.vanthinkstudent.repository2.LibraryRepository;
import com.welrinix.vanthinkstudent.ui.library.book.BookActivity;

import me.drakeet.multitype.ItemViewBinder;

public class BookItemBinder extends ItemViewBinder<BookBean, BookItemBinder.Holder> {

    /**
     * Compared against the exact string "false" on each tap, and any other value skips the
     * anti-theft check. A null value throws on that comparison.
     */
    private String antiTheftFlag;
    /**
     * The label id sent to the anti-theft check. It is the same for every item this binder renders
     * and is not taken from the bean.
     */
    private String labelId;

    public BookItemBinder(Boolean item2,Boolean bookBill,String antiTheftFlag,String labelId ) {
        
        this.antiTheftFlag = antiTheftFlag;
        this.labelId = labelId;

    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_book_cover, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull BookBean item) {

        Glide.with(holder.itemView.getContext())
                .load(item.imgUrl)
                .into(holder.bookImg);
        // The outline reads the view's size when it is queried, so the rounded corners of radius
        // DensityUtils.dp2px(5) follow the laid-out image bounds.
        holder.bookImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp2px(5));
            }
        });
        // The overlay name view shows only when the bean's isSelfCover is false. Both it and
        // bookName receive the same name text.
        holder.name.setVisibility(item.isSelfCover?View.GONE:View.VISIBLE);
        holder.name.setText(item.name);
        // Clipping to the outline is what makes the rounded provider above trim the image. Without
        // it, the outline only shapes shadows.
        holder.bookImg.setClipToOutline(true);
        holder.bookName.setText(item.name);
        holder.itemView.setOnClickListener(v -> {
            if(item.isDisabled()) {
                Toast.makeText(v.getContext(), item.hintText, Toast.LENGTH_SHORT).show();
                return;
            }

            // With "false", the check's result decides the destination: BookItemClickObserver
            // opens BookActivity or the anti-theft video page.
            if(antiTheftFlag.equals("false")){
            LibraryRepository.getInstance().checkAntiTheft(labelId, "book_set")
                    .subscribe(new BookItemClickObserver(this, v, item));
            }else {
                BookActivity.start(v.getContext(), item.id, item.name);
            }
        });

        CornerTextView disable = holder.itemView.findViewById(R.id.disable);
        // Badge priority is disabled, then finished, then in progress. An item with none of these
        // keeps the transparent color and empty text, which also clears a recycled view's old
        // badge. For example, a finished item that is also disabled shows the translucent disabled
        // badge.
        int colorId = R.color.transparentColor;
        String text = "";
        if (item.isDisabled()) {
            colorId = R.color.translucentColor; // 不可用
            text = "不可用";
        } else if (item.isFinish()) {
            colorId = R.color.themeYellowColor;
            text = "已完成";
        } else if (item.isProgress()) {
            colorId = R.color.themeDarkBlueColor;
            text = "进行中";
        }
        disable.setCornerColor(ContextCompat.getColor(holder.itemView.getContext(), colorId));
        disable.setText(text);

    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_img)
        ImageView bookImg;
        @BindView(R.id.book_name)
        TextView bookName;
        @BindView(R.id.disable)
        TextView disable;
        @BindView(R.id.name)
        TextView name;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
