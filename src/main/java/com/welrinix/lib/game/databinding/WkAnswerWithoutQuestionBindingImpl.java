/*
 * Binds a page whose choices are read from its title. Item, index and three callbacks arrive
 * through setters named after the layout's variables, but they are stored in WkOptionBinding's
 * fields option, onFirstClick, onSecondClick and onIndexSelected. executeBindings reads those
 * fields to fill the title view and the included answer row. Item is observed in slot 0 so that an
 * answer resends it to the row, and the row is invalidated, queried and given the lifecycle owner
 * along with this binding.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.WkOptionBean;

/**
 * Binding for layout/game_item_wk_answer_without_question, a question whose title holds its
 * choices: the title (viewRoot) of item, and item, index and the three callbacks (prev as the first
 * click, next as the second, the answer as the index selected) handed to the included answer row,
 * as in WkAnswerWithQuestionBindingImpl.
 */
public class WkAnswerWithoutQuestionBindingImpl extends WkOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, the title 1 and the included row 2. No ids are needed, so
        // sViewsWithIds stays null and the title is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"game_item_wk_answer_option"},
            new int[] {2},
            new int[] {R.layout.game_item_wk_answer_option});
        sViewsWithIds = null;
    }

    public WkAnswerWithoutQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 3 to match those slots. The title arrives as a plain View and becomes
        // viewRoot in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WkAnswerWithoutQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for item.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (OptionItemBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // viewRoot was assigned by the super constructor from slot 1, so it is already set when
        // its tag is cleared here.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, matched by all five masks in executeBindings.
            mDirtyFlags = 0x20L;
        }
        // Invalidating the row too makes its next pass redraw all its own views.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row's unfinished work counts here, because executeBindings on this binding is what
        // runs it.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((WkOptionBean) variable);
        }
        else if (BindingVariables.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BindingVariables.onPrev == variableId) {
            setOnPrev((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BindingVariables.onNext == variableId) {
            setOnNext((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BindingVariables.onAnswer == variableId) {
            setOnAnswer((kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WkOptionBean item) {
        updateRegistration(0, item);
        // The value is kept in the option field, which executeBindings reads, while the
        // notification still uses the item id.
        this.option = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.index);
        super.requestRebind();
    }

    public void setOnPrev(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onPrev) {
        // onPrev is stored as onFirstClick and later handed to the row as its previous listener.
        // setOnNext and setOnAnswer map next and answer the same way, into onSecondClick and
        // onIndexSelected.
        this.onFirstClick = onPrev;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.onPrev);
        super.requestRebind();
    }

    public void setOnNext(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onNext) {
        this.onSecondClick = onNext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.onNext);
        super.requestRebind();
    }

    public void setOnAnswer(@Nullable kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onAnswer) {
        this.onIndexSelected = onAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.onAnswer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row gets the same owner, so its observers follow this page's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((WkOptionBean) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(WkOptionBean item, int fieldId) {
        // An answer (mine) marks item dirty, so the row below redraws its letters.
        if (fieldId == BindingVariables._all || fieldId == BindingVariables.mine) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Changes to other item fields
            // return false and leave the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set by a setter during the pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        WkOptionBean item = this.option;
        String itemTitle = null;

        // Example: an answer marks 0x1, and 0x1 & 0x21 is nonzero, so the title is rewritten and
        // the row gets item again. 0x1 matches none of the masks 0x22 to 0x30, so the callbacks
        // are not resent.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            // viewRoot must be a TextView in this layout, or this cast throws. A null item sets a
            // null title.
            TextViewBindingAdapter.setText((TextView) this.viewRoot, itemTitle);
            this.includedBinding.setOption(item);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includedBinding.setIndex(index);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includedBinding.setOnPrevListener(onFirstClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedBinding.setOnNextListener(onSecondClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedBinding.setOnItemClickListener(onIndexSelected);
        }
        // Runs the row's pending bindings now, after the setters above have flagged them.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): onPrev
        flag 3 (0x8L): onNext
        flag 4 (0x10L): onAnswer
        flag 5 (0x20L): null
    flag mapping end*/
}
