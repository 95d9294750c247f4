/*
 * Keeps the voice and next buttons, the next label and the letter list in step with the model
 * through a dirty-bit word. Setters and model notifications OR in a bit and request a rebind, and
 * executeBindings clears the word and reapplies the views whose mask it hits. The model is
 * observed at local field id 0, while the view model is only stored and is read when a button is
 * tapped. Both taps come back through onItemClick, which uses the same submitted-state test as
 * executeBindings.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.ui.game.play.rs.RsViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.listener.ClickListener;

/**
 * Binding for layout/game_fragment_rs: maps its views into RsPlayBindingBase by their ids. The voice button plays the
 * word; next commits the order once a letter is moved (enabled from then) and, once committed, goes on to the next
 * exercise, the letters no longer dragging; the model is the one ExerciseBinder binds as the exercise. Next's word
 * (tag binding_10) says commit, then next, as its picture does.
 */
public class RsPlayBindingBaseImpl extends RsPlayBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from these ids; slot 10, the next label, has no id entry.
        sViewsWithIds.put(R.id.play_button, 1);
        sViewsWithIds.put(R.id.prev_button, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.question_frame, 4);
        sViewsWithIds.put(R.id.answer_frame, 5);
        sViewsWithIds.put(R.id.rotate_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.voice, 8);
        sViewsWithIds.put(R.id.iv_rotate, 9);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final TextView mboundView10;
    // 0x1 viewModel, 0x2 model, 0x4 full rebind, 0x8 a property of the model
    private long mDirtyFlags = -1L;

    public RsPlayBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the nine id views and the next label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RsPlayBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used by the model at id 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (DragRecyclerView) bindings[7]
            , (VoiceButton) bindings[8]
            , (ImageView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Source id 1 is the voice button and 2 the next button; onItemClick switches on these.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both the listener test and the 0xe mask, so a full rebind attaches
            // listeners and, if a model is set, updates the next-button views.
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
        // The viewModel bit 0x1 is tested by no mask in executeBindings; the value matters only at
        // tap time.
        if (BR.viewModel == variableId) {
            setViewModel((RsViewModel) variable);
        } else if (BR.exercise == variableId || BR.model == variableId) {
            // The exercise and model ids both set the same field.
            setModel((RsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RsModel value) {
        // Observing the model at id 0 routes its notifications to onFieldChange; a new value
        // replaces the old registration.
        updateRegistration(0, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RsViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the state and the commit flag show in the next button
        synchronized(this) {
            // Neither the local field id nor the property id is checked, so any notification from
            // the model sets 0x8 and asks for a rebind.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RsModel model = this.model;
        if ((dirtyFlags & 0x4L) != 0) {
            this.voice.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
        // Mask 0xe covers a new model, a full rebind and a model property change; with a null
        // model these views keep what they last showed.
        if ((dirtyFlags & 0xeL) != 0 && model != null) {
            // Example: once the state becomes submitted, a notification sets 0x8, committed turns
            // true, and the button is enabled with the next image and label while the letter list
            // is disabled.
            boolean committed = model.getState() == GameConstant.GAME_STATE_SUBMITTED;
            // Before the commit the button follows isCommitEnabled; after it, it stays enabled.
            this.nextButton.setEnabled(committed || model.isCommitEnabled());
            this.nextButton.setImageResource(committed ? R.drawable.game_wk_next : R.drawable.game_cards_commit);
            this.mboundView10.setText(committed ? R.string.control_next : R.string.control_commit);
            this.recyclerView.setEnabled(!committed);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RsViewModel viewModel = this.viewModel;
        // Read once like the view model, so both checks in case 2 see the same object.
        RsModel model = this.model;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.playAudio();
                }
                break;
            }
            case 2: {
                // next commits the order, and once committed goes on
                if (viewModel != null && model != null) {
                    // Same test as executeBindings: a submitted model closes, any other state
                    // commits.
                    if (model.getState() == GameConstant.GAME_STATE_SUBMITTED) {
                        viewModel.close();
                    } else {
                        viewModel.commitState();
                    }
                }
                break;
            }
        }
    }
}
