/*
 * Binds a course list item to an Ai2ListBean.Course, filling the cover image, name, introduction
 * and a price string made from a currency prefix plus the course price. The root view's click
 * listener is a ClickListener built around this binding. When onItemClick runs, it reads the
 * current course and passes the course's route to RouteNavigator with the clicked view's context.
 * Setting the course marks bit 0x1 and requests a rebind. executeBindings rereads the course when
 * that bit or the full-refresh bit 0x8 is set, and applies the rounded cover clip and the click
 * listener only on a full refresh.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.data.model.ai.Ai2ListBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CourseItemBinding extends AiCourseBinding implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built with this binding and id 1. onItemClick reads mCourse only when it is called, so the
     * route used belongs to the course bound at that moment.
     */
    @Nullable
    private final View.OnClickListener itemClickCallback;
    /**
     * Bit 0x1 marks a new course, and 0x8 marks a full refresh from invalidateAll. executeBindings
     * tests them with the masks 0x9 and 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the price logo has an id-based slot (5). Slots 1 to 4 are the bound views and slot
        // 0 is the root, which gives the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.price_logo, 5);
    }

    public CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
        );
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        itemClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 37 and 67 return true even though their setters store nothing. Unknown ids return
        // false.
        if (45 == variableId) {
            setCourse((Ai2ListBean.Course) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setItemClickListener((Function1<Ai2ListBean.Course, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourse(@Nullable Ai2ListBean.Course Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    // Not used by this layout.
    public void setItemClickListener(@Nullable Function1<Ai2ListBean.Course, Unit> ItemClickListener) {
    }

    // Not used by this layout.
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ai2ListBean.Course course = mCourse;
        String courseCover = null;
        String courseName = null;
        String courseIntroduction = null;
        String coursePrice = null;
        String coursePriceText = null;

        // This block runs when bit 0x1 or 0x8 is set, e.g. after invalidateAll 0x8 & 0x9 = 8. The
        // price string is the prefix followed by coursePrice, so a price of 30 becomes the prefix
        // and then 30.
        if ((dirtyFlags & 0x9L) != 0) {
                if (course != null) {
                    // read course.cover
                    courseCover = course.getCover();
                    // read course.name
                    courseName = course.getName();
                    // read course.price
                    coursePrice = course.getPrice();
                    // read course.introduction
                    courseIntroduction = course.getIntroduction();
                }

                // read ("¥") + (course.price)
                coursePriceText = "\uffe5" + coursePrice;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, courseIntroduction);
            ImageBindingAdapters.loadImage(this.coverImage, courseCover, 0, 0);
            TextViewBindingAdapter.setText(this.countText, coursePriceText);
            TextViewBindingAdapter.setText(this.titleText, courseName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ImageView coverImage = this.coverImage;
            // This runs only on a full refresh because the radius comes from the dp_5 dimension
            // resource and the listener is a final field; neither depends on the course.
            ViewBindingAdapters.clipRound(coverImage, coverImage.getResources().getDimension(R.dimen.dp_5));
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        final Ai2ListBean.Course course = mCourse;
        // A null view or a null course ends the click without navigating.
        if (view != null) {
            view.getContext();
            if (course != null) {
                RouteBean route = course.getRoute();
                RouteNavigator.handleRoute(view.getContext(), route);
            }
        }
    }
}
