/*
 * Binds the sentence study flashcard layout to a FlashcardStudySentenceViewModel. It fills the
 * sentence and its meaning from the view model's sentence model, shows the play button and the
 * word together only when there is audio, and routes the two clicks back to the view model.
 * setViewModel registers the sentence model as observed field 0, so its property changes reach
 * onFieldChange and set bit 0x4. executeBindings then reads three bits: 0x2 from invalidateAll
 * attaches the listeners, 0x1 or 0x2 refill the texts and visibility, and every pass resets the
 * meaning's visibility.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.card.study.sentence.FlashcardStudySentenceViewModel;

/**
 * Binding of layout game_fragment_flashcard_sentence_study: the view model's sentence and its Chinese (while shown), its
 * play button and its word (shown when the sentence has audio) and next, which ends the card.
 */
public class GameFragmentFlashcardSentenceStudyBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes into the bindings array; slot 0 is the root, so mapBindings
        // asks for 6 slots.
        sViewsWithIds.put(R.id.sentence_text, 1);
        sViewsWithIds.put(R.id.meaning_text, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.play_word, 5);
    }

    @NonNull
    public final TextView sentenceText;
    @NonNull
    public final TextView meaningText;
    @NonNull
    public final View play;
    @NonNull
    public final View nextButton;
    @NonNull
    public final TextView playWord;

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    @Bindable
    protected FlashcardStudySentenceViewModel mViewModel;

    public GameFragmentFlashcardSentenceStudyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameFragmentFlashcardSentenceStudyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the sentence model registered in setViewModel.
        super(bindingComponent, root, 1);
        this.sentenceText = (TextView) bindings[1];
        this.meaningText = (TextView) bindings[2];
        this.play = (View) bindings[3];
        this.nextButton = (View) bindings[4];
        this.playWord = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The second argument is the source id that onItemClick switches on: 1 for play, 2 for
        // next.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    public void setViewModel(@Nullable FlashcardStudySentenceViewModel viewModel) {
        this.mViewModel = viewModel;
        // A null view model registers null, which drops any earlier observed model, so a replaced
        // model no longer triggers rebinds.
        updateRegistration(0, viewModel == null ? null : viewModel.getSentenceModel());
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FlashcardStudySentenceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FlashcardStudySentenceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // showing the Chinese is a property of the model
        synchronized(this) {
            // Any change on the observed model is accepted without checking the field id, and
            // returning true asks for a rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashcardStudySentenceViewModel viewModel = mViewModel;
        // Only a full invalidation attaches the click listeners, and the constructor calls
        // invalidateAll; a later view model swap keeps them.
        if ((dirtyFlags & 0x2L) != 0) {
            play.setOnClickListener(mCallback1);
            nextButton.setOnClickListener(mCallback2);
        }
        // With no view model the views keep their text. Otherwise getSentenceModel() is read
        // without a null check, so it must not return null.
        if (viewModel == null) {
            return;
        }
        FCSentenceModel model = viewModel.getSentenceModel();
        // Example: a change on the model alone leaves dirtyFlags at 0x4, and 0x4 & 0x3 is 0, so
        // only the visibility line below runs.
        if ((dirtyFlags & 0x3L) != 0) {
            sentenceText.setText(model.sentence);
            meaningText.setText(model.explain);
            play.setVisibility(viewModel.hasAudio() ? View.VISIBLE : View.GONE);
            // This must follow the play line, since it copies the visibility just set.
            playWord.setVisibility(play.getVisibility());
        }
        // INVISIBLE rather than GONE keeps the meaning's space, so hiding it does not shift the
        // layout.
        meaningText.setVisibility(model.isShowChinese() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FlashcardStudySentenceViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.playAudio();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
