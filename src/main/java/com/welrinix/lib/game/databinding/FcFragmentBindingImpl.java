/*
 * Three buttons report clicks through ClickListener with source ids 1 to 3, and onItemClick routes
 * them to the bound fragment. The FcModel is observed as local field 0: any change on it marks the
 * property bit and requests a rebind. executeBindings then recomputes every button, word label and
 * the list's enabled state from the model in one pass. The fragment reference is read only when a
 * click arrives.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.ui.game.play.falling.FcFragment;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.FcModel;
import com.welrinix.lib.game.listener.ClickListener;

/**
 * Binding for layout/game_fragment_fc: maps its views into FcFragmentBinding by their ids. The model (bound as the
 * exercise by ExerciseBinder) shows commit (btnThree, enabled once a word is moved) until it is committed and next
 * (btnOne) after, when the words no longer drag; the fragment takes commit (its analysis timer commits), next
 * (resetPlayState) and rotate (btnFour). The words of commit and next (tags binding_9 and binding_10) show and hide
 * with their buttons.
 */
public class FcFragmentBindingImpl extends FcFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8. Slots 9 and 10 are the two tagged word labels, which are found by
        // tag rather than by id.
        sViewsWithIds.put(R.id.btn_one, 1);
        sViewsWithIds.put(R.id.btn_two, 2);
        sViewsWithIds.put(R.id.btn_three, 3);
        sViewsWithIds.put(R.id.btn_four, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.frame_start, 6);
        sViewsWithIds.put(R.id.frame_end, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    // 0x1 fcItemModel, 0x2 fcModel, 0x4 full rebind, 0x8 a property of the model
    private long mDirtyFlags = -1L;

    public FcFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root is 0, the id views are 1 to 8, and the tagged labels are 9 and
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FcFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed FcModel that setFcModel registers.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (DragRecyclerView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that onItemClick switches on; each listener passes its
        // own id back.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the exercise id reaches setFcModel, and any other id returns false. The fragment is
        // set through setItemModel directly.
        if (BR.exercise == variableId) {
            setFcModel((FcModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFcModel(@Nullable FcModel value) {
        // Stops observing the previous model and observes the new one as local field 0, so its
        // property changes reach onFieldChange.
        updateRegistration(0, value);
        this.fcModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable FcFragment value) {
        // This field is not observed, and bit 0x1 lies outside the 0xe mask, so setting it
        // reapplies no view. onItemClick reads the field at click time.
        this.fcItemModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the state and the commit flags show in the buttons
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Returning true makes the base schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FcModel model = this.fcModel;
        // Listeners are attached only on a full rebind and then stay for the binding's life.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnOne.setOnClickListener(mCallback1);
            this.btnThree.setOnClickListener(mCallback2);
            this.btnFour.setOnClickListener(mCallback3);
        }
        // 0xe covers a new model (0x2), a full rebind (0x4) and a property change (0x8). For
        // example, when the model's state becomes GAME_STATE_SUBMITTED, onFieldChange sets 0x8 and
        // this pass shows btnOne, disables the list and shows or hides btnThree by isShowCommit.
        // With no model, the views keep what they last showed.
        if ((dirtyFlags & 0xeL) != 0 && model != null) {
            this.btnThree.setVisibility(model.isShowCommit() ? View.VISIBLE : View.GONE);
            this.btnThree.setEnabled(model.isCommitEnabled());
            this.btnOne.setVisibility(model.getState() == GameConstant.GAME_STATE_SUBMITTED ? View.VISIBLE : View.GONE);
            // These lines read the visibility set just above, so they must stay after the button
            // lines or the labels would lag one pass behind.
            this.mboundView9.setVisibility(this.btnThree.getVisibility());
            this.mboundView10.setVisibility(this.btnOne.getVisibility());
            this.recyclerView.setEnabled(model.getState() != GameConstant.GAME_STATE_SUBMITTED);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FcFragment item = this.fcItemModel;
        // a click before the fragment is set does nothing
        switch (sourceId) {
            // Ids 1, 2 and 3 come from the listeners on btnOne, btnThree and btnFour; any other id
            // does nothing.
            case 1: {
                if (item != null) {
                    item.resetPlayState();
                }
                break;
            }
            case 2: {
                if (item != null) {
                    item.startAnalysisTimer();
                }
                break;
            }
            case 3: {
                if (item != null) {
                    item.toggleRotation();
                }
                break;
            }
        }
    }
}
