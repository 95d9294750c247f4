/*
 * Binds a photo-work tile from an image. It picks which path to load, hides or shows the delete
 * icon depending on isImg(), and sends taps on the photo or the delete icon to a Kotlin callback
 * with that image. executeBindings works in stages driven by bits: the image bit or the first-pass
 * bit causes isImg() to be read. That result sets local bits choosing the remote path or the
 * thumbnail remote path, and those in turn set bits that pull in a local path when the remote one
 * is empty. Only the chosen path and the visibility reach the views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoworkImageItemBinding extends PhotoworkImageBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener previewClickListener;
    @Nullable
    private final android.view.View.OnClickListener removeClickListener;

    public PhotoworkImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the photo ImageView and 2 is the delete
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoworkImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.photoImage.setTag(null);
        this.deleteImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        previewClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        // The two wrappers differ only in source id: 1 for the photo view and 2 for the delete
        // icon, matching the two cases in onItemClick.
        removeClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-pass bit, and 0x10 & 0x11 is nonzero, so the first pass also
                // picks a path and sets the delete icon's visibility.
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
        // Ids 45, 65, 37 and 63 are accepted, and any other id returns false.
        if (45 == variableId) {
            setImage((com.welrinix.student.data.model.homework.PhotoworkBean.Image) variable);
        }
        else if (65 == variableId) {
            setOnRemoveListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit>) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit>) variable);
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
    public void setOnRemoveListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit> OnRemoveListener) {
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is only read in onItemClick, so bit 0x8 selects no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageFlagIntCONSTVideo8Int0 = 0;
        com.welrinix.lib.media.service.media.MediaModel image = mImage;
        boolean imageFlag = false;
        java.lang.String imageThumbnailRemotePath = null;
        java.lang.String imageFlagCONSTIMGImageRemotePathImageThumbnailRemotePath = null;
        java.lang.String imageRemotePath = null;
        java.lang.String imageThumbnailPath = null;
        boolean imageRemotePathJavaLangStringEmpty = false;
        java.lang.String imagePath = null;
        boolean imageThumbnailPathJavaLangStringEmpty = false;
        // Runs for a new image (0x1) or the first pass (0x10); a null image reads as isImg()
        // false.
        if ((dirtyFlags & 0x11L) != 0) {



                if (image != null) {
                    // read Image.isImg()
                    imageFlag = image.isImg();
                }
            if((dirtyFlags & 0x11L) != 0) {
                // An image sets 0x1000 to use the remote path, and anything else sets 0x800 to use
                // the thumbnail remote path; 0x100 and 0x80 only record the branch.
                if(imageFlag) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the delete icon is hidden
                // for images and shown otherwise.
                if(imageFlag) {
                    imageFlagIntCONSTVideo8Int0 = 8;
                }
                else {
                    imageFlagIntCONSTVideo8Int0 = 0;
                }
        }
        // Bits 0x800 and 0x1000 are only set in the block above, so this stage runs only in the
        // same pass as a new image or the first bind.
        if ((dirtyFlags & 0x1800L) != 0) {
            if((dirtyFlags & 0x1000L) != 0) {
                // TextUtils.isEmpty below is true for null as well as an empty string, so a
                // missing remote path also sets 0x400 and falls back to getPath().
                if(image != null) {
                    // read Image.getRemotePath()
                    imageRemotePath = image.getRemotePath();
                }
                    // is Image.getRemotePath().isEmpty()
                    imageRemotePathJavaLangStringEmpty = android.text.TextUtils.isEmpty(imageRemotePath);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(imageRemotePathJavaLangStringEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                // The same rule applies to the thumbnail: an empty or null remote thumbnail sets
                // 0x40 and falls back to getThumbnailPath().
                if(image != null) {
                    // read Image.getThumbnailRemotePath()
                    imageThumbnailRemotePath = image.getThumbnailRemotePath();
                }
                    // is Image.getThumbnailRemotePath().isEmpty()
                    imageThumbnailPathJavaLangStringEmpty = android.text.TextUtils.isEmpty(imageThumbnailRemotePath);
                if((dirtyFlags & 0x800L) != 0) {
                    if(imageThumbnailPathJavaLangStringEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Local paths are read only when the matching empty bit was set, so a set remote path
        // never triggers a local lookup.
        if ((dirtyFlags & 0x40L) != 0 && image != null) {
            // read Image.getThumbnailPath()
            imageThumbnailPath = image.getThumbnailPath();
        }
        if ((dirtyFlags & 0x400L) != 0 && image != null) {
            // read Image.getPath()
            imagePath = image.getPath();
        }
        // fall back to the local files when no remote path is set
        if ((dirtyFlags & 0x800L) != 0) {
            if(imageThumbnailPathJavaLangStringEmpty) {
                    imageThumbnailRemotePath = imageThumbnailPath;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if(imageRemotePathJavaLangStringEmpty) {
                    imageRemotePath = imagePath;
            }
        }
        // Worked example: with isImg() true, an empty getRemotePath() and getPath() "a.jpg", bits
        // 0x1000 and 0x400 are set and "a.jpg" is loaded. With a null image, isImg() counts as
        // false, every getter is skipped, and null is loaded.
        if ((dirtyFlags & 0x11L) != 0) {
                // read image.isImg() ? image.getRemotePath() : image.getThumbnailRemotePath()
                imageFlagCONSTIMGImageRemotePathImageThumbnailRemotePath = ((imageFlag) ? (imageRemotePath) : (imageThumbnailRemotePath));
        }

        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied once per full pass: the rounded clip using the dp_4 dimension in pixels,
            // both click listeners, and tag 0 on the root layout.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.photoImage, this.photoImage.getResources().getDimension(com.welrinix.student.R.dimen.dp_4));
            this.photoImage.setOnClickListener(previewClickListener);
            this.deleteImage.setOnClickListener(removeClickListener);
            this.rootLayout.setTag(0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The chosen path and the delete icon's visibility change together on each new image.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.photoImage, imageFlagCONSTIMGImageRemotePathImageThumbnailRemotePath, 0, 0);
            this.deleteImage.setVisibility(imageFlagIntCONSTVideo8Int0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // Both cases read mImage and mListener at tap time, so a tap made before setListener runs
        // is ignored.
        switch(sourceId) {
            case 1: {
                // image
                com.welrinix.student.data.model.homework.PhotoworkBean.Image image = mImage;
                // listener
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit> listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.invoke(image);
                }
                break;
            }
            case 2: {
                // image
                com.welrinix.student.data.model.homework.PhotoworkBean.Image image2 = mImage;
                // listener
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Image, kotlin.Unit> listener2 = mListener;
                // listener != null
                boolean listener2JavaLangObjectNull = false;


                listener2JavaLangObjectNull = (listener2) != (null);
                if (listener2JavaLangObjectNull) {


                    listener2.invoke(image2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): image.getThumbnailRemotePath() is set
        flag 6 (0x40L): image.getThumbnailRemotePath() is empty
        flag 7 (0x80L): image.isImg() is false
        flag 8 (0x100L): image.isImg() is true
        flag 9 (0x200L): image.getRemotePath() is set
        flag 10 (0x400L): image.getRemotePath() is empty
        flag 11 (0x800L): thumbnail remote path is used
        flag 12 (0x1000L): remote path is used
    flag mapping end*/
}
