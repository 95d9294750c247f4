/*
 * Binding for a layout holding a single ViewPager, fed by a WordBookViewModel that a subclass
 * stores through setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrinix.lib.game.ui.wordbook.WordBookViewModel;

public abstract class GameActivityWordbookTestPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable, so a new value set here is read by the layout's expressions on the next rebind; the
   * setter accepts null.
   */
  @Bindable
  protected WordBookViewModel viewModel;

  protected GameActivityWordbookTestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WordBookViewModel viewModel);
}
