package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.game.FsModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.play.fs.PlayFsFragment;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_fs: maps its views into FsBinding by their ids; the commit button, fab_commit as
 * PlayFsFragment.onClick looks for it, is the fab. The model (ExerciseBinder binds it as the exercise) shows the
 * hint until the recording plays, and the commit once the recording was heard and every question has an answer;
 * a tap on the commit goes to state.onClick. The commit's word (tag binding_7) shows and hides with it.
 */
public class FsBindingImpl extends FsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_play, 1);
        sViewsWithIds.put(R.id.options_container, 2);
        sViewsWithIds.put(R.id.fab_commit, 3);
        sViewsWithIds.put(R.id.options, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.question_text, 6);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // views
    @NonNull
    private final TextView mboundView7;

    // 0x1 model, 0x2 state (read at the click, sets no view), 0x4 finish, 0x8 showCommit, 0x10 showHint, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AudioPlayView) bindings[1]
            , (LinearLayout) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (OptionsView) bindings[4]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (BR.exercise == variableId || BR.model == variableId) {
            setModel((FsModel) variable);
        }
        else if (BR.state == variableId) {
            setState((PlayFsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FsModel value) {
        updateRegistration(0, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable PlayFsFragment value) {
        this.state = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.finish ? 0x4L : fieldId == BR.showCommit ? 0x8L
                : fieldId == BR.showHint ? 0x10L : 0;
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
        FsModel model = this.model;
        if ((dirtyFlags & 0x25L) != 0) {
            fab.setEnabled(model != null && model.isFinish());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            fab.setVisibility(model != null && model.isShowCommit() ? View.VISIBLE : View.GONE);
            mboundView7.setVisibility(fab.getVisibility());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            questionText.setVisibility(model != null && model.isShowHint() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            fab.setOnClickListener(mCallback1);
        }
    }

    /** 1 is the commit; a click before the state is set is ignored. */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PlayFsFragment state = this.state;
        if (state != null) {
            state.onClick(callbackArg_0);
        }
    }
}
