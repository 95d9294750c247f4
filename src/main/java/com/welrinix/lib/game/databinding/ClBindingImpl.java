/*
 * Binds a layout made of a rich article text view, a commit floating action button with a text
 * view, and an included text-size bar to a ClModel and a ClozeFragment presenter. Setters and
 * observed-field callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose bits are set.
 * Property changes come only from the model and the included bar, at local fields 0 and 1. A click
 * on the fab returns through onItemClick and calls reload on the presenter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

public class ClBindingImpl extends ClBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, includes game_cm_text_size_change, whose binding sits at
        // slot 4. The 9 matches the slot count passed to mapBindings; slot 8 is the fab's word (tag binding_8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"game_cm_text_size_change"},
            new int[] {4},
            new int[] {R.layout.game_cm_text_size_change});
        // Views that carry only an id, not a binding tag, are found by id and placed at slots 5 to
        // 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_text, 5);
        sViewsWithIds.put(R.id.dragger, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Shown and hidden together with the fab, following the model's showCommit.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once in the constructor and attached to the fab on a full rebind; it forwards clicks
     * to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Pending-change bits: 0x1 model replaced or wholly changed, 0x2 included bar changed, 0x4
     * presenter, 0x8 commitEnabled, 0x10 showCommit, 0x20 full rebind. Starting at -1 keeps every
     * bit set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long dirtyFlags = -1L;
    public ClBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array using the include and id
        // tables above; the private constructor then takes each view from its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for the model and 1 for the included bar; the slot
        // order of the casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.welrinix.lib.game.databinding.CmTextSizeBinding) bindings[4]
            , (com.welrinix.lib.game.widget.rich.RichUnderLineTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the views'
        // tags free.
        this.fab.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.richTextView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 on its own passes every mask in
                // executeBindings, so it already covers all the other bits.
                dirtyFlags = 0x20L;
        }
        // The included bar is invalidated as well; its rebinding runs through executeBindingsOn at
        // the end of executeBindings.
        fontBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, since it is rebound from this binding.
        if (fontBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ExerciseBinder hands the model in as the exercise.
        if (BR.model == variableId || BR.exercise == variableId) {
            // A variable of any other type throws ClassCastException here; null passes the cast
            // and clears the model.
            setModel((com.welrinix.lib.game.bean.game.ClModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.welrinix.lib.game.ui.game.play.cloze.ClozeFragment) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this binding has no such variable.
            return variableSet;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.ClModel Model) {
        // Moves observation from the old model to the new one on local field 0, so its property
        // notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.welrinix.lib.game.ui.game.play.cloze.ClozeFragment Presenter) {
        // No observer is registered, so changes inside the presenter trigger nothing; bit 0x4
        // matches no mask in executeBindings, and the presenter is read only when the fab is
        // clicked.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar observes LiveData against the same lifecycle.
        fontBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.welrinix.lib.game.bean.game.ClModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.welrinix.lib.game.databinding.CmTextSizeBinding) object, fieldId);
        }
        // Any other local field schedules no rebind.
        return false;
    }
    /**
     * Only these three ids mark work. A notification for article alone returns false and leaves
     * the text unchanged until the whole model is signalled or replaced.
     */
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.ClModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commitEnabled) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.welrinix.lib.game.databinding.CmTextSizeBinding included, int fieldId) {
        // Only a whole-object change counts. Bit 0x2 feeds no mask here, because the bar is
        // refreshed by executeBindingsOn in every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that bits set while views are
            // being updated survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model every value below keeps its default: the fab is disabled, the fab and
        // its text are GONE, and null is passed to setRichText.
        com.welrinix.lib.game.bean.base.BaseGameModel model = this.model;
        boolean modelCommitEnabled = false;
        boolean modelShowCommit = false;
        java.lang.String modelArticle = null;
        int modelShowCommitViewGONEViewVISIBLE1 = 0;

        // 0x39 joins every model bit: 0x1, 0x8, 0x10 and 0x20. Each inner mask adds one property's
        // bit to 0x21. For example, a lone showCommit change (0x10) passes 0x31 but not 0x29 or
        // 0x21, so commitEnabled and article are not read again.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.showCommit
                        modelShowCommit = model.isShowCommit();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelShowCommit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // True gives VISIBLE and false gives GONE, so hidden views also give up their
                    // layout space.
                    modelShowCommitViewGONEViewVISIBLE1 = ((modelShowCommit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.commitEnabled
                        modelCommitEnabled = model.isCommitEnabled();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.article
                        modelArticle = model.article;
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.fab.setEnabled(modelCommitEnabled);
        }
        // Only a full rebind attaches the click listener; other passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fab.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.fab.setVisibility(modelShowCommitViewGONEViewVISIBLE1);
            // The text at slot 8 always follows the fab's visibility.
            this.mboundView8.setVisibility(modelShowCommitViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.welrinix.lib.game.binding.BindingAdapters.setRichText(this.richTextView, modelArticle);
        }
        // Runs the included bar's own pending bindings after this layout's views are updated.
        executeBindingsOn(fontBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.game.play.cloze.ClozeFragment presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set does nothing; position and v are ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.reload();
        }
    }
}
