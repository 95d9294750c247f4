/*
 * Holds typed references to the views of a chat screen: a chat container, the root constraint
 * layout, an included title bar, top and bottom frames and a recycler list. A concrete subclass
 * finds these views and passes them to the constructor, which stores each one in a final field, so
 * a field cannot be pointed at another view later.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.ui.chat.widget.ChatContainerLayout;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChatContainerLayout chatContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final IncludeTitleBarBinding includedHeader;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView rv;

  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatContainerLayout chatContainer, ConstraintLayout clRoot, IncludeTitleBarBinding includedHeader,
      FrameLayout flTop, FrameLayout flBottom, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.clRoot = clRoot;
    this.includedHeader = includedHeader;
    // Registering the included title bar binding as contained makes this binding its container, so
    // rebind requests from the title bar are routed through this one.
    setContainedBinding(this.includedHeader);
    this.flTop = flTop;
    this.flBottom = flBottom;
    this.rv = rv;
  }
}
