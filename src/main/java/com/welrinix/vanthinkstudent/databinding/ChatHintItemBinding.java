/*
 * Shows the hint text of a ChatMessageBean in a row and passes the message to a Kotlin callback
 * when the row is tapped. Setters store a value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits and updates only the views they select. The message
 * is observed through slot 0, so a property change on it sets the same bit through onFieldChange.
 * The click path reads the message and the callback at tap time, not at bind time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatHintItemBinding extends ChatMessageItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView hintText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ChatHintItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root ConstraintLayout and 1 is the hint TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatHintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) fills and
        // onFieldChange reports as localFieldId 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[1];
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough: executeBindings tests 0x5 for the text and 0x4 for
                // the listener, and 0x4 & 0x5 = 0x4, so the next pass binds both. It also replaces
                // the all-ones start value of mDirtyFlags.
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
        // Ids 45 and 46 reach the two setters, and any other id returns false to tell the caller
        // this layout has no such variable.
        if (45 == variableId) {
            setChatMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (46 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean ChatMessage) {
        // Moves the observation from the old message to this one, so later property changes on the
        // new message reach onChatMessageChanged.
        updateRegistration(0, ChatMessage);
        this.mChatMessage = ChatMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> ClickHandler) {
        // The callback is only read in onItemClick, so bit 0x2 marks the binding dirty without
        // selecting any view update.
        this.mListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChatMessageChanged((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChatMessageChanged(com.welrinix.student.data.model.common.chat.ChatMessageBean ChatMessage, int fieldId) {
        switch (fieldId) {
            // any property of the chat message changed
            case 0: {
                // Only field id 0 sets the message bit and returns true to schedule a rebind; any
                // other field id returns false and changes nothing.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.common.chat.ChatMessageBean chatMessage = mChatMessage;
        java.lang.String chatMessageHintText = null;
        com.welrinix.student.data.model.common.chat.ChatMessageBean.Hint chatMessageHint = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null message or a null hint leaves the text null, so the TextView is reset
                // rather than keeping the old hint.
                if (chatMessage != null) {
                    // read chatMessage.hint
                    chatMessageHint = chatMessage.getHint();
                }


                if (chatMessageHint != null) {
                    // read chatMessage.hint.text
                    chatMessageHintText = chatMessageHint.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, chatMessageHintText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // chatMessage
        com.welrinix.student.data.model.common.chat.ChatMessageBean chatMessage = mChatMessage;
        // clickHandler
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickHandler = this.mListener;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        // Without a callback the tap is ignored; with one, it may receive null if no message has
        // been bound.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.invoke(chatMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMessage
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
