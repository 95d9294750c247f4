/*
 * Binds TreasureBreakingExercise's views, click handlers, colors and dimensions from a given root
 * view, and releases them in unbind. Clicks on the prompt view call onClick, and clicks on the
 * keyboard_hide view call hideKeyboard, each through a DebouncingOnClickListener. Colors and sizes
 * are read once from the root view's resources. unbind clears the view fields and both listeners,
 * and throws if it is called a second time.
 */
package com.welrinix.vanthinkstudent.modulers.subject.tb;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class TreasureBreakingExercise_ViewBinding implements Unbinder {
    private TreasureBreakingExercise target;

    private View promptView;
    private View hideKeyboardView;

    @UiThread
    public TreasureBreakingExercise_ViewBinding(final TreasureBreakingExercise target, View source) {
        this.target = target;

        View view;
        // A missing id fails with a message naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.prompt, "field 'mPrompt' and method 'onClick'");
        target.mPrompt = Utils.castView(view, R.id.prompt, "field 'mPrompt'", TextView.class);
        // Kept only so unbind can detach this listener.
        promptView = view;
        // The debouncing listener drops a click that comes right after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'mTbContent'", RichTextView.class);
        target.mKeyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'mKeyboardContainer'", LinearLayout.class);
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", VtKeyboardView.class);
        target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
        target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
        // keyboard_hide has no field on the fragment; only its click is bound, so this reference
        // exists only for unbind.
        view = Utils.findRequiredView(source, R.id.keyboard_hide, "method 'hideKeyboard'");
        hideKeyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyboard(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
        target.mPromptColor = ContextCompat.getColor(context, R.color.game_text_second);
        target.mPromptStrikeColor = ContextCompat.getColor(context, R.color.game_text_grey);
        // getDimensionPixelSize rounds to whole pixels for the int field; for example 10dp at
        // density 1.75 is 17.5px and becomes 18.
        target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);
        // Text sizes use getDimension and keep fractional pixels, since they go to setTextSize
        // with COMPLEX_UNIT_PX.
        target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
        target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
        target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
        target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
    }

    @CallSuper
    @Override
    public void unbind() {
        TreasureBreakingExercise target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrompt = null;
        target.mTbContent = null;
        target.mKeyboardContainer = null;
        target.mKeyboardView = null;
        target.mFontAdjust = null;
        target.mFabNext = null;

        // Removing both listeners stops the views from holding references to the fragment.
        promptView.setOnClickListener(null);
        promptView = null;
        hideKeyboardView.setOnClickListener(null);
        hideKeyboardView = null;
    }
}
