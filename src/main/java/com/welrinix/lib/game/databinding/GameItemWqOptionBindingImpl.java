/*
 * Binds one answer tile: a FrameLayout root and a TextView that shows the tile's title. Setters
 * and observed-property callbacks OR bits into mDirtyFlags under the object's lock.
 * executeBindings takes those bits, clears them, and refreshes only the views they touch. While
 * the model's state is below GAME_STATE_SUBMITTED, the tile is enabled and highlighted when its
 * title equals the model's mine value. Once the state is submitted, the tile matching
 * provideRightAnswer gets the right look, a non-matching tile equal to mine gets the wrong look,
 * and the rest stay plain. A click passes the title to the view model's submitMine.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;

/**
 * Binds one answer tile. Dirty bits are 0x1 for the view model, 0x2 for the model, 0x4 for mine
 * (title), 0x8 for model.state, 0x10 for model.mine and 0x20 for a full rebind. Higher bits
 * record which side of each condition this pass took, so only the resources for that side get
 * loaded.
 */
public class GameItemWqOptionBindingImpl extends WqBinding implements ClickListener.ClickCallback {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * yields only the root and the TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Registers the view model as observed field 0, so its change events reach onFieldChange with
     * localFieldId 0. Bit 0x1 is in none of executeBindings' masks, so a new view model changes no
     * view; onItemClick reads it at click time.
     */
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wq.WqViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // Flags are written under the same lock executeBindings uses to read and clear them, so a
        // bit set during a pass survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Stores the tile text under the item variable id, the id setVariable routes here. The text
     * drives the shown label (mask 0x24) and both text comparisons below.
     */
    public void setMine(@Nullable java.lang.String Mine) {
        this.title = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs mid-pass
        // sets fresh bits and requests another rebind instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one set of inputs even if a
        // setter runs meanwhile.
        java.lang.String mine = title;
        com.welrinix.lib.game.bean.game.WqModel model = this.model;
        android.graphics.drawable.Drawable modelGetStateEqualsBackground = null;
        int modelGetStateEqualsTextColor = 0;
        java.lang.String modelGetTranslationId = null;
        int modelGetState = 0;
        boolean modelGetStateLessThan = false;
        boolean modelGetStateEquals = false;
        java.lang.String modelGetProvideRightAnswer = null;
        java.lang.String modelGetMine = null;
        boolean viewModelMineTextEqualsConstFalse = false;
        boolean viewModelMineTextEqualsModelGetProvideRightAnswer = false;
        java.lang.String viewModelMineTextEqualsModelGetProvideRightAnswerConstFalseConstTrueConstFalse = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceModelGetProvideRightAnswerTextViewColorPrimaryTextColor = 0;
        int viewModelMineTextEqualsModelGetProvideRightAnswerTextViewPrimaryTextColorGameTextError1 = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingGetDrawableFromResourceRootModelGetProvideRightAnswerGameBgWordQuizRightGameBgWordQuiz = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizGameBgWordQuizWrongAndroidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizRightGameBgWordQuizRight = null;

        // 0x3e is every input bit except the view model's 0x1. With a null model the state reads
        // as 0.
        if ((dirtyFlags & 0x3eL) != 0) {
            modelGetState = ((model != null) ? (model.getState()) : 0);
            // The root is enabled only while the state is below GAME_STATE_SUBMITTED. This is
            // recomputed for a model, state or full-rebind change (0x2a), not for a title change.
            if((dirtyFlags & 0x2aL) != 0) {
                modelGetStateLessThan = (modelGetState < GameConstant.GAME_STATE_SUBMITTED);
            }
            // state 3 switches to the right/wrong answer look
            modelGetStateEquals = (modelGetState == GameConstant.GAME_STATE_SUBMITTED);
            // 0x200 marks the submitted branch and 0x100 the open one for the text's content
            // description, so provideRightAnswer is fetched only when the state is submitted.
            if((dirtyFlags & 0x2eL) != 0) {
                if(modelGetStateEquals) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // For background and text colour, 0x8000 and 0x200000 select the submitted branch, and
            // 0x4000 and 0x100000 select the open one. Later blocks test these bits so that only
            // that branch's drawables and colours are loaded.
            if((dirtyFlags & 0x3eL) != 0) {
                if(modelGetStateEquals) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // With a null model the description becomes the string "0".
            if((dirtyFlags & 0x22L) != 0) {
                modelGetTranslationId = java.lang.String.valueOf(((model != null) ? (model.translationId) : 0));
            }
            // The title is compared with model.getMine() only when the title, model or mine
            // changed (0x36). TextUtils.equals treats two nulls as equal, so a null title with a
            // null model counts as a match.
            if((dirtyFlags & 0x36L) != 0) {

                if (model != null) {
                    modelGetMine = model.getMine();
                }

                viewModelMineTextEqualsConstFalse = android.text.TextUtils.equals(mine, modelGetMine);
                if((dirtyFlags & 0x100000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // 0x30c200 covers the branch bits of both states; only the branch chosen above has its
        // bits set, so only its resources are fetched.
        if ((dirtyFlags & 0x30c200L) != 0) {

            // provideRightAnswer is needed only by submitted-state branches (0x200, 0x8000,
            // 0x200000).
            if ((dirtyFlags & 0x208200L) != 0) {

                    if (model != null) {
                        modelGetProvideRightAnswer = model.provideRightAnswer();
                    }

                    viewModelMineTextEqualsModelGetProvideRightAnswer = android.text.TextUtils.equals(mine, modelGetProvideRightAnswer);
                if((dirtyFlags & 0x8000L) != 0) {
                    if(viewModelMineTextEqualsModelGetProvideRightAnswer) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(viewModelMineTextEqualsModelGetProvideRightAnswer) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // In the submitted state the text's content description becomes "true" or "false"
                // through String.valueOf, telling whether this tile holds the right answer.
                if((dirtyFlags & 0x200L) != 0) {
                        viewModelMineTextEqualsModelGetProvideRightAnswerConstFalseConstTrueConstFalse = java.lang.String.valueOf(viewModelMineTextEqualsModelGetProvideRightAnswer);
                }
            }

            // This is the open-state branch (0x4000 or 0x100000). The comparison with mine is
            // repeated because the earlier one is skipped when only the state changed: bit 0x8
            // alone matches 0x3e but not 0x36.
            if ((dirtyFlags & 0x104000L) != 0) {

                    if (model != null) {
                        modelGetMine = model.getMine();
                    }

                    viewModelMineTextEqualsConstFalse = android.text.TextUtils.equals(mine, modelGetMine);
                if((dirtyFlags & 0x100000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelMineTextEqualsConstFalse) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Open state: a tile whose title equals mine gets colorAccent and
                // game_bg_word_quiz_right. Any other tile gets primary_text_color and
                // game_bg_word_quiz.
                if((dirtyFlags & 0x100000L) != 0) {
                            androidxDatabindingViewDataBindingGetColorFromResourceModelGetProvideRightAnswerTextViewColorPrimaryTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(text, viewModelMineTextEqualsConstFalse ? R.color.colorAccent : R.color.primary_text_color);
                }
                if((dirtyFlags & 0x4000L) != 0) {
                            androidxDatabindingViewDataBindingGetDrawableFromResourceRootModelGetProvideRightAnswerGameBgWordQuizRightGameBgWordQuiz = viewModelMineTextEqualsConstFalse ? androidx.databinding.ViewDataBinding.getDrawableFromResource(root, R.drawable.game_bg_word_quiz_right) : androidx.databinding.ViewDataBinding.getDrawableFromResource(root, R.drawable.game_bg_word_quiz);
                }
            }
        }
        // Before submission the description is the empty string. Outside mask 0x2e it is null, and
        // the setter below is skipped under the same mask.
        if ((dirtyFlags & 0x2eL) != 0) {
            if (!modelGetStateEquals) {
                viewModelMineTextEqualsModelGetProvideRightAnswerConstFalseConstTrueConstFalse = "";
            }
        }
        else {
            viewModelMineTextEqualsModelGetProvideRightAnswerConstFalseConstTrueConstFalse = null;
        }
        // This covers a submitted tile that is not the right answer (0x1000 or 0x40000). Example:
        // right answer "A", mine "B", title "B" — the title equals mine, so the tile gets
        // game_bg_word_quiz_wrong and game_text_error. With title "C" it gets game_bg_word_quiz
        // and primary_text_color.
        if ((dirtyFlags & 0x41000L) != 0) {

                if (model != null) {
                    modelGetMine = model.getMine();
                }

                viewModelMineTextEqualsConstFalse = android.text.TextUtils.equals(mine, modelGetMine);
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewModelMineTextEqualsConstFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelMineTextEqualsConstFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelMineTextEqualsConstFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelMineTextEqualsConstFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                    viewModelMineTextEqualsModelGetProvideRightAnswerTextViewPrimaryTextColorGameTextError1 = androidx.databinding.ViewDataBinding.getColorFromResource(text, viewModelMineTextEqualsConstFalse ? R.color.game_text_error : R.color.primary_text_color);
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    androidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizGameBgWordQuizWrongAndroidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizRightGameBgWordQuizRight = androidx.databinding.ViewDataBinding.getDrawableFromResource(root, viewModelMineTextEqualsConstFalse ? R.drawable.game_bg_word_quiz_wrong : R.drawable.game_bg_word_quiz);
            }
        }
        // The tile holding the right answer overrides the drawable with game_bg_word_quiz_right;
        // otherwise the drawable picked just above is kept. In the open state this variable is not
        // used, so it is cleared.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModelMineTextEqualsModelGetProvideRightAnswer) {
                    androidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizGameBgWordQuizWrongAndroidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizRightGameBgWordQuizRight = androidx.databinding.ViewDataBinding.getDrawableFromResource(root, R.drawable.game_bg_word_quiz_right);
                }
        }
        else {
            androidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizGameBgWordQuizWrongAndroidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizRightGameBgWordQuizRight = null;
        }
        // The same rule applies to the text colour: the right-answer tile shows colorAccent. The
        // colour is 0 in the open state, where the other colour is chosen.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModelMineTextEqualsModelGetProvideRightAnswer) {
                    viewModelMineTextEqualsModelGetProvideRightAnswerTextViewPrimaryTextColorGameTextError1 = androidx.databinding.ViewDataBinding.getColorFromResource(text, R.color.colorAccent);
                }
        }
        else {
            viewModelMineTextEqualsModelGetProvideRightAnswerTextViewPrimaryTextColorGameTextError1 = 0;
        }
        // The state picks between the two prepared background and colour pairs. Only the pair for
        // the current state was loaded.
        if ((dirtyFlags & 0x3eL) != 0) {
            modelGetStateEqualsBackground = modelGetStateEquals ? androidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizGameBgWordQuizWrongAndroidxDatabindingViewDataBindingGetDrawableFromResourceRootGameBgWordQuizRightGameBgWordQuizRight : androidxDatabindingViewDataBindingGetDrawableFromResourceRootModelGetProvideRightAnswerGameBgWordQuizRightGameBgWordQuiz;
            modelGetStateEqualsTextColor = modelGetStateEquals ? viewModelMineTextEqualsModelGetProvideRightAnswerTextViewPrimaryTextColorGameTextError1 : androidxDatabindingViewDataBindingGetColorFromResourceModelGetProvideRightAnswerTextViewColorPrimaryTextColor;
        }
        // View.setContentDescription exists from API level 4 on, hence the check.
        if ((dirtyFlags & 0x22L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.root.setContentDescription(modelGetTranslationId);
        }
        // The click listener is attached only on a full rebind, which the constructor requests
        // through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.root.setOnClickListener(mCallback24);
        }
        // A submitted tile is disabled, so taps on it no longer reach the click listener.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.root.setEnabled(modelGetStateLessThan);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            ViewBindingAdapter.setBackground(this.root, modelGetStateEqualsBackground);
            this.text.setTextColor(modelGetStateEqualsTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.text, mine);
        }
        if ((dirtyFlags & 0x2eL) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.text.setContentDescription(viewModelMineTextEqualsModelGetProvideRightAnswerConstFalseConstTrueConstFalse);
        }
        // The selected state follows the title-versus-mine comparison in both states.
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters.setSelectedState(this.text, viewModelMineTextEqualsConstFalse);
        }
    }

    /**
     * Ignores position and view. It reads viewModel and title at click time and does nothing
     * without a view model.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.game.play.wq.WqViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String mine = title;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitMine(mine);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Any nonzero bit counts as pending, including the view model's 0x1, which changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting only 0x20 is enough, because every mask in executeBindings includes it. When the
     * constructor calls this, it also replaces the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId matches the index given to updateRegistration: 0 for the view model, 1 for the
     * model. Returning true makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.play.wq.WqViewModel) object, fieldId);
            case 1 :
                return onModelChanged((com.welrinix.lib.game.bean.game.WqModel) object, fieldId);
        }
        return false;
    }

    /**
     * Unknown ids return false. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.wq.WqViewModel) variable);
        }
        else if (BR.item == variableId) {
            setMine((java.lang.String) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.WqModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 2 is the number of observed fields, matching registrations 0 and 1.
     */
    public GameItemWqOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the FrameLayout root and bindings[1] is the TextView; their tags are cleared
     * after mapping. invalidateAll at the end schedules the first full bind.
     */
    private GameItemWqOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Registers the model as observed field 1, so its whole-object, state and mine notifications
     * arrive through onModelChanged.
     */
    @Override
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.WqModel Model) {
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.play.wq.WqViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-model notification marks 0x2, which refreshes everything model-based. State or mine
     * changes mark narrower bits. For example, a state change alone (0x8) skips the translation
     * id, the shown text and the selected state.
     */
    private boolean onModelChanged(com.welrinix.lib.game.bean.game.WqModel model, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.state : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.mine : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
}
