/*
 * Binds WqFragment's fields to the views and resources of its inflated layout using ButterKnife
 * helpers. The constructor looks up each view in source: required views fail with an exception
 * when absent, while mFabNext and mExplain may be left null. It also resolves three colours and
 * two dimensions and routes fab_sound clicks to onClick. unbind reverses the view assignments and
 * may run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class WqFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private WqFragment target;
    private View fabSoundView;

    @UiThread
    public WqFragment_ViewBinding(final WqFragment target, View source) {
        super(target, source);
        this.target = target;
        target.rlHead = Utils.findRequiredViewAsType(source,R.id.rl_head,"field 'rlHead'",RelativeLayout.class);
        target.tvHead = Utils.findRequiredViewAsType(source,R.id.tv_head,"field 'tvHead'",TextView.class);
        target.ivSpeak = Utils.findRequiredViewAsType(source,R.id.iv_speak,"field 'ivSpeak'",ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source,R.id.ll_layout,"field 'layout'",LinearLayout.class);
        target.mFabNext = Utils.findOptionalViewAsType(source, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
        View view;
        // fab_sound is fetched once as a plain View, so the same instance serves both the field
        // and the click wiring; fabSoundView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.fab_sound, "field 'mPlayVoice' and method 'onClick'");
        target.mPlayVoice = Utils.castView(view, R.id.fab_sound, "field 'mPlayVoice'", VoiceButton.class);
        fabSoundView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mOptions = Utils.findRequiredViewAsType(source,R.id.options,"field 'mOptions'", LinearLayout.class);
        target.mExplain = Utils.findOptionalViewAsType(source,R.id.explain,"field 'mExplain'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
        target.mErrorColor = ContextCompat.getColor(context, R.color.game_text_error);
        target.mNormalColor = ContextCompat.getColor(context, R.color.txt_normal);

        // getDimensionPixelSize rounds the dimension to whole pixels.
        target.mDp10 =res.getDimensionPixelSize(R.dimen.dp_10);

        target.mDp33 = res.getDimensionPixelSize(R.dimen.dp_33);

    }

    @Override
    public void unbind() {
        WqFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.rlHead = null;
        target.tvHead = null;
        target.ivSpeak = null;
        target.layout = null;
        target.mFabNext = null;
        target.mPlayVoice = null;
        target.mOptions = null;
        target.mExplain = null;

        // Clears the click listener so the view no longer calls back into the fragment.
        fabSoundView.setOnClickListener(null);
        fabSoundView = null;

        super.unbind();
    }
}
