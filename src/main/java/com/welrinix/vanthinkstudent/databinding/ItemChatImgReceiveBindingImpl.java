/*
 * Binds a received chat image message. The sender's avatar and nickname come from the message's
 * account, and the image in statusImage comes from the message's img. The message is registered as
 * observed field 0, so a change to the whole object (fieldId 0) marks bit 0x1, just as setMessage
 * does. statusImage gets a ClickListener built around this binding, and onItemClick reads the
 * stored callback only at click time. executeBindings rebinds the message-based views when bit 0x1
 * or the full-refresh bit 0x4 is set, and applies the oval avatar clip and the click listener only
 * on a full refresh.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemChatImgReceiveBindingImpl extends ChatMessageBinding implements
        ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener statusClickCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the message was set or changed, 0x2 means the click callback was set, and
     * 0x4 means a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline has an id-based slot (4). Slots 1 to 3 are the bound views and slot 0
        // is the root, matching the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.right_line, 4);
    }

    public ItemChatImgReceiveBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChatImgReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the observed message, matching the
        // updateRegistration(0, ...) call in setMessage.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (Guideline) bindings[4]
        );
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        statusClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setMessage((ChatMessageBean) variable);
        }
        else if (46 == variableId) {
            setOnMessageClick((Function1<ChatMessageBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable ChatMessageBean Message) {
        // Registering before storing the field moves observation to the new message, so its later
        // changes reach onFieldChange and the previous message's changes no longer do. A null
        // message ends observation.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setOnMessageClick(@Nullable Function1<ChatMessageBean, Unit> MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized (this) {
            // Bit 0x2 is outside both masks used in executeBindings, so a new callback changes no
            // view, e.g. 0x2 & 0x5 = 0. onItemClick reads the callback on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((ChatMessageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(ChatMessageBean Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        ChatMessageBean message = mMessage;
        int nickNameVisibility = 0;
        AccountBean messageAccount = null;
        String messageAccountNickName = null;
        String messageAccountHeadUrl = null;

        // This block runs for a new message (0x1) or a full refresh (0x4). A null message or a
        // null account leaves the nickname and head URL null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read message.account
                if (message != null) {
                    messageAccount = message.getAccount();
                }

                if (messageAccount != null) {
                    // read message.account.nickName
                    messageAccountNickName = messageAccount.nickName;
                    // read message.account.headUrl
                    messageAccountHeadUrl = messageAccount.headUrl;
                }

                // read !(TextUtils.isEmpty(message.account.nickName))
                boolean hasNickName = !(TextUtils.isEmpty(messageAccountNickName));
            if((dirtyFlags & 0x5L) != 0) {
                if(hasNickName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !(TextUtils.isEmpty(message.account.nickName)) ? View.VISIBLE : View.GONE
                nickNameVisibility = ((hasNickName) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full refresh applies the oval clip and the click listener, since neither depends
        // on the message, e.g. 0x1 & 0x4 = 0 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.clipOval(this.avatarImage, true);
            this.statusImage.setOnClickListener(statusClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read message.img: its own file while this device has one, else its address
            com.welrinix.student.data.model.common.chat.ChatMessageBean.Img messageImg = message != null ? message.getImg() : null;
            // A null message or a null img gives a null source.
            String messageImgSource = messageImg == null ? null : messageImg.getLocalPath() != null ? messageImg.getLocalPath() : messageImg.getRemotePath();
            ImageBindingAdapters.loadImage(this.statusImage, messageImgSource, 0, 0);
            ImageBindingAdapters.loadImage(this.avatarImage, messageAccountHeadUrl, 0, 0);
            // contentText shows the sender's nickname. An empty or null nickname makes hasNickName
            // false, so the view becomes GONE, e.g. nickName "" gives View.GONE.
            this.contentText.setVisibility(nickNameVisibility);
            TextViewBindingAdapter.setText(this.contentText, messageAccountNickName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        final ChatMessageBean message = mMessage;
        final Function1<ChatMessageBean, Unit> MessageClickListener = mMessageClickListener;
        // messageClickListener != null
        boolean hasMessageClickListener = false;

        hasMessageClickListener = (MessageClickListener) != (null);

        // With no callback set, the click is ignored. The message passed on is whatever is bound
        // at click time and may be null.
        if ((hasMessageClickListener)) {
            MessageClickListener.invoke(message);
        }
    }
}
