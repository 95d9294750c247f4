/*
 * Renders each feature icon as a tile. The icon image is loaded from a URL and tinted with the
 * primary or dark grey colour depending on the item's isLight flag, and the caption's selected
 * state follows the same flag. Tapping a tile opens its redirect route when the item is clickable;
 * otherwise it shows its unableText as a short toast. The provider keeps only the context used for
 * image loading, and per-row state lives in the holder.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.pay.IconDetailBean;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

public class VipFunctionProvider extends me.drakeet.multitype.ItemViewBinder<IconDetailBean.IconBean, VipFunctionProvider.Holder> {
    /**
     * Context used for every icon load; the click handlers take their context from the clicked
     * view instead.
     */
    private Context context;

    public VipFunctionProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected VipFunctionProvider.Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VipFunctionProvider.Holder(inflater.inflate(R.layout.item_vip_function, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final VipFunctionProvider.Holder holder, @NonNull final IconDetailBean.IconBean icon) {
        final boolean light = icon.isLight;
        // Rows are recycled, so a load still running for the previous icon is cancelled first.
        // Otherwise it could finish later and put the old icon into this row.
        if (holder.iconTarget != null) {
            Glide.clear(holder.iconTarget);
        }
        holder.iconTarget = Glide.with(context).load(icon.url).into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                // SRC_ATOP paints the chosen colour over the drawable's opaque pixels, so the icon
                // keeps its shape but takes one colour: primary when light is true, dark grey
                // otherwise.
                resource.setColorFilter(new PorterDuffColorFilter(light ? holder.primaryColor : holder.grayDarkColor, PorterDuff.Mode.SRC_ATOP));
                holder.mFunctionImg.setImageDrawable(resource);
            }
        });
        holder.mFunctionDes.setText(icon.name);
        // The caption's selected state is set from the same flag that chose the icon tint.
        holder.mFunctionDes.setSelected(light);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-clickable item whose unableText is empty or null gives no feedback at all
                // on tap.
                if (icon.isClickable()) {
                    RouteNavigator.openRoute(v.getContext(), icon.redirectUrl);
                } else {
                    if (!TextUtils.isEmpty(icon.unableText)) {
                        Toast.makeText(v.getContext(), icon.unableText, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindColor(R.color.colorPrimary)
        int primaryColor;
        @BindColor(R.color.gray_dark)
        int grayDarkColor;
        @BindView(R.id.function_img)
        ImageView mFunctionImg;
        @BindView(R.id.function_des)
        TextView mFunctionDes;
        View rootView;
        /**
         * The pending image target for this row, kept so the next bind can cancel it.
         */
        SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> iconTarget;

        public Holder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
