/*
 * Binds RsFragment's view fields from the inflated layout and routes sound-button clicks to its
 * onClick; unbind reverses this and may run only once. Missing required views throw, while
 * fab_next may end up null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class RsFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private RsFragment target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View viewFabSound;

    @UiThread
    public RsFragment_ViewBinding(final RsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", DragRecyclerView.class);
        target.mFabNext = Utils.findOptionalViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fab_sound, "field 'mPlayVoice' and method 'onClick'");
        target.mPlayVoice = Utils.castView(view, R.id.fab_sound, "field 'mPlayVoice'", VoiceButton.class);
        viewFabSound = view;
        // Debounced so a burst of rapid taps does not reach onClick once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRsContainer = Utils.findRequiredViewAsType(source, R.id.rs_container, "field 'mRsContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RsFragment target = this.target;
        // The target is cleared first, so a second unbind fails here instead of touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mFabNext = null;
        target.mPlayVoice = null;
        target.mRsContainer = null;

        // Drops the listener, which holds a reference to the fragment.
        viewFabSound.setOnClickListener(null);
        viewFabSound = null;

        super.unbind();
    }
}
