/*
 * Binds the sq options screen. mapBindings places the fab and the options view, and slot 3 is kept
 * privately as mboundView3. setSqModel watches the model in observer slot 0, so its commitEnabled
 * and showCommit changes, or a whole-object change, set bit 0x4 through onFieldChange.
 * executeBindings reads the model once, applies enabled state and visibility to the fab, then
 * copies the fab's visibility onto mboundView3. The click listener is attached only on a full
 * rebind (0x2), and setAnswer just stores the fragment that the click reads.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.widget.OptionsView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.SqModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.play.sq.SqPlayFragment;

/**
 * Binding for layout/game_fragment_sq: maps its views into SqOptionsBinding by their ids. The model (bound as
 * the exercise by ExerciseBinder) shows the next button while its commit shows and enables it once committing is
 * allowed; a tap hands the exercise on through the fragment (answer.resetState). Its word (tag binding_3) shows
 * and hides with it.
 */
public class SqOptionsBindingImpl extends SqOptionsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 has no entry here; mapBindings fills it without an id, and the constructor keeps
        // it as mboundView3.
        sViewsWithIds.put(R.id.fab, 1);
        sViewsWithIds.put(R.id.options_view, 2);
    }

    /**
     * One listener is created in the constructor and attached on full rebinds. Its id 1 comes back
     * as sourceId in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final TextView mboundView3;
    // 0x1 answer, 0x2 full rebind, 0x4 sqModel and its properties
    private long mDirtyFlags = -1L;

    public SqOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the fab, the options view and the text view at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SqOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot that setSqModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[1]
            , (OptionsView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This must run before invalidateAll, so the first pass (bit 0x2 set) has a listener to
        // attach to the fab.
        mCallback1 = new ClickListener(this, 1);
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
        if (BR.exercise == variableId) {
            setSqModel((SqModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSqModel(@Nullable SqModel value) {
        // This moves observer slot 0 to the new model, so property changes from the previous model
        // stop arriving. Null only unregisters.
        updateRegistration(0, value);
        this.mSqModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setAnswer(@Nullable com.welrinix.lib.game.play.sq.SqPlayFragment value) {
        this.mAnswer = value;
        synchronized(this) {
            // No mask in executeBindings checks 0x1, so this pass writes no view. The fragment is
            // read only when the fab is clicked.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked because slot 0 is the only slot. All three ids set the same
        // 0x4 bit, so a commitEnabled change also recomputes visibility.
        if (fieldId == BR._all || fieldId == BR.commitEnabled || fieldId == BR.showCommit) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SqModel model = this.mSqModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.fab.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers the full rebind (0x2) and the model bit (0x4). A null model leaves the
            // fab disabled and GONE.
            this.fab.setEnabled(model != null && model.isCommitEnabled());
            this.fab.setVisibility(model != null && model.isShowCommit() ? View.VISIBLE : View.GONE);
            // This must follow the fab's visibility line because it copies the value just set. For
            // example, showCommit true makes both VISIBLE, and false makes both GONE.
            this.mboundView3.setVisibility(this.fab.getVisibility());
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SqPlayFragment answer = this.mAnswer;
        // a click before the fragment is set does nothing
        if (answer != null) {
            // sourceId and the view are ignored, so every click on the fab resets through the
            // fragment.
            answer.resetState();
        }
    }
}
