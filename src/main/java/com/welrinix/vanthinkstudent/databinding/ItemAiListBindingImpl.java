/*
 * Fills a list row from a book bill. Its image URL loads into the cover, its content, price and
 * name fill three text views, and an empty price hides the status button. setBookBill stores the
 * bill and sets dirty bit 0x1, while invalidateAll sets bit 0x2, which also applies the setup that
 * does not depend on the bill. executeBindings consumes these bits, and a tap on the row opens a
 * detail screen for the bill bound at that moment.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

/**
 * Binds one BookBillBean to a row. A tap on contentLayout reaches onItemClick through
 * ClickListener with source id 1.
 */
public class ItemAiListBindingImpl extends BookBillItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means every mapped view is found through its binding tag; no view is bound by
     * id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * A single listener is created in the constructor and attached during a full refresh. It
     * forwards taps to onItemClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemAiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 reserves no slots for observed objects, so changes inside a bill
        // are never observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.welrinix.student.widget.CornerTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to locate the views are cleared after mapping, and setRootTag links root back
        // to this binding.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.statusButton.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        // The click listener is created first, and only then is the first full binding requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x2 setup check and the 0x3 content check, so one
                // refresh redoes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 45 is accepted, cast to BookBillBean. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setBookBill((com.welrinix.vanthinkstudent.bean.library.BookBillBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and no other, so a new bill updates the image and texts but does not reattach
     * the listener or redo the clipping.
     */
    public void setBookBill(@Nullable com.welrinix.vanthinkstudent.bean.library.BookBillBean bookBill) {
        this.bill = bookBill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Writing to a bill's public fields after it is bound changes nothing on screen until
     * setBookBill is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are snapshotted and cleared under the lock, so bits set during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billImgUrl = null;
        java.lang.String billName = null;
        java.lang.String billContent = null;
        java.lang.String billPrice = null;
        boolean priceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmptyPriceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmpty = false;
        int statusButtonViewVisibleBillPriceIsEmpty = 0;
        com.welrinix.vanthinkstudent.bean.library.BookBillBean bill = this.bill;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bill every string stays null. The texts are cleared, loadImage
                // receives a null URL, and because isEmpty(null) is true the status button is
                // GONE.
                if (bill != null) {
                    // read bill.imgUrl
                    billImgUrl = bill.imgUrl;
                    // read bill.name
                    billName = bill.name;
                    // read bill.content
                    billContent = bill.content;
                    // read bill.price
                    billPrice = bill.price;
                }

                // read TextUtils.isEmpty(bill.price)
                priceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmptyPriceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmpty = android.text.TextUtils.isEmpty(billPrice);
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmptyPriceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                        // read TextUtils.isEmpty(bill.price) ? View.GONE : View.VISIBLE
                        statusButtonViewVisibleBillPriceIsEmpty = (priceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmptyPriceTextTextIsEmptyStatusButtonViewVisibleBillPriceIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // Rounding the cover with the dp_5 dimension, read in pixels by getDimension, and
        // attaching the click listener do not depend on the bill, so they run only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.coverImage, this.coverImage.getResources().getDimension(R.dimen.dp_5));
            this.contentLayout.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price drives both priceText and the button: price "" hides the button, while
            // price "9.9" shows it and puts "9.9" in priceText.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.coverImage, billImgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, billContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, billPrice);
            this.statusButton.setVisibility(statusButtonViewVisibleBillPriceIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, billName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bill is read at tap time, so the id passed on is that of the bill bound now. sourceId is
     * not consulted, and a null view or null bill does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // bill
        com.welrinix.vanthinkstudent.bean.library.BookBillBean bill = this.bill;
        // bill != null
        boolean billJavaLangObjectNull = false;
        // callbackArg_0
        android.view.View callbackArg0 = callbackArg_0;

        if (callbackArg0 != null) {
            callbackArg0.getContext();
            billJavaLangObjectNull = (bill) != (null);
            if (billJavaLangObjectNull) {
                com.welrinix.vanthinkstudent.ui.library.ai.AiDetailActivity.start(callbackArg0.getContext(), bill.id);
            }
        }
    }
}
