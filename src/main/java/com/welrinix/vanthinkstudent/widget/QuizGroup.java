/*
 * Acts like a radio group that marks the chosen child with the selected state rather than a
 * checked state. A hierarchy listener gives each added child an id, generating one if absent, and
 * a shared click handler. A click calls check, which clears the old child's selected state, sets
 * the new one's and reports the new id to the selection listener. An initial selection comes from
 * a styled attribute and is applied once inflation finishes, and a child added already selected
 * takes over the selection.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkstudent.Styleable;

import java.util.concurrent.atomic.AtomicInteger;

public class QuizGroup extends LinearLayout {
    private OnSelectedChangeListener onSelectedChangeListener;
    private PassThroughListener passThroughListener;
    private View.OnClickListener checkedClickListener;
    private int selectedId = View.NO_ID;
    /**
     * While true, clicks on children are ignored, so a selection change in progress is not
     * re-entered.
     */
    private boolean isChecking = false;

    public interface OnSelectedChangeListener {
        void onSelectedChanged(QuizGroup group, @IdRes int checkedId);
    }

    private class CheckedClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isChecking) {
                return;
            }
            isChecking = true;
            check(v.getId());
            isChecking = false;
        }
    }

    /**
     * Stays installed as the group's own hierarchy listener; a listener set from outside is kept
     * as the delegate and called after the group has handled the child.
     */
    private class PassThroughListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == QuizGroup.this && child != null) {
                int id = child.getId();
                if (id == View.NO_ID) {
                    id = QuizGroup.generateViewId();
                    child.setId(id);
                }
                child.setOnClickListener(checkedClickListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == QuizGroup.this && child != null) {
                child.setOnClickListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }


    public QuizGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initListeners();
    }

    public QuizGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Index 1 holds an initial selected id resource and index 0 the orientation, vertical by
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.QuizGroup);
        int id = ta.getResourceId(1, View.NO_ID);
        if (id != View.NO_ID) {
            selectedId = id;
        }
        final int index = ta.getInt(0, VERTICAL);
        setOrientation(index);

        ta.recycle();

        initListeners();
    }

    public void check(@IdRes int id) {
        // Checking the current child again does nothing and reports nothing, while check(-1)
        // clears the selection and always notifies, even when nothing was selected.
        if (id != -1 && (id == selectedId)) {
            return;
        }

        if (selectedId != -1) {
            setViewChecked(selectedId, false);
        }

        if (id != -1) {
            setViewChecked(id, true);
        }

        setSelectedId(id);
    }

    private void setViewChecked(int id, boolean selected) {
        // findViewById searches this group and its descendants; an id that is not found is
        // skipped.
        View view = findViewById(id);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    private void setSelectedId(@IdRes int selectedId) {
        this.selectedId = selectedId;
        if (onSelectedChangeListener != null) {
            onSelectedChangeListener.onSelectedChanged(this, selectedId);
        }
    }

    /**
     * The other ViewGroup addView overloads, including those used by inflation, end up here.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        if (child == null) {
            return;
        }

        // The hierarchy listener runs inside super.addView, so a child without an id already has
        // one when getId is read below.
        super.addView(child, index, params);

        if (child.isSelected()) {
            isChecking = true;
            if (selectedId != View.NO_ID) {
                setViewChecked(selectedId, false);
            }
            isChecking = false;
            setSelectedId(child.getId());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only RadioGroup.LayoutParams pass; both generateLayoutParams methods shown here create
        // that type.
        return p instanceof RadioGroup.LayoutParams;
    }

    @IdRes
    public int getSelectedViewId() {
        return this.selectedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the XML children exist, so the view named by the attribute can now be found
        // and marked selected.
        if (selectedId != View.NO_ID) {
            isChecking = true;
            setViewChecked(selectedId, true);
            isChecking = false;
            setSelectedId(selectedId);
        }
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Replaces only the delegate; the internal listener that wires children stays in place.
        passThroughListener.delegate = listener;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
    }

    private void initListeners() {
        checkedClickListener = new CheckedClickListener();

        passThroughListener = new PassThroughListener();
        // Goes through super to install the internal listener, since this class's override would
        // only store it as its own delegate.
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    @Override
    public RadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioGroup.LayoutParams(getContext(), attrs);
    }

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public static int generateViewId() {
        // Before API 17 View.generateViewId is not available, so ids come from a shared atomic
        // counter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            while (true) {
                final int result = sNextGeneratedId.get();
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                // compareAndSet fails if another thread moved the counter and the loop retries, so
                // concurrent callers get distinct ids; at 0x00FFFFFF that value is returned and
                // the counter goes back to 1.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }
}
