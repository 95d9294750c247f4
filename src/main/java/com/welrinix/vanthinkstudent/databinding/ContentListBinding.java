/*
 * Abstract binding for a list screen: a RecyclerView, an empty-state text, a start button and the
 * content ConstraintLayout, plus two included layouts, statusStub and includedFooter. The
 * constructor stores every reference and registers each included binding as a child right after
 * assigning it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubBinding statusStub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleStatusBinding includedFooter;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout contentLayout;

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubBinding statusStub, RecyclerView rv, TitleStatusBinding includedFooter,
      TextView emptyText, TextView btnStart, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusStub = statusStub;
    // Each included binding must be registered as contained so that flushing pending bindings on
    // this parent also flushes the child's.
    setContainedBinding(this.statusStub);
    this.rv = rv;
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
    this.emptyText = emptyText;
    this.btnStart = btnStart;
    this.contentLayout = contentLayout;
  }
}
