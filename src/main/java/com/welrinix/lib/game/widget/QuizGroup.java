/*
 * Grid-based single-selection group. As in a radio group, at most one child is selected at a time,
 * using View.setSelected rather than a checked state. A hierarchy listener installed in init gives
 * each added child an id and a click listener. A click goes through check, which deselects the old
 * child, selects the new one and reports the id to the OnSelectedChangeListener. A selection can
 * also come from the selectedView XML attribute or from adding a child that is already selected.
 */
package com.welrinix.lib.game.widget;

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

import com.welrinix.lib.game.GameStyleable;

import java.util.concurrent.atomic.AtomicInteger;

public class QuizGroup extends CustomGridLayout {
    /**
     * Id of the selected child, or -1 when there is none.
     */
    private int selectedId = -1;
    /**
     * Set while a selection change is in progress, so that child clicks are ignored instead of
     * re-entering check.
     */
    private boolean updating = false;

    private OnSelectedChangeListener selectListener;
    private View.OnClickListener clickListener;
    private QuizGroup.HierarchyChangeDelegate hierarchyListener;

    public QuizGroup(Context context) {
        super(context);
        init();
    }

    public QuizGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The selectedView attribute names a child to select once inflation finishes.
        TypedArray attributes = context.obtainStyledAttributes(attrs, GameStyleable.QuizGroup);
        int checked = attributes.getResourceId(GameStyleable.QuizGroup_selectedView, -1);
        if (checked != -1) {
            selectedId = checked;
        }
        // The TypedArray must be recycled after reading.
        attributes.recycle();
        init();
    }

    public interface OnSelectedChangeListener {
        void onSelected(QuizGroup group, @IdRes int selectedId);
    }

    private void init() {
        clickListener = new ChildClickListener();
        // Installed through super, because the override below only stores a listener as the
        // delegate.
        super.setOnHierarchyChangeListener(hierarchyListener = new QuizGroup.HierarchyChangeDelegate());
    }

    /**
     * Every path that changes the selection ends here, so the listener also hears selections made
     * in code or from XML.
     */
    private void setSelectedId(@IdRes int id) {
        selectedId = id;
        if (selectListener != null) {
            selectListener.onSelected(this, selectedId);
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        selectListener = listener;
    }

    public void check(@IdRes int id) {
        // Checking the current child again is a no-op with no callback. check(-1) clears the
        // selection and still notifies with -1.
        if (id != -1 && (id == selectedId)) {
            return;
        }

        if (selectedId != -1) {
            setChildSelected(selectedId, false);
        }

        if (id != -1) {
            setChildSelected(id, true);
        }

        setSelectedId(id);
    }


    private void setChildSelected(int id, boolean selected) {
        View view = findViewById(id);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    public static int generateViewId() {
        // Below API 17, ids come from a shared counter that wraps from 16777215 back to 1. The
        // compare-and-set loop retries if another thread moved the counter between get and set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AtomicInteger atomicInteger = nextId;
            for (; ; ) {
                int i = atomicInteger.get();
                int j = i + 1;
                if (j > 16777215) {
                    j = 1;
                }
                if (atomicInteger.compareAndSet(i, j)) {
                    return i;
                }
            }
        }
        return View.generateViewId();
    }

    private static final AtomicInteger nextId = new AtomicInteger(1);

    @IdRes
    public int getSelectedViewId() {
        return selectedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // selects the child requested in the XML file
        if (selectedId != -1) {
            // The XML-chosen child is marked with updating set, and the listener is then told
            // once.
            updating = true;
            setChildSelected(selectedId, true);
            updating = false;
            setSelectedId(selectedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == null) {
            return;
        }

        super.addView(child, index, params);

        // A child added already selected takes over the selection. The previous child is
        // deselected and the listener gets the new child's id, which the hierarchy listener
        // assigned during super.addView if the child had none.
        if (child.isSelected()) {
            updating = true;
            if (selectedId != -1) {
                setChildSelected(selectedId, false);
            }
            updating = false;
            setSelectedId(child.getId());
        }
    }

    /**
     * <p>Sets the listener that also receives child added and removed events.</p>
     *
     * @param listener the listener to call
     */
    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // Stored in the internal delegate instead of replacing it, so id assignment and click
        // wiring keep working.
        hierarchyListener.delegate = listener;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only RadioGroup.LayoutParams count as valid. Children added without params get
        // WRAP_CONTENT ones from generateDefaultLayoutParams, and inflated children get them from
        // generateLayoutParams.
        return p instanceof RadioGroup.LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioGroup.LayoutParams(getContext(), attrs);
    }

    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        public void onChildViewAdded(View container, View child) {
            // Only direct children get an id and the click listener. Events for other containers
            // are just forwarded.
            if (container == QuizGroup.this) {
                if (child != null) {
                    if (child.getId() == View.NO_ID) {
                        child.setId(QuizGroup.generateViewId());
                    }
                    child.setOnClickListener(clickListener);
                }
            }
            if (delegate != null) {
                delegate.onChildViewAdded(container, child);
            }
        }

        public void onChildViewRemoved(View container, View child) {
            if (container == QuizGroup.this) {
                if (child != null) {
                    // Detaching the click listener stops a removed child from changing this
                    // group's selection.
                    child.setOnClickListener(null);
                }
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(container, child);
            }
        }
    }

    private class ChildClickListener implements View.OnClickListener {
        public void onClick(View viewI) {
            // Clicks are ignored while a selection change is in progress.
            if (updating) {
                return;
            }

            updating = true;
            check(viewI.getId());
            updating = false;
        }
    }
}
