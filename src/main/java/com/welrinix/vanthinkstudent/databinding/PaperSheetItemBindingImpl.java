/*
 * Binds a paper sheet bean to a list item: the bean's text goes to one text view and its game
 * info's name to another. A click on the root opens the paper item report for the bean. setData
 * stores the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the mask under the lock and applies only the parts the bits
 * call for. The instance is both the binding and the item click target of its one click listener.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.v4.R;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.ui.paper.report.PaperItemReportActivity;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.listener.ClickListener;

public class PaperSheetItemBindingImpl extends PaperSheetBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    // Included layouts
    private final static IncludedLayouts sIncludes = null;

    // Views with IDs
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the start id gets an id entry, slot 3, which the constructor passes as a
        // CornerTextView; slots 1 and 2 are found by their binding tags.
        sViewsWithIds.put(R.id.start, 3);
    }

    // Views
    @NonNull
    private final ConstraintLayout rootLayout;

    // Listeners
    private final android.view.View.OnClickListener mCallback;

    // Dirty flags
    private long mDirtyFlags = -1;

    // Constructor
    public PaperSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into a 4-slot array: 0 for the root, 1 and 2 for the bound text views, and
        // 3 for the start view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaperSheetItemBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(binding, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (CornerTextView) bindings[3]
        );

        // clear the tags of the bound views
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);

        // set root tag
        setRootTag(root);

        // Listeners
        mCallback = new ClickListener(this, 1);

        // The initial mask of -1 has every bit set; this replaces it with 0x2, so the first pass
        // sets both texts and the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 is the same id setData notifies, so both paths set the same variable; any other id
        // returns false.
        if (45 == variableId) {
            setData((com.welrinix.lib.game.bean.paper.PaperSheetBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Data
    public void setData(@Nullable com.welrinix.lib.game.bean.paper.PaperSheetBean data) {
        // Stores the bean before marking it dirty, so the next pass reads the new value.
        this.mPaperSheet = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 45, then schedules a rebind; several setData calls before the pass runs lead
        // to a single pass.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setData arriving mid-pass sets its
        // bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Notifiable Field Variables
        com.welrinix.lib.game.bean.paper.PaperSheetBean paperSheet = this.mPaperSheet;
        java.lang.String gameNameGetName = null;
        java.lang.String paperSheetText = null;
        GameInfo gameInfo;

        // Data Following
        if ((dirtyFlags & 0x3L) != 0) {
            // if paper data is not null then get it else use null
            gameInfo = paperSheet != null ? paperSheet.gameInfo : null;
            // get game name
            gameNameGetName = gameInfo != null ? gameInfo.name : null;

            // A null bean or a null gameInfo leaves the matching text null, so the view is cleared
            // rather than keeping an older value.
            paperSheetText = paperSheet != null ? paperSheet.text : null;
        }

        // set field value
        if ((dirtyFlags & 0x3L) != 0) {
            // set paper text
            TextViewBindingAdapter.setText(this.titleText, paperSheetText);
            // Either bit updates both texts: setData gives 0x1 and invalidateAll gives 0x2, and
            // each is nonzero under mask 0x3.
            TextViewBindingAdapter.setText(this.contentText, gameNameGetName);
        }
        // A plain setData (mask 0x1) skips this step and keeps the attached listener; it is set
        // only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // Do something when click on root layout
            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Reads the field at click time, so the report gets the bean bound now, not the one bound
        // when the listener was attached.
        PaperSheetBean paperSheet = this.mPaperSheet;

        // Without a view there is no context to start the report from, so the click does nothing.
        if (view != null) {
            // 进入报告详情页面
            view.getContext();
            PaperItemReportActivity.startWithoutInfo(view.getContext(), paperSheet);
        }
    }
}
