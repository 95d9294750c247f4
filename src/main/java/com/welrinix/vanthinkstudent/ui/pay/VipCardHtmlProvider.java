/*
 * Renders each purchase option as a row with a radio button and up to four HTML-formatted text
 * lines, and keeps one row selected. The selected adapter position lives in the provider, not in
 * the items. Binding checks the radio only at that position. A tap on the row or its radio stores
 * the new position, posts a PayItemSelectedEvent carrying the option on the shared RxBus, and
 * redraws the whole list so the old selection clears.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;
import com.welrinix.vanthinkstudent.event.PayItemSelectedEvent;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;

public class VipCardHtmlProvider extends me.drakeet.multitype.ItemViewBinder<VipCardDetailBean.BuyDetailBean, VipCardHtmlProvider.Holder> {
    /**
     * Adapter position of the checked row, first set by the caller and shared by every row this
     * provider binds.
     */
    private int selectedPosition;
    private RxBus rxBus;

    public VipCardHtmlProvider(RxBus rxBus, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.rxBus = rxBus;
    }

    @NonNull
    @Override
    protected VipCardHtmlProvider.Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VipCardHtmlProvider.Holder(inflater.inflate(R.layout.item_vip_card_html, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VipCardHtmlProvider.Holder holder, @NonNull final VipCardDetailBean.BuyDetailBean buyDetail) {
        // The old listener is detached first because setChecked fires it. Without this, a recycled
        // row would post a selection event and move selectedPosition while it is being bound.
        holder.mCheck.setOnCheckedChangeListener(null);
        // Example: with selectedPosition 2, only the row at adapter position 2 shows checked, and
        // every other row is unchecked.
        holder.mCheck.setChecked(selectedPosition == holder.getAdapterPosition());
        holder.mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked flag is not read, so any change of the radio counts as picking
                // this row.
                selectedPosition = holder.getAdapterPosition();
                rxBus.post(new PayItemSelectedEvent(buyDetail));
                // notifyDataSetChanged rebinds every visible row, which unchecks the row that was
                // selected before.
                getAdapter().notifyDataSetChanged();
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                rxBus.post(new PayItemSelectedEvent(buyDetail));
                getAdapter().notifyDataSetChanged();

            }
        });

        // The four lines are taken from part by index, so part needs at least four entries. An
        // empty or null entry hides its text view, so a recycled row shows no stale line.
        String one = buyDetail.part.get(0);
        String two = buyDetail.part.get(1);
        String three = buyDetail.part.get(2);
        String four = buyDetail.part.get(3);
        // Each non-empty entry is treated as HTML and rendered through HtmlBuilder.
        if (!TextUtils.isEmpty(one)) {
            holder.mOne.setVisibility(View.VISIBLE);
            holder.mOne.setText(new HtmlBuilder.Builder(one).build().build());
        } else {
            holder.mOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(two)) {
            holder.mTwo.setVisibility(View.VISIBLE);
            holder.mTwo.setText(new HtmlBuilder.Builder(two).build().build());
        } else {
            holder.mTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(three)) {
            holder.mThree.setVisibility(View.VISIBLE);
            holder.mThree.setText(new HtmlBuilder.Builder(three).build().build());
        } else {
            holder.mThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(four)) {
            holder.mFour.setVisibility(View.VISIBLE);
            holder.mFour.setText(new HtmlBuilder.Builder(four).build().build());
        } else {
            holder.mFour.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the row views; rootView is the whole row and serves as the tap target.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindColor(R.color.colorPrimary)
        int primaryColor;
        @BindColor(R.color.gray_dark)
        int graydarkColor;
        @BindView(R.id.check)
        AppCompatRadioButton mCheck;
        @BindView(R.id.one)
        TextView mOne;
        @BindView(R.id.two)
        TextView mTwo;
        @BindView(R.id.three)
        TextView mThree;
        @BindView(R.id.four)
        TextView mFour;
        View rootView;

        public Holder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
