/*
 * Maps the Rc detail layout's five id-tagged views (analysis, title, container, options and video
 * analysis) into the fields of GameFragmentRcDetailBinding, and accepts the model variable.
 * setVariable routes BR.model to setModel, which stores the RcModel, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. Nothing in executeBindings reads the model, so a bind
 * only resets the bits.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.lib.game.bean.game.RcModel;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.OptionsView;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.BR;

/**
 * Binding for layout/game_fragment_rc_detail: maps its views into GameFragmentRcDetailBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class GameFragmentRcDetailBindingImpl extends GameFragmentRcDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array. The constructor casts slots 1 to 5 in
        // this order, and slot 0 is the root.
        sViewsWithIds.put(R.id.analysis, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.options_view, 4);
        sViewsWithIds.put(R.id.video_analysis, 5);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public GameFragmentRcDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameFragmentRcDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, and the views are passed in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 0
            , (GameAnalysis) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (OptionsView) bindings[4]
            , (GameVideoAnalysis) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the starting all-ones value, leaving only the full-rebind bit.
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
        // Any other id leaves variableSet false; a value that is not an RcModel fails the cast.
        if (BR.model == variableId) {
            setModel((RcModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RcModel value) {
        // No notifyPropertyChanged is sent here; only the dirty bit and the rebind request follow.
        this.rcModel = value;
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
