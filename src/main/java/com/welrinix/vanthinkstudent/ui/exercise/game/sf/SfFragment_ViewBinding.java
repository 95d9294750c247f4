/*
 * Fills the fragment's view fields and colour ints from the inflated layout, and routes clicks on
 * the keyboard_hide view to hideKeyboard through a debouncing listener. Each required lookup fails
 * if its id is absent or of the wrong type. unbind undoes this in order: it clears the target,
 * nulls every view field, detaches the click listener, and then lets the base class unbind. A
 * second unbind call throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class SfFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    /**
     * Cleared by unbind, and its null state is what makes a repeat unbind throw.
     */
    private SfFragment target;

    private View keyboardHideView;

    @UiThread
    public SfFragment_ViewBinding(final SfFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mExplainTv = Utils.findRequiredViewAsType(source, R.id.explain, "field 'mExplainTv'", TextView.class);
        target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
        target.mInputTv = Utils.findRequiredViewAsType(source, R.id.input2, "field 'mInputTv'", RichTextView.class);
        target.mKeyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'mKeyboardContainer'", LinearLayout.class);
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
        target.mCorrectTv = Utils.findRequiredViewAsType(source, R.id.correct, "field 'mCorrectTv'", TextView.class);
        target.mCorrectTitleTv = Utils.findRequiredViewAsType(source, R.id.correct_title, "field 'mCorrectTitleTv'", TextView.class);
        // The description string names the method in the error raised when the id is absent.
        keyboardHideView = Utils.findRequiredView(source, R.id.keyboard_hide, "method 'hideKeyboard'");
        keyboardHideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideKeyboard();
            }
        });

        // Colours resolve against the source view's context, so they follow that context's theme
        // and configuration.
        Context context = source.getContext();
        target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
        target.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
    }

    @Override
    public void unbind() {
        SfFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mExplainTv = null;
        target.mFabNext = null;
        target.mInputTv = null;
        target.mKeyboardContainer = null;
        target.mKeyboardView = null;
        target.mCorrectTv = null;
        target.mCorrectTitleTv = null;

        // The listener holds the fragment, so it is detached before the view reference is dropped.
        keyboardHideView.setOnClickListener(null);
        keyboardHideView = null;

        super.unbind();
    }
}
