/*
 * Renders one library label as a rounded text button whose text is the label's name. A selection
 * code of exactly 1 gives a yellow theme corner color and white text; any other code gives a white
 * corner and black text. setLabelData sets dirty bit 0x1, setDataClickListener sets 0x2 and
 * invalidateAll sets 0x4. executeBindings redraws the button on 0x1 or 0x4 and attaches the click
 * listener only on 0x4, and a tap hands the bound label to the Kotlin callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class LibraryLabelItemBinding extends LabelButtonBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This listener is created in the constructor and forwards taps on the button to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public LibraryLabelItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LibraryLabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root sits in slot 0 and the only bound view, the corner button, in slot 1. The third
        // argument 0 means no objects are observed.
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.CornerTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        // The initial full refresh attaches the listener and styles the button even before any
        // label is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both the 0x4 listener check and the 0x5 style check.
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

    /**
     * Id 45 takes the label and id 67 the click callback. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setLabelData((com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data) variable);
            }
            else if (67 == variableId) {
                setDataClickListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, kotlin.Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so a new label restyles the button without reattaching the listener.
     */
    public void setLabelData(@Nullable com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data LabelData) {
        this.data = LabelData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setDataClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, kotlin.Unit> DataClickListener) {
        this.dataClickListener = DataClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Changes inside a label object are not observed. Toggling its selection needs setLabelData to
     * be called again before the colors update.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are snapshotted and cleared under the lock, so a setter that runs
        // mid-pass keeps its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data LabelData = this.data;
        java.lang.String DataName = null;
        boolean dataSelected = false;
        int labelButtonCornerColor = 0;
        int labelButtonTextColor = 0;
        int dataIsSelect = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null label leaves the name null and the code 0, so the button shows empty text
                // in the unselected colors.
                if (LabelData != null) {
                    // read LabelData.name
                    DataName = LabelData.getName();
                    // read LabelData.isSelect
                    dataIsSelect = LabelData.isSelect();
                }

                // read LabelData.isSelect == 1
                dataSelected = (dataIsSelect) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataSelected) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                        // read LabelData.isSelect == 1 ? @color/themeYellowColor : @color/themeWhiteColor
                        labelButtonCornerColor = getColorFromResource(labelButton, (dataSelected) ? (R.color.themeYellowColor) : (R.color.themeWhiteColor));
                        // read LabelData.isSelect == 1 ? @android:color/white : @android:color/black
                        labelButtonTextColor = getColorFromResource(labelButton, (dataSelected) ? (android.R.color.white) : (android.R.color.black));
        }
        // The listener depends on no data and is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelButton.setOnClickListener(mCallback33);
        }
        // The colors follow the code: 1 gives a yellow corner with white text, while 0 or 2 give a
        // white corner with black text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelButton.setCornerColor(labelButtonCornerColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelButton, DataName);
            this.labelButton.setTextColor(labelButtonTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Hands the label bound at tap time, possibly null, to the callback and discards the Unit
     * result. Nothing happens when no callback is set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // dataClickListener != null
        boolean dataClickListenerJavaLangObjectNull = false;
        // dataClickListener
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, kotlin.Unit> dataClickListener = this.dataClickListener;
        // data
        com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data data = this.data;
        // dataClickListener.invoke(data)
        kotlin.Unit dataClickListenerInvokeData = null;

        dataClickListenerJavaLangObjectNull = (dataClickListener) != (null);
        if (dataClickListenerJavaLangObjectNull) {

            dataClickListenerInvokeData = dataClickListener.invoke(data);
        }
    }
}
