/*
 * Binds one homework list row to a TestbankBean: its name, accuracy text, standard percentage and
 * a share-or-rank icon with its word, and sends clicks to Kotlin callbacks supplied by the caller.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views that the
 * set bits cover. A photo-type testbank changes which texts are visible: tvAccuracy and tvStatus
 * show for photo items, textSecond and textThird for the rest. Clicks on the root and on the icon
 * reach onItemClick through ClickListener as sources 1 and 2, and the fields are read at click
 * time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.R;
import com.welrinix.student.data.model.homework.HomeWorkInfoBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public class HomeWorkInfoItemBinding extends ItemHomeworkInfoBinding implements
        ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots here, so mapBindings
        // puts dec at index 8 and the icon word at index 9, after the eight bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dec, 8);
        // The icon's word, found by id.
        sViewsWithIds.put(R.id.icon_word, 9);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView tvAccuracy;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView iconWord;
    /**
     * Click listener for the root view; it reports source id 1 to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for the icon; it reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-work bits: 0x1 to 0x8 mark the four variables and 0x10 marks a full rebind that also
     * attaches listeners. Higher bits are only ever set on the local copy inside executeBindings.
     * Starting at -1 makes hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public HomeWorkInfoItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots, indices 0–9. The casts below must match this index order.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on mapBindings having put a view of that type in that slot. Tags are
     * cleared on the bound views, and setRootTag links the root back to this binding.
     */
    private HomeWorkInfoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvAccuracy = (TextView) bindings[3];
        this.tvAccuracy.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.iconWord = (TextView) bindings[9];
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x10 bit alone is enough, because every
                // view-writing block tests 0x11 and so also runs on a full rebind.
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
        // Dispatches on the variable id and returns false for any id this layout does not declare.
        // A known id given a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setTestbank((TestbankBean) variable);
        }
        else if (66 == variableId) {
            setOnRankClick((Function1<TestbankBean, Unit>) variable);
        }
        else if (34 == variableId) {
            setHomeworkInfo((HomeWorkInfoBean) variable);
        }
        else if (64 == variableId) {
            setOnItemClick((Function2<TestbankBean, HomeWorkInfoBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestbank(@Nullable TestbankBean Testbank) {
        // Only the dirty bit is guarded by the lock; the field write is not. requestRebind
        // schedules a later executeBindings instead of running it now.
        this.testbank = Testbank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnRankClick(@Nullable Function1<TestbankBean, Unit> testbankCallback) {
        // executeBindings never tests bit 0x2, so a new rank callback changes no view; onItemClick
        // reads the field when a click happens.
        this.testbankCallback = testbankCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHomeworkInfo(@Nullable HomeWorkInfoBean HomeWorkInfo) {
        // Bit 0x4 is also never tested in executeBindings. This bean matters only when onItemClick
        // passes it to the item callback.
        this.homeWorkInfo = HomeWorkInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable Function2<TestbankBean, HomeWorkInfoBean, Unit> homeWorkCallback) {
        // Bit 0x8 is likewise untested by executeBindings, and the callback is read at click time.
        this.homeWorkCallback = homeWorkCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the beans never trigger a rebind
        // on their own.
        return false;
    }

    /**
     * Handles clicks on the root view (source 1) and on the icon (source 2).
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeWorkCallback
        Function2<TestbankBean, HomeWorkInfoBean, Unit> homeWorkCallback = this.homeWorkCallback;
        // testbank
        TestbankBean testbank = this.testbank;
        // homeWorkCallback != null
        boolean homeWorkCallbackJavaLangObjectNull = false;
        // homeWorkInfo
        HomeWorkInfoBean homeWorkInfo = this.homeWorkInfo;
        // testbankCallback
        Function1<TestbankBean, Unit> testbankCallback = this.testbankCallback;
        // testbankCallback != null
        boolean testbankCallbackJavaLangObjectNull = false;



        // A null callback makes the click a no-op. Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                homeWorkCallbackJavaLangObjectNull = (homeWorkCallback) != (null);
                if (homeWorkCallbackJavaLangObjectNull) {


                    // Either bean may be null here if its setter was never called or was given
                    // null.
                    homeWorkCallback.invoke(testbank, homeWorkInfo);
                }
                break;
            }
            case 2: {
                testbankCallbackJavaLangObjectNull = (testbankCallback) != (null);
                if (testbankCallbackJavaLangObjectNull) {


                    testbankCallback.invoke(testbank);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // testbank
        TestbankBean testbank = this.testbank;
        // testbank.name
        String testbankName = null;
        // testbank.accuracyDesc
        String testbankAccuracyDesc = null;
        // testbank.isOral() ? R.drawable.ic_homework_info_share : R.drawable.ic_homework_info_rank
        Drawable testbankIsOralDrawable = null;
        // testbank.isOral() ? control_share : control_rank, the icon's word
        int testbankIsOralWord = R.string.control_rank;
        // testbank.standard > 0
        boolean testbankStandardBiggerThan0 = false;
        // testbank.shareBean != null
        boolean testbankShareBeanJavaLangObjectNull = false;
        // testbank.type == 'photo'
        boolean isPhoto = false;
        // isPhoto ? 8 : 0
        int isPhotoViewGONEViewVISIBLE = 0;
        // testbank.accuracyDesc == '已作答' ? '完成 1/1 题' : '完成 0/1 题'
        String testbankFinishedText = null;
        // '达标' + testbank.standard + '%'
        String testbankStandardText = null;
        // testbank.gameInfo.name
        String testbankGameInfoName = null;
        // isPhoto ? 0 : 8
        int isPhotoViewVISIBLEViewGONE = 0;

        // True for a testbank change (0x1) or a full rebind (0x10). With a null testbank every
        // derived value keeps its default: standard 0, not oral and not photo, so the rank
        // drawable and rank word are chosen.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean testbankIsOral = false;
            int testbankStandard = 0;
            ShareBean testbankShareBean = null;
            GameInfo testbankGameInfo = null;
            String testbankType = null;
            if (testbank != null) {
                testbankIsOral = testbank.isOral();
                testbankStandard = testbank.standard;
                testbankShareBean = testbank.shareBean;
                testbankGameInfo = testbank.gameInfo;
                testbankName = testbank.name;
                testbankType = testbank.type;
                testbankAccuracyDesc = testbank.accuracyDesc;
            }
            // These ORs only record which branch each condition took on the local copy. Of them,
            // only 0x8000 is read later in this method.
            dirtyFlags |= testbankIsOral ? 0x100000L : 0x80000L;
            testbankIsOralDrawable = getDrawableFromResource(this.icon,
                    testbankIsOral ? R.drawable.ic_homework_info_share : R.drawable.ic_homework_info_rank);
            testbankIsOralWord = testbankIsOral ? R.string.control_share : R.string.control_rank;
            // Example: a standard of 80 makes this true and builds the title from the fixed prefix
            // plus "80%". A standard of 0 still builds the text, but the title is hidden below.
            testbankStandardBiggerThan0 = testbankStandard > 0;
            testbankShareBeanJavaLangObjectNull = testbankShareBean != null;
            dirtyFlags |= testbankStandardBiggerThan0 ? 0x4000L : 0x2000L;
            // the rank flag is only read when there is no share bean
            dirtyFlags |= testbankShareBeanJavaLangObjectNull ? 0x10000L : 0x8000L;
            testbankGameInfoName = testbankGameInfo != null ? testbankGameInfo.name : null;
            // A null type counts as not photo. The visibility ints use the View constants: 0 is
            // VISIBLE and 8 is GONE.
            isPhoto = testbankType != null ? testbankType.equals("photo") : false;
            dirtyFlags |= isPhoto ? (0x40L | 0x400L) : (0x20L | 0x200L);
            // A null accuracyDesc counts as not matching the marker string, so the status falls to
            // the second literal.
            boolean testbankAccuracyDescAnswered = testbankAccuracyDesc != null ? testbankAccuracyDesc.equals("已作答") : false;
            dirtyFlags |= testbankAccuracyDescAnswered ? 0x100L : 0x80L;
            testbankStandardText = "达标" + testbankStandard + "%";
            // For a photo item, textSecond and textThird get 8 (GONE) and tvAccuracy and tvStatus
            // get 0 (VISIBLE); a non-photo item gets the reverse.
            isPhotoViewGONEViewVISIBLE = isPhoto ? 8 : 0;
            testbankFinishedText = testbankAccuracyDescAnswered ? "完成 1/1 题" : "完成 0/1 题";
            isPhotoViewVISIBLEViewGONE = isPhoto ? 0 : 8;
        }

        // testbank.hasRank()
        boolean hasRank = false;
        // Bit 0x8000 is only set in the 0x11 block above, so hasRank() runs only in that same pass
        // and never on a null testbank.
        if ((dirtyFlags & 0x8000L) != 0 && testbank != null) {
            hasRank = testbank.hasRank();
        }

        // (testbank.standard > 0 && isPhoto) ? 0 : 8
        int titleVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // The standard title needs both conditions. For example, a photo item with standard 0,
            // or a non-photo item with standard 90, gets 8 (GONE).
            boolean showStandard = testbankStandardBiggerThan0 && isPhoto;
            dirtyFlags |= showStandard ? 0x1000L : 0x800L;
            titleVisibility = showStandard ? 0 : 8;
        }

        // (testbank.shareBean != null || testbank.hasRank()) ? 0 : 4
        int hasRankViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // A share bean forces the icon and its word visible whatever hasRank returned.
            // Otherwise hasRank false gives 4 (INVISIBLE), which keeps the icon's space in the
            // layout.
            if (testbankShareBeanJavaLangObjectNull) {
                hasRank = true;
            }
            dirtyFlags |= hasRank ? 0x40000L : 0x20000L;
            hasRankViewVISIBLEViewINVISIBLE = hasRank ? 0 : 4;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Every text and visibility write shares the 0x11 condition, so each testbank change
            // rewrites all the dependent views together.
            TextViewBindingAdapter.setText(this.title, testbankStandardText);
            this.title.setVisibility(titleVisibility);
            this.icon.setVisibility(hasRankViewVISIBLEViewINVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.icon, testbankIsOralDrawable);
            this.iconWord.setVisibility(hasRankViewVISIBLEViewINVISIBLE);
            this.iconWord.setText(testbankIsOralWord);
            this.tvAccuracy.setVisibility(isPhotoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAccuracy, testbankAccuracyDesc);
            this.tvStatus.setVisibility(isPhotoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvStatus, testbankFinishedText);
            TextViewBindingAdapter.setText(this.textFirst, testbankName);
            this.textSecond.setVisibility(isPhotoViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textSecond, testbankAccuracyDesc);
            this.textThird.setVisibility(isPhotoViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textThird, testbankGameInfoName);
        }
        // Listeners are attached only on a full rebind, because they are fixed at construction and
        // do not depend on any variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icon.setOnClickListener(mCallback2);
            this.mRootView.setOnClickListener(mCallback1);
        }
    }

}
