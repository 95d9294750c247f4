/*
 * Binds a QR code layout for RefreshStatusBinding: one included net_status_layout, six views
 * mapped by id and two image views that carry a binding expression. That expression clips both
 * images to ovals. executeBindings applies it when the invalidate bit 0x1 is set, then rebinds the
 * included child. invalidateAll and hasPendingBindings cover both this binding and the child, and
 * setLifecycleOwner forwards the owner to the child.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.widget.RefreshLayout;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public class QrCodeBinding extends RefreshStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are ten slots: the root at 0, the two expression-bound images at 1 and 2, the
        // include at 3 and the id-mapped views at 4 to 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[] {"net_status_layout"},
                new int[] {3},
                new int[] {R.layout.net_status_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.placeholder_status_bar, 4);
        VIEW_IDS.put(R.id.title_container, 5);
        VIEW_IDS.put(R.id.name, 6);
        VIEW_IDS.put(R.id.qr_button, 7);
        VIEW_IDS.put(R.id.refresh, 8);
        VIEW_IDS.put(R.id.rv, 9);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;
    @Nullable
    private final ViewStubBinding netStatusBinding;

    public QrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are not in VIEW_IDS. mapBindings fills them from the views' binding tags,
        // which is why those two tags are cleared just below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (PlaceHolderStatusBar) bindings[4]
            , (ImageView) bindings[7]
            , (RefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[5]
            );
        this.backImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must be assigned before invalidateAll, which calls netStatusBinding.invalidateAll.
        this.netStatusBinding = (ViewStubBinding) bindings[3];
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidate that arrives after
            // this point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x1, so both images are clipped. A
        // pass that runs after the flags are already cleared finds 0 here and skips the clipping.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapters.clipOval(this.backImage, true);
                ViewBindingAdapters.clipOval(this.iconImage, true);
        }
        // Runs after the local work, so the child's pending changes are applied in the same pass.
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
