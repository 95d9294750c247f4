/*
 * Binds one selectable class entry. A ClassDetailBean supplies the name, cover URL, active state
 * and class id, an Integer position marks which class id is selected, and a listener receives row
 * clicks. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings then snapshots and clears the bits, derives colours, drawables and
 * visibility, and writes only the views whose inputs changed. Clicks reach onItemClick through the
 * one callback object made in the constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ClassItemBinding extends ClassDetailBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding and id 1. A full refresh attaches it to
     * the root layout, and it is never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ClassItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated root. Because sIncludes and sViewsWithIds
        // are null, no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the cover, slot 3 the arrow and slot 2 the name text.
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.arrowImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x10. Every mask tested in
                // executeBindings contains it, so the next pass recomputes and rewrites every
                // view.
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
        // Dispatches by variable id: 45 goes to the bean, 18 to position and 46 to the listener.
        // An unmatched id returns false, telling the caller this layout lacks that variable.
        if (45 == variableId) {
            setClassDetail((com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean) variable);
        }
        else if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setPosition2((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setListener((kotlin.jvm.functions.Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassDetail(@Nullable com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean ClassDetail) {
        this.mClassDetail = ClassDetail;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x11 and 0x13 masks. So a new bean recomputes the
            // background and name text as well as every selection-dependent value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x13 mask. A new position refreshes the cover, arrow,
            // name colour and content description but leaves the background and name text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition2(@Nullable java.lang.Integer Position2) {
    }
    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean, kotlin.Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so this rebind changes no view.
            // The new listener still takes effect because onItemClick reads mListener at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during the pass sets
        // fresh bits for a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean classDetail = this.mClassDetail;
        java.lang.Integer position = this.mPosition;
        int classDetailIsActive = 0;
        java.lang.String nameTextContentDescription = null;
        int classDetailClassId = 0;
        android.graphics.drawable.Drawable coverImageAndroidDrawableDrawableWordbookRankClassSelectCoverImageAndroidDrawableDrawableWordbookRankClassUnselect = null;
        int nameTextAndroidColorColorWordbookYellowNameTextAndroidColorColorGameTitle = 0;
        java.lang.String classDetailClassName = null;
        int modelSetIsActiveColorWordbookYellowColorWhite = 0;
        int arrowImageVisibility = 0;
        java.lang.String classDetailImg = null;
        int coverImageTintWordbookYellow = 0;
        boolean modelIsActive = false;
        boolean position2Boolean = false;

        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // A null bean leaves isActive at 0 and the name null, so the row gets a white
                // background and no name text. Only isActive exactly 1 gives wordbook_yellow; any
                // other value gives white.
                if (classDetail != null) {
                    // read classDetail.isActive
                    classDetailIsActive = classDetail.isActive;
                    // read classDetail.className
                    classDetailClassName = classDetail.getClassName();
                }


                // read (classDetail.isActive) == (1)
                modelIsActive = (classDetailIsActive) == (1);
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelIsActive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (classDetail.isActive) == (1) ? (@color/wordbook_yellow) : (@color/white)
                modelSetIsActiveColorWordbookYellowColorWhite = ((modelIsActive) ? (getColorFromResource(rootLayout, R.color.wordbook_yellow)) : (getColorFromResource(rootLayout, R.color.white)));
            }


                // This read sits under 0x13, outside the 0x11 block. safeUnbox turns a null
                // position into 0, and a null bean leaves classId at 0. For example, position 7
                // with classId 7 selects the row, position 7 with classId 3 does not, and a null
                // position with a null bean counts as selected.
                if (classDetail != null) {
                    // read classDetail.classId
                    classDetailClassId = classDetail.getClassId();
                    // read classDetail.imgUrl
                    classDetailImg = classDetail.imgUrl;
                }


                // read (position) == (classDetail.classId)
                position2Boolean = (safeUnbox(position)) == (classDetailClassId);

            // A selected row gets a wordbook_yellow name, "selected" as content description, the
            // arrow shown (0, View.VISIBLE), the select drawable and a wordbook_yellow tint.
            // Otherwise the row gets the game_title colour, "unselected", the arrow gone (8,
            // View.GONE), the unselect drawable and tint 0.
            if((dirtyFlags & 0x13L) != 0) {
                if(position2Boolean) {
                        dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                }
            }

                // read (position) == (classDetail.classId) ? (@color/wordbook_yellow) : (@color/game_title)
                nameTextAndroidColorColorWordbookYellowNameTextAndroidColorColorGameTitle = ((position2Boolean) ? (getColorFromResource(nameText, R.color.wordbook_yellow)) : (getColorFromResource(nameText, R.color.game_title)));

                // read (position) == (classDetail.classId) ? "selected" : "unselected"
                nameTextContentDescription = ((position2Boolean) ? ("selected") : ("unselected"));

                // read (position) == (classDetail.classId) ? (0) : (8)
                arrowImageVisibility = ((position2Boolean) ? (0) : (8));

                // read (position) == (classDetail.classId) ? @drawable/wordbook_rank_class_select : @drawable/wordbook_rank_class_unselect
                coverImageAndroidDrawableDrawableWordbookRankClassSelectCoverImageAndroidDrawableDrawableWordbookRankClassUnselect = ((position2Boolean) ? (getDrawableFromResource(coverImage, R.drawable.wordbook_rank_class_select)) : (getDrawableFromResource(coverImage, R.drawable.wordbook_rank_class_unselect)));

                // read (position) == (classDetail.classId) ? @color/wordbook_yellow : 0
                coverImageTintWordbookYellow = ((position2Boolean) ? (getColorFromResource(coverImage, R.color.wordbook_yellow)) : (0));
        }
        // Only a full refresh attaches the callback; since it never changes, later rebinds skip
        // this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // The background and name depend only on the bean, so a position change alone skips this
        // block.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSetIsActiveColorWordbookYellowColorWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, classDetailClassName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.welrinix.student.widget.binding.ViewBindingAdapters.loadImageTinted(this.coverImage, classDetailImg, coverImageAndroidDrawableDrawableWordbookRankClassSelectCoverImageAndroidDrawableDrawableWordbookRankClassUnselect, null, coverImageTintWordbookYellow);
            this.arrowImage.setVisibility(arrowImageVisibility);
            this.nameText.setTextColor(nameTextAndroidColorColorWordbookYellowNameTextAndroidColorColorGameTitle);
            if (getBuildSdkInt() >= 4) {
                this.nameText.setContentDescription(nameTextContentDescription);
            }
        }
    }
    /**
     * Reached through mCallback1, and neither argument is used. It reads the listener and bean at
     * click time, so it passes along whatever bean is bound then, possibly null. With no listener
     * the click does nothing.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean, kotlin.Unit> listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean classDetail = this.mClassDetail;
        kotlin.Unit listenerInvokeGetClassDetail = null;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listenerInvokeGetClassDetail = listener.invoke(classDetail);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. Every
     * read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classDetail
        flag 1 (0x2L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
