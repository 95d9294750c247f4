/*
 * Binds a ListeningLevelBean to a level card: a background image, a name, a hint text and a third
 * icon. The icon's drawable, rotation, selected state and content description all follow
 * isLearnNow(). setLevel sets bit 0x1 and executeBindings recomputes every value from the level,
 * while a full invalidate (0x10) also attaches four click listeners. Those listeners carry ids 1
 * to 4. onItemClick sends id 1 (the root) to onSecondaryClick and ids 2, 3 and 4 (ivLevelPhoto,
 * mboundView2, ivRank) to onPrimaryClick, each passing the level held at tap time. The callback
 * setters only store the function, which is read when the tap happens.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ListeningLevelItemBinding extends ListeningLevelBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        // cl_container is mapped to slot 7 and passed to the parent. Nothing is bound on it.
        sViewIds.put(R.id.cl_container, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mLevelIconClick;
    @Nullable
    private final android.view.View.OnClickListener mRootClick;
    @Nullable
    private final android.view.View.OnClickListener mRankClick;
    @Nullable
    private final android.view.View.OnClickListener mBackClick;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ListeningLevelItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 6, and cl_container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private ListeningLevelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects, so the level bean is never registered for change events.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivLevelPhoto.setTag(null);
        this.ivRank.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLevelName.setTag(null);
        this.tvPassNumber.setTag(null);
        setRootTag(root);
        // listeners
        mLevelIconClick = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 3);
        mRootClick = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        mRankClick = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 4);
        mBackClick = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone lies inside mask 0x11, so one invalidate both recomputes the level
                // values and attaches the listeners.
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
        // Variable ids: 45 is level, 76 is onPrimaryClick, 37 is value and 85 is onSecondaryClick.
        // Any other id returns false.
        if (45 == variableId) {
            setLevel((com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean) variable);
        }
        else if (76 == variableId) {
            setOnPrimaryClick((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit>) variable);
        }
        else if (37 == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else if (85 == variableId) {
            setOnSecondaryClick((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public void setLevel(@Nullable com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean Level) {
        // Edits inside the same bean show only after another setLevel or invalidateAll, since the
        // bean is not observed.
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jValueJavaLangString3Levelname = null;
        android.graphics.drawable.Drawable mboundView6Drawable = null;
        float mboundView6Rotation = 0.0f;
        com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean level = this.level;
        boolean levelLearnNow = false;
        java.lang.String levelBackImg = null;
        java.lang.String levelSelectHint = null;
        java.lang.String levelLearnNow1Int1662 = null;
        java.lang.String levelName = null;

        // Entered for a new level (0x1) or a full invalidate (0x10). The callback bits 0x2 and 0x8
        // fall outside, so callback changes redraw nothing.
        if ((dirtyFlags & 0x11L) != 0) {


                // A null level leaves backImg, name and hint null and isLearnNow false. The icon
                // then shows ic_back_yellow turned 180 degrees with an empty content description,
                // and the name text reads "听力null".
                if (level != null) {
                    // read level.backImg
                    levelBackImg = level.backImg;
                    // read level.isLearnNow()
                    levelLearnNow = level.isLearnNow();
                    // read level.name
                    levelName = level.name;
                    // read level.selectHint
                    levelSelectHint = level.selectHint;
                }
            if((dirtyFlags & 0x11L) != 0) {
                // The six bits 0x20 to 0x400 go only into the local copy, and nothing later in
                // this method tests them.
                if(levelLearnNow) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read level.isLearnNow() ? R.drawable.listen_going : R.drawable.ic_back_yellow
                mboundView6Drawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.thirdIcon, levelLearnNow ? R.drawable.listen_going : R.drawable.ic_back_yellow);
                // read level.isLearnNow() ? 0 : 180
                mboundView6Rotation = (levelLearnNow)?(0):(180);
                // read level.isLearnNow() ? "进行中" : ""
                levelLearnNow1Int1662 = levelLearnNow ? "进行中" : "";
                // read "听力" + (level.name)
                jValueJavaLangString3Levelname = "听力" + levelName;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on a full invalidate because the same instances
            // serve every level.
            this.ivLevelPhoto.setOnClickListener(mBackClick);
            this.ivRank.setOnClickListener(mRankClick);
            this.mboundView0.setOnClickListener(mRootClick);
            this.mboundView2.setOnClickListener(mLevelIconClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.welrinix.student.widget.binding.ViewBindingAdapters.loadImage(this.ivLevelPhoto, levelBackImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.ivLevelPhoto, R.drawable.listen_rank_1), null);
            com.welrinix.student.widget.binding.ViewBindingAdapters.setSelectedState(this.thirdIcon, levelLearnNow);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, mboundView6Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, jValueJavaLangString3Levelname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassNumber, levelSelectHint);
            // getBuildSdkInt is the device's SDK level. The content description needs 4 and
            // setRotation needs 11, so on older devices only these two steps are skipped and the
            // rest still binds.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thirdIcon.setContentDescription(levelLearnNow1Int1662);
            }
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.thirdIcon.setRotation(mboundView6Rotation);
            }
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.level and its callback field at tap time, so a tap after setLevel
        // passes the newest bean.
        switch(sourceId) {
            case 1: {
                // level
                com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean level = this.level;
                // onSecondaryClick != null
                boolean onSecondaryClickJavaLangObjectNull = false;
                // onSecondaryClick
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit> onSecondaryClick = this.onSecondaryClick;

                // A null onSecondaryClick makes a root tap do nothing.
                onSecondaryClickJavaLangObjectNull = (onSecondaryClick) != (null);
                if (onSecondaryClickJavaLangObjectNull) {

                    onSecondaryClick.invoke(level);
                }
                break;
            }
            case 2: {
                // level
                com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean level = this.level;
                // onPrimaryClick != null
                boolean onPrimaryClickJavaLangObjectNull = false;
                // onPrimaryClick
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit> onPrimaryClick = this.onPrimaryClick;

                // Ids 2, 3 and 4 run identical code. A null onPrimaryClick ignores the tap;
                // otherwise it receives the current level, which may be null.
                onPrimaryClickJavaLangObjectNull = (onPrimaryClick) != (null);
                if (onPrimaryClickJavaLangObjectNull) {

                    onPrimaryClick.invoke(level);
                }
                break;
            }
            case 3: {
                // level
                com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean level = this.level;
                // onPrimaryClick != null
                boolean onPrimaryClickJavaLangObjectNull = false;
                // onPrimaryClick
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit> onPrimaryClick = this.onPrimaryClick;

                onPrimaryClickJavaLangObjectNull = (onPrimaryClick) != (null);
                if (onPrimaryClickJavaLangObjectNull) {

                    onPrimaryClick.invoke(level);
                }
                break;
            }
            case 4: {
                // level
                com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean level = this.level;
                // onPrimaryClick != null
                boolean onPrimaryClickJavaLangObjectNull = false;
                // onPrimaryClick
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit> onPrimaryClick = this.onPrimaryClick;

                onPrimaryClickJavaLangObjectNull = (onPrimaryClick) != (null);
                if (onPrimaryClickJavaLangObjectNull) {

                    onPrimaryClick.invoke(level);
                }
                break;
            }
        }
    }
    public void setValue(@Nullable java.lang.Integer Value) {
    }
    @Override
    public void setOnPrimaryClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit> OnPrimaryClick) {
        this.onPrimaryClick = OnPrimaryClick;
        synchronized(this) {
            // Bit 0x2 is outside masks 0x11 and 0x10, so the requested pass writes nothing. The
            // new function is picked up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean, kotlin.Unit> OnSecondaryClick) {
        this.onSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            // Bit 0x8 is likewise outside every tested mask, because no view depends on
            // onSecondaryClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): onPrimaryClick
        flag 3 (0x8L): onSecondaryClick
        flag 4 (0x10L): null
        flag 5 (0x20L): level.isLearnNow()
        flag 6 (0x40L): level.isLearnNow()
        flag 7 (0x80L): level.isLearnNow()
        flag 8 (0x100L): level.isLearnNow()
        flag 9 (0x200L): level.isLearnNow()
        flag 10 (0x400L): level.isLearnNow()
    flag mapping end*/
}
