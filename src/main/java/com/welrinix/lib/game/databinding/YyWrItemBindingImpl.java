/*
 * Concrete data binding for one list item showing a word, its explanation, an optional image, a
 * checkbox and a start image. Three variables feed it: the word model and the report view model,
 * both registered for change notifications, and a plain index. Each setter or notification ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * under the lock and updates only the view groups whose bits were set. Clicks on the image or the
 * row, and checkbox changes, come back through numbered listeners and are forwarded to the view
 * model or used to open a picture screen.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.utils.PictureDetailActivity;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.CheckedChangeListener;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel;

public class YyWrItemBindingImpl extends YyWrResultItemBinding implements ClickListener.ClickCallback, CheckedChangeListener.CheckedChangeCallback {

    /**
     * Both are null, so the layout has no included layouts and no id-only views, and mapBindings
     * fills all six slots from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    @Nullable
    private final View.OnClickListener mImageClickListener;
    @Nullable
    private final View.OnClickListener mItemClickListener;

    public YyWrItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are ImageViews, slots 3
        // and 4 are TextViews, and slot 5 is the CheckBox, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YyWrItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for the model and slot 1 for the
        // view model, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (CheckBox) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.mStartImage.setTag(null);
        this.mCheckBox.setTag(null);
        this.mExplainText.setTag(null);
        this.mImage.setTag(null);
        this.mRootLayout.setTag(null);
        this.mWordText.setTag(null);
        // Each mapped view's tag is cleared and the root is tagged, so the binding can be looked
        // up from its root view.
        setRootTag(root);
        // listeners
        mImageClickListener = new ClickListener(this, 2);
        // Source ids tell the shared callbacks which view fired: in onItemClick, 2 is the image
        // and 1 is the row, while 3, the checkbox, is the only source of onCheckedChange, which
        // therefore ignores the id.
        mCheckedChangeListener = new CheckedChangeListener(this, 3);
        mItemClickListener = new ClickListener(this, 1);
        // Replaces the all-ones start value with just the invalidate-all bit 0x10, which every
        // mask in executeBindings includes, so the first bind fills every view and attaches the
        // listeners.
        invalidateAll();
    }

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
        // Dispatches by variable id; any other id returns false, meaning this layout has no such
        // variable.
        if (BindingVariables.model == variableId) {
            setModel((YYWrModel) variable);
        }
        else if (BindingVariables.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((YYWrReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable YYWrModel Model) {
        // Registers the model in slot 0 so that its later change notifications reach onChangeModel
        // and set bit 0x1.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        // The index is stored without registration because an Integer cannot notify; only this
        // setter sets bit 0x4.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.index);
        super.requestRebind();
    }
    public void setViewModel(@Nullable YYWrReportViewModel ViewModel) {
        // The slot 1 registration routes both whole-object changes and currentIndex changes of the
        // view model to onChangeViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((YYWrModel) object, fieldId);
            case 1 :
                return onChangeViewModel((YYWrReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(YYWrModel Model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(YYWrReportViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, while a currentIndex change sets only 0x8, which reaches
        // the start-image animation but not the index description block masked by 0x14.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.currentIndex) {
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
        // Copying and clearing the flags under the lock means a setter called during this bind
        // sets fresh bits and requests another rebind instead of being lost; the views are then
        // updated outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer index = mIndex;
        int indexInt0 = 0;
        int indexInt1 = 0;
        boolean viewModelChecked = false;
        YYWrReportViewModel viewModel = mViewModel;
        int modelImageUrlVisibility = 0;
        String modelImageUrl = null;
        String modelWord = null;
        String modelIdToString = null;
        String indexToString = null;
        String modelExplain = null;
        YYWrModel model = mModel;
        long modelId = 0;
        boolean modelCheck = false;
        boolean modelImageUrlEmpty = false;

        // Mask 0x1e covers viewModel, index, currentIndex and invalidate-all; the model bit 0x1 is
        // left out because this block reads no model data.
        if ((dirtyFlags & 0x1eL) != 0) {

                // A null index reads as 0 and a null view model gives a current index of 0, so
                // with both null the item counts as checked; index 3 with currentIndex 3 gives
                // true, and with currentIndex 5 gives false.
                if (index != null) {
                    // read index.intValue()
                    indexInt0 = index.intValue();
                }

                if(viewModel != null) {
                    // read viewModel.getCurrentIndex()
                    indexInt1 = viewModel.getCurrentIndex();
                }

            // Only an index change or invalidate-all rebuilds this text; it uses indexInt0, so a
            // null index yields "0", not "null".
            if ((dirtyFlags & 0x14L) != 0) {

                    // read String.valueOf(index)
                    indexToString = String.valueOf(indexInt0);
            }

                // read indexInt0 == indexInt1
                viewModelChecked = (indexInt0 == indexInt1);
        }
        // Mask 0x11 is the model bit plus invalidate-all; with a null model every value below
        // keeps its default, so the texts become null, the checkbox is unchecked, the id text is
        // "0" and the image is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                    // read model.getWord()
                    modelWord = model.getWord();
                    // read model.getExplain()
                    modelExplain = model.getExplain();
                    // read model.getId()
                    modelId = model.getId();
                    // read model.isCheck()
                    modelCheck = model.isCheck();
                }


                // read TextUtils.isEmpty(modelImageUrl)
                modelImageUrlEmpty = TextUtils.isEmpty(modelImageUrl);
            // Records on the local copy which branch the visibility takes: 0x40 for a null or
            // empty URL, 0x20 otherwise.
            if ((dirtyFlags & 0x11L) != 0) {
                if(modelImageUrlEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read String.valueOf(model.getId())
            modelIdToString = String.valueOf(modelId);
            // read TextUtils.isEmpty(modelImageUrl) ? View.GONE : View.VISIBLE
            modelImageUrlVisibility = ((modelImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // For example, index 2 with currentIndex 2 passes true to setStartAnim, and moving
        // currentIndex to 3 passes false on the next bind.
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setStartAnim(this.mStartImage, viewModelChecked);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, modelCheck);
            TextViewBindingAdapter.setText(this.mExplainText, modelExplain);
            this.mImage.setVisibility(modelImageUrlVisibility);
            BindingAdapters.loadImage(this.mImage, modelImageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.mWordText, modelWord);
            // setContentDescription needs SDK level 4 or above, so the id string is set only on
            // those levels.
            if(getBuildSdkInt() >= 4) {
                this.mWordText.setContentDescription(modelIdToString);
            }
        }
        // listeners are attached after the initial values so the first bind fires no callback
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener is null, so a toggle is not written back into the model and
            // only reaches onCheckedChange.
            CompoundButtonBindingAdapter.setListeners(this.mCheckBox, mCheckedChangeListener, (InverseBindingListener)null);
            this.mImage.setOnClickListener(mImageClickListener);
            this.mRootLayout.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.mRootLayout.setContentDescription(indexToString);
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Switches on the listener's source id: 2 is the image and 1 is the whole row; any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                YYWrModel model = mModel;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (callbackArg_0) != (null);
                // The picture detail screen opens only when both the clicked view and the current
                // model are non-null, and it receives the model's current image URL and the view
                // itself.
                if (viewJavaLangObjectNull) {

                    callbackArg_0.getContext();

                    viewJavaLangObjectNull = (model) != (null);
                    if (viewJavaLangObjectNull) {

                        // read model.getImageUrl()
                        String modelImageUrl = model.getImageUrl();

                        PictureDetailActivity.start(callbackArg_0.getContext(), modelImageUrl, callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                YYWrReportViewModel viewModel = mViewModel;
                Integer index = mIndex;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The index may be null if setIndex was never called; without a view model the
                    // click is dropped.
                    viewModel.onItemClick(index);
                }
                break;
            }
        }
    }
    @Override
    public final void onCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Variables are read at callback time, not bind time, so the index sent is the most
        // recently set one, together with the new checked state from the callback.
        Integer index = mIndex;
        YYWrReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemCheckedChanged(index, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): index
        flag 3 (0x8L): viewModel.currentIndex
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.imageUrl not empty
        flag 6 (0x40L): model.imageUrl empty
      flag mapping end*/
}
