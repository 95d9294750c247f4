/*
 * Concrete binding for the share screen. The public constructor has mapBindings collect 11 views
 * into an array, and the private constructor hands those slots to ShareActivityBinding and then
 * calls invalidateAll. setActivity, or setVariable with the activity id, stores the activity, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the bits under the
 * object lock and attaches one shared ShareClickListener to four views, which forwards each click
 * to ShareActivity.onViewClick.
 */
package com.welrinix.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.share.ShareActivity;

public class ShareActivityBindingImpl extends ShareActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Assigns layout view ids to slots 5 to 10 of the bindings array. Slots 0 to 4 are the
        // root and the four views whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.welrinix.lib.core.ViewIdRes.status_layout, 5);
        viewIdMap.put(com.welrinix.lib.core.ViewIdRes.status_content_view, 6);
        viewIdMap.put(com.welrinix.lib.core.ViewIdRes.container, 7);
        viewIdMap.put(com.welrinix.lib.core.ViewIdRes.img_area, 8);
        viewIdMap.put(com.welrinix.lib.core.ViewIdRes.share_img, 9);
        viewIdMap.put(com.welrinix.lib.core.ViewIdRes.share_area, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private ShareClickListener clickListener;

    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation. The initial -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of view slots, and index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    @Override
    public void setActivity(@Nullable ShareActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags from whichever
            // thread runs the rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.core.BindingVariables.activity);
        // requestRebind schedules executeBindings, so the new listener is applied on that pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change made during this pass therefore
        // sets fresh bits for another rebind and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareActivity activity = this.activity;

        ShareClickListener traversalActivityOnClickListenerAndroidViewViewOnClickListener = null;

        // 0x3 covers both the activity bit and the invalidate-all bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs even before any
        // activity has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity::onViewClick
                    traversalActivityOnClickListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ShareClickListener()) : clickListener).bind(activity));
                }
        }
        // When activity is null the variable is still null, so these calls remove the click
        // handlers from all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(traversalActivityOnClickListenerAndroidViewViewOnClickListener);
            this.shareTextView.setOnClickListener(traversalActivityOnClickListenerAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(traversalActivityOnClickListenerAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(traversalActivityOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit. 0x2 alone still passes
                // the 0x3 checks, so the activity is bound again anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * Set a bound variable on the view, using the variable ID constant generated
     * for this project. If the property is not used by this binding,
     * {@code false} will be returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false. A value that is not a ShareActivity throws
            // ClassCastException on the cast.
            if (com.welrinix.lib.core.BindingVariables.activity == variableId) {
                setActivity((ShareActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    private ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        // Slots 1 to 4 are the close button, cancel text, confirm text and share text; slots 5 to
        // 10 are the viewIdMap entries.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the views taken from slots 0 to 4 are cleared once they have been collected.
        this.closeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareTextView.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first rebind, which applies the listener, or null
        // if no activity is set yet.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One instance serves all four views and keeps the activity from the last bind call.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private ShareActivity activity;

        public ShareClickListener bind(ShareActivity activity) {
            this.activity = activity;
            // Returns itself so that executeBindings can assign the result inline.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check. A listener is only attached when executeBindings has bound a
            // non-null activity.
            this.activity.onViewClick(arg0);
        }
    }

}
