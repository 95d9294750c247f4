/*
 * Renders each MedalBean as a grid cell with its image and number, and decides on click whether to
 * open the share screen or a hint dialog. Both the click path and the cell's selected state come
 * from bean.share.canShare(), so they always agree.
 */
package com.welrinix.vanthinkstudent.ui.library.medal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 自定义奖章布局
 */

public class MedalItemBinder extends ItemViewBinder<MedalBean, MedalItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new Holder(inflater.inflate(R.layout.item_medal, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final MedalBean bean) {
        Glide.with(holder.itemView.getContext())
                .load(bean.imgUrl)
                .into(holder.img);
        holder.des.setText(bean.number);
        // The listener is set again on every bind so that a recycled holder acts on its current
        // bean, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.share.canShare()) {
                    ShareActivity.startShare(v.getContext(), bean.share);
                } else {
                    showMedalHint(v.getContext(), bean);
                }
            }
        });
        holder.itemView.setSelected(bean.share.canShare());
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.des)
        TextView des;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inflates a standalone dialog view, fills it from the bean's showImage, showText and number,
     * and shows it as a MaterialDialog custom view without a scroll wrapper.
     */
    private void showMedalHint(Context context, MedalBean bean) {
        View view = View.inflate(context, R.layout.dialog_medal_hint, null);
        ImageView img = view.findViewById(R.id.img);
        TextView hint = view.findViewById(R.id.text);
        TextView num = view.findViewById(R.id.num);
        Glide.with(context).load(bean.showImage).into(img);
        hint.setText(bean.showText);
        num.setText(bean.number);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(view, false);
        builder.show();
    }
}
