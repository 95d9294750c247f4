/*
 * Binds one course-detail group to a row of views. The group's hint and name become text, its
 * start flag picks a status label, its finish flag picks a done or undone icon, and its head and
 * tail line codes set the visibility and color of two divider views. setGroup stores the group and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2, so mask 0x3 means either. executeBindings
 * later takes and clears the bits under the object's lock and pushes the derived values into the
 * views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.student.R;

/**
 * The bound group lives in the superclass field group. It is read afresh on every binding pass, so
 * a new value reaches the views only after a setter marks the binding dirty.
 */
public class CourseDetailNodeBinding extends CourseNodeGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 6 hold the root and the six views whose tags are cleared in the constructor. This
     * table adds four views that carry ids but no bound values, at slots 7 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.status_img, 8);
        sViewsWithIds.put(R.id.lock, 9);
        sViewsWithIds.put(R.id.right_arrow, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and fills an 11-slot array. The private constructor casts its
     * entries into the typed view fields.
     */
    public CourseDetailNodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseDetailNodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 reserves no slots for observed objects, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each tag is cleared once the view has been mapped, and setRootTag then links root back
        // to this binding.
        this.titleText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lessonName.setTag(null);
        this.checkIcon.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // The first binding pass runs the whole 0x3 branch, so a row with no group set still shows
        // the defaults described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone passes every 0x3 check, so a pending
                // 0x1 bit loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll until the next executeBindings clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 45 is accepted and cast to the group type. Any other id returns false, and
     * a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setGroup((com.welrinix.student.data.model.ai.Ai2CourseDetailBean.Node.Group) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The group is stored before bit 0x1 is set, so the pass that requestRebind schedules reads
     * the new value. notifyPropertyChanged(45) tells observers of this binding.
     */
    public void setGroup(@Nullable com.welrinix.student.data.model.ai.Ai2CourseDetailBean.Node.Group Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * No objects are observed, so edits inside a group never rebind the row. Call setGroup again
     * to refresh it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupHint = null;
        int groupHeadLine = 0;
        java.lang.String statusText = null;
        boolean groupStart = false;
        boolean groupFinish = false;
        Drawable checkIconDrawable = null;
        String groupName = null;
        boolean headLineHighlighted = false;
        boolean headLineHidden = false;
        boolean groupNotStarted = false;
        int dividerBottomColor = 0;
        int dividerBottomVisibility = 0;
        boolean tailLineHidden = false;
        boolean tailLineHighlighted = false;
        int dividerTopVisibility = 0;
        int dividerTopColor = 0;
        int groupTailLine = 0;
        com.welrinix.student.data.model.ai.Ai2CourseDetailBean.Node.Group group = this.group;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves every value at its default: start and finish false, both
                // line codes 0. The status then shows the first string, the icon is the undone
                // drawable, and both dividers are GONE in dark grey.
                if (group != null) {
                    // read group.start
                    groupStart = group.isStart();
                    // read group.hint
                    groupHint = group.getHint();
                    // read group.finish
                    groupFinish = group.isFinish();
                    // read group.headLine
                    groupHeadLine = group.getHeadLine();
                    // read group.name
                    groupName = group.getName();
                    // read group.tailLine
                    groupTailLine = group.getTailLine();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(groupFinish) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read !group.start
                        groupNotStarted = !groupStart;

                        // Only the finish flag picks the icon. With start true and finish false,
                        // the status switches to the second string but the icon stays undone.
                        if(groupFinish) {
                                checkIconDrawable = getDrawableFromResource(checkIcon, R.drawable.ic_ai2_detail_logo_done_new);
                        }
                        else {
                                checkIconDrawable = getDrawableFromResource(checkIcon, R.drawable.ic_ai2_detail_logo_undone_new);
                        }

                    // read group.headLine == 2
                    headLineHighlighted = (groupHeadLine) == (2);

                    // read group.headLine == 0
                    headLineHidden = (groupHeadLine) == (0);

                    // read group.tailLine == 0
                    tailLineHidden = (groupTailLine) == (0);
                    // read group.tailLine == 2
                    tailLineHighlighted = (groupTailLine) == (2);
                if((dirtyFlags & 0x3L) != 0) {
                    if(groupNotStarted) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(headLineHighlighted) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(headLineHidden) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(tailLineHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(tailLineHighlighted) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                        // read !group.start ? "未开始" : "进行中"
                        statusText = (groupNotStarted) ? ("未开始") : ("进行中");

                        // read group.headLine == 2 ? @color/themeYellowColor : @color/themeDarkGreyColor
                        dividerBottomColor = ((headLineHighlighted) ? (getColorFromResource(dividerBottom, R.color.themeYellowColor)) : (getColorFromResource(dividerBottom, R.color.themeDarkGreyColor)));
                        // read group.headLine == 0 ? View.GONE : View.VISIBLE
                        dividerBottomVisibility = (headLineHidden) ? (View.GONE) : (View.VISIBLE);
                        // read group.tailLine == 0 ? View.GONE : View.VISIBLE
                        dividerTopVisibility = (tailLineHidden) ? (View.GONE) : (View.VISIBLE);
                        // read group.tailLine == 2 ? @color/themeYellowColor : @color/themeDarkGreyColor
                        dividerTopColor = ((tailLineHighlighted) ? (getColorFromResource(dividerTop, R.color.themeYellowColor)) : (getColorFromResource(dividerTop, R.color.themeDarkGreyColor)));
        }
        // A line code of 0 hides its divider, 2 shows it in the yellow theme color, and any other
        // value, such as 1, shows it in dark grey. The bottom divider follows headLine and the top
        // follows tailLine, so headLine 2 with tailLine 0 gives a visible yellow bottom divider
        // and no top divider.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, groupHint);
            this.dividerTop.setVisibility(dividerTopVisibility);
            // Each color int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            this.dividerBottom.setVisibility(dividerBottomVisibility);
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
            TextViewBindingAdapter.setText(this.lessonName, groupName);
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
            TextViewBindingAdapter.setText(this.durationText, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
