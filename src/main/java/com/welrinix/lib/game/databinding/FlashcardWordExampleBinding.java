/*
 * Binds a flashcard's example sentence, its author and its explanation into three TextViews inside
 * a FrameLayout, using three variables: a view model, an example-sentence bean and a word model.
 * Setters and observed-field callbacks OR bits into mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The view model and the word are registered as observables, so their
 * changes arrive through onFieldChange. The bean is not registered, so only calling its setter
 * refreshes the author, the explanation and the container.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableString;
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

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

public class FlashcardWordExampleBinding extends FlashcardWordBinding  {

    /**
     * Both lookup tables are null: there are no included layouts, and every view in the layout is
     * found through its binding tag rather than through an id-only entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * Pending-change bits, read and written only under synchronized(this); the constructor's
     * invalidateAll replaces this all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view from bindings[0]; only its visibility is bound, and it is shown only while an
     * example sentence is set.
     */
    @NonNull
    private final FrameLayout sentenceContainer;

    public FlashcardWordExampleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the container, 1 is the sentence, 2 is the
        // explanation and 3 is the author.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private FlashcardWordExampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the view model and 1 holds the word; the sentence bean
        // takes no slot.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.author.setTag(null);
        this.sentenceContainer = (FrameLayout) bindings[0];
        this.sentenceContainer.setTag(null);
        this.sentence.setTag(null);
        this.explain.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is included in every mask that
                // executeBindings tests, so all views are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout; BR.model is routed to setWord.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FlashcardStudyWordViewModel) variable);
        }
        else if (BR.exampleSentence == variableId) {
            setExampleSentence((com.welrinix.lib.game.bean.ExampleSentenceBean) variable);
        }
        else if (BR.model == variableId) {
            setWord((FCWordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlashcardStudyWordViewModel ViewModel) {
        // Observes the view model in slot 0; a whole-object change to it sets bit 0x1 through
        // onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setExampleSentence(@Nullable ExampleSentenceBean exampleSentence) {
        // Not registered, so later changes inside the bean do not trigger a rebind; only a new
        // call to this setter does.
        this.exampleSentence = exampleSentence;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.exampleSentence);
        super.requestRebind();
    }
    @Override
    public void setWord(@Nullable FCWordModel word) {
        // Observed in slot 1, so a showChinese change reaches onWordChange and sets 0x8 without
        // rebinding the sentence text.
        updateRegistration(1, word);
        this.word = word;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; any other slot yields
        // false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((FlashcardStudyWordViewModel) object, fieldId);
            case 1 :
                return onWordChange((FCWordModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(FlashcardStudyWordViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; other field ids return
        // false and are ignored.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onWordChange(FCWordModel word, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Bit 0x8 is in the 0x1a mask only, so it reruns just the explanation-visibility step.
        if (fieldId == BR.showChinese) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a change arriving
            // while views update sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashcardStudyWordViewModel viewModel = this.viewModel;
        ExampleSentenceBean exampleSentence = this.exampleSentence;
        BaseGameModel word = this.word;
        String authorText;
        String explainText;
        boolean authorNull;
        boolean explainNull;
        int containerVisibility;
        SpannableString sentenceText;
        int authorVisibility;
        // 0x1: view model, 0x2: word, 0x4: example sentence, 0x8: showChinese, 0x10: full rebind
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x14 means the bean changed or a full rebind is due; only then are author and
            // explanation recomputed, while a view-model change alone (0x1) rebuilds just the
            // sentence text.
            long sentenceFlags = dirtyFlags & 0x14L;
            if (sentenceFlags != 0) {
                if (exampleSentence != null) {
                    authorText = exampleSentence.author;
                    explainText = exampleSentence.explain;
                } else {
                    explainText = null;
                    authorText = null;
                }
                boolean hasSentence = exampleSentence != null;
                if (sentenceFlags != 0) {
                    dirtyFlags |= hasSentence ? 0x100L : 0x80L;
                }
                authorNull = authorText == null;
                boolean authorEmpty = TextUtils.isEmpty(authorText);
                explainNull = explainText == null;
                authorVisibility = View.GONE;
                // The container is shown only when a bean is present; a null bean hides all three
                // texts at once.
                containerVisibility = hasSentence ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= authorNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= authorEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= explainNull ? 0x1000L : 0x800L;
                }
                // A null or empty author leaves the author view GONE; for example, author "" gives
                // GONE even though the formatted label is still set.
                if (!authorEmpty) {
                    authorVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder values; they are never applied, because the text block below is
                // guarded by the same 0x14 mask.
                containerVisibility = 0;
                authorNull = false;
                explainNull = false;
                authorVisibility = 0;
                explainText = null;
                authorText = null;
            }
            String sentenceSource = exampleSentence != null ? exampleSentence.sentence : null;
            if (viewModel != null) {
                // The view model turns the raw sentence into the displayed span and receives null
                // when no bean is set; without a view model the sentence view is cleared.
                sentenceText = viewModel.sentence(sentenceSource);
            } else {
                sentenceText = null;
            }
        } else {
            authorVisibility = 0;
            containerVisibility = 0;
            authorNull = false;
            explainNull = false;
            sentenceText = null;
            explainText = null;
            authorText = null;
        }
        // 0x1a covers a word change, a showChinese change and a full rebind.
        long wordFlags = dirtyFlags & 0x1aL;
        int explainVisibility;
        if (wordFlags != 0) {
            boolean showChinese;
            if (word != null) {
                // A null word counts as not showing Chinese, so the explanation becomes INVISIBLE.
                showChinese = word.isShowChinese();
            } else {
                showChinese = false;
            }
            if (wordFlags != 0) {
                dirtyFlags |= showChinese ? 0x40L : 0x20L;
            }
            if (!showChinese) {
                // INVISIBLE keeps the explanation's space in the layout, unlike GONE, so toggling
                // it does not shift the views around it.
                explainVisibility = View.INVISIBLE;
            } else {
                explainVisibility = View.VISIBLE;
            }
        } else {
            explainVisibility = 0;
        }
        long textFlags = 0x14L & dirtyFlags;
        String authorLabel;
        if (textFlags != 0) {
            if (authorNull) {
                // A null author becomes "" before formatting, since a null format argument would
                // be rendered as the text "null".
                authorText = "";
            }
            if (explainNull) {
                explainText = "";
            }
            // Builds the author label from the example_sentence_author string resource with the
            // author as its argument.
            authorLabel = this.author.getResources().getString(com.welrinix.lib.game.R.string.example_sentence_author, authorText);
        } else {
            explainText = null;
            authorLabel = null;
        }
        if (textFlags != 0) {
            // Author, container and explanation text are written only on a bean change or a full
            // rebind.
            this.author.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(this.author, authorLabel);
            this.sentenceContainer.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.explain, explainText);
        }
        if ((0x15L & dirtyFlags) != 0) {
            // The sentence text is rewritten whenever the view model, the bean or a full rebind is
            // flagged.
            TextViewBindingAdapter.setText(this.sentence, sentenceText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Explanation visibility follows only the word bits, independent of the bean.
            this.explain.setVisibility(explainVisibility);
        }
    }
}
