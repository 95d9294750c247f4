/*
 * Builds the fs detail screen's binding from an inflated root. mapBindings collects the root and
 * four id-tagged views into a five-slot array, and the private constructor hands slots 1 to 4 to
 * the base class. The root is then tagged with this binding. Dirty flags track a pending rebind,
 * but executeBindings only clears them, so setting the view model changes no view.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_fs_detail: maps its views into FsDetailBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class FsDetailBindingImpl extends FsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings fills. Slot 0 is the root, so ids
        // start at 1, and their order must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.options_view, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public FsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AudioPlayView) bindings[1]
            , (TextView) bindings[2]
            , (OptionsView) bindings[3]
            , (NestedScrollView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a full rebind, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with only the full-rebind bit 0x2, since bit 0x1 belongs to
            // viewModel.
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
        // Returns false for every id, so the view model can only be set through setViewModel.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FsDetailViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
