/*
 * Holds references to the falling-game fragment's views: four image buttons, the root
 * ConstraintLayout, two frame layouts and a DragRecyclerView. It also declares two bindable
 * variables, fcModel and fcItemModel. The constructor only stores the views it is given. Setting a
 * variable is left to the abstract setItemModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.FcModel;
import com.welrinix.lib.game.ui.game.play.falling.FcFragment;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;

public abstract class FcFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnOne;
    @NonNull
    public final ImageButton btnTwo;
    @NonNull
    public final ImageButton btnThree;
    @NonNull
    public final ImageButton btnFour;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final DragRecyclerView recyclerView;
    /**
     * Bindable fields are filled by the subclass's setters; this class declares no setter for
     * fcModel.
     */
    @Bindable
    protected FcModel fcModel;
    @Bindable
    protected FcFragment fcItemModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected FcFragmentBinding(Object bindingComponent, View view, int localFieldCount, ImageButton btnOne, ImageButton btnTwo, ImageButton btnThree, ImageButton btnFour,
                                ConstraintLayout rootLayout, FrameLayout frameStart, FrameLayout frameEnd, DragRecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.rootLayout = rootLayout;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes the fragment instance as a layout variable; null is allowed by the annotation.
     */
    public abstract void setItemModel(@Nullable FcFragment fc);


}
