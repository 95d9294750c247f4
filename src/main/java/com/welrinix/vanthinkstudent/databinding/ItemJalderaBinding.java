/*
 * Binds one selectable item in a class list. A JalderaListBean drives the cover image, the name,
 * the text color and a selected-state icon, and a click hands the bean to a callback. Setters set
 * bit 0x1 for the bean and 0x4 for the callback, each followed by a rebind request.
 * executeBindings takes a snapshot of the flags, clears them under the lock, then redraws the
 * views under mask 0x9. Selection switches the drawable, tint, text color and icon visibility
 * together, so all four stay in step.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemJalderaBinding extends JalderaItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are listed, so all four slots come from bound views: 0 is the root, 1 the cover
        // image, 3 the status icon and 2 the name.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemJalderaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJalderaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.coverImage.setTag(null);
        this.statusIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The 0x9 mask refreshes the class views on either a
                // jaldera change or a full rebind.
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
            // Ids 45, 37 and 46 map to the bean, the position and the callback; any other id
            // returns false.
            setJaldera((com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setClickListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean,kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJaldera(@Nullable com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean Jaldera) {
        this.jaldera = Jaldera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean,kotlin.Unit> ClickListener) {
        // Bit 0x4 lies outside mask 0x9 and the 0x8 check, so a new callback redraws nothing. It
        // is read only when the row is clicked.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and clearing the flags under the lock means setter calls made during binding set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean jalderaSelected = false;
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean jaldera = this.jaldera;
        int nameTextColor = 0;
        java.lang.String jalderaName = null;
        int coverImageTint = 0;
        java.lang.String jalderaImg = null;
        int statusIconVisibility = 0;
        android.graphics.drawable.Drawable coverDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null jaldera counts as unselected. It gets the unselect drawable, the game_title
            // color and tint 0, the icon is hidden, and the image url and name are null.
            if (jaldera != null) {
                // read jaldera.img
                jalderaImg = jaldera.img;
                // read jaldera.selected
                jalderaSelected = jaldera.isSelected();
                // read jaldera.name
                jalderaName = jaldera.name;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (jalderaSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read jalderaSelected ? View.VISIBLE : View.GONE
            statusIconVisibility = ((jalderaSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read jalderaSelected ? R.drawable.wordbook_rank_class_select : R.drawable.wordbook_rank_class_unselect
            coverDrawable = (jalderaSelected ? ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.wordbook_rank_class_select) : ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.wordbook_rank_class_unselect));
            // read jalderaSelected ? R.color.wordbook_yellow : R.color.game_title
            nameTextColor = ((jalderaSelected) ? (ViewDataBinding.getColorFromResource(this.nameText, R.color.wordbook_yellow)) : (ViewDataBinding.getColorFromResource(this.nameText, R.color.game_title)));
            // read jalderaSelected ? R.color.wordbook_yellow : 0
            coverImageTint = ((jalderaSelected) ? (ViewDataBinding.getColorFromResource(coverImage, R.color.wordbook_yellow)) : (0));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind. clickListener and jaldera are read
            // when clicked.
            this.root.setOnClickListener(clickCallback);
        }
        // loadImageTinted gets the url, a placeholder drawable chosen by selection, and the tint.
        // For example, a selected item with img "a.png" loads it with the select drawable and the
        // wordbook_yellow tint, while an unselected one gets the unselect drawable and tint 0.
        if ((dirtyFlags & 0x9L) != 0) {
            com.welrinix.student.widget.binding.ViewBindingAdapters.loadImageTinted(this.coverImage, jalderaImg, coverDrawable, null, coverImageTint);
            this.statusIcon.setVisibility(statusIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, jalderaName);
            this.nameText.setTextColor(nameTextColor);
        }
    }

    /**
     * Both fields are read at click time, so the latest setJaldera and setClickListener values
     * apply without a rebind.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // clickListener
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean,kotlin.Unit> clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // jaldera
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean jaldera = this.jaldera;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set the click is a no-op. A null jaldera is passed through when a
        // listener exists.
        if (clickListenerJavaLangObjectNull) {

            clickListener.invoke(jaldera);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
