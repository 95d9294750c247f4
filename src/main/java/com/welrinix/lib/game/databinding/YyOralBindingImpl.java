/*
 * Connects an inflated view tree to the YyOralBinding fields: a static id table puts fifteen views
 * into fixed slots, and the constructor hands them to the superclass in slot order. Five setters
 * store playing, model, presenter, viewModel and isLoading. Each one sets its own dirty bit and
 * then asks for a rebind. executeBindings writes nothing to the views and only clears the bits, so
 * after the rebind no setter leaves pending work.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralSpeedConfig;
import com.welrinix.lib.game.ui.game.yy.play.presenter.YyPresenter;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

/**
 * Binding for layout/yy_game_activity_oral_report: maps its views into YyOralBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class YyOralBindingImpl extends YyOralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, which is why the slots here run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_audio, 1);
        sViewsWithIds.put(R.id.right_audio, 2);
        sViewsWithIds.put(R.id.root1, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.play_button, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.badge, 9);
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.star_view, 13);
        sViewsWithIds.put(R.id.score, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public YyOralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of that array: the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private YyOralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (AudioView) bindings[1]
            , (AudioView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (YYPendantStarView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag(root);
        // Called last, so the all-ones start value is replaced and a first pass is queued once the
        // views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1 to 0x10 belong to the five setters, so 0x20 is the first free bit and marks
            // a full rebind.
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
        // Only model, presenter and viewModel are routed here. playing and isLoading can be set
        // only through their own setters, and any other id returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((YYOralModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((YyPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OralSpeedConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaying(@Nullable MutableLiveData<Boolean> value) {
        this.playing = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable YYOralModel value) {
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable YyPresenter value) {
        this.presenter = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The presenter setter is the only one here that notifies a property change, so only
        // BR.presenter listeners hear about a new value.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OralSpeedConfig value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable MutableLiveData<Boolean> value) {
        this.isLoading = value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Clearing the flags is the whole pass: no view is written, so hasPendingBindings
            // turns false after each rebind.
            mDirtyFlags = 0;
        }
    }
}
