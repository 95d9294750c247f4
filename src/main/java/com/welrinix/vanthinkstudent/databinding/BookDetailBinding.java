/*
 * Maps a fragment layout's views into the parent class's fields. mapBindings fills 50 slots from
 * the root and the 49 ids listed in the static block, and the private constructor passes slots 1
 * to 49 to the parent in order. There are no included layouts, variables or observed fields. The
 * dirty flag therefore only records that the initial rebind is still pending, and executeBindings
 * does nothing but clear it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.student.widget.AutoPlayGifView;

import com.welrinix.student.R;

/**
 * Binding for layout/fragment_book_detail2: maps its views into GifPlayerLayoutBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class BookDetailBinding extends GifPlayerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there are no included layouts to bind.
        sIncludes = null;
        // Each id's slot must agree with the cast at that position in the private constructor; for
        // example, R.id.gif_player goes to slot 19 and is cast to AutoPlayGifView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_icon, 1);
        sViewsWithIds.put(R.id.bottom_icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.detail_text, 5);
        sViewsWithIds.put(R.id.badge_icon, 6);
        sViewsWithIds.put(R.id.header_panel, 7);
        sViewsWithIds.put(R.id.summary_text, 8);
        sViewsWithIds.put(R.id.thumb_icon, 9);
        sViewsWithIds.put(R.id.avatar_icon, 10);
        sViewsWithIds.put(R.id.footer_panel, 11);
        sViewsWithIds.put(R.id.content_panel, 12);
        sViewsWithIds.put(R.id.action_row, 13);
        sViewsWithIds.put(R.id.count_text, 14);
        sViewsWithIds.put(R.id.time_text, 15);
        sViewsWithIds.put(R.id.score_text, 16);
        sViewsWithIds.put(R.id.rank_text, 17);
        sViewsWithIds.put(R.id.level_text, 18);
        sViewsWithIds.put(R.id.gif_player, 19);
        sViewsWithIds.put(R.id.tool_row, 20);
        sViewsWithIds.put(R.id.star_icon, 21);
        sViewsWithIds.put(R.id.divider_view, 22);
        sViewsWithIds.put(R.id.list_view, 23);
        sViewsWithIds.put(R.id.arrow_icon, 24);
        sViewsWithIds.put(R.id.close_icon, 25);
        sViewsWithIds.put(R.id.bottom_panel, 26);
        sViewsWithIds.put(R.id.second_list, 27);
        sViewsWithIds.put(R.id.hint_text, 28);
        sViewsWithIds.put(R.id.overlay_panel, 29);
        sViewsWithIds.put(R.id.cover_icon, 30);
        sViewsWithIds.put(R.id.side_panel, 31);
        sViewsWithIds.put(R.id.grid_list, 32);
        sViewsWithIds.put(R.id.separator_view, 33);
        sViewsWithIds.put(R.id.tip_panel, 34);
        sViewsWithIds.put(R.id.empty_icon, 35);
        sViewsWithIds.put(R.id.caption_text, 36);
        sViewsWithIds.put(R.id.note_text, 37);
        sViewsWithIds.put(R.id.info_panel, 38);
        sViewsWithIds.put(R.id.scroll_area, 39);
        sViewsWithIds.put(R.id.status_layout, 40);
        sViewsWithIds.put(R.id.bottom_row, 41);
        sViewsWithIds.put(R.id.tag_text, 42);
        sViewsWithIds.put(R.id.label_text, 43);
        sViewsWithIds.put(R.id.value_text, 44);
        sViewsWithIds.put(R.id.line_view, 45);
        sViewsWithIds.put(R.id.flag_icon, 46);
        sViewsWithIds.put(R.id.foot_row, 47);
        sViewsWithIds.put(R.id.left_text, 48);
        sViewsWithIds.put(R.id.right_text, 49);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is slot 0 for the root plus slots 1 to 49 for the ids, so this count must grow with
        // every id added to the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share a type, such as seven ConstraintLayouts in slots 7, 11, 12, 26, 29,
        // 31 and 34. A swapped pair therefore compiles and runs but fills the wrong fields; only a
        // type mismatch fails, with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (AutoPlayGifView) bindings[19]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[21]
            , (View) bindings[22]
            , (RecyclerView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[30]
            , (ConstraintLayout) bindings[31]
            , (RecyclerView) bindings[32]
            , (View) bindings[33]
            , (ConstraintLayout) bindings[34]
            , (ImageView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (LinearLayout) bindings[38]
            , (NestedScrollView) bindings[39]
            , (StatusLayout) bindings[40]
            , (LinearLayout) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (View) bindings[45]
            , (ImageView) bindings[46]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag, used only by mapBindings, is cleared just above. setRootTag then
        // records this binding on the root so it can be found from the view.
        setRootTag(root);
        // Sets the single full-rebind flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // may reach from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings run clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id and keeps nothing, which tells the caller that this binding
        // has no variable with that id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a field count of 0, so a
        // field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: with no expressions, no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
