/*
 * Hosts the book detail screen. start() packs a book id and a title into an Intent. onCreate sets
 * the status bar mode through DensityUtils and places a BookDetailFragment, built from that id,
 * into the R.id.fl container.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.DensityUtils;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.databinding.FrameLayoutBinding;

public class BookActivity extends DataBindingActivity<FrameLayoutBinding> {


    /**
     * The "id" key must match the one getId() reads. A null bookId reaches the fragment unchanged.
     */
    public static void start(Context context, String bookId, String title) {
        Intent intent = new Intent(context, BookActivity.class);
        intent.putExtra("id", bookId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book;
    }


    /**
     * Returns null when the Intent carries no "id" extra.
     */
    private String getId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtils.INSTANCE.setStatusBarMode(this, true);
        // This runs only on the first onCreate; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl, BookDetailFragment.newInstance(getId()))
                    .commitAllowingStateLoss();
        }
    }

}
