/*
 * Binds a course list item whose only bound effect is clipping the icon view to rounded corners
 * using the dp_5 dimension. The layout exposes bean and progress variables, but neither sets a
 * dirty bit. The single bit 0x4 from invalidateAll therefore drives the one binding pass after
 * construction. All other views are located by id and passed to the base class untouched.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemAi2MyListBinding extends MyCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten id-only views fill slots 2 to 11; slot 0 is the root and slot 1 the tagged icon
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_container, 2);
        sViewsWithIds.put(butterknife.R.id.title, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.dec, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
        sViewsWithIds.put(R.id.progress_hint, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_text, 9);
        sViewsWithIds.put(R.id.num, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array from the inflated root before the private constructor
     * casts each slot.
     */
    public ItemAi2MyListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemAi2MyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.welrinix.student.widget.ProgressTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.welrinix.student.widget.CornerTextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; 0x4 is the only bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 45 stores the bean and id 37 goes to setProgress; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setBean((com.welrinix.student.data.model.ai.Ai2MyCourseBean) variable);
        }
        else if (37 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from myCourse.
     */
    public void setBean(@Nullable com.welrinix.student.data.model.ai.Ai2MyCourseBean Bean) {
        this.myCourse = Bean;
    }
    public void setProgress(@Nullable java.lang.Integer Progress) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The radius is looked up through the icon's own resources at bind time, so it is resolved for
     * the running device's density.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float iconViewIconViewResourcesGetDimensionIconViewR2 = 0;

        if ((dirtyFlags & 0x4L) != 0) {



                iconViewIconViewResourcesGetDimensionIconViewR2 = iconView.getResources().getDimension(R.dimen.dp_5);
        }
        // clipRound runs once per full invalidation; bean changes do not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.iconView, iconViewIconViewResourcesGetDimensionIconViewR2);
        }
    }
}
