/*
 * Connects FindingSaviorDetailActivity to its layout. Constructing it finds the recycler view,
 * seek bar, play button and progress label by id, assigns them to the activity's fields, routes
 * play button clicks to onClick and resolves the accent colour. unbind clears the view fields and
 * the play listener, and may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FindingSaviorDetailActivity_ViewBinding implements Unbinder {
    private FindingSaviorDetailActivity target;

    private View viewPlay;

    @UiThread
    public FindingSaviorDetailActivity_ViewBinding(FindingSaviorDetailActivity target) {
        // Lookups run against the window's decor view, so the activity layout must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindingSaviorDetailActivity_ViewBinding(final FindingSaviorDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
        // The play button is both a field and a click target, so it is found once and then cast,
        // and the plain view is kept so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);

        // The colour is resolved once here; unbind leaves this primitive field untouched.
        target.mColorAccent = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindingSaviorDetailActivity target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSeekBar = null;
        target.mIvPlay = null;
        target.mTvProgress = null;

        viewPlay.setOnClickListener(null);
        this.viewPlay = null;
    }
}
