/*
 * Binds one photo-homework image to a root layout, a thumbnail view and a remove icon. setImage,
 * setImageCallback and setRetryCallback store a value, set a dirty bit and request a rebind.
 * executeBindings turns bit 0x1 into further bits that exist only in its local copy of the flags,
 * and uses them to decide which path strings to read. An item whose isImg is true shows its path,
 * any other item shows its thumbnail path, and each falls back to a remote path when empty. The
 * chosen source loads into removeIcon, and the thumbnail view is hidden for isImg items.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoworkImageBindingImpl extends ItemPhotoImgShowBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id. All three slots in the bindings array are found by their
        // binding tags.
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PhotoworkImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoworkImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in index order: index 0 is the root, 2 the thumbnail and 1 the
        // remove icon. Swapping the indexes would swap the views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        this.removeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        mCallback2 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial bit 0x10 lies inside mask 0x11, so the first pass also works out the
                // image source and the visibility.
                mDirtyFlags = 0x10L;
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
        if (45 == variableId) {
            setImage((com.welrinix.student.data.model.homework.PhotoworkBean.Image) variable);
        }
        else if (76 == variableId) {
            setImageCallback((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit>) variable);
        }
        else if (37 == variableId) {
            // Id 37 is accepted and returns true, but setPosition stores nothing.
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setRetryCallback((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable com.welrinix.student.data.model.homework.PhotoworkBean.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setImageCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit> OnImageClick) {
        this.imageCallback = OnImageClick;
        synchronized(this) {
            // Bits 0x2 and 0x8 are never tested in executeBindings. Both callbacks are read at
            // click time in onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // not used by this layout's bindings
    }
    @Override
    public void setRetryCallback(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnActionListener) {
        this.retryCallback = OnActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.homework.PhotoworkBean.Image image = this.mImage;
        java.lang.String imageThumbnailPath = null;
        boolean imageThumbnailPathIsEmpty = false;
        java.lang.String imageThumbnailRemotePath = null;
        java.lang.String imagePath = null;
        boolean imagePathIsEmpty = false;
        java.lang.String imageRemotePath = null;
        java.lang.String imageSource = null;
        int thumbnailVisibility = 0;
        boolean imageIsImg = false;

        // Mask 0x11 means image (0x1) or initial bind (0x10). A null image counts as not img, so
        // it takes the thumbnail branch and the thumbnail view stays visible.
        if ((dirtyFlags & 0x11L) != 0) {

                if (image != null) {
                    // read image.isImg()
                    imageIsImg = image.isImg();
                }

                // images need image.path (0x40), others image.thumbnailPath (0x20)
                if (imageIsImg) {
                    // These bits are added only to the local dirtyFlags, never to mDirtyFlags.
                    // 0x40 asks for path and 0x20 for the thumbnail path; 0x100 and 0x80 are never
                    // tested later.
                    dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L;
                }

                thumbnailVisibility = imageIsImg ? View.GONE : View.VISIBLE;
        }
        // The inner blocks run only for the bit chosen above, so just one of path and thumbnail
        // path is read.
        if ((dirtyFlags & 0x60L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {
                        if (image != null) {
                            // read image.thumbnailPath
                            imageThumbnailPath = image.getThumbnailPath();
                        }
                        imageThumbnailPathIsEmpty = TextUtils.isEmpty(imageThumbnailPath);
                        // An empty or null local thumbnail path sets 0x1000, which makes the code
                        // below read the remote thumbnail path. 0x800 marks the non-empty case and
                        // is not tested again.
                        if (imageThumbnailPathIsEmpty) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }

                if ((dirtyFlags & 0x40L) != 0) {
                        if (image != null) {
                            // read image.path
                            imagePath = image.getPath();
                        }
                        imagePathIsEmpty = TextUtils.isEmpty(imagePath);
                        // The same pattern for path: 0x400 makes the code read remotePath, and
                        // 0x200 is not tested again.
                        if (imagePathIsEmpty) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
        }

        if ((dirtyFlags & 0x400L) != 0) {


                if (image != null) {
                    // read image.remotePath
                    imageRemotePath = image.getRemotePath();
                }
        }

        if ((dirtyFlags & 0x1000L) != 0) {


                if (image != null) {
                    // read image.thumbnailRemotePath
                    imageThumbnailRemotePath = image.getThumbnailRemotePath();
                }
        }

        // fall back to the remote path when the local one is empty
        if ((dirtyFlags & 0x40L) != 0 && imagePathIsEmpty) {
            // Example: an isImg item with a null path and remote path R ends with imagePath R. A
            // non-img item with thumbnail path T keeps T, and its remote thumbnail is never read.
            imagePath = imageRemotePath;
        }
        if ((dirtyFlags & 0x20L) != 0 && imageThumbnailPathIsEmpty) {
            imageThumbnailPath = imageThumbnailRemotePath;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The ternary picks the same branch the isImg test chose, so the variable it reads has
            // already been filled.
            imageSource = imageIsImg ? imagePath : imageThumbnailPath;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // thumbnail uses source 2, which passes the image to imageCallback; removeIcon uses
            // source 1, which runs retryCallback.
            this.thumbnail.setOnClickListener(mCallback2);
            this.removeIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // GONE for isImg items and VISIBLE otherwise.
            this.thumbnail.setVisibility(thumbnailVisibility);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.removeIcon, imageSource, 0, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Callbacks are read at click time, so a null callback makes the click do nothing. Source
        // 2 passes the current image, which may be null.
        switch(sourceId) {
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback = this.retryCallback;
                if (retryCallback != null) {
                    retryCallback.invoke();
                }
                break;
            }
            case 2: {
                com.welrinix.student.data.model.homework.PhotoworkBean.Image image = this.mImage;
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit> imageCallback = this.imageCallback;
                if (imageCallback != null) {
                    imageCallback.invoke(image);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: image
        0x2L: image click listener
        0x8L: action listener
        0x10L: initial binding
        0x20L / 0x40L: thumbnail path / path needed
        0x400L / 0x1000L: remote path / thumbnail remote path needed
    */
}
