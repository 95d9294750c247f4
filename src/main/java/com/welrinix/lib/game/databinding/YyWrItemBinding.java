/*
 * Binds one word item from a YYWrModel and a LiveData<Boolean> explainVisible: the model gives an
 * image URL, and the flag picks whether the text view shows the model's explanation or its word
 * and sets vLine's selected state. Both sources are observed, the model under local field 0 and
 * the LiveData under local field 1, so their change callbacks set dirty bits and request a rebind
 * as the setters do. executeBindings reads and clears the bits, adds one of two branch bits for
 * the chosen text source, then updates only the views whose bits are set.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.game.play.wr.WrViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

public class YyWrItemBinding extends FragmentGameWr2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the model, 0x2 the explainVisible LiveData and 0x8 a full invalidation; 0x10 and
     * 0x20 are never stored here, only added to the local copy during executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 4 to 32 come from these ids; slots 1 to 3 have no id entry and are found from
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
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

    public YyWrItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private YyWrItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the model and 1 for the explainVisible LiveData.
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
        this.image.setTag(null);
        this.vLine.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.wrModel == variableId) {
            setModel((YYWrModel) variable);
        } else if (BindingVariables.explainVisible == variableId) {
            setExplainVisible((MutableLiveData<Boolean>) variable);
        } else if (BindingVariables.playViewModel == variableId) {
            setPlayViewModel((WrViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayViewModel(@Nullable WrViewModel PlayViewModel) {
    }

    @Override
    public void setExplainVisible(@Nullable MutableLiveData<Boolean> ExplainVisible) {
        // The new LiveData replaces any earlier one under local field 1; its changes are only
        // observed while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(1, ExplainVisible);
        this.explainVisible = ExplainVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.explainVisible);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable YYWrModel Model) {
        // Registering under local field 0 moves the observer from the previous model to this one,
        // so later notifications from it reach onModelChange.
        updateRegistration(0, Model);
        this.wrModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.wrModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChange((YYWrModel) object, fieldId);
            case 1:
                return onDataChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onModelChange(YYWrModel Model, int fieldId) {
        // Only whole-object notifications count; other property ids return false and do not
        // rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChange(MutableLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a notification that arrives mid-bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYWrModel model = wrModel;
        MutableLiveData<Boolean> data = explainVisible;
        String wrImageUrl = null;
        boolean valueDataBoolean = false;
        String dataText = null;

        // 0x9 is the model or full-invalidation bit, so a LiveData change alone (0x2) does not
        // reload the image.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    wrImageUrl = model.getImageUrl();
                }
        }
        // 0xb is the model, LiveData or full-invalidation bit; a null LiveData or a null value
        // unboxes to false, which later selects the word.
        if ((dirtyFlags & 0xbL) != 0) {


                // read data.value
                valueDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                // The branch bit records which text source applies: 0x20 for the explanation, 0x10
                // for the word.
                if (valueDataBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


        }


        // A branch bit is set exactly when the 0xb block ran, so the text is recomputed whenever
        // the model, the flag or everything changed.
        if ((dirtyFlags & 0x30L) != 0) {



                // For example, after setExplainVisible with a true value the flags are 0x2, become
                // 0x22 above, and getExplain supplies the text; with a false value they become
                // 0x12 and getWord supplies it.
                if (valueDataBoolean) {
                    if ((dirtyFlags & 0x20L) != 0) {
                        if (model != null) {
                            // read explain
                            dataText = model.getExplain();
                        }
                    }
                } else {
                    if ((dirtyFlags & 0x10L) != 0) {
                        if (model != null) {
                            // read word
                            dataText = model.getWord();
                        }
                    }
                }



        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model passes a null URL to loadImage.
            BindingAdapters.loadImage(this.image, wrImageUrl, 0, 0);
        }
        // 0xa is the LiveData or full-invalidation bit, so a new model alone (0x1) leaves vLine's
        // selected state unchanged even though the text is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setSelectedState(this.vLine, valueDataBoolean);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // dataText stays null when the model is null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.view2, dataText);
        }
    }
}
