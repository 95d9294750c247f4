/*
 * Connects a TreasureBreakingPagerFragment to its layout. The constructor looks up the required
 * views, attaches debounced click handlers for the prompt and keyboard-hide views, and copies
 * colours and dimensions from the source's resources into the fragment. unbind reverses this by
 * nulling the view fields and detaching both handlers. viewPrompt and viewKeyboardHide keep the
 * clicked views so that unbind can reach them after the fragment's fields are gone.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.tb;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class TreasureBreakingPagerFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private TreasureBreakingPagerFragment target;
    private View viewPrompt;
    private View viewKeyboardHide;

    @UiThread
    public TreasureBreakingPagerFragment_ViewBinding(final TreasureBreakingPagerFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The prompt is both a field and a click target, so it is found once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.prompt, "field 'mPrompt' and method 'onClick'");
        target.mPrompt = Utils.castView(view, R.id.prompt, "field 'mPrompt'", TextView.class);
        viewPrompt = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call to the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'mTbContent'", RichTextView.class);
        target.mKeyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'mKeyboardContainer'", LinearLayout.class);
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", VtKeyboardView.class);
        target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
        target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.container_text, "field 'mTextContainer'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.keyboard_hide, "method 'hideKeyboard'");
        viewKeyboardHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideKeyboard(v);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
        target.mPromptColor = ContextCompat.getColor(context, R.color.game_text_second);
        target.mPromptStrikeColor = ContextCompat.getColor(context, R.color.game_text_grey);
        // getDimensionPixelSize rounds to whole pixels for the int field. The text sizes below use
        // getDimension and keep fractional pixels, matching the COMPLEX_UNIT_PX sizing in the
        // fragment.
        target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);

        target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
        target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
        target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
        target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
    }

    @Override
    public void unbind() {
        TreasureBreakingPagerFragment target = this.target;
        // A second unbind call finds target null and throws, so bindings are cleared once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrompt = null;
        target.mTbContent = null;
        target.mKeyboardContainer = null;
        target.mKeyboardView = null;
        target.mFontAdjust = null;
        target.mTextContainer = null;

        // Detaching the listeners drops the anonymous handlers, which still hold the fragment
        // through the captured target.
        viewPrompt.setOnClickListener(null);
        viewPrompt = null;
        viewKeyboardHide.setOnClickListener(null);
        viewKeyboardHide = null;

        super.unbind();
    }
}
