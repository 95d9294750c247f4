/*
 * Shows one PaperSheetBean in a list row: the game name, a total score line and either the
 * acquired score or an unanswered label, and passes row clicks to a Kotlin callback. Bits used:
 * 0x1 paper sheet, 0x4 select callback, 0x8 full rebind; 0x10 and 0x20 are set only on the local
 * copy to pick the unanswered or started text. setPaperSheet and setOnSelect store their value,
 * set a bit and request a rebind. executeBindings takes and clears the bits under a lock, builds
 * the strings and writes the three texts on a sheet change or full rebind. No observable is
 * registered, so edits inside the bean show only after setPaperSheet or invalidateAll.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.v4.R;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaperResultBinding extends PaperSheetItemBinding implements ClickListener.ItemClickListener {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Included View IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 4 to 6; slots 1 to 3 are found through layout tags and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.iv_score, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.iv_count, 6);
    }
    // Views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor and attached on full rebinds; it routes clicks to
     * onItemClick with id 1.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    public void setPosition(@Nullable Integer position) {
    }
    @Override
    public void setOnSelect(final @Nullable Function1<PaperSheetBean, Unit> onSelect) {
        // Setting bit 0x4 alone does not rewrite any text, since the text writes only check 0x9;
        // the listener reads mOnSelect when clicked.
        this.mOnSelect = onSelect;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    // Dirty Flag
    private long mDirtyFlags = -1L;
    public PaperResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, matching the highest index 6 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaperResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order decides which slot becomes which superclass field; slots 1 to 3 are the
        // three text views cleared below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CornerTextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText.setTag(null);
        this.contentText.setTag(null);
        this.indexText.setTag(null);
        setRootTag(root);
        // Application callback setup
        clickListener = new ClickListener(this, 1);
        // Called after clickListener is assigned, so the first full rebind attaches a non-null
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full rebind bit and replaces the -1 initial value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45, 37 and 46 go to their setters; any other id returns false.
        if (45 == variableId) {
            setPaperSheet((PaperSheetBean) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setOnSelect((Function1<PaperSheetBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperSheet(@Nullable PaperSheetBean paperSheet) {
        // A null sheet is allowed; executeBindings then shows a score of 0, no name and the
        // unanswered label.
        this.mPaperSheet = paperSheet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Clearing under the lock means a setPaperSheet during this pass queues a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        GameInfo paperSheetGameInfo = null;
        int paperSheetScore = 0;
        java.lang.String paperSheetGameInfoName = null;
        java.lang.String paperSheetAcquiredScoreTV = null;
        java.lang.String scoreOrAcquiredScoreTV = null;
        int paperSheetIsStarted = 0;
        boolean paperSheetIsStartedInt1 = false;
        java.lang.String scoreTV2 = null;
        PaperSheetBean paperSheet = this.mPaperSheet;

        // Pending Dirty Flag
        long pendingDirtyFlags = 0;
        // Variable Name Dirty Flag: paperSheet
        pendingDirtyFlags = dirtyFlags & 0x9L;
        // Mask 0x9 rebuilds all text on a new sheet or a full rebind.
        if (pendingDirtyFlags != 0) {
            if (paperSheet != null) {
                // read paperSheet.gameInfo
                paperSheetGameInfo = paperSheet.gameInfo;
                // read paperSheet.score
                paperSheetScore = paperSheet.score;
                // read paperSheet.isStarted
                paperSheetIsStarted = paperSheet.isStarted;
            }
            // Checked separately because a sheet may carry no gameInfo, which leaves the name text
            // null.
            if (paperSheetGameInfo != null) {
                // read paperSheet.gameInfo.name
                paperSheetGameInfoName = paperSheetGameInfo.name;
            }

                // read ("共") + (paperSheet.score)
                scoreTV2 = ("共")  + (paperSheetScore);

                // is paperSheet.isStarted == 1
                paperSheetIsStartedInt1 = (paperSheetIsStarted) == (1);
            // 0x20: started, 0x10: not started
            if(paperSheetIsStartedInt1) {
                    // Marks the started branch so the acquired score string is built below.
                    dirtyFlags |= 0x20L;
            }
            else {
                    // Marks the unanswered branch; the acquired score string is then skipped and
                    // stays null.
                    dirtyFlags |= 0x10L;
            }

                // read (("共") + (paperSheet.score)) + ("分")
                scoreTV2 = (scoreTV2) + ("分");
        }
        // Reached only in the same pass that set 0x20, so acquiredScore is read only for started
        // sheets.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (("获得") + (paperSheet.acquiredScore)) + ("分")
                paperSheetAcquiredScoreTV = ("获得") + (paperSheet != null ? paperSheet.acquiredScore : 0);
                // For example, acquiredScore 85 gives "获得85分"; with score 100 the total line above
                // reads "共100分".
                paperSheetAcquiredScoreTV = (paperSheetAcquiredScoreTV) + ("分");
        }
        // Recomputed from the local flags so the text writes below also use mask 0x9.
        pendingDirtyFlags = dirtyFlags & 0x9L;
        if (pendingDirtyFlags != 0) {
            // read paperSheet.isStarted == 1 ? ((("获得") + (paperSheet.acquiredScore)) + ("分")) : ("未作答")
            scoreOrAcquiredScoreTV = (paperSheetIsStartedInt1) ? (paperSheetAcquiredScoreTV) : ("未作答");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The same listener serves every later sheet and callback, so it is attached only on a
            // full rebind.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
		// Uses the 0x9 result, so a change to the select callback alone leaves the three texts
		// untouched.
		if (pendingDirtyFlags != 0) {
			TextViewBindingAdapter.setText(this.numberText, scoreTV2);
			TextViewBindingAdapter.setText(this.contentText, paperSheetGameInfoName);
			TextViewBindingAdapter.setText(this.indexText, scoreOrAcquiredScoreTV);
		}
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // paperSheet
        PaperSheetBean paperSheet = this.mPaperSheet;
        // onSelect != null
        boolean onSelectJavaLangObjectNull = false;
        // onSelect
        Function1<PaperSheetBean, Unit> onSelect = this.mOnSelect;



        // Null is checked so clicks before setOnSelect do nothing; the sheet passed on may still
        // be null.
        onSelectJavaLangObjectNull = (onSelect) != (null);
        if (onSelectJavaLangObjectNull) {


            onSelect.invoke(paperSheet);
        }
    }
}
