/*
 * Binds one book entry in a list. The book's fields set a picture loaded from its image address,
 * the visibility of mboundView5 and three content descriptions, and bookCover shows an icon the
 * view model picks for the book. The item's position sets a one-based number in the view held as
 * bookTitle. Each setter raises its own bit, and executeBindings runs only the view groups whose
 * masks match, so a new position redraws just the number. The view model is observed as local
 * field 0, and a tap on bookCover calls its onBookClick with the book held at tap time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EntryItemBinding extends ActivityEntryBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public EntryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 tagged views into slots 0 to 5; slots 1 to 4 go to the
        // superclass, and 0 and 5 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private EntryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the view model, registered as field 0 in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.welrinix.vanthinkstudent.widget.ActivityImageView) bindings[2]
            );
        this.bookCover.setTag(null);
        this.bookTitle.setTag(null);
        this.bookCount.setTag(null);
        this.activityImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings (0xb, 0xc, 0xa and 0x8 itself), so
                // the first pass fills every view and attaches the cover listener.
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
        switch(variableId) {
            case 45 :
                setBook((com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.BookListBean) variable);
                break;
            // Both ids lead to setIndex, so the position can be set under either variable id.
            case 37 :
            case com.welrinix.lib.core.BindingVariables.position :
                setIndex((java.lang.Integer) variable);
                break;
            case 112 :
                setViewModel((com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.BookListBean Book) {
        this.mBookItem = Book;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa and 0xb, so a new book refreshes the book-derived views
            // and also the status icon, which depends on both book and view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mItemPosition = Index;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new position redraws just the number text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel ViewModel) {
        // Registering as local field 0 before storing makes the view model's change notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel ViewModel, int fieldId) {
        // Field id 0 is the library's id for a change of all properties; it raises bit 0x1 so the
        // status icon is recomputed. Any other field id returns false and triggers no rebind,
        // since no view here reads a single view model property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits raised by a setter after this copy stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        int bookIsUnlock = 0;
        java.lang.String bookImgUrl = null;
        int bookId = 0;
        java.lang.String bookIsUnlockJavaLangObjectNullContentDescriptionJavaLangString = null;
        int viewModelGetBookStatusIconBookJavaLangObjectNullContentDrawableViewInt0 = 0;
        java.lang.String bookIdJavaLangObjectNullContentDescriptionJavaLangString = null;
        int integerUnboxPlus1 = 0;
        int bookStatus = 0;
        int bookJavaLangObjectNullViewVisibility = 0;
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.BookListBean book = this.mBookItem;
        java.lang.Integer index = this.mItemPosition;
        java.lang.String bookStatusJavaLangObjectNullContentDescriptionJavaLangString = null;
        java.lang.String indexJavaLangObjectNullIntegerValueOfIndexIntValue1 = null;
        com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel viewModel = this.mViewModel;

        // Mask 0xb is view model, book or first bind; the inner 0xa part re-reads the book only
        // when the book or first bind is dirty, because a view model change alone cannot alter it.
        // With no view model the icon resource is 0.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // A null book leaves all four values at zero, giving descriptions of "0" and,
                    // since isUnlock is 0, a visible mboundView5.
                    if (book != null) {
                        // read book.isUnlock
                        bookIsUnlock = book.isUnlock;
                        // read book.imgUrl
                        bookImgUrl = book.imgUrl;
                        // read book.id
                        bookId = book.id;
                        // read book.status
                        bookStatus = book.status;
                    }


                    // read String.valueOf(book.isUnlock)
                    bookIsUnlockJavaLangObjectNullContentDescriptionJavaLangString = ("" + bookIsUnlock);
                    boolean JavaLangStringValueOfBookIsUnlock = false;
                    // read (book.isUnlock) == (0)
                    JavaLangStringValueOfBookIsUnlock = (bookIsUnlock) == (0);
                    // read String.valueOf(book.id)
                    bookIdJavaLangObjectNullContentDescriptionJavaLangString = ("" + bookId);
                    // read String.valueOf(book.status)
                    bookStatusJavaLangObjectNullContentDescriptionJavaLangString = ("" + bookStatus);
                    if((dirtyFlags & 0xaL) != 0) {
                        // Worked example: isUnlock 0 makes mboundView5 VISIBLE; any other value,
                        // such as 1, makes it GONE so it takes no layout space.
                        if(JavaLangStringValueOfBookIsUnlock) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read book.isUnlock == 0 ? View.VISIBLE : View.GONE
                    bookJavaLangObjectNullViewVisibility = ((JavaLangStringValueOfBookIsUnlock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                    // read viewModel != null ? viewModel.getBookStatusIcon(book) : 0
                    viewModelGetBookStatusIconBookJavaLangObjectNullContentDrawableViewInt0 = ((viewModel != null) ? (viewModel.getBookStatusIcon(book)) : (0));
        }
            // Worked example: an index of 2 shows "3", and a null index unboxes to 0 through
            // safeUnbox and shows "1" rather than throwing.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read (index) + (1)
                    integerUnboxPlus1 = androidx.databinding.ViewDataBinding.safeUnbox(index) + 1;
                    // read String.valueOf((index) + (1))
                    indexJavaLangObjectNullIntegerValueOfIndexIntValue1 = ("" + (integerUnboxPlus1));
            }

            if ((dirtyFlags & 0xcL) != 0) {

                // The one-based position text goes into the view held as bookTitle.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, indexJavaLangObjectNullIntegerValueOfIndexIntValue1);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                // Rerun on view model changes as well as book changes, because the icon is the
                // view model's choice for this book.
                this.bookCover.setImageResource(viewModelGetBookStatusIconBookJavaLangObjectNullContentDrawableViewInt0);
            }
            if ((dirtyFlags & 0x8L) != 0) {

                // Attached once on the first bind; the listener looks up the book and view model
                // on every tap.
                this.bookCover.setOnClickListener(mCallback70);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // The three descriptions are set only when the build SDK the binding reports is at
                // least 4.
                if(getBuildSdkInt() >= 4) {
                    this.bookCover.setContentDescription(bookIsUnlockJavaLangObjectNullContentDescriptionJavaLangString);
                    this.bookCount.setContentDescription(bookIdJavaLangObjectNullContentDescriptionJavaLangString);
                    this.activityImage.setContentDescription(bookStatusJavaLangObjectNullContentDescriptionJavaLangString);
                }
                // The book's image address, null when there is no book, is passed to loadImage
                // along with two zeros.
                com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.activityImage, bookImgUrl, 0, 0);
                this.mboundView5.setVisibility(bookJavaLangObjectNullViewVisibility);
            }
    }

    /**
     * A tap does nothing while no view model is set; otherwise onBookClick receives the current
     * book, which may be null.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // book
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.BookListBean book = this.mBookItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBookClick(book);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): book
        flag 2 (0x4L): index
        flag 3 (0x8L): null
        flag 4 (0x10L): (book.isUnlock) == (0)
        flag 5 (0x20L): (book.isUnlock) == (0)
    flag mapping end*/
}
