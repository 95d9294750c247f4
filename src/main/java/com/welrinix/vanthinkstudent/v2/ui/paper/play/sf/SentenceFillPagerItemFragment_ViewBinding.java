/*
 * ButterKnife binding for SentenceFillPagerItemFragment: the constructor fills the four view
 * fields, wires the keyboard_hide view to hideKeyboard and resolves the two color fields from the
 * source view's context. unbind nulls the view fields, detaches the click listener and then runs
 * the base unbind; the color ints are left as they are.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sf;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class SentenceFillPagerItemFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private SentenceFillPagerItemFragment target;

    private View keyboardHideView;

    @UiThread
    public SentenceFillPagerItemFragment_ViewBinding(final SentenceFillPagerItemFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so a layout that
        // drops one of these views fails at bind time.
        target.mExplainTv = Utils.findRequiredViewAsType(source, R.id.explain, "field 'mExplainTv'", TextView.class);
        target.mInputTv = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInputTv'", RichTextView.class);
        target.mKeyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'mKeyboardContainer'", LinearLayout.class);
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", VtKeyboardView.class);
        // Kept in a field so unbind can remove its listener.
        keyboardHideView = Utils.findRequiredView(source, R.id.keyboard_hide, "method 'hideKeyboard'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls hideKeyboard
        // once.
        keyboardHideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.hideKeyboard(clickedView);
            }
        });

        Context context = source.getContext();
        // Colors are read once here, at bind time.
        target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
    }

    @Override
    public void unbind() {
        SentenceFillPagerItemFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExplainTv = null;
        target.mInputTv = null;
        target.mKeyboardContainer = null;
        target.mKeyboardView = null;

        // Removing the listener drops its reference to target.
        keyboardHideView.setOnClickListener(null);
        keyboardHideView = null;

        super.unbind();
    }
}
