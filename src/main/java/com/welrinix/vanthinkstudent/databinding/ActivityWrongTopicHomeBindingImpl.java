/*
 * Wires a page layout whose views are found by id, and whose only binding work is forwarding to an
 * included network-status layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to that nested binding. As a result, the page counts as
 * pending while either itself or the included layout has work. No variables are bound; the views
 * are simply handed to the superclass fields.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ActivityWrongTopicHomeBindingImpl extends RecyclerPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are fourteen binding slots in all. The include is declared inside the view at slot
        // 1 and its binding lands in slot 2, while the views found by id fill slots 3 to 13.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1
                , new String[]{"net_status_layout"}
                , new int[]{2}
                , new int[]{
                        R.layout.net_status_layout});
        // Each entry maps a view id to its slot index, so mapBindings can find views that carry no
        // binding tag. These slot numbers must agree with the casts in the private constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_background, 3);
        viewIds.put(R.id.guideline_vertical_center, 4);
        viewIds.put(R.id.trajectory, 5);
        viewIds.put(R.id.coinNumber, 6);
        viewIds.put(R.id.notice_rv, 7);
        viewIds.put(androidx.legacy.v4.R.id.start, 8);
        viewIds.put(R.id.placeholder_status_bar, 9);
        viewIds.put(R.id.back, 10);
        viewIds.put(butterknife.R.id.title, 11);
        viewIds.put(R.id.question, 12);
        viewIds.put(R.id.ai, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    // included net status layout
    @Nullable
    private final ViewStubBinding netStatusBinding;

    public ActivityWrongTopicHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ActivityWrongTopicHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3 to 13 in the order its constructor declares its fields,
        // not in slot order. The 0 means there are no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (com.welrinix.student.widget.CornerTextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (com.welrinix.student.widget.CornerTextView) bindings[5]
        );
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.netStatusBinding = (ViewStubBinding) bindings[2];
        // Registering the included binding as contained routes its rebind requests through this
        // binding, which lets executeBindingsOn below run it in the page's pass.
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so a full rebind of the page also refreshes the
        // included layout.
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here. Without this,
        // executePendingBindings on the page could be skipped when only the nested layout is
        // dirty.
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout binds no variables, so the method stores nothing and reports every id as
        // set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data on the same
        // lifecycle as the page.
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The page has nothing of its own to write, so the pass clears its flag and then binds the
        // included layout within the same pass.
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
