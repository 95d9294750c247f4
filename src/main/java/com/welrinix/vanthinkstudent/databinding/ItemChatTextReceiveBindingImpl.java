/*
 * Binds a received chat text message: the sender's avatar image, the nickname and the message
 * text. Unlike a plain variable, the message is observed: setMessage registers it as observed
 * field 0. A whole-object change notification from the bean then marks the message dirty and
 * requests a new pass. executeBindings reads the account and the text with null checks, hides the
 * name when the nickname is empty, and clips the avatar oval only on a full rebind.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemChatTextReceiveBindingImpl extends ItemChatTextReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The guideline has no binding tag and is found by id into slot 4. Slots 1 to 3 hold the
        // avatar, name and bubble views.
        viewIds.put(R.id.right_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatTextReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ItemChatTextReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which matches the single registration slot 0 used
        // by setMessage.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.welrinix.student.widget.CornerTextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.bubbleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the full-rebind bit 0x2. The avatar clip depends on nothing else and runs
            // only under this bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        // The registration comes before the field is set. It drops the listener on any previous
        // message and listens on the new one, so changes to an old message no longer trigger
        // passes here.
        updateRegistration(0, Message);
        this.message = Message;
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
                // Only local field 0 exists. Any other id returns false and triggers no rebind.
                return onMessageChanged((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(com.welrinix.student.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object. Any other property change
            // returns false and leaves the flags and views untouched.
            case 0: {
                synchronized(this) {
                        // This is the same bit setMessage raises, so a notification from the bean
                        // rebinds exactly what a new message would. Returning true makes the base
                        // class request the pass.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.message;
            com.welrinix.vanthinkstudent.bean.account.AccountBean messageAccount = null;
            com.welrinix.student.data.model.common.chat.ChatMessageBean.Text messageText = null;
            boolean androidTextTextUtilsIsEmptyMessageAccountNickName = false;
            int nameTextAndroidTextTextUtilsIsEmptyMessageAccountNickName = 0;
            java.lang.String messageAccountNickName = null;
            java.lang.String messageTextMessageAccountNickName = null;
            java.lang.String messageAccountHeadUrl = null;

        // Mask 0x3 means the message changed or a full rebind is pending. A null message or
        // account leaves the nickname and head URL null, and a null text object leaves the bubble
        // text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    messageAccount = message.getAccount();
                    messageText = message.getText();
                }

                if (messageAccount != null) {
                    messageAccountNickName = messageAccount.nickName;
                    messageAccountHeadUrl = messageAccount.headUrl;
                }
                if (messageText != null) {
                    messageTextMessageAccountNickName = messageText.getText();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing account also counts as
                // an empty nickname.
                androidTextTextUtilsIsEmptyMessageAccountNickName = android.text.TextUtils.isEmpty(messageAccountNickName);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyMessageAccountNickName) {
                        // Bit 0x8 (empty nickname) and bit 0x4 (nickname present) are recorded
                        // only in the local copy, since the field was cleared above.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the name when the nickname is empty
                nameTextAndroidTextTextUtilsIsEmptyMessageAccountNickName = ((androidTextTextUtilsIsEmptyMessageAccountNickName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on the full-rebind bit, so the oval clip is set up once per
            // invalidateAll and not on every message.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The head URL may be null here when the message or account is absent. loadImage
            // receives it as it is, along with two zero arguments.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatar, messageAccountHeadUrl, 0, 0);
            this.nameText.setVisibility(nameTextAndroidTextTextUtilsIsEmptyMessageAccountNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageAccountNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bubbleText, messageTextMessageAccountNickName);
        }
    }
    // dirty flag: 0x1 message, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
