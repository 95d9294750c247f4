/*
 * Controls whether a loading spinner in a chat list item is shown, based on an observable chat
 * message. setMessage registers the message as local field 0, so later property changes on it come
 * back through onFieldChange. These set dirty bits: 0x1 for a change to all properties and 0x2 for
 * field 102, while invalidateAll sets 0x4. executeBindings takes and clears the bits under lock,
 * and decides from status and loading.haveMore whether to hide the spinner. It writes only the
 * spinner's visibility.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatLoadingBinding extends ItemChatLoadingBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Slot 1; the only view this binding changes.
     */
    @NonNull
    private final android.widget.ProgressBar mLoadingProgress;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemChatLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChatLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot used by setMessage.
        super(bindingComponent, root, 1);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingProgress = (android.widget.ProgressBar) bindings[1];
        this.mLoadingProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            setMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration drops the listener on the previous message and attaches one to the new
     * one. A reused row therefore stops reacting to the message it showed before.
     */
    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        updateRegistration(0, Message);
        this.chatMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding id for a change to every property, and 102 is the one
     * specific property watched. Either returns true to schedule a rebind; other ids are ignored.
     */
    private boolean onMessageChanged(com.welrinix.student.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.chatMessage;
        int messageStatus = 0;
        boolean isMessageStatusInt0 = false;
        com.welrinix.student.data.model.common.chat.ChatMessageBean.Loading messageLoading = null;
        boolean messageLoadingHaveMore = false;
        boolean hideLoadingProgress = false;
        int loadingProgressVisibility = 0;

        // Mask 0x7 means the message was replaced, its property 102 changed, or everything was
        // invalidated. A null message leaves status at 0.
        if ((dirtyFlags & 0x7L) != 0) {



            if (message != null) {
                // read message.status
                messageStatus = message.getStatus();
            }


                // read message.status == 0
                isMessageStatusInt0 = (messageStatus) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(isMessageStatusInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Bit 0x10 is set just above only when status is 0, so loading is read only in that case.
        // Afterwards the variable holds the negation: true means there is no more to load.
        if ((dirtyFlags & 0x10L) != 0) {

                if (message != null) {
                    // read message.loading
                    messageLoading = message.getLoading();
                }

                if (messageLoading != null) {
                    // read message.loading.haveMore
                    messageLoadingHaveMore = messageLoading.getHaveMore();
                }


                // read !message.loading.haveMore
                messageLoadingHaveMore = !messageLoadingHaveMore;
        }

        // Worked cases: status 0 with haveMore false gives GONE, status 0 with haveMore true gives
        // VISIBLE, and any non-zero status gives VISIBLE. A null message, or a null loading with
        // status 0, leaves haveMore false, so the spinner is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                // read message.status == 0 ? !message.loading.haveMore : false
                hideLoadingProgress = ((isMessageStatusInt0) ? (messageLoadingHaveMore) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(hideLoadingProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                loadingProgressVisibility = ((hideLoadingProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Written whenever any of the three input bits is set, even if the value did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mLoadingProgress.setVisibility(loadingProgressVisibility);
        }
    }
}
