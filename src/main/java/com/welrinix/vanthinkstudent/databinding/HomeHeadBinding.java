/*
 * Holds the views of a home-screen header and binds no data to them. It has no variables, and its
 * only binding step rounds the corners of one image. The constructor maps the header's views into
 * a 35-slot array, hands 34 of them to the superclass, and marks the binding invalid. The first
 * executeBindings then clips that image with a dp_5 radius. Later passes repeat the clipping only
 * after another invalidateAll, because nothing else here sets a dirty bit.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

public class HomeHeadBinding extends MainContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 34 are located by id. Slot 1, the image that gets clipped, is found by its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.placeholder_status_bar, 2);
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.vip_icon, 6);
        sViewsWithIds.put(R.id.coin_container, 7);
        sViewsWithIds.put(R.id.coin_img, 8);
        sViewsWithIds.put(R.id.coin, 9);
        sViewsWithIds.put(R.id.star_container, 10);
        sViewsWithIds.put(R.id.star_img, 11);
        sViewsWithIds.put(R.id.star, 12);
        sViewsWithIds.put(R.id.score_container, 13);
        sViewsWithIds.put(R.id.score_img, 14);
        sViewsWithIds.put(R.id.score, 15);
        sViewsWithIds.put(R.id.head_container, 16);
        sViewsWithIds.put(R.id.avatar, 17);
        sViewsWithIds.put(R.id.book_icon, 18);
        sViewsWithIds.put(R.id.book_names, 19);
        sViewsWithIds.put(R.id.icon_container, 20);
        sViewsWithIds.put(R.id.img1_container, 21);
        sViewsWithIds.put(R.id.img1, 22);
        sViewsWithIds.put(R.id.img2_container, 23);
        sViewsWithIds.put(R.id.img2, 24);
        sViewsWithIds.put(R.id.img3_container, 25);
        sViewsWithIds.put(R.id.img3, 26);
        sViewsWithIds.put(R.id.img4_container, 27);
        sViewsWithIds.put(R.id.img4, 28);
        sViewsWithIds.put(R.id.text_rv, 29);
        sViewsWithIds.put(R.id.books_box, 30);
        sViewsWithIds.put(R.id.books_info, 31);
        sViewsWithIds.put(R.id.books_icon_close, 32);
        sViewsWithIds.put(R.id.books_title, 33);
        sViewsWithIds.put(R.id.books_rv, 34);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public HomeHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 slots are the root, one tagged image and 33 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private HomeHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass's order, not slot order: for example, avatar (slot 17)
        // comes first and the clipped image (slot 1) next to last. A swap between two views of the
        // same cast type would compile and silently bind the wrong view.
        super(bindingComponent, root, 0
                , (com.welrinix.student.widget.HeadContainerView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[5]
                , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the tagged image carry a binding tag to clear.
        this.imageExtra1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first pass applies the corner clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is nothing to react to and the
        // method returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock stops a concurrent invalidateAll from being
            // wiped before it is handled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The radius is the dp_5 dimension, read as pixels through getDimension, so it
                // scales with screen density.
                ViewBindingAdapters.clipRound(this.imageExtra1, this.imageExtra1.getResources().getDimension(R.dimen.dp_5));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
