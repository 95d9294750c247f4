/*
 * Butter Knife binding for FSExercise: after the base binding, it finds the scroll view, option
 * container, audio button and hint by id and stores them in the target's fields. It also routes
 * the audio button's clicks to target.onClick. The button is kept in fabAudioView so that unbind
 * can remove its click listener. unbind clears the four fields, throws IllegalStateException if
 * called twice, and finishes with the base unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.fs;

import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FSExercise_ViewBinding extends BaseAppFragment_ViewBinding {
    private FSExercise target;

    private View fabAudioView;

    @UiThread
    public FSExercise_ViewBinding(final FSExercise target, View source) {
        super(target, source);

        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
        View view;
        // The description names both the field and the onClick method, so the error raised for a
        // missing view points at both.
        view = Utils.findRequiredView(source, R.id.fab_audio, "field 'mFabAudio' and method 'onClick'");
        target.mFabAudio = Utils.castView(view, R.id.fab_audio, "field 'mFabAudio'", FloatingActionButton.class);
        fabAudioView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked view to FloatingActionButton for onClick's
                // parameter; the name and index arguments only feed its error message if the cast
                // fails.
                target.onClick(Utils.castParam(v,"doClick",0,"onClick",0,FloatingActionButton.class));
            }
        });
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        FSExercise target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mOptionContainer = null;
        target.mFabAudio = null;
        target.mTvHint = null;

        // The listener holds target, so removing it means the button no longer reaches the
        // fragment after unbind.
        fabAudioView.setOnClickListener(null);
        fabAudioView = null;

        super.unbind();
    }
}
