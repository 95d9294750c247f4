/*
 * Binds the main page: a view pager, a bottom tab bar included inside a LinearLayout, and a set of
 * dialog and card views. The constructor passes seventeen of the nineteen slots to the parent,
 * keeps the root and the tab bar's container here, and queues a full pass. The only observed field
 * is the tab bar child, and a change there sets bit 0x1. Each pass clears the flags and runs the
 * tab bar's pending bindings, with nothing of its own to write.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welrinix.student.R;

public class MainBinding extends ComplexPageBinding
     {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
                // The include hangs under slot 1, the LinearLayout kept as bottomLayout2, not
                // under the root, and lands in slot 2, which the constructor casts to
                // BottomTabBarBinding.
                sIncludes.setIncludes(1,
                new String[] {"bottom_tab_bar"},
                new int[] {2},
                new int[] {R.layout.bottom_tab_bar});
        // Slots 3 to 18 are found by id; ids from several R classes share this one map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.library_dialog, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(androidx.legacy.v4.R.id.top, 6);
        sViewsWithIds.put(R.id.master, 7);
        sViewsWithIds.put(butterknife.R.id.text, 8);
        sViewsWithIds.put(butterknife.R.id.text2, 9);
        sViewsWithIds.put(R.id.text3, 10);
        sViewsWithIds.put(butterknife.R.id.info, 11);
        sViewsWithIds.put(butterknife.R.id.title, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.see, 15);
        sViewsWithIds.put(R.id.hint, 16);
        sViewsWithIds.put(R.id.qr_code, 17);
        sViewsWithIds.put(R.id.close, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout2;

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag: 0x1 bottomTabBar changed, 0x2 full rebind requested
    private  long dirtyFlags = -1L;
    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the tab bar, matching onFieldChange case 0; the order of this
        // list follows the parent's parameters, not slot numbers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[16]
            , (BottomTabBarBinding) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[14]
            , (ScrollView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 0 and 1 are both views this binding keeps, and their lookup tags are cleared after
        // mapping so that only the root tag set next remains.
        this.bottomLayout2 = (LinearLayout) bindings[1];
        this.bottomLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any bit already set; the tab bar is invalidated too, so
                // hasPendingBindings stays true until both passes have run.
                dirtyFlags = 0x2L;
        }
        this.includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomTabBar((BottomTabBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTabBar(BottomTabBarBinding BottomTabBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because neither 0x1 nor 0x2 drives a view
        // update here; they only cause this pass, which then forwards to the tab bar.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includeBottom);
    }
}
