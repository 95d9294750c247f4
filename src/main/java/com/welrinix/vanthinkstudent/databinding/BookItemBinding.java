/*
 * Exposes the cover, title, action button and progress bar of a book row as final view fields. It
 * also declares two bindable variables: the HomeLibraryBean.Book shown and a Kotlin callback that
 * takes that book. A subclass supplies the views through the constructor and implements the
 * listener setter, and getBook returns the book last stored, or null before any is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.book.HomeLibraryBean;
import com.welrinix.student.widget.CornerTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CornerTextView actionButton;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected HomeLibraryBean.Book mBook;

  /**
   * Kotlin function that takes the row's book and returns Unit; the abstract setBookClickListener
   * is the only writer declared here.
   */
  @Bindable
  protected Function1<HomeLibraryBean.Book, Unit> mBookClickListener;

  protected BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView titleText, CornerTextView actionButton, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.progress = progress;
  }

  @Nullable
  public HomeLibraryBean.Book getBook() {
    return mBook;
  }

  public abstract void setBookClickListener(
      @Nullable Function1<HomeLibraryBean.Book, Unit> bookClickListener);
}
