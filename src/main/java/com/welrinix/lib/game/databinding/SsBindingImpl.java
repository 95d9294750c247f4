/*
 * Binds the ss play screen, with the text-size header included at slot 3. The model sits in
 * observer slot 0, and onFieldChange splits its changes into bits: whole object 0x1, commitEnabled
 * 0x4, showCommit 0x8. executeBindings then updates only the views each bit touches, and 0x10
 * marks a full rebind. The header is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding, so callers can treat the pair as one. setState
 * only stores the fragment that onItemClick reads.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.play.ss.SsPlayFragment;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_ss: maps its views into SsBinding by their ids and binds its included layouts.
 * The model (ExerciseBinder binds it as the exercise) gives the article with its blanks and the commit button,
 * enabled once every blank holds a word; a tap on it calls state.resetState(). Its word (tag binding_7) shows and
 * hides with it.
 */
public class SsBindingImpl extends SsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root (index 0), and its binding goes into slot 3.
        // That is why 3 is missing from the id table below.
        sIncludes.setIncludes(0,
            new String[] {"game_cm_text_size_change"},
            new int[] {3},
            new int[] {R.layout.game_cm_text_size_change});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

    @NonNull
    private final View.OnClickListener callback;
    @NonNull
    private final TextView mboundView7;
    // 0x1 model, 0x2 state (read at the click, sets no view), 0x4 commitEnabled, 0x8 showCommit, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public SsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five views with ids, the header binding at 3 and the text view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, used only by the model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (CmTextSizeBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (RichUnderLineTextView) bindings[5]
            , (ScrollView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Listener id 1 comes back as position in onItemClick, which ignores it.
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags. Without this call, a full invalidate would leave
        // the header stale.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids lead to setModel, so the model can be bound under either name. A value of
        // another type under these ids fails at the cast.
        if (BR.exercise == variableId || BR.model == variableId) {
            setModel((SsModel) variable);
        }
        else if (BR.state == variableId) {
            setState((SsPlayFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SsModel value) {
        // This moves observer slot 0 to the new value. A previous model's changes stop arriving,
        // and null only unregisters.
        updateRegistration(0, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The model is also a bindable property of this binding, so observers of the binding
        // itself are told it changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable SsPlayFragment value) {
        this.state = value;
        synchronized(this) {
            // 0x2 appears in none of the masks in executeBindings, so setting the state changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so calls for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // For example, a showCommit change yields 0x8, which only the 0x19 mask matches, so only
        // visibility is redone. An id not listed yields 0 and returns false.
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.commitEnabled ? 0x4L : fieldId == BR.showCommit ? 0x8L : 0;
        if (flag == 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SsModel model = this.model;
        // The article is set again only on a full rebind or a new model, not on commit property
        // changes. A null model passes null text to the adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setRichText(text, model != null ? model.article : null);
        }
        // 0x15 combines the full rebind, a new model and commitEnabled.
        if ((dirtyFlags & 0x15L) != 0) {
            fab.setEnabled(model != null && model.isCommitEnabled());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            fab.setVisibility(model != null && model.isShowCommit() ? View.VISIBLE : View.GONE);
            // This copies the visibility set on the line above, so the two lines must stay in this
            // order.
            mboundView7.setVisibility(fab.getVisibility());
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is final, so attaching it on full rebinds is enough.
            fab.setOnClickListener(callback);
        }
        // The header's pending bindings run after this binding's own views, in the same pass.
        executeBindingsOn(header);
    }

    @Override
    public final void onItemClick(int position, View v) {
        SsPlayFragment state = this.state;
        if (state != null) {
            // Before a state is set, a click does nothing.
            state.resetState();
        }
    }
}
