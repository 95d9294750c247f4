/*
 * Shows one photo tile: it picks a path to load into ivRemove, shows ivRotate only for non-image
 * media, and routes clicks on three views to two callbacks. The image setter and the two listener
 * setters mark bits and request a rebind, while position is stored without either. executeBindings
 * reads image only when the image bit or the initial bit is set, then widens its local bit set
 * step by step so that only the paths actually needed are read. Click listeners and corner
 * clipping are set once in the initial pass, and onItemClick reads image and the callbacks at
 * click time, so they can change without rebinding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemPhotoworkImageWithDeleteBindingImpl extends ItemPhotoworkImageWithDeleteBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the space view is found by id, in slot 4; slots 1 to 3 hold the three image views
        // and slot 0 the root.
        sViewsWithIds.put(R.id.space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickAlbum;
    @Nullable
    private final android.view.View.OnClickListener mClickRemove;
    @Nullable
    private final android.view.View.OnClickListener mClickImage;

    public ItemPhotoworkImageWithDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhotoworkImageWithDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so changes inside an image show only after setImage is
        // called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[4]
            );
        this.ivPhoto.setTag(null);
        this.ivRemove.setTag(null);
        this.ivRotate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag("0");
        setRootTag(root);
        // listeners
        mClickAlbum = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        mClickRemove = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 3);
        mClickImage = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x10 covers the one-time setup and, through the 0x11 mask, the
                // image views too.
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
        // Unknown variable ids return false and leave every field as it was.
        if (45 == variableId) {
            setImage((com.welrinix.student.data.model.homework.PhotoworkBean.Image) variable);
        }
        else if (65 == variableId) {
            setRemoveListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit>) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setPreviewListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable com.welrinix.student.data.model.homework.PhotoworkBean.Image Image) {
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setRemoveListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit> RemoveListener) {
        // Bit 0x2 schedules a pass but executeBindings has no step for it; the click reads
        // removeListener directly.
        this.removeListener = RemoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    // position is stored only; it triggers no rebind
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.index = Position;
    }

    @Override
    public void setPreviewListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit> PreviewListener) {
        // Like 0x2, bit 0x8 only schedules a pass; onItemClick reads previewListener when the view
        // is clicked.
        this.previewListener = PreviewListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // image is read as a MediaModel, the type whose isImg and path getters decide what loads.
        com.welrinix.lib.media.service.media.MediaModel image = this.image;
        int ivRotateVisibility = 0;
        boolean imageIsImg = false;
        boolean imageRemotePathEmpty = false;
        boolean imageThumbnailRemotePathEmpty = false;
        java.lang.String imageRemotePath = null;
        java.lang.String imageThumbnailPath = null;
        java.lang.String imagePath = null;
        java.lang.String imageThumbnailRemotePath = null;
        java.lang.String imageIsImgImageRemotePathImageThumbnailRemotePath = null;

        // Runs when the image changed (0x1) or on the initial pass (0x10); a null image counts as
        // not an image.
        if ((dirtyFlags & 0x11L) != 0) {



                if (image != null) {
                    // read image.isImg()
                    imageIsImg = image.isImg();
                }
            // isImg picks which path pair matters: true adds 0x1000 for remotePath, false adds
            // 0x800 for thumbnailRemotePath; 0x100 and 0x80 only record the branch.
            if((dirtyFlags & 0x11L) != 0) {
                if(imageIsImg) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read imageIsImg ? View.GONE : View.VISIBLE
                ivRotateVisibility = imageIsImg ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Only the branch chosen above runs, so the getters of the other pair are not called.
        if ((dirtyFlags & 0x1800L) != 0) {

            if ((dirtyFlags & 0x1000L) != 0) {

                if (image != null) {
                    // read image.remotePath
                    imageRemotePath = image.getRemotePath();
                }


                // read TextUtils.isEmpty(image.remotePath)
                imageRemotePathEmpty = android.text.TextUtils.isEmpty(imageRemotePath);
            // An empty remotePath adds 0x400, which makes a later step read the local path as the
            // fallback.
            if((dirtyFlags & 0x1000L) != 0) {
                if(imageRemotePathEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (image != null) {
                    // read image.thumbnailRemotePath
                    imageThumbnailRemotePath = image.getThumbnailRemotePath();
                }


                // read TextUtils.isEmpty(image.thumbnailRemotePath)
                imageThumbnailRemotePathEmpty = android.text.TextUtils.isEmpty(imageThumbnailRemotePath);
            // Same scheme for thumbnails: an empty remote thumbnail adds 0x40 so the local
            // thumbnailPath is read.
            if((dirtyFlags & 0x800L) != 0) {
                if(imageThumbnailRemotePathEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (image != null) {
                    // read image.thumbnailPath
                    imageThumbnailPath = image.getThumbnailPath();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (image != null) {
                    // read image.path
                    imagePath = image.getPath();
                }
        }

        // The fallback replaces the remote value in place, so imageThumbnailRemotePath now holds
        // whichever thumbnail path will load.
        if ((dirtyFlags & 0x800L) != 0) {

                // read TextUtils.isEmpty(image.thumbnailRemotePath) ? image.thumbnailPath : image.thumbnailRemotePath
                if (imageThumbnailRemotePathEmpty) {
                    imageThumbnailRemotePath = imageThumbnailPath;
                }
        }
        // Example: isImg true, remotePath "" and path "local.jpg" sets 0x1000 then 0x400, reads
        // "local.jpg" and stores it in imageRemotePath.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read TextUtils.isEmpty(image.remotePath) ? image.path : image.remotePath
                if (imageRemotePathEmpty) {
                    imageRemotePath = imagePath;
                }
        }

        // Final choice: the remote-or-local image path for images, the remote-or-local thumbnail
        // for other media. A null image ends here with null, because every getter read is guarded
        // by image != null.
        if ((dirtyFlags & 0x11L) != 0) {

                // read image.isImg() ? image.remotePath : image.thumbnailRemotePath
                imageIsImgImageRemotePathImageThumbnailRemotePath = ((imageIsImg) ? (imageRemotePath) : (imageThumbnailRemotePath));
        }
        // 0x10 is set only by invalidateAll, so listeners and clipping are applied on that pass
        // and not on each image change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivPhoto.setOnClickListener(mClickRemove);
            // getDimension returns dp_4 already converted to pixels, as a float.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.ivRemove, this.ivRemove.getResources().getDimension(R.dimen.dp_4));
            this.ivRemove.setOnClickListener(mClickImage);
            this.ivRotate.setOnClickListener(mClickAlbum);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // loadImage receives the path chosen above, null included; ivRotate is GONE for images
            // and VISIBLE otherwise.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.ivRemove, imageIsImgImageRemotePathImageThumbnailRemotePath, 0, 0);
            this.ivRotate.setVisibility(ivRotateVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor; 1 and 2 lead to the
        // same preview call.
        switch(sourceId) {
            case 1: {
                // image
                com.welrinix.student.data.model.homework.PhotoworkBean.Image image = this.image;
                // previewListener != null
                boolean previewListenerJavaLangObjectNull = false;
                // previewListener
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit> previewListener = this.previewListener;
                // previewListener.invoke(image)
                kotlin.Unit previewListenerInvokeImage = null;



                // A null previewListener makes the click do nothing; image is passed as read at
                // click time, null included.
                previewListenerJavaLangObjectNull = (previewListener) != (null);
                if (previewListenerJavaLangObjectNull) {



                    previewListenerInvokeImage = previewListener.invoke(image);
                }
                break;
            }
            case 2: {
                // image
                com.welrinix.student.data.model.homework.PhotoworkBean.Image image = this.image;
                // previewListener != null
                boolean previewListenerJavaLangObjectNull = false;
                // previewListener
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit> previewListener = this.previewListener;
                // previewListener.invoke(image)
                kotlin.Unit previewListenerInvokeImage = null;



                previewListenerJavaLangObjectNull = (previewListener) != (null);
                if (previewListenerJavaLangObjectNull) {



                    previewListenerInvokeImage = previewListener.invoke(image);
                }
                break;
            }
            case 3: {
                // image
                com.welrinix.student.data.model.homework.PhotoworkBean.Image image = this.image;
                // removeListener != null
                boolean removeListenerJavaLangObjectNull = false;
                // removeListener
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image,kotlin.Unit> removeListener = this.removeListener;
                // removeListener.invoke(image)
                kotlin.Unit removeListenerInvokeImage = null;



                // Removal passes the current image, which may be null, to removeListener when one
                // is set.
                removeListenerJavaLangObjectNull = (removeListener) != (null);
                if (removeListenerJavaLangObjectNull) {



                    removeListenerInvokeImage = removeListener.invoke(image);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (super got 0), so there is nothing to handle and
        // false is returned.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): removeListener
        flag 3 (0x8L): previewListener
        flag 4 (0x10L): null
        flag 5 (0x20L): image.thumbnailRemotePath not empty
        flag 6 (0x40L): image.thumbnailRemotePath empty
        flag 7 (0x80L): image.isImg() false
        flag 8 (0x100L): image.isImg() true
        flag 9 (0x200L): image.remotePath not empty
        flag 10 (0x400L): image.remotePath empty
        flag 11 (0x800L): image.isImg() false, thumbnail path needed
        flag 12 (0x1000L): image.isImg() true, image path needed
    flag mapping end*/
}
