/*
 * Holds the views of a sent text chat item (avatar, two guidelines, a status view and the content
 * text) and three bindable values: the message bean and two callbacks that each take that message.
 * Subclasses implement the callback setters, and the constructor stores the views after the base
 * class records the root.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.student.ui.chat.widget.ChatStatusView;
import com.welrinix.student.widget.CornerTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemChatTextSendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final ChatStatusView statusView;

    @NonNull
    public final CornerTextView contentText;

    /**
     * The retry and avatar callbacks share one signature, taking the ChatMessageBean and returning
     * Unit, so the same handler type fits either one.
     */
    @Bindable
    protected Function1<ChatMessageBean, Unit> onRetryClick;

    @Bindable
    protected Function1<ChatMessageBean, Unit> onAvatarClick;

    @Bindable
    protected ChatMessageBean message;

    protected ItemChatTextSendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, Guideline leftLine, Guideline rightLine, ChatStatusView statusView, CornerTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.statusView = statusView;
        this.contentText = contentText;
    }

    public abstract void setOnRetryClick(@Nullable Function1<ChatMessageBean, Unit> onRetryClick);

    public abstract void setOnAvatarClick(@Nullable Function1<ChatMessageBean, Unit> onAvatarClick);

}
