/*
 * Maps the listening screen's views once and wires two buttons. setViewModel stores the view model
 * and registers its exercise's pl model as observable slot 0. A change to that model's
 * commitEnabled, or to the whole model, then sets dirty bit 0x1 and requests a rebind.
 * executeBindings sets the commit button's enabled state on every pass and attaches both click
 * listeners only on a full rebind. Taps are dispatched by source id to togglePlay or commitState
 * on the view model held at the time of the tap.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_pl: maps its views into PlFragmentBinding by their ids; the play button toggles
 * the view model's playback and the commit button, enabled once the exercise's first round is heard, commits it.
 */
public class PlFragmentBindingImpl extends PlFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.controls, 3);
        // The view with id img fills the screenToggle slot.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.option_list, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.commit, 8);
    }

    // views
    @NonNull
    private final View play;
    @NonNull
    private final View commit;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PlFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views. play and commit are kept private to
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used to watch the pl model.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        play = (View) bindings[7];
        commit = (View) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Comes after both listeners exist, so the first full rebind attaches them.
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
        // No id is accepted, so the view model can only be set by calling setViewModel directly.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlViewModel value) {
        // Reads the pl model through getExerciseBean(), so the view model's exercise bean must be
        // in place before this call. A null view model unregisters slot 0.
        updateRegistration(0, value == null ? null : value.getExerciseBean().getPl());
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only events from slot 0 count, and only for commitEnabled or the whole object.
        if (localFieldId == 0 && (fieldId == BindingVariables._all || fieldId == BindingVariables.commitEnabled)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass whatever the flags; with no view model the button stays disabled.
        commit.setEnabled(viewModel != null && viewModel.getExerciseBean().getPl().isCommitEnabled());
        // 0x2 is the full-rebind bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.play.setOnClickListener(mCallback1);
            this.commit.setOnClickListener(mCallback2);
        }
    }

    // listener
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PlViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // The source ids match those given when the listeners were built: 1 for play and 2 for
        // commit. Any other id is ignored.
        switch (sourceId) {
            case 1:
                viewModel.togglePlay();
                break;
            case 2:
                viewModel.commitState();
                break;
        }
    }
}
