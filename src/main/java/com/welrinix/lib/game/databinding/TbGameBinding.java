/*
 * Binds a game screen holding an article text view, next and commit buttons, and two included
 * layouts: a keyboard and a text-size panel. A TbModel supplies the article, each button's
 * visibility and enabled state, and a game state that hides the text-size panel once it is
 * submitted. The presenter is handed on to the text-size panel. Setters and observable callbacks
 * OR bits into a lock-guarded dirty mask and request a rebind. executeBindings consumes the mask,
 * updates only the views whose inputs changed, then runs both included bindings. Button clicks
 * reach onItemClick through two ClickListener instances, which forward them to the view model read
 * at click time.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.tb.TbPresenter;
import com.welrinix.lib.game.ui.game.play.tb.TbViewModel;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public class TbGameBinding extends TbGameBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots. Entry 0, the root container, includes the keyboard layout at slot 6,
        // and entry 1, the footer, includes the text-size layout at slot 5, so those two slots
        // hold child bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"game_keyboard_with_hide"}, new int[]{6}, new int[]{R.layout.game_keyboard_with_hide});
        sIncludes.setIncludes(1, new String[]{"game_cm_text_size_change"}, new int[]{5}, new int[]{R.layout.game_cm_text_size_change});
        // Views found by id go into slots 7 to 9: the container_text scroll view, the prompt text
        // view and the next_area frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_text, 7);
        sViewsWithIds.put(R.id.prompt, 8);
        sViewsWithIds.put(R.id.next_area, 9);
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @Nullable
    private final View.OnClickListener nextListener;
    @Nullable
    private final View.OnClickListener commitListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x400.
     */
    private long dirtyFlags = -1L;

    public TbGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private TbGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots handled in onFieldChange: 0 view model, 1 keyboard
        // binding, 2 model, 3 text-size binding.
        super(bindingComponent, root, 4
                , (ScrollView) bindings[7]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[3]
                , (KeyboardBinding) bindings[6]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[8]
                , (RichUnderLineTextView) bindings[2]
                , (CmTextSizeBinding) bindings[5]);

        this.btnCommit.setTag(null);
        this.btnNext.setTag(null);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);

        this.articleText.setTag(null);

        setRootTag(root);

        // Source ids 1 and 2 tell onItemClick which button fired, 1 for next and 2 for commit; the
        // listeners are attached only in a full-refresh pass.
        this.nextListener = new ClickListener(this, 1);
        this.commitListener = new ClickListener(this, 2);

        // Comes after the listeners are created, because the full refresh it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in either included binding, since executeBindings runs both of
        // them as part of this binding.
        return keyboardBinding.hasPendingBindings() || textSizeBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 passes every mask tested in executeBindings (0x7e4, 0x604, 0x444, 0x424,
            // 0x404, 0x504, 0x484, 0x400 and 0x410), so all views and both listeners are set
            // again. The included bindings keep their own masks and are invalidated separately.
            dirtyFlags = 1024L;
        }
        keyboardBinding.invalidateAll();
        textSizeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 are the included bindings; their change bits 0x2 and 0x8 match no mask in
        // executeBindings, but returning true still brings a rebind that runs executeBindingsOn
        // for both.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TbViewModel) object, fieldId);
            case 1:
                return onKeyboardChange((KeyboardBinding) object, fieldId);
            case 2:
                return onModelChange((TbModel) object, fieldId);
            case 3:
                return onTextSizeChange((CmTextSizeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChange(TbViewModel ViewModel, int fieldId) {
        // The view model is read only by the click handler, so its bit 0x1 drives no view update
        // here.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onKeyboardChange(KeyboardBinding keyboardBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observable model property gets its own bit, so executeBindings refreshes only the views
     * that depend on it; an unlisted property id returns false and brings no rebind.
     */
    private boolean onModelChange(TbModel model, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == BindingVariables.nextEnabled) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        if (fieldId == BindingVariables.showNext) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        if (fieldId == BindingVariables.commitEnabled) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        if (fieldId == BindingVariables.showCommit) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        // The state bit 0x200 is tested only in the 0x604 mask, which decides the text-size
        // panel's visibility.
        if (fieldId == BindingVariables.state) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextSizeChange(CmTextSizeBinding textSizeBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
        textSizeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TbViewModel) variable);
        } else if (BindingVariables.presenter == variableId) {
            setPresenter((TbPresenter) variable);
        } else if (BindingVariables.model == variableId) {
            setModel((TbModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TbViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable TbPresenter Presenter) {
        // The presenter is not registered for observation; it only reaches the text-size panel in
        // a pass with 0x10 or 0x400 set.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    public void setModel(@Nullable TbModel Model) {
        // Slot 2 routes the model's property notifications, such as showNext or state, to
        // onModelChange.
        updateRegistration(2, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask together keeps any bit marked during the view updates for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TbPresenter presenter = this.presenter;
        String modelArticle = null;
        BaseGameModel model = this.model;
        int textSizeBindingRootVisibility = 0;
        int modelCommitButtonVisibility = 0;
        int modelNextButtonVisibility = 0;
        boolean modelNextButtonEnabled = false;
        boolean modelCommitButtonEnabled = false;

        // 0x7e4 is the model bit, the full-refresh bit and every model property bit. With a null
        // model every getter is skipped and the defaults apply: text-size panel visible, both
        // buttons gone and disabled, and a null article.
        if ((dirtyFlags & 0x7e4L) != 0) {
            if ((dirtyFlags & 0x604L) != 0) {
                boolean modelStateThree = false;
                // Only the submitted state hides the text-size panel; any other state, or a null
                // model, keeps it visible.
                if (model != null) {
                    // read model.state == 3
                    modelStateThree = model.getState() == GameConstant.GAME_STATE_SUBMITTED;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (modelStateThree) {
                        // read model.state == 3 ? 8 : 0
                        dirtyFlags |= 0x4000L;
                    } else {
                        // read model.state == 3 ? 8 : 0
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read model.state == 3 ? 8 : 0
                textSizeBindingRootVisibility = ((modelStateThree) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: a showNext notification sets 0x40. Only 0x7e4 and 0x444 match it, while
            // 0x604, 0x424, 0x404, 0x504 and 0x484 do not, so only the next button's visibility is
            // recomputed and applied.
            if ((dirtyFlags & 0x444L) != 0) {
                boolean modelShowNext = false;
                if (model != null) {
                    // read model.showNext
                    modelShowNext = model.isShowNext();
                }
                if ((dirtyFlags & 0x444L) != 0) {
                    if (modelShowNext) {
                        // read model.showNext ? 0 : 8
                        dirtyFlags |= 0x1000L;
                    } else {
                        // read model.showNext ? 0 : 8
                        dirtyFlags |= 0x800L;
                    }
                }

                // read model.showNext ? 0 : 8
                modelNextButtonVisibility = ((modelShowNext) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x424L) != 0) {
                if (model != null) {
                    // read model.nextEnabled
                    modelNextButtonEnabled = model.isNextEnabled();
                }
            }
            // The article has no bit of its own, so it is re-read only when the model is replaced,
            // notified with all, or fully refreshed.
            if ((dirtyFlags & 0x404L) != 0) {
                if (model != null) {
                    // read model.article
                    modelArticle = model.article;
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                boolean modelShowCommit = false;
                if (model != null) {
                    // read model.showCommit
                    modelShowCommit = model.isShowCommit();
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    if (modelShowCommit) {
                        // read model.showCommit ? 0 : 8
                        dirtyFlags |= 0x10000L;
                    } else {
                        // read model.showCommit ? 0 : 8
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read model.showCommit ? 0 : 8
                modelCommitButtonVisibility = ((modelShowCommit) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (model != null) {
                    // read model.commitEnabled
                    modelCommitButtonEnabled = model.isCommitEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Each view write uses the same mask as the read that produced its value, so a value
            // is applied only in a pass where it was computed.
            this.btnCommit.setEnabled(modelCommitButtonEnabled);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only on a full refresh; both listener fields are final, so attaching them once is
            // enough.
            this.btnCommit.setOnClickListener(this.commitListener);
            this.btnNext.setOnClickListener(this.nextListener);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.btnCommit.setVisibility(modelCommitButtonVisibility);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            this.btnNext.setEnabled(modelNextButtonEnabled);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            this.btnNext.setVisibility(modelNextButtonVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Shows or hides the whole included text-size panel through its root view.
            this.textSizeBinding.getRoot().setVisibility(textSizeBindingRootVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Whatever presenter is set, null included, is forwarded to the text-size panel.
            this.textSizeBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // A null article from a null model is passed on to setRichText unchanged.
            BindingAdapters.setRichText(this.articleText, modelArticle);
        }
        // Included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied together with this screen's.
        executeBindingsOn(keyboardBinding);
        executeBindingsOn(textSizeBinding);
    }

    // callbacks implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        TbViewModel viewModel = this.viewModel;

        // Source 1 is the next button, which calls close on the view model through its
        // BaseGameViewModel type; with no view model set, the click does nothing.
        if (sourceId == 1) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                BaseGameViewModel viewModel1 = (viewModel);
                viewModel1.close();
            }
        } else if (sourceId == 2) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
            // Source 2 is the commit button, which asks the view model to commit the current
            // state; with no view model set, the click is ignored.
            if (viewModelJavaLangObjectNull1) {
                TbViewModel viewModel2 = (viewModel);
                viewModel2.commitState();
            }
        }
    }
    // dirty flag
    /* flag mapping
        0x1L: viewModel
        0x2L: keyboardBinding
        0x4L: model
        0x8L: textSizeBinding
        0x10L: presenter
        0x20L: model.nextEnabled
        0x40L: model.showNext
        0x80L: model.commitEnabled
        0x100L: model.showCommit
        0x200L: model.state
        0x400L: click listeners (set on invalidateAll)
        0x800L / 0x1000L: model.showNext ? 0 : 8
        0x2000L / 0x4000L: model.state == 3 ? 8 : 0
        0x8000L / 0x10000L: model.showCommit ? 0 : 8
     flag mapping end*/

}
