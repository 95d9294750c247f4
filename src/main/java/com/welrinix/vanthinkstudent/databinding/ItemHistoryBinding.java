/*
 * Binds one history list row to a HistoryBean and a click callback. Each setter stores its value,
 * sets its own dirty bit and requests a rebind: 0x1 is history, 0x2 is the callback, and 0x4 marks
 * a full rebind. executeBindings then takes a snapshot of the bits, clears them and updates only
 * the views tied to them. The row's click goes through one ClickListener into onItemClick, which
 * reads the current callback and history at click time, so changing the callback never needs a
 * rebind.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemHistoryBinding extends AbstractHistoryBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for views that have no binding expressions. They take slots 6 and 7, after the root
        // at 0 and the bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_img, 6);
        sViewsWithIds.put(R.id.iv_right_arrow, 7);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView defaultImage;

    public ItemHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back image, 7 the right arrow, 6 the left container, and 5, 3 and 4 the
        // correct rate, name and time views. Slot 2, the default image, is kept in this class
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultImage = (android.widget.ImageView) bindings[2];
        this.defaultImage.setTag(null);
        this.correctRateView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. The 0x5 mask in executeBindings then refreshes
                // every history view, and the 0x4 check reattaches the click listener.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45 and 46 choose the setter. Any other id returns false and leaves state unchanged,
        // and a value of the wrong type fails the cast.
        if (45 == variableId) {
            setHistory((com.welrinix.vanthinkstudent.bean.listening.HistoryBean) variable);
        }
        else if (46 == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.HistoryBean,kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next executeBindings refreshes the texts and images but does not
     * reattach the click listener.
     */
    public void setHistory(@Nullable com.welrinix.vanthinkstudent.bean.listening.HistoryBean History) {
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.HistoryBean,kotlin.Unit> OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyBackImg = null;
        java.lang.String correctRateText = null;
        java.lang.String historyTime = null;
        com.welrinix.vanthinkstudent.bean.listening.HistoryBean history = this.history;
        java.lang.String historyCorrectRate = null;
        int backImageVisibility = 0;
        java.lang.String historyName = null;
        boolean historyBackImgEmpty = false;
        int defaultImageVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null history every string stays null, the image counts as not empty, and the
            // correct rate text becomes the label followed by "null".
            if (history != null) {
                // read history.backImg
                historyBackImg = history.backImg;
                // read history.time
                historyTime = history.time;
                // read history.name
                historyName = history.name;
                // read history.correctRate
                historyCorrectRate = history.correctRate;
            }

            // Only an empty string selects the default image. A null url leaves
            // historyBackImgEmpty false, so the back image stays visible and is asked to load
            // null.
            if (historyBackImg != null) {
                // read history.backImg.equals("")
                historyBackImgEmpty = historyBackImg.equals("");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(historyBackImgEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // This is plain string concatenation: a correctRate of "85%" gives the label followed
            // directly by "85%".
            correctRateText = ("最优成绩" + (historyCorrectRate));
            // read history.backImg.equals("") ? View.GONE : View.VISIBLE
            backImageVisibility = ((historyBackImgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read history.backImg.equals("") ? View.VISIBLE : View.GONE
            defaultImageVisibility = ((historyBackImgEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back image and the default image get opposite visibilities, so exactly one of the
        // two shows for any history.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backImage.setVisibility(backImageVisibility);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.backImage, historyBackImg, 0, 0);
            this.defaultImage.setVisibility(defaultImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctRateView, correctRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, historyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, historyTime);
        }
        // The same clickCallback instance is attached again on each full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // onItemClick
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.HistoryBean,kotlin.Unit> onItemClick = this.onItemClick;
        // history
        com.welrinix.vanthinkstudent.bean.listening.HistoryBean history = this.history;

        // A null callback makes the click do nothing. A null history is still passed to a callback
        // that is set.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {

            onItemClick.invoke(history);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
