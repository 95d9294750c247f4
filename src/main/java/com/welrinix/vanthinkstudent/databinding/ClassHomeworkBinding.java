/*
 * Binds the class homework screen's inflated views to fields and drives one included
 * network-status layout. The static tables tell mapBindings where each view goes in a 35-slot
 * array. The private constructor hands those slots to the superclass and keeps slot 0 as the root
 * and slot 1 as the nested binding. The only dynamic work is keyed on dirty bit 0x1: invalidateAll
 * sets it, and executeBindings clears it, makes the nested binding visible and then runs that
 * binding's own pending work. The lifecycle owner and invalidation are passed on to the nested
 * binding so both stay in step.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;

public class ClassHomeworkBinding extends BaseClassHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ViewStubBinding netStatusBinding;

    static {
        // The slot count 35 covers index 0 for the root, index 1 for the included layout and
        // indexes 2 to 34 for the views mapped by id below. It must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Inside the view at index 0, the include named net_status_layout is inflated from that
        // layout, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"net_status_layout"},
            new int[] {1},
            new int[] {R.layout.net_status_layout});
        // Maps each view id to its slot in the bindings array. A new id needs a free index below
        // 35 and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 2);
        sViewsWithIds.put(R.id.placeholder_status_bar, 3);
        sViewsWithIds.put(R.id.option_more, 4);
        sViewsWithIds.put(R.id.option_add_class, 5);
        sViewsWithIds.put(R.id.guide_x_center, 6);
        sViewsWithIds.put(R.id.guide_y_center, 7);
        sViewsWithIds.put(R.id.class_name, 8);
        sViewsWithIds.put(R.id.teacher_name, 9);
        sViewsWithIds.put(R.id.school_name, 10);
        sViewsWithIds.put(R.id.icon_container, 11);
        sViewsWithIds.put(R.id.img1, 12);
        sViewsWithIds.put(R.id.img2, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.img4, 15);
        sViewsWithIds.put(R.id.text1, 16);
        sViewsWithIds.put(butterknife.R.id.text2, 17);
        sViewsWithIds.put(R.id.text3, 18);
        sViewsWithIds.put(R.id.text4, 19);
        sViewsWithIds.put(R.id.homework_container, 20);
        sViewsWithIds.put(R.id.homework_title_underline_bottom, 21);
        sViewsWithIds.put(R.id.homework_title, 22);
        sViewsWithIds.put(R.id.homework_more, 23);
        sViewsWithIds.put(R.id.homework_rv, 24);
        sViewsWithIds.put(R.id.no_homework, 25);
        sViewsWithIds.put(R.id.paper_container, 26);
        sViewsWithIds.put(R.id.paper_title_underline_bottom, 27);
        sViewsWithIds.put(R.id.paper_title, 28);
        sViewsWithIds.put(R.id.paper_more, 29);
        sViewsWithIds.put(R.id.paper_rv, 30);
        sViewsWithIds.put(R.id.no_paper, 31);
        sViewsWithIds.put(R.id.all_container, 32);
        sViewsWithIds.put(R.id.no_class, 33);
        sViewsWithIds.put(R.id.no_class_text, 34);
    }

    public ClassHomeworkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object array of 35 entries, one per
        // slot, before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ClassHomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass
        // constructor's parameter order, not slot order, so slot 32 comes first and slot 2 comes
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (com.welrinix.student.widget.CornerTextView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 1 holds the included layout's binding rather than a View.
        this.netStatusBinding = (ViewStubBinding) bindings[1];
        // Registers the included layout's binding as a child of this binding.
        setContainedBinding(this.netStatusBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any bits
                // already set.
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so its next pass redraws everything.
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
        // Work still pending in the included layout counts as pending for this screen.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout's observations follow this screen's
        // lifecycle.
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (bit 0x1) touches the included layout's visibility.
        if ((dirtyFlags & 0x1L) != 0) {
                netStatusBinding.setVisible(true);
        }
        // Runs after setVisible, so the nested binding applies the new value in this same pass.
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
