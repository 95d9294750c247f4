/*
 * Maps the 40 views of the word-book arrangement layout into slots and hands 39 of them to the
 * RankDetailBinding superclass, keeping the root (slot 0) here. The layout has no includes and no
 * observed fields. onFieldChange therefore always returns false, and executeBindings only clears
 * the dirty flags. setVariable accepts id 45 and passes it to setArrangement; every other id
 * returns false.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class WordBookArrangementBinding extends RankDetailBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    private final ConstraintLayout rootLayout6;

    /**
     * Stays -1L, every bit set, until the first executeBindings. invalidateAll sets only 0x2.
     */
    private long dirtyFlags = -1L;
    static {
        // Null because this layout includes no other layouts.
        includedLayouts = null;
        // Maps view ids to slots 1 to 39; with the root this makes 40 slots, which must equal the
        // count given to mapBindings. The title and top ids come from library R classes, so the
        // layout has to use those same ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_container, 1);
        sViewsWithIds.put(R.id.placeholder_status_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(R.id.question, 5);
        sViewsWithIds.put(R.id.top_select, 6);
        sViewsWithIds.put(R.id.grade, 7);
        sViewsWithIds.put(R.id.grade_name, 8);
        sViewsWithIds.put(R.id.grade_arrows_down, 9);
        sViewsWithIds.put(R.id.grade_arrows_up, 10);
        sViewsWithIds.put(R.id.text_book, 11);
        sViewsWithIds.put(R.id.text_book_name, 12);
        sViewsWithIds.put(R.id.text_arrows_down, 13);
        sViewsWithIds.put(R.id.text_arrows_up, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.no_rank, 17);
        sViewsWithIds.put(R.id.button_container, 18);
        sViewsWithIds.put(R.id.button, 19);
        sViewsWithIds.put(R.id.button_disable, 20);
        sViewsWithIds.put(R.id.masking, 21);
        sViewsWithIds.put(R.id.grade_label, 22);
        sViewsWithIds.put(R.id.text_book_label, 23);
        sViewsWithIds.put(R.id.mask, 24);
        sViewsWithIds.put(R.id.success_dialog, 25);
        sViewsWithIds.put(R.id.success_hint, 26);
        sViewsWithIds.put(R.id.cancel, 27);
        sViewsWithIds.put(R.id.to_word, 28);
        sViewsWithIds.put(R.id.different, 29);
        sViewsWithIds.put(R.id.know, 30);
        sViewsWithIds.put(R.id.help, 31);
        sViewsWithIds.put(androidx.legacy.v4.R.id.top, 32);
        sViewsWithIds.put(R.id.text_container, 33);
        sViewsWithIds.put(R.id.hint_title, 34);
        sViewsWithIds.put(R.id.content, 35);
        sViewsWithIds.put(R.id.spacing, 36);
        sViewsWithIds.put(R.id.without_cancel_container, 37);
        sViewsWithIds.put(R.id.only_confirm, 38);
        sViewsWithIds.put(R.id.without_cancel_bottom, 39);
    }
    public WordBookArrangementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includedLayouts, sViewsWithIds));
    }

    private WordBookArrangementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. The arguments follow the superclass
        // constructor's order, not slot order: back (slot 3) comes first, then button (slot 19).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[21]
                , (android.widget.ImageView) bindings[17]
                , (com.welrinix.student.widget.CornerTextView) bindings[38]
                , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.welrinix.student.widget.RefreshLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.view.View) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        );
        // The root is kept here instead of being passed to the superclass.
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own flags decide whether work is
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast throws ClassCastException if the value for id 45 is not a
        // WordBookArrangementBean.
        if (45 == variableId) {
            setArrangement((com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the superclass got 0), so there is never a field change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is set by an expression, so clearing the flags is the whole rebind.
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    public void setArrangement(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean arrangement) {


    }

}
