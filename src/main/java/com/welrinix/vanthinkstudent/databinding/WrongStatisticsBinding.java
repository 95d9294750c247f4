/*
 * Binds the wrong-answer statistics screen's views and one included network-status layout.
 * mapBindings fills a 23-slot array: slot 0 is the root, slots 1 and 2 are the two images that get
 * clipped, slot 3 is the include, and slots 4 to 22 are views mapped by id. The only bound work is
 * keyed on dirty bit 0x1: invalidateAll sets it, and executeBindings then clips both images to an
 * oval before running the nested layout's pending work. Invalidation, pending state and the
 * lifecycle owner are all passed on to the nested binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class WrongStatisticsBinding extends BaseWrongStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final com.welrinix.vanthinkstudent.databinding.ViewStubBinding netStatusBinding;

    static {
        // The count 23 must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits inside the root view (index 0), and its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"net_status_layout"},
            new int[] {3},
            new int[] {com.welrinix.student.R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.top_bar_container, 5);
        sViewsWithIds.put(R.id.placeholder_status_bar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(butterknife.R.id.title, 8);
        sViewsWithIds.put(R.id.filter, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.barGraphContainer, 11);
        sViewsWithIds.put(R.id.hint, 12);
        sViewsWithIds.put(R.id.barGraph, 13);
        sViewsWithIds.put(R.id.barGraphCenter, 14);
        sViewsWithIds.put(R.id.clean_wrong_hint, 15);
        sViewsWithIds.put(R.id.clean_wrong_hint_text, 16);
        sViewsWithIds.put(R.id.add_wrong_hint, 17);
        sViewsWithIds.put(R.id.add_wrong_hint_text, 18);
        sViewsWithIds.put(R.id.title_wrong_statistics, 19);
        sViewsWithIds.put(R.id.practice_container, 20);
        sViewsWithIds.put(R.id.practice_list, 21);
        sViewsWithIds.put(R.id.practice_title, 22);
    }

    public WrongStatisticsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WrongStatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count. The casts follow the superclass parameter order, so
        // slot 17 comes first rather than slot 1.
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.CornerTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.welrinix.student.widget.BarGraphView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.welrinix.student.widget.CornerTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Both images are reached through superclass fields filled by the call above, so these
        // lines must run after it.
        this.headBackground.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netStatusBinding = (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1, so the first pass clips both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment resets the flags to the single full-rebind bit, discarding any
                // others.
                mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated too, so it redraws in the next pass.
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
        // Work still pending in the include counts as pending here.
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this screen.
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, and a change arriving later sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clipping never changes, so it is applied only on a full rebind. For example, flags 0x1
        // clip both images, while flags 0 skip them.
        if ((dirtyFlags & 0x1L) != 0) {
                com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.headBackground, true);

                com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatar, true);
        }
        // The include's pending work runs on every pass, whether or not this binding's own bit was
        // set.
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
