/*
 * Turns an inflated layout into typed view references. mapBindings walks the view tree and puts
 * each listed id, and the one included layout, into a numbered slot. The private constructor then
 * hands those slots to the parent in a fixed order. The included binding is registered as
 * contained, so invalidating, checking for pending work, running bindings and setting the
 * lifecycle owner all reach it through this binding. No variables or observed fields are bound, so
 * a pass only clears the dirty flags and runs the included binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_ai_detail: maps its views into ProfileHeaderBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class BookBillBinding extends ProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 14 must equal the one passed to mapBindings: slot 0 is the root, slots 1 to 7
        // and 9 to 13 are ids, and slot 8 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits directly under the root (slot 0), and mapBindings stores its binding in
        // slot 8, which is why sViewsWithIds skips 8.
        sIncludes.setIncludes(0,
            new String[] {"net_status_layout"},
            new int[] {8},
            new int[] {R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.book_bill_name, 2);
        sViewsWithIds.put(R.id.book_bill_dec, 3);
        sViewsWithIds.put(R.id.book_bill_chapter, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.status_container, 6);
        sViewsWithIds.put(R.id.menu_layout, 7);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.top_blank, 13);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public BookBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view found under the id mapped to that slot, or construction throws
     * ClassCastException. The argument order must follow the parent constructor's parameters.
     */
    private BookBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ViewStubBinding) bindings[8]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Once registered, the included binding forwards its rebind requests to this binding, so
        // one scheduled pass runs both.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
