/*
 * Drives one row of an oral report list, made of a CheckBox, a sentence TextView, a start
 * ImageView and a RatingBar. The row is filled from a YYOralModel, a position and a
 * YYOralReportViewModel. Each setter stores its variable, marks a dirty bit (model 0x1, view model
 * 0x2, position 0x4) and requests a rebind. A change to the view model's playingIndex sets 0x8,
 * and invalidateAll sets 0x10. executeBindings then refreshes only the view groups whose bits are
 * set. Clicks on the start image and changes to the checkbox call back into the view model with
 * the row's position.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.listener.CheckedChangeListener;
import com.welrinix.lib.game.listener.ClickListener;

/**
 * Implements both callback interfaces so the ClickListener and CheckedChangeListener created in
 * the constructor can route events back here, tagged with source ids 1 and 2.
 */
public class OralReportItemBindingImpl extends GameItemOralResultBinding implements ClickListener.ClickCallback, CheckedChangeListener.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all five views are located through their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView1androidWidgetCompoundButtonOnCheckedChangeListener;

    public OralReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout in slot 0 and the four bound views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OralReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the model and slot 1 the view model,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RatingBar) bindings[3]
            );
        // Clears each view's tag now that mapBindings has read them.
        this.checkBox.setTag(null);
        this.sentenceText.setTag(null);
        this.startImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mboundView4androidViewViewOnClickListener = new ClickListener(this, 1);
        mboundView1androidWidgetCompoundButtonOnCheckedChangeListener = new CheckedChangeListener(this, 2);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x10 alone instead of OR-ing, which discards earlier bits. Nothing is
     * lost, because 0x10 appears in every mask executeBindings tests, so the next pass refreshes
     * every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches on the generated variable id. An id matching none of the three leaves the
        // binding unchanged and returns false.
        if (BindingVariables.model == variableId) {
            setModel((com.welrinix.lib.game.bean.yy.game.detail.YYOralModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYOralModel Model) {
        // Registers the model in observable slot 0, replacing whatever that slot held, so its
        // change notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is a plain Integer and is stored without observation, so a later change needs
        // another setPosition call.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel ViewModel) {
        // Slot 1 watches the view model, which is how playingIndex changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.welrinix.lib.game.bean.yy.game.detail.YYOralModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.welrinix.lib.game.bean.yy.game.detail.YYOralModel Model, int fieldId) {
        // For the model, only a whole-object change is tracked, and notifications about its single
        // properties are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.playingIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: a rating of 0 with 0 stars, null text and
        // an unchecked box.
        int modelGetStar = 0;
        java.lang.String modelSentence = null;
        int modelTotalStar = 0;
        boolean modelIsCheck = false;
        com.welrinix.lib.game.bean.yy.game.detail.YYOralModel model = mModel;
        int positionInt = 0;
        java.lang.Integer position = mPosition;
        int viewModelPlayingIndex = 0;
        boolean isPlayingItem = false;
        com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel = mViewModel;

        // 0x11 means the model changed (0x1) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.getGetStar()
                    modelGetStar = model.getGetStar();
                    // read model.getSentence()
                    modelSentence = model.getSentence();
                    // read model.getTotalStar()
                    modelTotalStar = model.getTotalStar();
                    // read model.isCheck()
                    modelIsCheck = model.isCheck();
                }
        }
        // 0x1e covers the view model, position, playingIndex and full invalidation, the four
        // inputs that decide whether this row is playing.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // A null view model leaves playingIndex at 0, and a null position unboxes to 0, so
                // a row with both unset counts as playing. With position 3 and playingIndex 3 the
                // row is playing; with playingIndex 2 it is not.
                if (viewModel != null) {
                    // read viewModel.getPlayingIndex()
                    viewModelPlayingIndex = viewModel.getPlayingIndex();
                }

                // read viewModel.getPlayingIndex() == androidx.databinding.ViewDataBinding.safeUnbox(position)
                isPlayingItem = ((viewModelPlayingIndex) == (positionInt));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // On the first pass this runs before the listener below is attached, so the initial
            // checked state does not call back into the view model. Later model changes that flip
            // the box do go through that listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, modelSentence);
            this.ratingBar.setNumStars(modelTotalStar);
            this.ratingBar.setRating(modelGetStar);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Null is passed for the inverse-binding listener, so the checkbox state reaches the
            // view model only through onCheckedChange, never written back to the model directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mboundView1androidWidgetCompoundButtonOnCheckedChangeListener, null);
            this.startImage.setOnClickListener(mboundView4androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs whenever the playing status may have changed, and the adapter receives true
            // only for the row whose position equals playingIndex.
            com.welrinix.lib.game.binding.BindingAdapters.setStartAnim(this.startImage, isPlayingItem);
        }
    }
    /**
     * sourceId is not consulted, since in this class only the start image uses this callback. The
     * row's current position is read at click time.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The position is passed through boxed and may be null. With a null view model, the
            // click does nothing.
            viewModel.play(position);
        }
    }
    @Override
    public final void onCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the checkbox's new checked state along with the row's position.
            viewModel.setChecked(position, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
