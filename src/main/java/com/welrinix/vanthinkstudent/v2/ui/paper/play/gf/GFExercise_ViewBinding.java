/*
 * Attaches GFExercise's views, colors and underline height from the inflated layout, and later
 * releases the views again. The constructor has to run before initView uses these fields; each
 * required lookup throws if its id is absent or has the wrong view type.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.gf;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class GFExercise_ViewBinding implements Unbinder {
    private GFExercise target;

    @UiThread
    public GFExercise_ViewBinding(GFExercise target, View source) {
        this.target = target;

        // The descriptive string names the field in the exception raised when the view cannot be
        // found.
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboardView'", VtKeyboardView.class);
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
        target.mUnderline = Utils.findRequiredView(source, R.id.underline, "field 'mUnderline'");
        // Colors and the dimension are resolved once from the view's context, and the dimension is
        // converted to whole pixels for the underline spans.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
        target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
        target.mColorGrey = ContextCompat.getColor(context, R.color.game_text_grey);
        target.mColorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
        target.mTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.mUnderlineHeight = res.getDimensionPixelSize(R.dimen.dp_2);
    }

    @Override
    @CallSuper
    public void unbind() {
        GFExercise target = this.target;
        // A second unbind is rejected with an exception instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the resolved colors and height stay on the fragment.
        target.mTvWord = null;
        target.mTvExplain = null;
        target.mKeyboardView = null;
        target.mTvAnswer = null;
        target.mUnderline = null;
    }
}
