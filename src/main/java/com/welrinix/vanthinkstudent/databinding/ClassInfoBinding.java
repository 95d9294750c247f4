/*
 * Binds one class-detail record to a list row. The title joins the teacher name and the school
 * name, the subtitle shows the class name with the class id as its content description, and an
 * image is loaded from the record's URL. Each setter stores a record or a callback, sets its dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views those bits cover. Taps on the row and on the arrow both go through
 * onItemClick: the row hands the current record to the callback, and the arrow opens the quit
 * screen for that class id.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.student.ui.jaldera.quit.ClassQuitActivity;

public class ClassInfoBinding extends ItemClassListBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the detail view is located by its id, into slot 5 of the bindings array. Slots 1 to
        // 4 are found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener arrowClickListener;

    public ClassInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five child views, filled by mapBindings before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields. Nothing here is
        // observable, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.welrinix.student.widget.CornerTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                );
        // Clearing the tags frees them once mapBindings has used them to locate the views.
        this.title.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.arrow.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Source ids 1 and 2 select the case in onItemClick. Changing either id means
        // changing that switch too.
        rootClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        arrowClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        // Runs after both listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone is enough, because executeBindings
                // treats it as covering both the record views (mask 0x5) and the one-time setup of
                // clipping and click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, set by a setter or by invalidateAll, still awaits
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setClassDetail((com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean) variable);
        }
        else if (46 == variableId) {
            setClassDetailCallback((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean,kotlin.Unit>) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }
    public void setClassDetail(@Nullable com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean classDetail) {
        this.classDetail = classDetail;
        synchronized(this) {
            // Bit 0x1 marks a record change. Observers of variable 45 are then notified and a
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClassDetailCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean,kotlin.Unit> classDetailCallback) {
        this.classDetailCallback = classDetailCallback;
        synchronized(this) {
            // Bit 0x2 is set, but no mask checked in executeBindings contains it. The callback is
            // read only when the row is tapped, so the rebind it requests changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean classDetail = this.classDetail;
        java.lang.String classDetailClassName = null;
        java.lang.String classDetailSchoolName = null;
        int classDetailClassId = 0;
        java.lang.String teacherNameWithSeparator = null;
        boolean classDetailSchoolNameNull = false;
        java.lang.String classDetailClassIdTostring = null;
        java.lang.String teacherAndSchoolName = null;
        java.lang.String classDetailTeacherName = null;
        java.lang.String imgUrl = null;
        java.lang.String schoolNameOrEmpty = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no record, every local keeps its default: the names stay null and the class
                // id stays 0.
                if (classDetail != null) {
                    // read classDetail.schoolName
                    classDetailSchoolName = classDetail.getSchoolName();
                    // read classDetail.teacherName
                    classDetailTeacherName = classDetail.getTeacherName();
                    // read classDetail.classId
                    classDetailClassId = classDetail.getClassId();
                    // read classDetail.imgUrl
                    imgUrl = classDetail.imgUrl;
                    // read classDetail.className
                    classDetailClassName = classDetail.getClassName();
                }


                // read classDetail.teacherName + "; "
                teacherNameWithSeparator = classDetailTeacherName + "; ";
                // read classDetail.schoolName == null
                classDetailSchoolNameNull = (classDetailSchoolName) == (null);
                // read classDetail.classId + ""
                classDetailClassIdTostring = classDetailClassId + "";
            if((dirtyFlags & 0x5L) != 0) {
                if(classDetailSchoolNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read classDetail.schoolName == null ? "" : classDetail.schoolName
                schoolNameOrEmpty = ((classDetailSchoolNameNull) ? ("") : (classDetailSchoolName));
                // read classDetail.teacherName + "; " + (classDetail.schoolName == null ? "" : classDetail.schoolName)
                teacherAndSchoolName = teacherNameWithSeparator + (schoolNameOrEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: teacher "T" and school "S" give "T; S", and school null gives "T; ". With
            // no record both names are null, and Java string concatenation yields "null; ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, teacherAndSchoolName);
            // imgUrl is read straight from the record's field and stays null when no record is
            // set.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.icon, imgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, classDetailClassName);
            // The content description is set only when the build SDK level is at least 4. Example:
            // class id 1203 becomes "1203", and no record gives "0".
            if (getBuildSdkInt() >= 4) {
                this.subtitle.setContentDescription(classDetailClassIdTostring);
            }
        }
        // Bit 0x4 comes only from invalidateAll. So the round clipping with the dp_10 radius and
        // both click listeners are applied on the first bind and after each full invalidation, not
        // on record changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dp_10));
            this.rootLayout.setOnClickListener(rootClickListener);
            this.arrow.setOnClickListener(arrowClickListener);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // Reads the record at tap time, so the callback gets whatever was last set, null
                // included. Without a callback the tap does nothing.
                com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean classDetail = this.classDetail;
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean,kotlin.Unit> classDetailCallback = this.classDetailCallback;
                boolean classDetailCallbackNotNull = false;
                classDetailCallbackNotNull = (classDetailCallback) != (null);
                if (classDetailCallbackNotNull) {
                    classDetailCallback.invoke(classDetail);
                }
                break;
            }
            case 2: {
                com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean classDetail = this.classDetail;

                // The view is needed for its Context. With no view or no record the tap is
                // ignored; otherwise the quit screen starts with the record's class id.
                if ((view) != null) {
                    Context context = view.getContext();
                    boolean classDetailNotNull = false;
                    classDetailNotNull = (classDetail) != (null);
                    if (classDetailNotNull) {
                        int classDetailClassId = classDetail.getClassId();

                        ClassQuitActivity.start(context, classDetailClassId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
