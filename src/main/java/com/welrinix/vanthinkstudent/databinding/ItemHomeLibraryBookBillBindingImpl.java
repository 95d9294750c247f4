/*
 * Binds a library book row: a cover image with rounded corners, a title, a progress bar, an action
 * button, and a row click that passes the book to a Kotlin callback. Setters record the book or
 * the listener, set dirty bits and request a rebind. When the book bit or the full-refresh bit is
 * set, executeBindings reads every book property in one pass and pushes them all to the views. The
 * row click goes through mCallback1 to onItemClick, which reads the book and listener current at
 * that moment.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.listener.ClickListener;

public class ItemHomeLibraryBookBillBindingImpl extends BookItemBinding implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemHomeLibraryBookBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below fix the five slots: 0 root ConstraintLayout, 1 cover, 2 progress bar, 3
        // title, 4 action button. Both statics are null, so no included layouts or id-only views
        // are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeLibraryBookBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.welrinix.student.widget.CornerTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.cover.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // The single click callback uses source id 1. Every row click goes through
        // onItemClick.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It matches both the 0x9 mask for book fields and
                // the 0x8 mask for the clipping and click setup, so the first pass after
                // construction does all of it.
                mDirtyFlags = 0x8L;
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
        // Ids 45 and 67 store state, and id 2 is accepted as well. Any other id returns false so
        // the caller knows this layout has no such variable; a value of the wrong class fails its
        // cast first.
        if (45 == variableId) {
            setBook((com.welrinix.student.data.model.book.HomeLibraryBean.Book) variable);
        }
        else if (67 == variableId) {
            setBookClickListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Book, kotlin.Unit>) variable);
        }
        else if (2 == variableId) {
            setBookStatus((com.welrinix.student.data.model.book.BookStatusBean.BookItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.welrinix.student.data.model.book.HomeLibraryBean.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            // 0x1 marks the book dirty. It falls in the 0x9 mask, so the next pass rereads all
            // five book properties and updates the cover, title, button visibility, progress
            // visibility and progress value together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBookClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Book, kotlin.Unit> BookClickListener) {
        this.mBookClickListener = BookClickListener;
        synchronized(this) {
            // 0x2 is checked by no mask in executeBindings, so a new listener changes no view.
            // onItemClick reads mBookClickListener when the row is tapped, so the next tap uses
            // the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setBookStatus(@Nullable com.welrinix.student.data.model.book.BookStatusBean.BookItem BookStatus) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // book
        com.welrinix.student.data.model.book.HomeLibraryBean.Book book = mBook;
        // book.bookImgUrl
        java.lang.String bookBookImgUrl = null;
        // book.progress
        int bookProgress = 0;
        // book.name
        java.lang.String bookName = null;
        // book.canRead ? View.GONE : View.VISIBLE
        int bookCanReadViewGONEViewVISIBLE = 0;
        // book.isShowprogressBar() ? View.VISIBLE : View.GONE
        int bookShowprogressBarViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                boolean bookShowprogressBar = false;
                boolean bookCanRead = false;

                // With a null book the defaults stay: null URL and title, progress 0, and canRead
                // and showProgressBar both false. That yields a visible action button and a hidden
                // progress bar.
                if (book != null) {
                    // read book.bookImgUrl
                    bookBookImgUrl = book.getImgUrl();
                    // read book.isShowprogressBar
                    bookShowprogressBar = book.isShowprogressBar();
                    // read book.progress
                    bookProgress = book.getProgress();
                    // read book.canRead
                    bookCanRead = book.canRead();
                    // read book.name
                    bookName = book.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(bookCanRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bookShowprogressBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read book.canRead ? View.GONE : View.VISIBLE
                bookCanReadViewGONEViewVISIBLE = (bookCanRead) ? (View.GONE) : (View.VISIBLE);
                // read book.isShowprogressBar() ? View.VISIBLE : View.GONE
                bookShowprogressBarViewVISIBLEViewGONE = (bookShowprogressBar) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Rounded clipping with the dimension resource dp_5 does not depend on the book, so it
            // is applied only on a full refresh, together with the click listener.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.cover, this.cover.getResources().getDimension(R.dimen.dp_5));
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a book with canRead true and showProgressBar false hides the action button
            // and the progress bar. With canRead false and showProgressBar true, both are shown,
            // and the bar takes getProgress().
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.cover, bookBookImgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookName);
            this.actionButton.setVisibility(bookCanReadViewGONEViewVISIBLE);
            this.progress.setVisibility(bookShowprogressBarViewVISIBLEViewGONE);
            // The progress value is set even when the bar is GONE, so it is already current if a
            // later bind shows the bar.
            this.progress.setProgress(bookProgress);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // book
        com.welrinix.student.data.model.book.HomeLibraryBean.Book book = mBook;
        // bookClickListener != null
        boolean bookClickListenerJavaLangObjectNull = false;
        // bookClickListener
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Book, kotlin.Unit> bookClickListener = mBookClickListener;



        bookClickListenerJavaLangObjectNull = (bookClickListener) != (null);
        // Without a listener a tap is ignored. The book passed on may be null if setBook was never
        // called or was given null.
        if (bookClickListenerJavaLangObjectNull) {



            bookClickListener.invoke(book);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
