/*
 * Binds one option word of a ChyyModel quiz to a FrameLayout holding a title TextView, and sets
 * its background, text color and enabled flag from three inputs: the model's state, its right
 * answer, and the player's own pick (mine). Setters store the word, model or ChyyViewModel, set a
 * bit in mDirtyFlags and request a rebind. Observed model properties set bits through
 * onFieldChange. executeBindings later takes and zeroes the flags under the lock, derives branch
 * bits from them, and writes only the view properties whose inputs changed. onItemClick is the
 * ClickCallback wired through mCallback, and it hands the word to ChyyViewModel.select when a view
 * model is set.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;

public class GameItemChyyOptionBindingImpl extends GameItemChyyOptionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout container;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 view model, 0x2 model, 0x4 word, 0x8 model state, 0x10 model mine, 0x20 full
     * invalidate. executeBindings ORs the higher branch bits into its local copy only. The
     * constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public GameItemChyyOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 views of the layout, the root container at index 0 and the title
        // TextView at index 1, and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ChyyViewModel ViewModel) {
        // Local field id 0 routes this view model's property notices to onChangeViewModel. Bit 0x1
        // is in none of the masks executeBindings tests, so a new view model changes no view; it
        // only changes what onItemClick calls.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String word = this.text;
        ChyyModel model = this.model;
        int modelState = 0;
        // state 3 shows the right answer; before that the chosen word is highlighted
        boolean isState = false;
        boolean enabled = false;
        boolean wordEqualsRightAnswer = false;
        String modelMine = null;
        Drawable mineDrawable = null;
        int mineTextColor = 0;
        Drawable answerDrawable = null;
        int answerTextColor = 0;
        Drawable backgroundDrawable = null;
        int textColor = 0;

        // 0x3e covers model, word, state, mine and full invalidate, which are every input of the
        // background and text color.
        if ((dirtyFlags & 0x3eL) != 0) {

            if (model != null) {
                // read model.state
                modelState = model.getState();
            }
            // enabled is applied only under the same 0x2a mask at the setEnabled call, so its
            // false value when only the word or mine changed never reaches the view. Any state
            // below GAME_STATE_SUBMITTED leaves the option clickable.
            enabled = (dirtyFlags & 0x2aL) != 0 && modelState < GameConstant.GAME_STATE_SUBMITTED;
            // read model.state == 3
            isState = (modelState) == (GameConstant.GAME_STATE_SUBMITTED);
            if ((dirtyFlags & 0x3eL) != 0) {
                if (isState) {
                    // The submitted state picks the answer branch for both drawable (0x20000) and
                    // color (0x200000). Any other state, including ones above
                    // GAME_STATE_SUBMITTED, picks the mine branch (0x10000, 0x100000).
                    dirtyFlags |= 0x20000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x100000L;
                }
            }
        }

        if ((dirtyFlags & 0x330000L) != 0) {
            if ((dirtyFlags & 0x220000L) != 0) {
                // read word equals model.provideRightAnswer()
                wordEqualsRightAnswer = TextUtils.equals(word, model != null ? model.provideRightAnswer() : null);
                if ((dirtyFlags & 0x20000L) != 0) {
                    // A right word sets 0x200 and 0x80000 for the right-answer background and
                    // accent color. A wrong word sets 0x100 and 0x40000, which send it to the
                    // block that checks whether it was the player's pick.
                    if (wordEqualsRightAnswer) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (wordEqualsRightAnswer) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x110000L) != 0) {
                if (model != null) {
                    // read model.getMine()
                    modelMine = model.getMine();
                }
                // Before submission, the option equal to mine gets the right-answer background and
                // accent color, and every other option gets the plain background and primary text
                // color. For example, mine "B" highlights option "B" and leaves option "C" plain.
                boolean wordEqualsMine = TextUtils.equals(word, modelMine);
                if ((dirtyFlags & 0x100L) != 0) {
                    if (wordEqualsMine) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (wordEqualsMine) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (wordEqualsMine) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (wordEqualsMine) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    mineDrawable = ViewDataBinding.getDrawableFromResource(container, wordEqualsMine ? R.drawable.game_bg_word_quiz_right : R.drawable.game_bg_word_quiz);
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    mineTextColor = ViewDataBinding.getColorFromResource(titleText, wordEqualsMine ? R.color.colorAccent : R.color.primary_text_color);
                }
            }
        }
        // 0x40100 is reached only in the submitted state, for a word that is not the right answer.
        // Such a word shows the wrong background and error color if it equals mine, and stays
        // plain otherwise. Example: right answer "A" and mine "C" give "A" right/accent, "C"
        // wrong/error and "B" plain.
        if ((dirtyFlags & 0x40100L) != 0) {
            if (model != null) {
                // read model.getMine()
                modelMine = model.getMine();
            }
            boolean wordEqualsMine = TextUtils.equals(word, modelMine);
            if ((dirtyFlags & 0x100L) != 0) {
                if (wordEqualsMine) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (wordEqualsMine) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (wordEqualsMine) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (wordEqualsMine) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                answerDrawable = ViewDataBinding.getDrawableFromResource(container, wordEqualsMine ? R.drawable.game_bg_word_quiz_wrong : R.drawable.game_bg_word_quiz);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                answerTextColor = ViewDataBinding.getColorFromResource(titleText, wordEqualsMine ? R.color.game_text_error : R.color.primary_text_color);
            }
        }
        // Only the right word takes the right-answer background here. The else branch nulls
        // answerDrawable when the answer branch was not chosen; isState then selects mineDrawable
        // instead.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (wordEqualsRightAnswer) {
                answerDrawable = ViewDataBinding.getDrawableFromResource(container, R.drawable.game_bg_word_quiz_right);
            }
        } else {
            answerDrawable = null;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (wordEqualsRightAnswer) {
                answerTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.colorAccent);
            }
        } else {
            answerTextColor = 0;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Both outputs follow the same isState switch, so background and text color always
            // come from the same branch.
            backgroundDrawable = isState ? answerDrawable : mineDrawable;
            textColor = isState ? answerTextColor : mineTextColor;
        }
        // Only a full invalidate (bit 0x20) installs the listener, as the constructor's
        // invalidateAll does.
        if ((dirtyFlags & 0x20L) != 0) {
            container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            container.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            ViewBindingAdapter.setBackground(container, backgroundDrawable);
            this.titleText.setTextColor(textColor);
        }
        // 0x24 means the title text changes only with the word or a full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, word);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        final ChyyViewModel viewModel = this.viewModel;
        final String wordTemp = this.text;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing; a null word is still passed through to
        // select.
        if (viewModelJavaLangObjectNull) {

            viewModel.select(wordTemp);
        }
    }

    public void setWord(@Nullable java.lang.String Word) {
        this.text = Word;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies BR.item, the id setVariable maps to this setter. The word is a plain String and
        // is not registered for change events.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.ChyyModel Model) {
        // Local field id 1 routes the model's property notices to onChangeModel, which maps state
        // and mine changes to their own bits.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is in every mask executeBindings tests, so
                // the next pass rewrites all views and installs the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls, 0 for the view model and 1 for the model.
        // Returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel) object, fieldId);
            case 1 :
                return onChangeModel((com.welrinix.lib.game.bean.game.ChyyModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.ChyyModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Separate bits let a state change redo both enabled and styling (0x8 is in 0x2a and
        // 0x3e), while a mine change redoes styling only (0x10 is in 0x3e but not in 0x2a).
        if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.mine) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the three variable ids this binding handles.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel) variable);
        }
        else if (BR.item == variableId) {
            setWord((java.lang.String) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.ChyyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private GameItemChyyOptionBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 2 is the count of local observable field ids, matching the registrations for the view
        // model and the model.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tags mapBindings used to locate these views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // mCallback is final and set once here. ClickListener receives this binding as its
        // ClickCallback together with the id 1.
        mCallback = new ClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

}
