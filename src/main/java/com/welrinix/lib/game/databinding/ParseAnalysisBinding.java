/*
 * Binds one entry of an analysis list. It shows the entry's number as position plus one followed
 * by a period, and sets the container's content description to the raw position. setPosition
 * stores the value, marks bit 0x1 and requests a rebind. executeBindings recomputes both strings
 * when that bit or the full-invalidate bit 0x4 is set. No observable is registered, so
 * onFieldChange always returns false.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.widget.GameSsAnalysis;

public class ParseAnalysisBinding extends GameItemSsParseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        // title and video_analysis have ids but no expressions. mapBindings puts them at indices 2
        // and 3 for the base constructor.
        sViewsWithIds.put(R.id.video_analysis, 3);
    }

    @NonNull
    private final LinearLayout container;
    /**
     * Bits: 0x1 position, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ParseAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setParse(@Nullable ParseBean Parse) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        java.lang.String nextPositionText = null;
        int unboxedPosition = 0;
        java.lang.String numberText = null;
        int nextPosition = 0;
        boolean sdkAtLeast4 = false;
        java.lang.String positionText = null;

        // 0x5 covers the position and a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null position into 0, so an unset position shows "1." with
            // description "0".
            unboxedPosition = ViewDataBinding.safeUnbox(position);
            positionText = java.lang.String.valueOf(unboxedPosition);

            // View.setContentDescription is available from API level 4, so the description is
            // written only at or above it.
            sdkAtLeast4 = ViewDataBinding.getBuildSdkInt() >= 4;
            // Example: position 4 gives "5." and description "4". Integer.MAX_VALUE wraps to
            // Integer.MIN_VALUE here, giving "-2147483648.".
            nextPosition = unboxedPosition + 1;
            nextPositionText = String.valueOf(nextPosition);
            if (nextPositionText != null) {
                // read String.valueOf(position + 1) + "."
                numberText = nextPositionText.concat(".");
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.numberText, numberText);
            if (sdkAtLeast4) {
                this.container.setContentDescription(positionText);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks include, so the next pass rewrites the number and
                // the description.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.parse == variableId) {
            setParse((ParseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ParseAnalysisBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 local observable field ids: this binding registers nothing, which matches
        // onFieldChange's constant false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (GameSsAnalysis) bindings[3]
            );
        this.numberText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
