/*
 * Keeps one choice row in step with an item, a position and a click callback through a bit set of
 * pending changes. Each setter stores its value, marks a bit in mDirtyFlags and asks for a rebind;
 * the item is also observed, so a change notice from it re-marks the same bit. executeBindings
 * takes and clears the bits, and only the item bit or the initial bit leads to view work: the
 * title, the subtitle and two visibilities. Position and listener are read only when the row is
 * clicked, in onItemClick.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

/**
 * Binds one choice row: a title, an optional subtitle label and an optional check icon. A click
 * anywhere on the row reports index to listener.
 */
public class ItemDialogBottomChoiceBindingImpl extends ChoiceItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the check view's id to slot 4 so mapBindings can find it by id; the other slots hold
     * views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * The 5 is the size of the slot array mapBindings fills: 0 root, 1 icon, 2 content, 3 label, 4
     * check.
     */
    public ItemDialogBottomChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDialogBottomChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class reserve one observable slot, which setItem fills with the
        // item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to find these views are cleared, and setRootTag then links the
        // root view to this binding.
        this.tvLabel.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        // Called last so the first rebind runs after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because executeBindings treats it
                // as a full refresh of the item views plus the click listener.
                mDirtyFlags = 0x8L;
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
        if (45 == variableId) {
            setItem((com.welrinix.student.data.model.common.ChoiceItemBean) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setListener((kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welrinix.student.data.model.common.ChoiceItemBean Item) {
        // Registering in slot 0 means property changes of the new item reach onFieldChange and
        // mark it dirty again.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 is recorded but executeBindings never tests it; the index only matters when
        // onItemClick passes it to the listener.
        this.index = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.welrinix.student.data.model.common.ChoiceItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.welrinix.student.data.model.common.ChoiceItemBean Item, int fieldId) {
        switch (fieldId) {
            // Only property id 0 re-marks the item; notices for other property ids return false
            // and schedule no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.common.ChoiceItemBean item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemIcon = null;
        int ivCheckVisible = 0;
        int tvLabelVisible = 0;
        boolean itemSubtitleIsEmpty = false;
        boolean itemIconIsEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // 0x9 joins the item bit 0x1 and the initial bit 0x8. With a null item all three
                // strings stay null, and TextUtils.isEmpty(null) is true, so both texts are
                // cleared and the label and icon views go GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read TextUtils.isEmpty(item.subtitle)
                itemSubtitleIsEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
                // read TextUtils.isEmpty(item.icon)
                itemIconIsEmpty = android.text.TextUtils.isEmpty(itemIcon);
            // The bits 0x10 to 0x80 set here only record which branch was taken; no later step
            // reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIconIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                tvLabelVisible = itemSubtitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(item.icon) ? View.GONE : View.VISIBLE
                ivCheckVisible = itemIconIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: subtitle "" leaves the label GONE with empty text while subtitle "Easy" shows
        // it; an empty icon string hides the icon view even though the title still shows.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemSubtitle);
            this.tvLabel.setVisibility(tvLabelVisible);
            this.icon.setVisibility(ivCheckVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemTitle);
        }
        // The click listener is attached only on the initial or invalidateAll pass; later
        // setListener calls need no reattach because onItemClick reads the field.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = index;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> listener = this.listener;
        // listener.invoke(position)
        kotlin.Unit listenerInvokePosition = null;



        // index and listener are read at click time; a null listener makes the click do nothing,
        // while a null index is passed on as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listenerInvokePosition = listener.invoke(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): item.subtitle not empty
        flag 5 (0x20L): item.subtitle empty
        flag 6 (0x40L): item.icon not empty
        flag 7 (0x80L): item.icon empty
    flag mapping end*/
}
