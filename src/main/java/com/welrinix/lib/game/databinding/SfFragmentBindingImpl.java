/*
 * Drives the sentence views, the commit and next buttons and the included keyboard from two
 * variables through one dirty-bit word. Setters and model notifications OR in bits and request a
 * rebind, and executeBindings clears the word and applies the views whose mask it hits. Any
 * notification from the model, observed at local id 0, reruns the button and visibility updates
 * but does not redraw the sentence. The fragment becomes the keyboard's listener and gets both
 * button taps through onItemClick. Invalidation, pending checks, lifecycle and binding passes are
 * forwarded to the keyboard binding.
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
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.play.sf.PlaySfFragment;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;

/**
 * Binding for layout/game_fragment_sf: the sentence (its model is the exercise variable ExerciseBinder
 * sets) with its blanks, its meaning, the commit button (shown until the commit, enabled once every
 * blank is filled), the next button and the right sentence after a wrong commit; the keyboard and
 * both buttons go to the fragment (state).
 */
public class SfFragmentBindingImpl extends SfFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes game_keyboard_with_hide, whose binding fills slot 8 and becomes
        // keyboard.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"game_keyboard_with_hide"},
            new int[] {8},
            new int[] {R.layout.game_keyboard_with_hide});
        // Slot 8 is absent here because the include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analysis_view, 1);
        sViewsWithIds.put(R.id.tv_first, 2);
        sViewsWithIds.put(R.id.tv_second, 3);
        sViewsWithIds.put(R.id.tv_third, 4);
        sViewsWithIds.put(R.id.btn_first, 5);
        sViewsWithIds.put(R.id.btn_second, 6);
        sViewsWithIds.put(R.id.btn_third, 7);
        sViewsWithIds.put(R.id.frame_container, 9);
        sViewsWithIds.put(R.id.rich_text, 10);
        sViewsWithIds.put(R.id.video_analysis, 11);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // 0x1 state, 0x2 full rebind, 0x4 sfModel, 0x8 a property of the model
    private long mDirtyFlags = -1L;

    public SfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, ten id views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used by the model at id 0.
        super(bindingComponent, root, 1
            , (GameAnalysis) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (KeyboardBinding) bindings[8]
            , (FrameLayout) bindings[9]
            , (RichUnderLineTextView) bindings[10]
            , (GameVideoAnalysis) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is the commit button (btnFirst) and 2 the next button (btnThird);
        // onItemClick switches on these.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 passes every mask below, so a full rebind sets the listeners, the keyboard
            // listener and, with a model, every text and button state.
            mDirtyFlags = 0x2L;
        }
        // The keyboard binding has its own flags and is invalidated with this one.
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending keyboard work counts as pending here.
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The exercise id carries the SfModel and the state id the fragment; any other id is
        // refused with false.
        if (BindingVariables.exercise == variableId) {
            setSfModel((SfModel) variable);
        } else if (BindingVariables.state == variableId) {
            setState((PlaySfFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSfModel(@Nullable SfModel value) {
        // Registering at id 0 routes the model's notifications to onFieldChange; a new model
        // replaces the old registration.
        updateRegistration(0, value);
        this.sfModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners are told under the exercise id, the same id setVariable takes the model from.
        notifyPropertyChanged(BindingVariables.exercise);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable PlaySfFragment value) {
        this.state = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The keyboard gets the same lifecycle owner.
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from the model sets 0x8 whatever its property id; other local ids
        // return false.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PlaySfFragment fragment = this.state;
        SfModel model = this.sfModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on 0x3 (state or full rebind), so a new fragment, or null, becomes the keyboard
            // listener.
            keyboard.setKeyboardListener(fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            btnFirst.setOnClickListener(mCallback1);
            btnThird.setOnClickListener(mCallback2);
        }
        // The sentence is drawn when the model is set; the fragment redraws it after the commit,
        // and the typed letters live in the text view in between.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            BindingAdapters.setRichText(richText, model.getRichText());
            tvFirst.setText(model.explain);
            tvSecond.setText(model.sentence);
        }
        // Mask 0xe adds model notifications (0x8) to a new model and a full rebind; a null model
        // leaves these views as they were.
        if ((dirtyFlags & 0xeL) != 0 && model != null) {
            boolean committed = model.getState() == GameConstant.GAME_STATE_SUBMITTED;
            // Commit visibility and enabled state come straight from the model, so they follow its
            // notifications.
            btnFirst.setVisibility(model.isShowCommit() ? View.VISIBLE : View.GONE);
            btnFirst.setEnabled(model.isCommitEnabled());
            // Example: a wrong answer committed gives committed true and isRight false, so the
            // right sentence in tvSecond shows; next shows only if isShowNext is also true.
            btnThird.setVisibility(committed && model.isShowNext() ? View.VISIBLE : View.GONE);
            tvSecond.setVisibility(committed && !model.isRight() ? View.VISIBLE : View.GONE);
        }
        // The keyboard's own bindings run in the same pass, after this binding's views.
        executeBindingsOn(keyboard);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PlaySfFragment fragment = this.state;
        // A tap with no fragment bound does nothing.
        switch (sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.commitAnswer();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.stopAudioAndFinish();
                }
                break;
            }
        }
    }
}
