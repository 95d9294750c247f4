/*
 * Fills one paper row from a PaperBean's public fields and hands the paper to a callback on click.
 * setPaper and setListener each mark a bit and request a rebind; executeBindings does view work
 * only when the paper bit 0x1 or the initial bit 0x4 is set. Three int fields compared with 1
 * drive the row: hasChat toggles ivCover and tvScore, isHistory toggles tvCount and picks the
 * title's maximum width, and isAnswered picks the tag text, the tag color and the status text.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

/**
 * Binds one paper row: the name, a tag with its corner color, the finish count, either the score
 * or a not-answered text, and a title width that depends on history state. A row click passes
 * paper to listener.
 */
public class ItemTestPaperBindingImpl extends PaperItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_score and iv_count are found by id in slots 8 and 9; the other views come from the
        // layout's binding markers.
        sViewsWithIds.put(R.id.iv_score, 8);
        sViewsWithIds.put(R.id.iv_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemTestPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 the root, 1 to 7 the bound views, 8 and 9 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTestPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the paper is not observed: changes to its fields show only after setPaper is
        // called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.student.widget.CornerTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTag.setTag(null);
        this.tvScore.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit; through the 0x5 mask it refreshes every view, and it also
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Variable ids other than 45 and 46 return false and store nothing.
        if (45 == variableId) {
            setPaper((com.welrinix.vanthinkstudent.bean.paper.PaperBean) variable);
        }
        else if (46 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.paper.PaperBean,kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaper(@Nullable com.welrinix.vanthinkstudent.bean.paper.PaperBean Paper) {
        this.paper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.paper.PaperBean,kotlin.Unit> Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots (super got 0) no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a setter that runs mid-pass from being lost;
        // its bits wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.paper.PaperBean paper = this.paper;

        int paperHasChat = 0;
        int paperIsHistory = 0;
        int paperIsAnswered = 0;
        java.lang.String paperName = null;
        int paperFinishCount = 0;
        boolean paperHasChatEqualsOne = false;
        boolean paperIsHistoryEqualsOne = false;
        boolean paperIsAnsweredEqualsOne = false;
        java.lang.String paperFinishCountJavaLangStringFinishCount = null;
        int paperHasChatEqualsOneViewGONEViewVISIBLE = 0;
        int paperIsHistoryEqualsOneViewVISIBLEViewGONE = 0;
        int paperIsHistoryEqualsOneTvTitleGetResourcesGetDimensionR = 0;
        java.lang.String paperIsAnsweredEqualsOneStartCheck = null;
        java.lang.String paperScoreJavaLangStringPoint = null;
        int tvTagAnswered = 0;

        // 0x5 means the paper (0x1) changed or the initial flag (0x4) is set. The listener flag
        // 0x2 starts no view work, because the click reads listener directly.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null paper leaves every int at 0 and name null: ivCover, tvScore and tvCount
                // go GONE, the title takes the big width and empty text, the tag takes themeColor
                // and the status shows the not-answered text.
                if (paper != null) {
                    // read paper.hasChat
                    paperHasChat = paper.hasChat;
                    // read paper.isHistory
                    paperIsHistory = paper.isHistory;
                    // read paper.isAnswered
                    paperIsAnswered = paper.isAnswered;
                    // read paper.name
                    paperName = paper.name;
                    // read paper.finishCount
                    paperFinishCount = paper.finishCount;
                }


                // read paper.hasChat == 1
                paperHasChatEqualsOne = (paperHasChat) == (1);
                // read paper.isHistory == 1
                paperIsHistoryEqualsOne = (paperIsHistory) == (1);
                // read paper.isAnswered == 1
                paperIsAnsweredEqualsOne = (paperIsAnswered) == (1);
                // read ((paper.finishCount) + ("\u4eba\u5b8c\u6210"))
                paperFinishCountJavaLangStringFinishCount = (paperFinishCount) + ("\u4eba\u5b8c\u6210");
            // The bits set in these three blocks only record which branch was taken; of them, only
            // 0x400 is read later, to decide whether the score text is built.
            if((dirtyFlags & 0x5L) != 0) {
                if(paperHasChatEqualsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // isHistory == 1 chooses the small title width and shows tvCount; any other value, 0
            // or 2 alike, chooses the big width and hides tvCount.
            if((dirtyFlags & 0x5L) != 0) {
                if(paperIsHistoryEqualsOne) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // isAnswered == 1 adds 0x400, which lets a later block build the score text.
                if(paperIsAnsweredEqualsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read paper.hasChat == 1 ? View.VISIBLE : View.GONE
                paperHasChatEqualsOneViewGONEViewVISIBLE = paperHasChatEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // read paper.isHistory == 1 ? View.VISIBLE : View.GONE
                paperIsHistoryEqualsOneViewVISIBLEViewGONE = paperIsHistoryEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // read paper.isHistory == 1 ? @dimen/small : @dimen/big
                paperIsHistoryEqualsOneTvTitleGetResourcesGetDimensionR = (int) ((paperIsHistoryEqualsOne) ? (this.tvTitle.getResources().getDimension(R.dimen.small)) : (this.tvTitle.getResources().getDimension(R.dimen.big)));
                // read paper.isAnswered == 1 ? "\u67e5\u770b" : "\u5f00\u59cb"
                paperIsAnsweredEqualsOneStartCheck = (paperIsAnsweredEqualsOne) ? ("\u67e5\u770b") : ("\u5f00\u59cb");
                // read paper.isAnswered == 1 ? getColorFromResource(tvTag, R.color.themeYellowColor) : getColorFromResource(tvTag, R.color.themeColor)
                tvTagAnswered = (paperIsAnsweredEqualsOne) ? (getColorFromResource(this.tvTag, R.color.themeYellowColor)) : (getColorFromResource(this.tvTag, R.color.themeColor));
        }
        // Built only when isAnswered is 1: the score followed by a fixed suffix.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (paper.score) + ("\u5206")
                paperScoreJavaLangStringPoint = ((paper != null) ? (paper.score) : (0)) + ("\u5206");
        }
        // An unanswered paper swaps in a fixed not-answered text, so the status shows either the
        // score text or that text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read paper.isAnswered == 1 ? paper.score + "\u5206" : "\u672a\u4f5c\u7b54"
                if (!paperIsAnsweredEqualsOne) {
                    paperScoreJavaLangStringPoint = "\u672a\u4f5c\u7b54";
                }
        }
        else {
                // This null is never applied, since the status is set only under the same 0x5 mask
                // below.
                paperScoreJavaLangStringPoint = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ivCover and tvScore share one visibility value, both following hasChat.
            this.ivCover.setVisibility(paperHasChatEqualsOneViewGONEViewVISIBLE);
            // The width came from getDimension in pixels and was cast to int, which drops the
            // fraction: 180.75 becomes 180.
            this.tvTitle.setMaxWidth(paperIsHistoryEqualsOneTvTitleGetResourcesGetDimensionR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, paperName);
            // getColorFromResource resolves the color resource through the tag view's own context.
            this.tvTag.setCornerColor(tvTagAnswered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, paperIsAnsweredEqualsOneStartCheck);
            this.tvScore.setVisibility(paperHasChatEqualsOneViewGONEViewVISIBLE);
            // finishCount is joined with a fixed suffix, so 12 gives 12 followed by that suffix
            // and a null paper gives 0 followed by it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, paperFinishCountJavaLangStringFinishCount);
            this.tvCount.setVisibility(paperIsHistoryEqualsOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, paperScoreJavaLangStringPoint);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial pass; later setListener calls need no reattach.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // paper
        com.welrinix.vanthinkstudent.bean.paper.PaperBean paper = this.paper;
        // listener
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.paper.PaperBean,kotlin.Unit> listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.invoke(paper)
        kotlin.Unit listenerInvokePaper = null;



        // A null listener makes the click do nothing. paper is read at click time and may be
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listenerInvokePaper = listener.invoke(paper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paper
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): paper.isAnswered != 1
        flag 4 (0x10L): paper.isAnswered == 1
        flag 5 (0x20L): paper.isAnswered != 1
        flag 6 (0x40L): paper.isAnswered == 1
        flag 7 (0x80L): paper.hasChat != 1
        flag 8 (0x100L): paper.hasChat == 1
        flag 9 (0x200L): paper.isAnswered != 1
        flag 10 (0x400L): paper.isAnswered == 1
        flag 11 (0x800L): paper.isHistory != 1
        flag 12 (0x1000L): paper.isHistory == 1
        flag 13 (0x2000L): paper.isHistory != 1
        flag 14 (0x4000L): paper.isHistory == 1
    flag mapping end*/
}
