/*
 * Binds one choice row: a ChoiceItemBean's title, subtitle and icon go into three views, and a tap
 * on the row reports the row's position to a Kotlin callback. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings later reads and clears those bits and writes only the
 * views the set bits cover. The item is observed, so its change notifications re-dirty the row.
 * Position and callback are not written to views; onItemClick reads them at the moment of the tap.
 */
package com.welrinix.vanthinkstudent.databinding;

public class ItemBottomDialogBindingImpl extends AbsChoiceItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_checked has no binding expression but still needs a slot: this map places it at
        // bindings[4], which the constructor passes up as the second ImageView.
        sViewsWithIds.put(com.welrinix.student.R.id.iv_checked, 4);
    }
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public ItemBottomDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the view tree into a 5-slot array; slots 0 to 3 come from the layout's
        // tagged views and slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped; setRootTag then ties this binding to the
        // root view.
        this.root.setTag(null);
        this.checkedIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but the 0x9 mask in executeBindings also matches it, so a
                // full rebind both reloads the item views and attaches the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Ids are matched by value: 45 item, 37 position, 46 onItemClick. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (45 == variableId) {
            setItem((com.welrinix.student.data.model.common.ChoiceItemBean) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.welrinix.student.data.model.common.ChoiceItemBean Item) {
        // Registering the bean under local field id 0 routes its change notifications through
        // onFieldChange to onItemChange, which sets bit 0x1 again.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 lead to no view writes in executeBindings; position and onItemClick are
     * only read when a click arrives.
     */
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setOnItemClick(@androidx.annotation.Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    private boolean onItemChange(com.welrinix.student.data.model.common.ChoiceItemBean Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; a notification for any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((com.welrinix.student.data.model.common.ChoiceItemBean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.common.ChoiceItemBean item = this.item;
        java.lang.String itemIcon = null;
        java.lang.String itemTitle = null;
        boolean itemSubtitleIsEmpty = false;
        java.lang.String itemSubtitle = null;
        int subtitleTextVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, title, subtitle and icon all stay null, and the subtitle
                // therefore counts as empty.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read TextUtils.isEmpty(item.subtitle)
                itemSubtitleIsEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
            if((dirtyFlags & 0x9L) != 0) {
                // An empty or null subtitle gives visibility 8 (View.GONE), anything else 0
                // (View.VISIBLE). For example, a subtitle of "" hides subtitleText, while "Level
                // 2" shows it.
                if(itemSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.subtitle) ? 8 : 0
                subtitleTextVisibility = itemSubtitleIsEmpty ? 8 : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The item's icon string and the unselected-difficulty drawable from resources are
            // both handed to loadImageTinted for checkedIcon.
            com.welrinix.student.widget.binding.ViewBindingAdapters.loadImageTinted(this.checkedIcon, itemIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(checkedIcon, com.welrinix.student.R.drawable.wordbook_setting_difficulty_unselected), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = this.position;
        // onItemClick
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> onItemClick = this.onItemClick;



        boolean onItemClickJavaLangObjectNull = false;


        // With no callback set, a tap does nothing. Otherwise the callback gets the current
        // position, which can be null because setPosition accepts null.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {



            onItemClick.invoke(position);
        }
    }
}
