/*
 * Binds a book detail dialog layout with 35 slots to the typed view fields of
 * BaseBookDetailBinding, and owns one included binding, netStatus, built from net_status_layout.
 * Construction maps the view tree once into an array, hands the slots to the parent, then forces a
 * first full bind. Its only binding work is keeping the include in step: invalidation, pending
 * checks, execution and the lifecycle owner all forward to netStatus. A long dirty mask, guarded
 * by the instance lock, records 0x1 for a change reported by the include and 0x2 for a full
 * invalidation.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.AutoPlayGifView;

public class BookDetailDialogBinding extends BaseBookDetailBinding {

    // Include layouts
    private static final IncludedLayouts sIncludes;

    // View with id
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root, slot 0, contains the net_status_layout include, whose binding is
        // stored in slot 1.
        sIncludes = new IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"net_status_layout"}, new int[]{1}, new int[]{com.welrinix.student.R.layout.net_status_layout});
        // Maps each view id to its slot, filling slots 2 to 34; the constructor casts each slot to
        // the type the parent expects, so an id, its slot and its cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.student.R.id.status_content_view, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.book_img, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.top_blank, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.book_bill_name, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.book_bill_chapter, 6);
        sViewsWithIds.put(com.welrinix.student.R.id.detail_container, 7);
        sViewsWithIds.put(com.welrinix.student.R.id.pl, 8);
        sViewsWithIds.put(com.welrinix.student.R.id.book_bill_dec, 9);
        sViewsWithIds.put(com.welrinix.student.R.id.rv, 10);
        sViewsWithIds.put(com.welrinix.student.R.id.status_container, 11);
        sViewsWithIds.put(com.welrinix.student.R.id.common_toolbar, 12);
        sViewsWithIds.put(com.welrinix.student.R.id.back, 13);
        sViewsWithIds.put(butterknife.R.id.title, 14);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog, 15);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog_content, 16);
        sViewsWithIds.put(com.welrinix.student.R.id.guide, 17);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog_name, 18);
        sViewsWithIds.put(com.welrinix.student.R.id.book_name, 19);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog_title_gif, 20);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog_desc_gif, 21);
        sViewsWithIds.put(com.welrinix.student.R.id.gif_image, 22);
        sViewsWithIds.put(com.welrinix.student.R.id.cancel_text, 23);
        sViewsWithIds.put(com.welrinix.student.R.id.confirm_text, 24);
        sViewsWithIds.put(com.welrinix.student.R.id.video_guide, 25);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog_title, 26);
        sViewsWithIds.put(com.welrinix.student.R.id.cover, 27);
        sViewsWithIds.put(com.welrinix.student.R.id.video_guide_cancel_text, 28);
        sViewsWithIds.put(com.welrinix.student.R.id.video_guide_confirm_text, 29);
        sViewsWithIds.put(com.welrinix.student.R.id.teacher, 30);
        sViewsWithIds.put(com.welrinix.student.R.id.dialog_title_img, 31);
        sViewsWithIds.put(com.welrinix.student.R.id.img_url, 32);
        sViewsWithIds.put(com.welrinix.student.R.id.teacher_cancel_text, 33);
        sViewsWithIds.put(com.welrinix.student.R.id.teacher_confirm_text, 34);
    }

    // Views
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public BookDetailDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the view tree once with mapBindings, filling a 35-entry array from the include and
        // id tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    private BookDetailDialogBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order: the first is slot
        // 13 (the back id), and slot 1 is the include, cast to ViewStubBinding. The 1 is the count
        // of observed local fields, which is that include, handled as local field 0 in
        // onFieldChange.
        super(binding, root, 1, (ImageView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[19],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[12],
                (TextView) bindings[24],
                (ImageView) bindings[27],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[15],
                (LinearLayout) bindings[16],
                (TextView) bindings[21],
                (TextView) bindings[18],
                (TextView) bindings[26],
                (TextView) bindings[20],
                (TextView) bindings[31],
                (AutoPlayGifView) bindings[22],
                (LinearLayout) bindings[17],
                (ImageView) bindings[32],
                (ViewStubBinding) bindings[1],
                (TextView) bindings[8],
                (RecyclerView) bindings[10],
                (LinearLayout) bindings[11],
                (NestedScrollView) bindings[2],
                (LinearLayout) bindings[30],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[14],
                (View) bindings[4],
                (LinearLayout) bindings[25],
                (TextView) bindings[28],
                (TextView) bindings[29]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that binding mapping used to find the root, freeing the view's tag.
        this.rootLayout.setTag(null);

        // set root tag
        setRootTag(root);
        // Starts the first full bind without a caller asking; the initial mask of -1 is replaced
        // by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to 0x2 under the lock before scheduling, so the scheduled pass sees it.
        // The include is invalidated as well, so a full bind reaches the child.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        netStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also pending while only the include has work: with this mask at 0 but netStatus dirty,
        // the second check returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netStatus.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included net status binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNetStatus((ViewStubBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeNetStatus(ViewStubBinding includeNetStatus, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true makes the base class schedule a rebind, and
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask first, so a change arriving during the pass sets a bit again. Then it
        // runs the include's pending bindings, the only bound work here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(netStatus);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwards the owner to the include so its observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        netStatus.setLifecycleOwner(owner);
    }

}
