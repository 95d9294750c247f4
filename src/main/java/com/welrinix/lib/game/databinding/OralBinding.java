/*
 * Binds an oral practice layout of 33 view slots, three of which follow two inputs: a YYOralModel
 * and a MutableLiveData<Boolean>. Setters and the observed-change callbacks record what changed as
 * bits in mDirtyFlags (0x1 model, 0x2 live data, 0x8 full invalidation) and request a rebind.
 * executeBindings takes and clears those bits, then updates only the views that depend on them.
 * The model supplies an image URL and two texts, and the live-data flag chooses which text is
 * shown and sets one image's selected state. The viewModel variable is accepted but nothing is
 * stored.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

public class OralBinding extends BaseOralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 32; the root is read from slot 0, and slots 1 to 3 hold views
        // without an entry here.
        sViewsWithIds.put(GameIds.game_count, 4);
        sViewsWithIds.put(GameIds.container, 5);
        sViewsWithIds.put(GameIds.v_line, 6);
        sViewsWithIds.put(GameIds.guide, 7);
        sViewsWithIds.put(GameIds.rv, 8);
        sViewsWithIds.put(GameIds.iv_dino, 9);
        sViewsWithIds.put(GameIds.av_play_original, 10);
        sViewsWithIds.put(GameIds.ratio, 11);
        sViewsWithIds.put(GameIds.ib_next, 12);
        sViewsWithIds.put(GameIds.record_audio, 13);
        sViewsWithIds.put(GameIds.record_audio_star, 14);
        sViewsWithIds.put(GameIds.iv_record, 15);
        sViewsWithIds.put(GameIds.comble_one, 16);
        sViewsWithIds.put(GameIds.comble_one_x, 17);
        sViewsWithIds.put(GameIds.comble_one_num, 18);
        sViewsWithIds.put(GameIds.comble_two_num, 19);
        sViewsWithIds.put(GameIds.av_play_record, 20);
        sViewsWithIds.put(GameIds.comble, 21);
        sViewsWithIds.put(GameIds.glisten, 22);
        sViewsWithIds.put(GameIds.icon, 23);
        sViewsWithIds.put(GameIds.owl, 24);
        sViewsWithIds.put(GameIds.round, 25);
        sViewsWithIds.put(GameIds.comble_x, 26);
        sViewsWithIds.put(GameIds.comble_img_num, 27);
        sViewsWithIds.put(GameIds.text, 28);
        sViewsWithIds.put(GameIds.comble_dialog_text, 29);
        sViewsWithIds.put(GameIds.star_img_grey, 30);
        sViewsWithIds.put(GameIds.star_img, 31);
        sViewsWithIds.put(GameIds.star_img_full, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes the model and 1 the live data, matching setModel,
        // setLiveData and onFieldChange.
        super(bindingComponent, root, 2
            , (AudioView) bindings[10]
            , (AudioView) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (ImageView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[22]
            , (Guideline) bindings[7]
            , (ImageButton) bindings[12]
            , (ImageView) bindings[23]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[24]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (YYPendantStarView) bindings[14]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[30]
            , (ImageView) bindings[28]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        // The three views updated in executeBindings and the root have their tags cleared once
        // mapping is done.
        this.imageView.setTag(null);
        this.selectedImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sentenceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xb), so a
                // full invalidation refreshes the image, the selected state and the text; during
                // construction this also overwrites the all-ones initial mask.
                mDirtyFlags = 0x8L;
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
        if (BindingVariables.model == variableId) {
            setModel((YYOralModel) variable);
        }
        else if (BindingVariables.liveData == variableId) {
            setLiveData((MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            // The viewModel id is routed to setListener.
            setListener((OralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable YYOralModel model) {
        // Registering under slot 0 drops the registration of any previous model, so later
        // whole-object changes of the new model arrive in onModelChanged.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers of the variable change before scheduling
        // executeBindings.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    @Override
    public void setLiveData(@Nullable MutableLiveData<java.lang.Boolean> liveData) {
        // Slot 1 tracks the live data, so a value change reaches onLiveDataChanged and sets bit
        // 0x2.
        updateLiveDataRegistration(1, liveData);
        this.mLiveData = liveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.liveData);
        super.requestRebind();
    }
    // The view model is not bound to any view of this layout.
    @Override
    public void setListener(@Nullable OralViewModel listener) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((YYOralModel) object, fieldId);
            case 1 :
                return onLiveDataChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(YYOralModel model, int fieldId) {
        // Only whole-object changes (_all) mark the model dirty; single-property notifications are
        // ignored and return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYOralModel model = mModel;
        LiveData<java.lang.Boolean> liveData = mLiveData;
        java.lang.String modelImageUrl = null;
        java.lang.String modelExplain = null;
        java.lang.String modelSentence = null;
        java.lang.String sentenceText = null;
        boolean liveDataValue = false;

        // The image URL is read only when the model bit or the full-invalidation bit is set; a
        // null model leaves it null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // A null live data or a null value unboxes to false, so the sentence is chosen by
                // default.
                liveDataValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                // Bits 0x20 and 0x10 select which model text is read below; for example, with only
                // 0x1 set and the live value true, 0x20 is added, getExplain is read and the
                // explanation becomes the text.
                if(liveDataValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null model leaves both texts null, so the text view is cleared.
                if ((dirtyFlags & 0x20L) != 0 && model != null) {
                    modelExplain = model.getExplain();
                }
                if ((dirtyFlags & 0x10L) != 0 && model != null) {
                    modelSentence = model.getSentence();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // the live data switches the text between the explanation and the sentence
                sentenceText = liveDataValue ? modelExplain : modelSentence;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.imageView, modelImageUrl, 0, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only for the live-data or full-invalidation bit; a model change alone (0x1)
            // leaves the selected state as it was.
            BindingAdapters.setSelectedState(this.selectedImage, liveDataValue);
        }
        // Runs for any of the three input bits, since the text depends on both the model and the
        // flag.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.sentenceTextView, sentenceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
