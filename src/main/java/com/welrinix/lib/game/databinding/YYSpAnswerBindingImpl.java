/*
 * Concrete binding for an answer item that shows a cover image with a coloured ring, a result icon
 * and a second image. Three variables drive it: the mine string loaded into the cover, a
 * YYSpModel, and a click callback. Each setter records a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the bits, and when the model, mine or a full
 * invalidation changed, it recomputes ring, icon and image from whether the model is finished and
 * how mine compares with the model's right answer and its own mine. Clicks on the root layout
 * reach onItemClick, which hands the view and the current mine string to the callback.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel;
import com.welrinix.lib.game.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills the inherited icon, image, cover, text, model and clickListener fields, and serves as its
 * own click callback.
 */
public class YYSpAnswerBindingImpl extends YySpBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have no bound variables but still need lookup by id: space lands in slot 4
        // and iv_mole in slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.space, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_mole, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public YYSpAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the root. Slot 0 is the root layout, slots 1 to 3 are
        // the tagged views, and slots 4 and 5 come from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YYSpAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields, matching the single
        // registration slot that setModel uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[5]
            , (com.welrinix.lib.game.widget.yy.YYRoundCornerImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            );
        // Clears the tags used during mapping so that each view's tag is free again once binding
        // is set up.
        this.icon.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickListener(this, 1);
        // Requests the first full bind. It also replaces the all-ones initial value of mDirtyFlags
        // with the single invalidate flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but it falls inside each base mask executeBindings checks
                // (0x13, 0x12, 0x10), so every view is rebound and the click listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to consult, so any set flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated BR id. A known id given an object of the wrong type throws
        // ClassCastException, and an unknown id returns false so the caller can tell the value was
        // not taken.
        boolean variableSet = true;
        if (BR.mine == variableId) {
            setMine((String) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.yy.game.detail.YYSpModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((Function2<View, String, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {
    }
    public void setMine(@Nullable String Mine) {
        // Stores into the inherited text field. Flag 0x2 triggers a cover image reload and a full
        // recompute of ring, icon and image state.
        this.text = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mine);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYSpModel Model) {
        // Registers the new model as local field 0 so its change notifications reach
        // onFieldChange; passing null drops the previous registration.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable Function2<View, String, Unit> ClickListener) {
        // No mask in executeBindings matches flag 0x8. The callback is read at click time in
        // onItemClick, so a new one takes effect without a rebind.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; no other local field is observed.
        switch (localFieldId) {
            case 0 :
                return updateFromModel((com.welrinix.lib.game.bean.yy.game.detail.YYSpModel) object, fieldId);
        }
        return false;
    }
    private boolean updateFromModel(com.welrinix.lib.game.bean.yy.game.detail.YYSpModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. Single-property
        // notifications return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter called during binding sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mine = text;
        YYSpModel model = this.model;
        boolean modelFinish = false;
        boolean modelNotFinish = false;
        boolean mineEqualsRightAnswer = false;
        Drawable iconDrawable = null;

        // Mask 0x13 means the model, mine or invalidate changed. The bits set inside this block
        // only mark which branch applies, for the checks further down.
        if ((dirtyFlags & 0x13L) != 0) {
            java.lang.String modelRightAnswer = null;

                if (model != null) {
                    // read model.finish
                    modelFinish = model.isFinish();
                    // read model.rightAnswer
                    modelRightAnswer = model.getRightAnswer();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    // A finished model sets 0x1000 and 0x10000, which later gate the model-mine
                    // comparison and the showIcon calculation.
                    if(modelFinish) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !model.finish
                modelNotFinish = !modelFinish;
                // read android.text.TextUtils.equals(mine, model.rightAnswer)
                mineEqualsRightAnswer = TextUtils.equals(mine, modelRightAnswer);
            if((dirtyFlags & 0x13L) != 0) {
                // 0x200000 marks a finished model and gates the right-answer ring colour below.
                if(modelNotFinish) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(mineEqualsRightAnswer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(mineEqualsRightAnswer) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // A finished model with a wrong answer sets 0x20000, which selects the error-or-white
            // ring path.
            if((dirtyFlags & 0x200000L) != 0) {
                if(mineEqualsRightAnswer) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Chosen even for unfinished models. For example, mine "a" against right answer "a"
            // gives yy_sp_happy, and the visibility below decides whether it shows.
            iconDrawable = getDrawableFromResource(this.icon,
                    mineEqualsRightAnswer ? R.drawable.yy_sp_happy : R.drawable.yy_sp_angry);
        }

        int coverRingColor = 0;
        boolean mineEqualsModelMine = false;
        if ((dirtyFlags & 0x21200L) != 0) {
            java.lang.String modelMine = model != null ? model.getMine() : null;
            if ((dirtyFlags & 0x20000L) != 0) {
                // TextUtils.equals treats two nulls as equal, so a null mine together with a null
                // model mine also picks the error colour.
                boolean mineEqualsModelMineForRing = TextUtils.equals(mine, modelMine);
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (mineEqualsModelMineForRing) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Example: finished, right answer "a", model mine "b" and mine "b" is wrong but
                // matches the model mine, so the ring gets yy_sp_color_error_2. Mine "c" instead
                // gives white.
                coverRingColor = mineEqualsModelMineForRing
                        ? getColorFromResource(this.cover, R.color.yy_sp_color_error_2)
                        : getColorFromResource(this.cover, android.R.color.white);
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                // Computed only for a finished model (0x1000); it feeds both showIcon and the
                // image visibility.
                mineEqualsModelMine = TextUtils.equals(modelMine, mine);
            }
        }

        boolean showIcon = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            // The icon shows when this item is the right answer or equals the model's own mine.
            showIcon = mineEqualsRightAnswer || mineEqualsModelMine;
        }

        int iconVisibility = View.GONE;
        int imageVisibility = 0;
        if ((dirtyFlags & 0x13L) != 0) {
            // An unfinished model never shows the second image, whatever the comparison gave.
            if (!modelFinish) {
                mineEqualsModelMine = false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (mineEqualsModelMine) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            imageVisibility = mineEqualsModelMine ? View.VISIBLE : View.GONE;
        }

        // finished and right: right colour; unfinished: white (set below)
        if ((dirtyFlags & 0x200000L) != 0) {
            // On a finished model, a right answer overrides the ring with yy_sp_color_right_2; a
            // wrong one keeps the colour chosen above.
            if (mineEqualsRightAnswer) {
                coverRingColor = getColorFromResource(this.cover, R.color.yy_sp_color_right_2);
            }
        }
        else {
            // The model is not finished, so the ring is reset here and set to white in the next
            // block.
            coverRingColor = 0;
        }

        if ((dirtyFlags & 0x13L) != 0) {
            if (!modelFinish) {
                showIcon = false;
            }
            // Unfinished means a white ring, with icon and image both hidden regardless of the
            // answer.
            if (modelNotFinish) {
                coverRingColor = getColorFromResource(this.cover, android.R.color.white);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (showIcon) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (showIcon) {
                iconVisibility = View.VISIBLE;
            }
        }
        else {
            coverRingColor = 0;
            iconVisibility = View.VISIBLE;
        }

        // All four view updates share one mask, so drawable, visibilities and ring colour always
        // change together.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.icon.setVisibility(iconVisibility);
            this.image.setVisibility(imageVisibility);
            this.cover.setRingColor(coverRingColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on invalidate, since clickListener2 is final and never replaced.
            this.rootLayout.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Reloads the cover from mine when mine changes or on invalidate. The two zero
            // arguments are passed as they stand.
            BindingAdapters.loadImage(this.cover, mine, 0, 0);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        java.lang.String myText = text;
        boolean clickListenerJavaLangObjectNull = false;
        Function2<View, String, Unit> clickListener = this.clickListener;

        // The flag is true when a callback is present; with no callback the click is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // Passes the clicked view and the mine string as read at click time, which may be
            // null.
            clickListener.invoke(view, myText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mine
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
