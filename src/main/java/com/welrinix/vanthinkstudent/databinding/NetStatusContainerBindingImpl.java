/*
 * Binds a network-status container whose root holds an included loading layout and a ViewStub for
 * an error view. The visible flag comes in through setVisible, or setVariable with id 25, is
 * marked with dirty bit 0x2 and, during executeBindings, is passed as variable 25 to the stub's
 * binding once the stub has been inflated. The included loading binding is handled as part of this
 * one: invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * passed down to it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;

public class NetStatusContainerBindingImpl extends ViewStubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains one include, the net_status_loading layout, whose binding is
        // placed in slot 2; with the stub in slot 1, mapBindings needs three slots.
        sIncludes.setIncludes(0, 
            new String[] {"net_status_loading"},
            new int[] {2},
            new int[] {R.layout.net_status_loading});
        sViewsWithIds = new SparseIntArray();
        // The ViewStub is found by id in slot 1 and wrapped in a ViewStubProxy in the constructor.
        sViewsWithIds.put(R.id.vs_net_status_error, 1);
    }
    // views
    @Nullable
    private final LoadingBinding mboundView0;
    private long mDirtyFlags = -1L;

    public NetStatusContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NetStatusContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.mboundView0 = (LoadingBinding) bindings[2];
        // The loading binding is registered as contained, so its rebind requests are routed
        // through this container.
        setContainedBinding(this.mboundView0);
        this.rootLayout.setTag(null);
        // Linking the proxy lets the binding created when the stub inflates treat this binding as
        // its container.
        this.stub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind of this container also refreshes the
        // loading view.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading binding counts as pending here, because executeBindings runs
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; a null value
            // passes through.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // The value is stored before the flag is set, so the scheduled pass forwards the newest
        // value.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading binding receives the same lifecycle owner, so any LiveData it binds follows
        // this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;

        // Bit 0x2 (a new visible value) or bit 0x4 (a full invalidate) triggers forwarding. While
        // the stub is not inflated, nothing is sent; the value stays in the field and goes out
        // only on a later pass that has one of these bits set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (this.stub.isInflated()) {
                this.stub.getBinding().setVariable(25, visible);
            }
        }
        // The children's pending bindings run in this same pass; the stub is included only once it
        // has produced a binding.
        executeBindingsOn(mboundView0);
        if (this.stub.getBinding() != null) {
            executeBindingsOn(this.stub.getBinding());
        }
    }
}
