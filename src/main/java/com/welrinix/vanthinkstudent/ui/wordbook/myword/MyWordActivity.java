/*
 * Lists words with pull-to-refresh, paging, retry and per-word audio, acting as the MyWordView for
 * MyWordPresenter. onCreate wires the RecyclerView, the scroll, retry and refresh listeners to the
 * presenter, and then calls subscribe. After that the presenter pushes rows back through showWords
 * and the spinner state through setRefreshing. The adapter is built on the first showWords call
 * and reused afterwards. Audio plays through the AudioPlayer singleton and is stopped whenever the
 * screen pauses.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.myword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class MyWordActivity extends BaseActivity implements MyWordView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.total_word)
    TextView mTotalWord;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;


    /**
     * Must be set before onCreate, which calls into it right away.
     */
    MyWordPresenter presenter;
    private MultiTypeAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyWordActivity.class);
        context.startActivity(starter);
    }

    /**
     * The list may mix MyWordBean rows with a FooterState footer, the two types registered here.
     * On the first call the adapter is created and attached, and presenter.bookType is read only
     * then, so later changes to it never reach the binder. Every call rewrites the total from
     * presenter.wordCount, replaces all items and redraws the whole list.
     */
    @Override
    public void showWords(List<Object> myWords) {

        if (adapter == null) {
            adapter = new MultiTypeAdapter();
            // The binder asks the presenter for the row index of an audio key, so playback events
            // can be mapped back to a row.
            adapter.register(MyWordBean.class, new MyWordBinder(new MyWordBinder.PositionResolver() {
                @Override
                public int resolvePosition(String audio) {
                    return presenter.positionOf(audio);
                }
            }, presenter.bookType));
            adapter.register(FooterState.class,
                    new FooterViewProvider(new FooterViewProvider.RetryListener() {
                        @Override
                        public void onRetry(View view) {
                            // Tapping retry on the footer asks the presenter to load the next page
                            // again.
                            presenter.loadMore();
                        }
                    }));
            mRv.setAdapter(adapter);
        }

        mTotalWord.setText(getString(R.string.wordbook_my_word_total_word_num, presenter.wordCount));
        adapter.setItems(myWords);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_word;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerDecoration(this));
        // The presenter is the source of pages for scroll-triggered loading. Below, it also
        // handles the status retry button and swipe refresh.
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.retry();
            }
        });
        mSrl.setOnRefreshListener(presenter);
        // subscribe runs last, so every listener is in place before the first data arrives.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        // Stops the singleton player before the activity pauses, so a word does not keep playing
        // once the screen is left.
        AudioPlayer.getInstance().stop();
        super.onPause();
    }

    /**
     * Part of MyWordView; shows or hides the swipe-refresh spinner.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        mSrl.setRefreshing(refreshing);
    }
}
