/*
 * Declares the view references and bindable variables of a voice message row and leaves all
 * binding work to a subclass. The subclass passes in the five views in its own slot order, and the
 * constructor stores them. The protected m-fields hold the message and the two callbacks, which
 * the subclass reads when it binds and when a view is clicked.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.welrinix.student.ui.chat.widget.ChatItemVoiceImageView;
import com.welrinix.student.ui.chat.widget.ChatStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base for a chat voice-message row. It holds the message plus play and retry callbacks, each of
 * which receives the message bean.
 */
public abstract class ItemChatVoiceSendBinding extends androidx.databinding.ViewDataBinding {
    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable objects
     * the subclass can register.
     */
    protected ItemChatVoiceSendBinding(Object bindingComponent, View root, int localFieldCount
        , ChatItemVoiceImageView voiceImage
        , TextView nameText
        , ImageView avatarImage
        , Guideline rightLine
        , ChatStatusView statusView
        ) {
        // Java requires the super call to come first, so the final view fields can only be
        // assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.voiceImage = voiceImage;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.rightLine = rightLine;
        this.statusView = statusView;
    }

    @Nullable
    public com.welrinix.student.data.model.common.chat.ChatMessageBean getMessage() {
        // Null until a message has been set.
        return mMessage;
    }
    /**
     * Both callbacks take the message bean and return Unit. Null clears the callback.
     */
    public abstract void setOnPlayClick(@Nullable Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, Unit> onPlayClick);
    public abstract void setOnRetryClick(@Nullable Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, Unit> onRetryClick);
    /**
     * Each view field is final and assigned once in the constructor, so a row keeps the same views
     * for its whole life.
     */
    @NonNull
    public final ChatItemVoiceImageView voiceImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Guideline rightLine;
    @NonNull
    public final ChatStatusView statusView;
    // variables
    @Bindable
    protected com.welrinix.student.data.model.common.chat.ChatMessageBean mMessage;
    /**
     * Only getMessage has a getter here, so the callbacks are reachable only by subclasses or
     * through the setters.
     */
    @Bindable
    protected Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, Unit> mOnPlayClick;
    @Bindable
    protected Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, Unit> mOnRetryClick;

}
