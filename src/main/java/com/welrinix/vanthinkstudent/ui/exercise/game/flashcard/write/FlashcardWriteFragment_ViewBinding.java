/*
 * Connects the fragment's fields to views in the inflated layout. Clicks on the voice button and
 * on the star both go to the fragment's onClick, which tells them apart by id. The constructor
 * binds everything in one pass on the UI thread. unbind reverses it once: it nulls the fragment's
 * view fields, removes both click listeners and then releases the parent binding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class FlashcardWriteFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private FlashcardWriteFragment target;

    private View playVoiceView;

    private View starView;

    @UiThread
    public FlashcardWriteFragment_ViewBinding(final FlashcardWriteFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Each lookup uses the required form, so a layout without one of these ids fails at
        // binding time instead of leaving a null field.
        target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", VtKeyboardView.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
        target.mEnglish = Utils.findRequiredViewAsType(source, R.id.english, "field 'mEnglish'", TextView.class);
        target.mChinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'mChinese'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
        target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
        // The view is kept so that unbind can detach its listener later.
        playVoiceView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of tapping plays the audio
        // or toggles the star once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star, "field 'mStar' and method 'onClick'");
        target.mStar = Utils.castView(view, R.id.iv_star, "field 'mStar'", ImageView.class);
        starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FlashcardWriteFragment target = this.target;
        if (target == null) {
            // A second unbind has nothing left to clear, so it is rejected.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these are null, the fragment's checks on mPlayVoice turn late reset and release
        // calls into no-ops.
        target.mKeyboard = null;
        target.mTvWord = null;
        target.mEnglish = null;
        target.mChinese = null;
        target.mPlayVoice = null;
        target.mStar = null;

        playVoiceView.setOnClickListener(null);
        playVoiceView = null;
        starView.setOnClickListener(null);
        starView = null;

        super.unbind();
    }
}
