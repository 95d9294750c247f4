/*
 * Binds one course-node photo record to a row: its name, a two-state status label chosen by
 * whether it has started, and a title whose text colour and drawable tint show whether its chat
 * can be played. setPhoto stores the record, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. When the record changed or the
 * binding was fully invalidated, it recomputes all three values together.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.student.data.model.ai.Ai2CourseDetailBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;

public class CourseNodeItemBinding extends BaseCourseNodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are located by id. Slots 1 to 3 (the title, name and status texts) are
        // found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.dec, 6);
        sViewsWithIds.put(R.id.status_img, 7);
        sViewsWithIds.put(R.id.lock, 8);
        sViewsWithIds.put(R.id.right_arrow, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseNodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root, three tagged text views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CourseNodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. A swap
        // between two views of the same cast type would still compile and would bind the wrong
        // view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                );
        // Only the tag-located views and the root have their binding tags cleared.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. executeBindings treats it like a record
                // change, since its mask 0x3 covers both bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setPhoto((Ai2CourseDetailBean.Node.Photo) variable);
        }
        else {
            // Any id other than 45 is rejected with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }
    public void setPhoto(@Nullable Ai2CourseDetailBean.Node.Photo photo) {
        this.photo = photo;
        synchronized(this) {
            // Bit 0x1 marks a record change for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setPhoto from being
            // lost; its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ai2CourseDetailBean.Node.Photo photo = this.photo;
        java.lang.String nameTextPhotoName = null;
        java.lang.String statusTextPhotoStart = null;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean photoStart = false;
                RouteBean photoChat = null;

                // A null photo leaves photoStart false and photoChat null. The row then shows the
                // not-started label, a null name and the grey colour.
                if (photo != null) {
                    // read photo.isStart()
                    photoStart = photo.isStart();
                    // read photo.chat
                    photoChat = photo.getChat();
                    // read photo.name
                    nameTextPhotoName = photo.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(photoStart) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read photo.chat.canPlay, 0 without a chat
                int photoChatCanPlay = photoChat != null ? photoChat.canPlay : 0;
                // read photo.isStart() ? "进行中" : "未开始"
                statusTextPhotoStart = (photoStart) ? ("进行中") : ("未开始");
                // Only a canPlay of exactly 0 counts as not playable. Example: 0 or a missing chat
                // gives themeDarkGreyColor, while 1, or any other non-zero value such as -1, gives
                // themeColor.
                boolean photoChatCanPlayInt0 = (photoChatCanPlay) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(photoChatCanPlayInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read photo.chat.canPlay == 0 ? @color/themeDarkGreyColor : @color/themeColor
            titleTextColor = getColorFromResource(titleText, (photoChatCanPlayInt0) ? (R.color.themeDarkGreyColor) : (R.color.themeColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The colour, resolved from the chosen resource against titleText, goes to both
                // the title's drawable tint and its text colour, so the two stay in step.
                ViewBindingAdapters.setDrawableTint(this.titleText, titleTextColor);
                this.titleText.setTextColor(titleTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextPhotoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextPhotoStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
