/*
 * Draws one choice of a question. setVariable stores the choice string, its position and the
 * owning option, each with its own dirty bit. executeBindings asks option for the letter, the
 * image type and the answer background, then shows either the text view or the image view. Option
 * is observed in slot 0, so when its answer changes only its bit is set and the frame is
 * recomputed for the same choice.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.binding.BindingAdapters;

/**
 * Binding for layout/game_item_wk_question: one choice (item) of option at position, as its letter
 * and text, or for an image question as its picture, framed right or wrong once option is answered.
 */
public class WkQuestionBindingImpl extends ViewDataBinding {

    // views
    @NonNull
    private final TextView textView;
    @NonNull
    private final ImageView imageView;
    // variables
    @Nullable
    private String item;
    @Nullable
    private Integer position;
    @Nullable
    private WkOptionBean option;

    public WkQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes or ids: root 0, text 1 and image 2, all found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WkQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for option.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. It sits in both masks 0xf and 0xb, so the first pass
            // sets the text, the visibility, the frame and, for image types, the picture.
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
        if (BindingVariables.item == variableId) {
            // The cast requires a String. The choice is used as display text or as the image
            // source, depending on option.
            this.item = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            super.requestRebind();
        }
        else if (BindingVariables.position == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            super.requestRebind();
        }
        else if (BindingVariables.option == variableId) {
            // Registers the new option in slot 0, replacing any option watched before, so its
            // property changes reach onFieldChange.
            updateRegistration(0, (WkOptionBean) variable);
            this.option = (WkOptionBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // option's answer (mine) changes the frame of its picture choices.
        if (localFieldId == 0 && (fieldId == BindingVariables._all || fieldId == BindingVariables.mine)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other field change of
            // option returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WkOptionBean option = this.option;
        String item = this.item;
        boolean optionIsImgType = false;
        String text = null;
        Drawable background = null;

        // Without option nothing is read: the image type stays false and text and background stay
        // null. A null position is unboxed to 0 for getIndex, and a null item is joined into the
        // text as the word null.
        if ((dirtyFlags & 0xfL) != 0 && option != null) {
            // read option.isImgType
            optionIsImgType = option.isImgType();
            // read option.getIndex(position) + ". " + item
            text = option.getIndex(ViewDataBinding.safeUnbox(position)) + ". " + item;
            // read option.getAnswerImgBackground(item)
            background = option.getAnswerImgBackground(item);
        }
        // All four view updates run together on any flag. A text choice hides the image view,
        // while an image choice hides the text view and empties it. The background is applied
        // either way, so with no option it is null.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.textView, optionIsImgType ? null : text);
            this.textView.setVisibility(optionIsImgType ? View.GONE : View.VISIBLE);
            this.imageView.setVisibility(optionIsImgType ? View.VISIBLE : View.GONE);
            ViewBindingAdapter.setBackground(this.imageView, background);
        }
        // The mask 0xb leaves out position's 0x4, so a change of position alone does not reload
        // the picture. Because 0xb lies within 0xf, optionIsImgType has already been read above
        // whenever this check runs.
        if ((dirtyFlags & 0xbL) != 0 && optionIsImgType) {
            BindingAdapters.loadImage(this.imageView, item, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
