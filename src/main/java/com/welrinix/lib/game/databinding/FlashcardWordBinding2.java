/*
 * Binds an example sentence and a word model to a vertical container of four text views: the
 * sentence (run through the view model's highlighter), the word explanation, the explanation and
 * the author. Setters and observable change callbacks only OR bits into a shared dirty mask under
 * the object's lock and request a rebind. executeBindings later takes and clears that mask and
 * refreshes only the views whose inputs changed. A missing example sentence hides the whole
 * container, while the word model's showChinese shows or hides the two explanation views. The view
 * model and word model are observed, but the example sentence is picked up only when its setter
 * runs.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

/**
 * The viewModel, exampleSentence and wordModel fields and the four text views are not declared
 * here; the setters assign the inherited fields that executeBindings later reads.
 */
public class FlashcardWordBinding2 extends FlashcardWordBaseBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id lookups and finds the five
     * views from their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout containerLayout;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the mask to the single 0x10 full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public FlashcardWordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with index 0 the root LinearLayout and indexes 1 to 4 the text views handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private FlashcardWordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: 0 for the view model
        // and 1 for the word model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]);

        // The tags served only to locate the views in mapBindings, so each is reset to null once
        // the view is held in a field.
        this.tvAuthor.setTag(null);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.tvSentence.setTag(null);
        this.tvExplain.setTag(null);
        this.tvWordExplain.setTag(null);

        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);

        // Schedules the first full refresh, so every view is filled from whatever variables are
        // set before the rebind runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change; the lock is the same
        // one the setters hold while ORing in bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
            // (0x15, 0x14 and 0x1a), so all views are rewritten.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in the setters; returning true
        // tells the base binding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((FlashcardStudyWordViewModel) object, fieldId);
            case 1:
                return onWordModelChange((FCWordModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChange(FlashcardStudyWordViewModel ViewModel, int fieldId) {
        // Only a notification with BindingVariables.all marks the view model dirty; any other
        // property id returns false and leaves tvSentence as it is.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWordModelChange(FCWordModel WordModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        // showChinese has its own bit 0x8, which only the 0x1a mask tests, so a change to it
        // redoes just the two visibility calls and leaves every text alone.
        if (fieldId == BindingVariables.showChinese) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id and returns false for any id this layout does not declare,
        // so the caller can tell the value was not applied.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FlashcardStudyWordViewModel) variable);
        } else if (BindingVariables.exampleSentence == variableId) {
            setExampleSentence((ExampleSentenceBean) variable);
        } else if (BindingVariables.model == variableId) {
            setWordModel((FCWordModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FlashcardStudyWordViewModel ViewModel) {
        // Moves observation from the previous view model to this one in slot 0, so its later
        // notifications reach onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setExampleSentence(@Nullable ExampleSentenceBean ExampleSentence) {
        // No updateRegistration here, so editing this bean's fields after the call changes no view
        // until a setter or invalidateAll runs again.
        this.exampleSentence = ExampleSentence;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.exampleSentence);
        super.requestRebind();
    }

    public void setWordModel(@Nullable FCWordModel Model) {
        // Slot 1 routes the word model's notifications, including showChinese, to
        // onWordModelChange.
        updateRegistration(1, Model);
        this.wordModel = Model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so bits marked while the views are
            // being written are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FlashcardStudyWordViewModel viewModel = this.viewModel;
        ExampleSentenceBean exampleSentence = this.exampleSentence;
        BaseGameModel wordModel = this.wordModel;
        String exampleSentenceAuthor = null;
        String exampleSentenceExplain = null;
        String exampleSentenceWordExplain = null;
        String exampleSentenceSentence = null;
        boolean exampleSentenceJavaLangObjectNull = false;
        boolean exampleSentenceAuthorJavaLangObjectNull = false;
        boolean exampleSentenceExplainJavaLangObjectNull = false;
        SpannableString viewModelHighlightSentenceExampleSentenceSentence = null;
        int containerLayoutVisibility = 0;
        boolean wordModelShowChinese = false;
        int wordModelShowChineseInt = 0;
        String exampleSentenceExplainJavaLangObjectNullExampleSentenceExplain = null;
        String exampleSentenceAuthorJavaLangObjectNullExampleSentenceAuthor = null;

        // 0x15 is view model, example sentence and full refresh, any of which can change the
        // highlighted sentence. Example: setViewModel alone leaves 0x1, which passes here but
        // fails the inner 0x14 test, so only the sentence is re-highlighted and the other texts
        // are kept.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // With no example sentence the three strings stay null, the container visibility
                // becomes 8 (GONE), and author and explain fall back to empty text.
                if (exampleSentence != null) {
                    // read exampleSentence.author
                    exampleSentenceAuthor = exampleSentence.author;
                    // read exampleSentence.explain
                    exampleSentenceExplain = exampleSentence.explain;
                    // read exampleSentence.wordExplain
                    exampleSentenceWordExplain = exampleSentence.wordExplain;
                }

                exampleSentenceJavaLangObjectNull = (exampleSentence) != (null);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (exampleSentenceJavaLangObjectNull) {
                        // read exampleSentence != null ? 0 : 8
                        dirtyFlags |= 0x100L;
                    } else {
                        // read exampleSentence != null ? 0 : 8
                        dirtyFlags |= 0x80L;
                    }
                }

                // read exampleSentence.author == null
                exampleSentenceAuthorJavaLangObjectNull = (exampleSentenceAuthor) == (null);
                // read exampleSentence.explain == null
                exampleSentenceExplainJavaLangObjectNull = (exampleSentenceExplain) == (null);
                // read exampleSentence != null ? 0 : 8
                containerLayoutVisibility = ((exampleSentenceJavaLangObjectNull) ? (0) : (8));
                if ((dirtyFlags & 0x14L) != 0) {
                    if (exampleSentenceAuthorJavaLangObjectNull) {
                        // read exampleSentence.author == null ? "" : exampleSentence.author
                        dirtyFlags |= 0x400L;
                    } else {
                        // read exampleSentence.author == null ? "" : exampleSentence.author
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (exampleSentenceExplainJavaLangObjectNull) {
                        // read exampleSentence.explain == null ? "" : exampleSentence.explain
                        dirtyFlags |= 0x1000L;
                    } else {
                        // read exampleSentence.explain == null ? "" : exampleSentence.explain
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // Read outside the 0x14 block because a view-model change alone must still
            // re-highlight the current sentence.
            if (exampleSentence != null) {
                // read exampleSentence.sentence
                exampleSentenceSentence = exampleSentence.sentence;
            }
            if (viewModel != null) {
                // A null example sentence passes null to highlightSentence; a null view model
                // leaves the result null, so tvSentence is given null text.
                viewModelHighlightSentenceExampleSentenceSentence = viewModel.highlightSentence(exampleSentenceSentence);
            }
        }
        // 0x1a is model, showChinese and full refresh. Example: a showChinese notification sets
        // 0x8, which passes here but fails 0x14 and 0x15, so only the two visibility calls at the
        // end run.
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null word model leaves showChinese false, so both explanation views get 4
            // (INVISIBLE) and keep their space in the layout.
            if (wordModel != null) {
                // read model.showChinese
                wordModelShowChinese = wordModel.isShowChinese();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (wordModelShowChinese) {
                    // read model.showChinese ? 0 : 4
                    dirtyFlags |= 0x40L;
                } else {
                    // read model.showChinese ? 0 : 4
                    dirtyFlags |= 0x20L;
                }
            }
            // read model.showChinese ? 0 : 4
            wordModelShowChineseInt = ((wordModelShowChinese) ? (0) : (4));
        }
        // Author and explain are turned into empty strings when null, while the word explanation
        // is passed as read, possibly null.
        if ((dirtyFlags & 0x14L) != 0) {
            // read exampleSentence.explain == null ? "" : exampleSentence.explain
            exampleSentenceExplainJavaLangObjectNullExampleSentenceExplain = ((exampleSentenceExplainJavaLangObjectNull) ? ("") : (exampleSentenceExplain));
            // read exampleSentence.author == null ? "" : exampleSentence.author
            exampleSentenceAuthorJavaLangObjectNullExampleSentenceAuthor = ((exampleSentenceAuthorJavaLangObjectNull) ? ("") : (exampleSentenceAuthor));

            TextViewBindingAdapter.setText(this.tvAuthor, exampleSentenceAuthorJavaLangObjectNullExampleSentenceAuthor);
            // 8 (GONE) here removes the whole block, texts included, from the layout when no
            // example sentence is set.
            this.containerLayout.setVisibility(containerLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvExplain, exampleSentenceExplainJavaLangObjectNullExampleSentenceExplain);
            TextViewBindingAdapter.setText(this.tvWordExplain, exampleSentenceWordExplain);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the same 0x15 mask as the highlight computed above, so this text is only set in
            // a pass where that value was recomputed.
            TextViewBindingAdapter.setText(this.tvSentence, viewModelHighlightSentenceExampleSentenceSentence);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both explanation views share one visibility value, so they always appear and hide
            // together.
            this.tvExplain.setVisibility(wordModelShowChineseInt);
            this.tvWordExplain.setVisibility(wordModelShowChineseInt);
        }
    }
    // dirty flag
    /* flag mapping
        0x1L: viewModel
        0x2L: model
        0x4L: exampleSentence
        0x8L: model.showChinese
        0x10L: invalidateAll
        0x20L / 0x40L: model.showChinese ? 0 : 4
        0x80L / 0x100L: exampleSentence != null ? 0 : 8
        0x200L / 0x400L: exampleSentence.author == null ? "" : exampleSentence.author
        0x800L / 0x1000L: exampleSentence.explain == null ? "" : exampleSentence.explain
     flag mapping end*/

}
