/*
 * Binds one wrong-topic bean to the wrong-topic screen: the account nickname, the wrong-answer
 * total as text, a hint, the icon background, and whether the list or the empty image shows. A
 * long dirty-flag word records what changed: 0x1 and 0x2 come from the two included layouts, 0x4
 * from setWrongTopic and 0x8 from invalidateAll. Setters and invalidation set bits and request a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes the
 * values whose bits are set. It then runs pending bindings on the title bar and network-status
 * includes.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ActivityAi2WrongTopicBinding extends WrongTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty view slots in all; the root in slot 0 includes the title bar and network-status
        // layouts, which land in slots 7 and 8 as their own binding objects.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {7, 8},
            new int[] {R.layout.include_title_bar,
                R.layout.net_status_layout});
        // Views located by id alone, placed in slots 9 to 19 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.worng_icon, 9);
        sViewsWithIds.put(R.id.head_container, 10);
        sViewsWithIds.put(R.id.student_info, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.question, 13);
        sViewsWithIds.put(R.id.statistics_box, 14);
        sViewsWithIds.put(R.id.statistics, 15);
        sViewsWithIds.put(R.id.wrong_topic_title, 16);
        sViewsWithIds.put(R.id.wrong_topic_hint, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.empty_img, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Slot 1; shows the account nickname, or null text when the bean or its account is null.
     */
    @NonNull
    private final android.widget.TextView mNickNameText;
    /**
     * Slot 2; shows one of two fixed hints, chosen by whether the wrong total is zero.
     */
    @NonNull
    private final android.widget.TextView mHintText;
    /**
     * Slot 6; visible only when the wrong total is zero, the reverse of the topic list.
     */
    @NonNull
    private final android.widget.ImageView mNoWrongTopicImage;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills the 20-slot array that the private constructor casts
     * slot by slot.
     */
    public ActivityAi2WrongTopicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 2 as the count of observed local fields, the two includes watched as ids 0 and 1 in
     * onFieldChange; invalidateAll at the end schedules the first full bind.
     */
    private ActivityAi2WrongTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.welrinix.student.widget.HeadContainerView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[7]
            , (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.welrinix.student.widget.RefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNickNameText = (android.widget.TextView) bindings[1];
        this.mNickNameText.setTag(null);
        this.mHintText = (android.widget.TextView) bindings[2];
        this.mHintText.setTag(null);
        this.mNoWrongTopicImage = (android.widget.ImageView) bindings[6];
        this.mNoWrongTopicImage.setTag(null);
        this.titleText.setTag(null);
        this.wrongTopicList.setTag(null);
        this.worngIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning exactly 0x8 instead of OR-ing marks a full rebind, because bit 0x8 alone satisfies
     * both the title check and the 0xc mask in executeBindings. Both includes are invalidated too,
     * since their views are bound by their own objects.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or either include still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 17 is handled; any other id returns false so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setWrongTopic((com.welrinix.student.data.model.ai.Ai2WrongTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored without a change registration, so edits made inside it later are not seen
     * until this setter or invalidateAll runs again.
     */
    @Override
    public void setWrongTopic(@Nullable com.welrinix.student.data.model.ai.Ai2WrongTopicBean WrongTopic) {
        this.wrongTopic = WrongTopic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passed on to both includes so they bind under the same owner as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar and 1 the network-status include; returning true tells the
     * framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeNetStatusLayout((com.welrinix.vanthinkstudent.databinding.ViewStubBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit; any other id is ignored and returns false.
     */
    private boolean onChangeTitleBar(com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetStatusLayout(com.welrinix.vanthinkstudent.databinding.ViewStubBinding NetStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during this bind sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.ai.Ai2WrongTopicBean wrongTopic = this.wrongTopic;
        java.lang.String wrongTopicAccountNickName = null;
        com.welrinix.lib.game.bean.AccountBean wrongTopicAccount = null;
        android.graphics.drawable.Drawable wrongIconBackground = null;
        java.lang.String wrongTopicHintText = null;
        java.lang.String stringValueOfWrongTopicWrongTotal = null;
        boolean isWrongTotalInt0 = false;
        int wrongTopicWrongTotal = 0;
        int noWrongTopicImageVisibility = 0;
        int topicListVisibility = 0;

        // Mask 0xc means the bean changed or everything was invalidated. A null bean or null
        // account leaves the total at 0 and the nickname null, so a null bean renders like an
        // empty list.
        if ((dirtyFlags & 0xcL) != 0) {



                if (wrongTopic != null) {
                    // read wrongTopic.account
                    wrongTopicAccount = wrongTopic.getAccount();
                    // read wrongTopic.wrongTotal
                    wrongTopicWrongTotal = wrongTopic.getWrongTotal();
                }


                if (wrongTopicAccount != null) {
                    // read wrongTopic.account.nickName
                    wrongTopicAccountNickName = wrongTopicAccount.nickName;
                }


                // read wrongTopic.wrongTotal == 0
                isWrongTotalInt0 = (wrongTopicWrongTotal) == (0);
                // read String.valueOf(wrongTopic.wrongTotal)
                stringValueOfWrongTopicWrongTotal = java.lang.String.valueOf(wrongTopicWrongTotal);
            if((dirtyFlags & 0xcL) != 0) {
                if(isWrongTotalInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Worked cases: a total of 0 gives the dark icon, the list GONE, the empty image
                // VISIBLE and the text "0". A total of 3 gives the yellow icon, the list VISIBLE,
                // the image GONE and the text "3".
                if(isWrongTotalInt0) {
                        wrongIconBackground = getDrawableFromResource(this.worngIcon, R.drawable.shape_wrong_topic_drawable_dark);
                }
                else {
                        wrongIconBackground = getDrawableFromResource(this.worngIcon, R.drawable.shape_wrong_topic_drawable_yellow);
                }
                // read wrongTopic.wrongTotal == 0 ? "我太棒了！没有需要清理的错题呢！" : "我会定期清理错题，养成好习惯！"
                wrongTopicHintText = ((isWrongTotalInt0) ? ("我太棒了！没有需要清理的错题呢！") : ("我会定期清理错题，养成好习惯！"));
                // read wrongTopic.wrongTotal == 0 ? View.GONE : View.VISIBLE
                topicListVisibility = ((isWrongTotalInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read wrongTopic.wrongTotal == 0 ? View.VISIBLE : View.GONE
                noWrongTopicImageVisibility = ((isWrongTotalInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title is a constant, so it is set only on a full invalidation (0x8), not on each
        // bean change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBar.setTitle("Ai错题集");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNickNameText, wrongTopicAccountNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHintText, wrongTopicHintText);
            this.mNoWrongTopicImage.setVisibility(noWrongTopicImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfWrongTopicWrongTotal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.worngIcon, wrongIconBackground);
            this.wrongTopicList.setVisibility(topicListVisibility);
        }
        // Includes are rebound at the end whether or not bits 0x1 or 0x2 were set, so their own
        // pending changes are flushed in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(netStatusLayout);
    }
}
