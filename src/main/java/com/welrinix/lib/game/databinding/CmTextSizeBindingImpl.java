package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.listener.TextSizeChangeListener;
import com.welrinix.lib.game.ui.game.play.tb.TbPresenter;
import com.welrinix.lib.game.widget.FontAdjust;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_cm_text_size_change: the size the reader picks goes to the presenter.
 */
public class CmTextSizeBindingImpl extends CmTextSizeBinding implements TextSizeChangeListener.TextSizeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.font_adjust, 1);
    }

    // listeners
    @Nullable
    private final FontAdjust.TextSizeListener mCallback1;

    // 0x1 presenter set, 0x2 full rebind: either sets the bar's listener, once a presenter is bound
    private long mDirtyFlags = -1L;

    public CmTextSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CmTextSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontAdjust) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new TextSizeChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TbPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TbPresenter value) {
        this.presenter = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a presenter the bar keeps the listener its game set on it.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            fontAdjust.setOnTextSizeChangeListener(mCallback1);
        }
    }

    /** The chosen size goes to the presenter bound at the change; with none bound any more it is ignored. */
    @Override
    public final void onTextSizeChange(int sourceId, float textSize) {
        // localize variables for thread safety
        TbPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onTextSizeChanged(textSize);
        }
    }
}
