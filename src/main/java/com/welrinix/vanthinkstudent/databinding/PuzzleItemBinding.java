/*
 * Binds a puzzle reward card: an icon image, a count text and a corner label inside a clickable
 * root ConstraintLayout. setPuzzle marks bit 0x1 and requests a rebind. executeBindings then loads
 * the image and formats the count and name; the first pass, with bit 0x2, also rounds the icon's
 * corners and attaches the click listener to the root. A click on the root opens the puzzle detail
 * screen with the id of the current puzzle.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class PuzzleItemBinding extends PuzzleRewardBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id. All four slots are found by their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public PuzzleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 the ImageView, 2 the CornerTextView, 3 the TextView. The constructor
        // below reads them in the order 1, 3, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PuzzleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.welrinix.student.widget.CornerTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.cornerLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x2, which lies inside mask 0x3, so the first pass
                // also writes the image and the texts.
                mDirtyFlags = 0x2L;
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
        // Only id 45 is handled; any other id returns false.
        if (45 == variableId) {
            setPuzzle((com.welrinix.vanthinkstudent.bean.reward.PuzzleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPuzzle(@Nullable com.welrinix.vanthinkstudent.bean.reward.PuzzleBean Puzzle) {
        this.puzzle = Puzzle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
        com.welrinix.vanthinkstudent.bean.reward.PuzzleBean puzzle = this.puzzle;
        java.lang.String puzzleNumText = null;
        java.lang.String puzzleSrc = null;
        java.lang.String puzzleNameText = null;
        java.lang.String puzzleName = null;
        int puzzleNum = 0;

        // Mask 0x3 means puzzle (0x1) or initial bind (0x2). Example: num 3 and name N give "3张"
        // and "《N》". A null puzzle leaves num 0 and name null, which gives "0张" and "《null》",
        // because Java string concatenation writes null as "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (puzzle != null) {
                    // read puzzle.src
                    puzzleSrc = puzzle.getSrc();
                    // read puzzle.num
                    puzzleNum = puzzle.getNum();
                    // read puzzle.name
                    puzzleName = puzzle.getName();
                }


                // read puzzle.num + "张"
                puzzleNumText = puzzleNum + "张";
                // read ("《" + puzzle.name) + "》"
                puzzleNameText = "《" + puzzleName + "》";
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The corner radius comes from the dp_10 dimension resource and is applied once, on
            // the initial pass only.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.icon, this.icon.getResources().getDimension(R.dimen.dp_10));
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.icon, puzzleSrc, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, puzzleNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerLabel, puzzleNameText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // puzzle
        com.welrinix.vanthinkstudent.bean.reward.PuzzleBean puzzle = this.puzzle;
        // puzzle.id
        int puzzleId = 0;

        // A null view or a null puzzle means nothing happens. Otherwise the detail activity starts
        // with the view's context and the puzzle id read at click time.
        if (callbackArg_0 != null) {
            callbackArg_0.getContext();
            if (puzzle != null) {


                puzzleId = puzzle.getId();

                com.welrinix.student.ui.card.detail.PuzzleDetailActivity.start(callbackArg_0.getContext(), puzzleId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: puzzle
        0x2L: initial binding
    */
}
