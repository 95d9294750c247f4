/*
 * Binds one paper sheet row with three texts: a title from the sheet's game info, a total line
 * built from item count and score, and a status line that shows the acquired score once the sheet
 * is started. setSheet and setViewModel store their inputs, set a dirty bit and request a rebind.
 * executeBindings reads the sheet's fields, builds the strings and sets the three TextViews.
 * onItemClick passes the current sheet to PaperReportViewModel.openItemReport when a view model is
 * set.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.paper.report.PaperReportViewModel;

public class GameItemPaperDetailBindingImpl extends GameItemPaperDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_arrow has an id but no binding expression. mapBindings places it at index 4 so the
        // constructor can pass it to the base class.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    @NonNull
    private final RelativeLayout container;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 view model, 0x2 sheet, 0x4 full invalidate. 0x8 (not started) and 0x10 (started)
     * are branch bits set only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public GameItemPaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: the root at index 0, the tagged text views at 1 to 3, and
        // the arrow at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void setSheet(@Nullable com.welrinix.lib.game.bean.paper.PaperSheetBean Sheet) {
        // The sheet is not registered as an observable and its fields are read directly. Later
        // edits to it therefore appear only after another setSheet call or invalidateAll.
        this.sheet = Sheet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sheetIsStarted = false;
        int sheetItemNum = 0;
        java.lang.String sheetGameInfoName = null;
        java.lang.String itemNumText = null;
        java.lang.String itemNumAndScoreText = null;
        java.lang.String scoreText = null;
        int sheetScore = 0;
        PaperSheetBean sheet = this.sheet;
        java.lang.String acquiredText = null;
        java.lang.String countText = null;
        GameInfo sheetGameInfo = null;
        int sheetAcquiredScore = 0;

        // 0x6 covers the sheet and full invalidate, so a view model change alone (0x1) writes
        // nothing.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null sheet every value keeps its default: count and score 0, name null, not
            // started. The row then shows "共0题 0分" and "未作答".
            if (sheet != null) {
                // read sheet.itemNum
                sheetItemNum = sheet.itemNum;
                // read sheet.gameInfo
                sheetGameInfo = sheet.gameInfo;
                // read sheet.score
                sheetScore = sheet.score;
                // read sheet.isStarted
                sheetIsStarted = sheet.isStarted;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (sheetIsStarted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            itemNumText = "共" + sheetItemNum;
            if (sheetGameInfo != null) {
                // read sheet.gameInfo.name
                sheetGameInfoName = sheetGameInfo.name;
            }
            itemNumAndScoreText = itemNumText + "题 ";
            itemNumAndScoreText = itemNumAndScoreText + sheetScore;
            // read ("共" + sheet.itemNum + "题 " + sheet.score) + "分"
            scoreText = itemNumAndScoreText + "分";
        }
        // Only a started sheet reads acquiredScore; for example, 85 gives "获得85分".
        if ((dirtyFlags & 0x10L) != 0) {
            if (sheet != null) {
                // read sheet.acquiredScore
                sheetAcquiredScore = sheet.acquiredScore;
            }
            acquiredText = "获得" + sheetAcquiredScore;
            // read ("获得" + sheet.acquiredScore) + "分"
            countText = acquiredText + "分";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For an unstarted sheet, bit 0x10 was never set, so countText is still null here and
            // this fills the status line.
            if (!sheetIsStarted) {
                countText = "未作答";
            }
        } else {
            countText = null;
        }
        // The listener is installed only on a full invalidate, as the constructor's invalidateAll
        // does.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, scoreText);
            TextViewBindingAdapter.setText(this.titleText, sheetGameInfoName);
            TextViewBindingAdapter.setText(this.countText, countText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        final com.welrinix.lib.game.bean.paper.PaperSheetBean sheet = this.sheet;
        final com.welrinix.lib.game.ui.paper.report.PaperReportViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing; the sheet is passed even if it is null.
        if (viewModelJavaLangObjectNull) {

            viewModel.openItemReport(sheet);
        }
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.paper.report.PaperReportViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.reportViewModel, which is the id setVariable maps to this setter.
        notifyPropertyChanged(BR.reportViewModel);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is in every mask executeBindings tests, so the next pass
                // rewrites all three texts and sets the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered. Its BR._all change sets 0x1, which
        // requests a rebind but leads to no view writes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.lib.game.ui.paper.report.PaperReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.paper.report.PaperReportViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSheet((com.welrinix.lib.game.bean.paper.PaperSheetBean) variable);
        }
        else if (BR.reportViewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.paper.report.PaperReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private GameItemPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 1 is the count of local observable field ids: only the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // ClickListener receives this binding as its ClickCallback together with the id 1.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

}
