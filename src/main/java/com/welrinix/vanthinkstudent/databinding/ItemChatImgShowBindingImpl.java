/*
 * Binds a chat item that shows either an image message or a video thumbnail. setMessage registers
 * the message as observed field 0, so both setMessage and a change reported by the message set
 * dirty bit 0x1; invalidateAll sets 0x10. executeBindings works out one image source from the
 * message, loads it into statusIcon, and makes avatarImage visible only when the message has a
 * video. Two click listeners route through onItemClick by source id: one runs the retry action and
 * the other passes the message to the message action. Both read their callbacks at click time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ItemChatImgShowBindingImpl extends ItemChatImgShowBinding implements ClickListener.ItemClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ItemChatImgShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemChatImgShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed field count. Its single slot, 0, holds the message that setMessage
    // passes to updateRegistration.
    super(bindingComponent, root, 1,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[2],
        (ImageView) bindings[1]);
    this.rootLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.statusIcon.setTag(null);
    setRootTag(root);
    // Source id 1 is the statusIcon click (retry) and 2 the avatarImage click (message action).
    // Both must match the cases in onItemClick.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces the all-ones starting value with the full-refresh bit alone. Bits
      // 0x1, 0x2 and 0x8 come only from the setters and from message changes.
      mDirtyFlags = 0x10L;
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids are 45 for the message, 76 for the message action, 37 for the position and 46 for
    // the retry action. Each setter passes the same id to notifyPropertyChanged.
    if (45 == variableId) {
      setMessage((ChatMessageBean) variable);
    } else if (76 == variableId) {
      setMessageAction((Function1<ChatMessageBean, Unit>) variable);
    } else if (37 == variableId) {
      setPosition((Integer) variable);
    } else if (46 == variableId) {
      setRetryAction((Function0<Unit>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable ChatMessageBean message) {
    // Registration comes first. It stops observing the previous message and starts observing the
    // new one, so later property changes on it reach onFieldChange with local id 0.
    updateRegistration(0, message);
    this.message = message;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  public void setPosition(@Nullable Integer position) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMessageChanged((ChatMessageBean) object, fieldId);
    }
    return false;
  }

  private boolean onMessageChanged(ChatMessageBean message, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the binding dirty. Other field ids are ignored and return false.
      case 0: {
        synchronized (this) {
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
    ChatMessageBean message = this.message;
    String imgRemotePath = null;
    boolean messageImgLocalPathJavaLangStringNull = false;
    String messageImgLocalPath = null;
    ChatMessageBean.Video messageVideo = null;
    ChatMessageBean.Img messageImg = null;
    String thumbnailLocalPath = null;
    int messageVideoViewVISIBLEViewGONE = 0;
    String avatarBinderImageSource = null;
    boolean messageVideoThumbnailRemotePathJavaLangStringEmpty = false;
    String messageVideoThumbnailRemotePath = null;
    boolean messageVideoJavaLangObjectNull = false;
    String messageVideoImageSource = null;
    String messageImgImageSource = null;

    // 0x11 means that either the message changed or a full refresh was asked for. A null message
    // leaves video null, so the image path is followed and avatarImage is hidden.
    if ((dirtyFlags & 0x11L) != 0) {
      if (message != null) {
        // read message.video
        messageVideo = message.getVideo();
      }

      // read message.video == null
      messageVideoJavaLangObjectNull = (messageVideo) == (null);
      if ((dirtyFlags & 0x11L) != 0) {
        if (messageVideoJavaLangObjectNull) {
          // Bit 0x40 (no video) or 0x20 (has video) picks which source branch runs below. Bits
          // 0x80 and 0x100 are set but never tested later.
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }

      // read message.video == null ? View.GONE : View.VISIBLE
      messageVideoViewVISIBLEViewGONE = messageVideoJavaLangObjectNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x60L) != 0) {
      if ((dirtyFlags & 0x20L) != 0) {
        if (message != null) {
          // read message.video
          messageVideo = message.getVideo();
        }
        if (messageVideo != null) {
          // read message.video.thumbnailRemotePath
          messageVideoThumbnailRemotePath = messageVideo.getThumbnailRemotePath();
        }

        // A null thumbnailRemotePath leaves the empty flag false. The remote path is then chosen,
        // so the source stays null rather than falling back to the local path.
        if (messageVideoThumbnailRemotePath != null) {
          // read message.video.thumbnailRemotePath.empty
          messageVideoThumbnailRemotePathJavaLangStringEmpty = messageVideoThumbnailRemotePath.isEmpty();
        }
        if ((dirtyFlags & 0x20L) != 0) {
          if (messageVideoThumbnailRemotePathJavaLangStringEmpty) {
            // 0x400 (remote path empty) makes the local thumbnail path be read below. 0x200 is not
            // tested later.
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
      }
      if ((dirtyFlags & 0x40L) != 0) {
        if (message != null) {
          // read message.img
          messageImg = message.getImg();
        }
        if (messageImg != null) {
          // read message.img.localPath
          messageImgLocalPath = messageImg.getLocalPath();
        }

        // read message.img.localPath != null
        messageImgLocalPathJavaLangStringNull = (messageImgLocalPath) != (null);
        if ((dirtyFlags & 0x40L) != 0) {
          if (messageImgLocalPathJavaLangStringNull) {
            // 0x800 (local path null) makes the remote path be read below. 0x1000 is not tested
            // later.
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      }
    }
    if ((dirtyFlags & 0x800L) != 0) {
      if (messageImg != null) {
        // read message.img.remotePath
        imgRemotePath = messageImg.getRemotePath();
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {
      if (messageVideo != null) {
        // read message.video.thumbnailLocalPath
        thumbnailLocalPath = messageVideo.getThumbnailLocalPath();
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // read message.video.thumbnailRemotePath.empty ? message.video.thumbnailLocalPath : message.video.thumbnailRemotePath
      messageVideoImageSource = messageVideoThumbnailRemotePathJavaLangStringEmpty
          ? thumbnailLocalPath : messageVideoThumbnailRemotePath;
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // read message.img.localPath != null ? message.img.localPath : message.img.remotePath
      messageImgImageSource = messageImgLocalPathJavaLangStringNull ? messageImgLocalPath : imgRemotePath;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // read message.video == null ? (image source) : (video thumbnail source)
      avatarBinderImageSource = messageVideoJavaLangObjectNull ? messageImgImageSource : messageVideoImageSource;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listeners are attached only on a full refresh. They stay correct because onItemClick
      // reads retryAction, message and messageAction at click time, which is also why bits 0x2 and
      // 0x8 from the action setters cause no view work.
      this.avatarImage.setOnClickListener(mCallback2);
      this.statusIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // For example, a message with a video makes avatarImage VISIBLE and loads the video
      // thumbnail source into statusIcon. With no video, avatarImage is GONE and the image source
      // is loaded.
      this.avatarImage.setVisibility(messageVideoViewVISIBLEViewGONE);
      ImageBindingAdapters.loadImage(this.statusIcon, avatarBinderImageSource, 0, 0);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean retryActionJavaLangObjectNull = false;
        Function0<Unit> retryAction = this.retryAction;

        retryActionJavaLangObjectNull = (retryAction) != (null);
        if (retryActionJavaLangObjectNull) {
          retryAction.invoke();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ChatMessageBean message = this.message;
        boolean messageActionJavaLangObjectNull = false;
        Function1<ChatMessageBean, Unit> messageAction = this.messageAction;

        messageActionJavaLangObjectNull = (messageAction) != (null);
        if (messageActionJavaLangObjectNull) {
          // The message is read at click time and may be null; it is passed to the callback as it
          // is.
          messageAction.invoke(message);
        }
        break;
      }
    }
  }

  @Override
  public void setMessageAction(@Nullable Function1<ChatMessageBean, Unit> messageAction) {
    this.messageAction = messageAction;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setRetryAction(@Nullable Function0<Unit> retryAction) {
    this.retryAction = retryAction;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
