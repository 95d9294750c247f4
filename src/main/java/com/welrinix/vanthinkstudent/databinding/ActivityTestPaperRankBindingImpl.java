/*
 * Binds the test-paper ranking screen to a TestPaperRankBean. setRankBean stores the bean, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then reads the bean's picUrl and msg and
 * the first three entries of its icon list, and loads them into crownImage, timeText, closeImage
 * (icon 0), arrowImage (icon 1) and starImage (icon 2). Two ClickListener objects are built once
 * with the numbers 2 and 1, the types that onItemClick switches on; onItemClick routes the
 * matching icon through RouteNavigator. An included net-status layout is invalidated, rebound and
 * given the lifecycle owner together with this binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.data.model.testpaper.TestPaperRankBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.listener.ClickListener;

public class ActivityTestPaperRankBindingImpl extends TestPaperRankBinding implements ClickListener.ItemClickListener {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means a status-bar change, 0x2 means the rank bean was set, and 0x4 means a full
     * invalidation. -1L leaves every bit set until the first bind.
     */
    private long dirtyFlags = -1L;

    static {
        // The layout has 28 slots. Root slot 0 includes net_status_layout at slot 6, and
        // sViewsWithIds covers slots 7 to 27. Slots 1 to 5 are in neither table; they hold the
        // views with binding tags, which the constructor un-tags below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts.setIncludes(0,
                new String[]{"net_status_layout"},
                new int[]{6},
                new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_content_view, 7);
        sViewsWithIds.put(R.id.top_blank, 8);
        sViewsWithIds.put(R.id.detail_container, 9);
        sViewsWithIds.put(R.id.dec_icon, 10);
        sViewsWithIds.put(R.id.chat, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_rank, 13);
        sViewsWithIds.put(R.id.rv_rank, 14);
        sViewsWithIds.put(R.id.no_rank, 15);
        sViewsWithIds.put(R.id.status_container, 16);
        sViewsWithIds.put(R.id.placeholder_status_bar, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(butterknife.R.id.title, 19);
        sViewsWithIds.put(R.id.tv_class, 20);
        sViewsWithIds.put(R.id.tv_class_text, 21);
        sViewsWithIds.put(R.id.arrow, 22);
        sViewsWithIds.put(R.id.rv_holder, 23);
        sViewsWithIds.put(R.id.rv_mine_container, 24);
        sViewsWithIds.put(R.id.class_container, 25);
        sViewsWithIds.put(R.id.iv_close, 26);
        sViewsWithIds.put(R.id.rv, 27);
    }

    @Nullable
    private final android.view.View.OnClickListener iconClickListener2;

    @Nullable
    private final android.view.View.OnClickListener iconClickListener1;

    @NonNull

    private final ConstraintLayout rootLayout;

    public ActivityTestPaperRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setRankBean(@Nullable TestPaperRankBean value) {
        this.rankBean = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 45 is the same variable id that setVariable routes here. notifyPropertyChanged lets
        // observers of this binding learn that the bean changed.
        notifyPropertyChanged(45);
        // Schedules executeBindings, where bit 0x2 makes it re-read the bean.
        super.requestRebind();
    }

    private ActivityTestPaperRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[6]
                , (android.widget.ImageView) bindings[15]
                , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.view.View) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[12]
        );
        // These five views are the ones set from the bean in executeBindings. Their binding tags
        // are cleared once mapping is done.
        this.crownImage.setTag(null);
        this.arrowImage.setTag(null);
        this.starImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener2 = new ClickListener(this, 2);
        // Both listeners are created once and reused by every full rebind, which reattaches them.
        iconClickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only 0x4. That bit falls inside the 0x6 mask, so both the
            // bean-driven views and the click listeners are rebound.
            dirtyFlags = 0x4L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted. Any other id returns false so the caller knows nothing was set.
        if (45 == variableId) {
            setRankBean((TestPaperRankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusBarChange((ViewStubBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatusBarChange(ViewStubBinding StatusBar, int fieldId) {
        // Only field id 0 marks 0x1 and returns true. No view in executeBindings reacts to that
        // bit alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String statusBarMsg = null;
        TestPaperRankBean rankBean = this.rankBean;
        java.util.List<TestPaperRankBean.Icon> iconListRankBeanGetIconList = null;
        TestPaperRankBean.Icon crownIcon = null;
        TestPaperRankBean.Icon arrowIcon = null;
        TestPaperRankBean.Icon starIcon = null;
        java.lang.String rankBeanMsg = null;
        java.lang.String crownIconImgUrl = null;
        java.lang.String arrowIconImgUrl = null;
        java.lang.String starIconImgUrl = null;
        java.lang.String rankBeanPicUrl = null;

        // Runs when the bean changed (0x2) or on full invalidation (0x4), but not for a status-bar
        // change alone (0x1). For example, after setRankBean the flags are 0x2: 0x2 & 0x6 = 2, so
        // the bean is read, while 0x2 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves every value null, so each image gets a null URL and the text is
            // cleared.
            if (rankBean != null) {
                // read rankBean.iconList
                iconListRankBeanGetIconList = rankBean.getIconList();
                // read rankBean.msg
                rankBeanMsg = rankBean.getMsg();
                // read rankBean.picUrl
                rankBeanPicUrl = rankBean.picUrl;
            }
            // getFromList returns null for an index past the list's end. With a two-icon list,
            // starIcon stays null and starImage gets a null URL.
            if (iconListRankBeanGetIconList != null) {
                // read rankBean.iconList.get(2)
                starIcon = getFromList(iconListRankBeanGetIconList, 2);
                // read rankBean.iconList.get(1)
                arrowIcon = getFromList(iconListRankBeanGetIconList, 1);
                // read rankBean.iconList.get(0)
                crownIcon = getFromList(iconListRankBeanGetIconList, 0);
            }

            statusBarMsg = rankBeanMsg;

            if (starIcon != null) {
                // read rankBean.iconList.get(2).imgUrl
                starIconImgUrl = starIcon.getImgUrl();
            }
            if (arrowIcon != null) {
                // read rankBean.iconList.get(1).imgUrl
                arrowIconImgUrl = arrowIcon.getImgUrl();
            }
            if (crownIcon != null) {
                // read rankBean.iconList.get(0).imgUrl
                crownIconImgUrl = crownIcon.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // crownImage shows the bean's picUrl, with test_paper_rank_head_bg passed as the
            // drawable argument.
            ViewBindingAdapters.loadImage(this.crownImage, rankBeanPicUrl, getDrawableFromResource(crownImage, R.drawable.test_paper_rank_head_bg), null);
            ImageBindingAdapters.loadImage(this.arrowImage, arrowIconImgUrl, 0, 0);
            ImageBindingAdapters.loadImage(this.starImage, starIconImgUrl, 0, 0);
            // closeImage shows the first icon (index 0), the same icon that listener type 1
            // routes.
            ImageBindingAdapters.loadImage(this.closeImage, crownIconImgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, statusBarMsg);
        }
        // Listeners are attached only on full invalidation. They read this.rankBean at click time,
        // so setting a new bean needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.starImage.setOnClickListener(iconClickListener2);
            this.closeImage.setOnClickListener(iconClickListener1);
        }
        // The included status layout is rebound after this binding's own views.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int type, android.view.View arrow) {
        // Type 1 routes icon 0 (closeImage) and type 2 routes icon 2 (starImage); any other type
        // does nothing.
        switch (type) {
            case 1: {
                TestPaperRankBean rankBean = this.rankBean;
                // A null view, null bean or null icon list ends the click with no navigation. If
                // the list has no entry at index 0, the icon passed to handleRoute is null.
                if (arrow != null) {
                    arrow.getContext();
                    // rankBean != null
                    boolean rankBeanJavaLangObjectNull = false;
                    // rankBean.iconList
                    java.util.List<TestPaperRankBean.Icon> iconListRankBeanGetIconList = null;
                    // rankBean.iconList != null
                    boolean iconListRankBeanGetIconListJavaLangObjectNull = false;
                    // rankBean.iconList.get(0)
                    TestPaperRankBean.Icon iconListRankBeanGetIconList0 = null;


                    rankBeanJavaLangObjectNull = (rankBean) != (null);
                    if (rankBeanJavaLangObjectNull) {
                        iconListRankBeanGetIconList = rankBean.getIconList();
                        iconListRankBeanGetIconListJavaLangObjectNull = (iconListRankBeanGetIconList) != (null);

                        if (iconListRankBeanGetIconListJavaLangObjectNull) {
                            iconListRankBeanGetIconList0 = getFromList(iconListRankBeanGetIconList, 0);
                            com.welrinix.vanthinkstudent.ui.home.RouteNavigator.handleRoute(arrow.getContext(), iconListRankBeanGetIconList0);
                        }
                    }
                }
                break;
            }
            case 2: {
                TestPaperRankBean rankBean = this.rankBean;
                // Same checks as type 1, but reading index 2. A list shorter than three entries
                // passes null to handleRoute.
                if (arrow != null) {
                    arrow.getContext();
                    // rankBean != null
                    boolean rankBeanJavaLangObjectNull = false;
                    // rankBean.iconList
                    java.util.List<TestPaperRankBean.Icon> iconListRankBeanGetIconList = null;
                    // rankBean.iconList != null
                    boolean iconListRankBeanGetIconListJavaLangObjectNull = false;
                    // rankBean.iconList.get(2)
                    TestPaperRankBean.Icon iconListRankBeanGetIconList2 = null;


                    rankBeanJavaLangObjectNull = (rankBean) != (null);
                    if (rankBeanJavaLangObjectNull) {
                        iconListRankBeanGetIconList = rankBean.getIconList();
                        iconListRankBeanGetIconListJavaLangObjectNull = (iconListRankBeanGetIconList) != (null);

                        if (iconListRankBeanGetIconListJavaLangObjectNull) {
                            iconListRankBeanGetIconList2 = getFromList(iconListRankBeanGetIconList, 2);
                            com.welrinix.vanthinkstudent.ui.home.RouteNavigator.handleRoute(arrow.getContext(), iconListRankBeanGetIconList2);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that observable data in the status layout follows the same lifecycle.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

}
