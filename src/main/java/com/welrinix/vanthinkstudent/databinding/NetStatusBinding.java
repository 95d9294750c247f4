/*
 * Shows a status layout whose container background switches between transparent and white.
 * setTransparent, or setVariable with id 25, stores a Boolean, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock, unboxes the
 * Boolean, picks a color resource and applies it as the container's background drawable. The
 * image, button and text views are only mapped for the superclass to expose; no expression writes
 * to them.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.student.R;

public class NetStatusBinding extends ButtonBinding  {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Included View IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map tells mapBindings which slot each view id fills; slot 0, the container, is found
        // through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        // Views at indexes 1 to 3 carry no expressions. Only index 0, container, receives
        // bound values.
        sViewsWithIds.put(R.id.net_status_error_img, 1);
        sViewsWithIds.put(R.id.net_status_error_img_confirm, 2);
        sViewsWithIds.put(R.id.net_status_error_text, 3);
    }

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public NetStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0 and the three views listed in sViewsWithIds at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NetStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            );

        // Only the container is tag-mapped, so only its tag is cleared; the other views were found
        // by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 initial value so the first pass runs with just the full rebind bit
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; the method returns false for any other id and stores nothing.
        if (25 == variableId) {
            setTransparent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransparent(@Nullable java.lang.Boolean visible) {
        // The Boolean is kept boxed, so null is allowed and later unboxed as false.
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            dirtyFlags = mDirtyFlags;
            // A setTransparent call during this pass sets a new bit and schedules another pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;
        java.lang.Boolean visible = this.mVisible;

        // Pending Dirty Flag
        long pendingDirtyFlags = 0;
        // Variable Name Dirty Flag: visible
        pendingDirtyFlags = dirtyFlags & 0x3L;
        if (pendingDirtyFlags != 0) {
                // safeUnbox turns null into false, so an unset value gives a white background, not
                // a crash.
                boolean safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
                // Bits 0x8 and 0x4 only record which branch was taken in this local copy; they
                // never reach mDirtyFlags.
                dirtyFlags |= safeUnboxVisible ? 0x8L : 0x4L;

                // read visible ? @android:color/transparent : @android:color/white
                backgroundColor = (safeUnboxVisible) ? (ViewDataBinding.getColorFromResource(this.container, android.R.color.transparent)) : (ViewDataBinding.getColorFromResource(this.container, android.R.color.white));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 applies the background on a value change or a full rebind; the color is
            // wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
    }
}
