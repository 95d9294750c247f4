/*
 * Activity that shows a web page in an embedded WebFragment and offers a share button that opens a
 * WeChat share sheet for the same page. Its content is driven entirely by a JSON-encoded share
 * description passed in the launching intent.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.share.WeChatShareBean;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

public class UrlShareActivity extends BaseActivity {

    @BindView(R.id.share)
    TextView share;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_share;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Precondition: the intent must carry a "share" extra holding WeChatShareBean JSON; its
        // webpageUrl is read right below and the bean is reused by every share click.
        final WeChatShareBean shareBean = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("share"), WeChatShareBean.class);

        // web fragment
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WebFragment.newInstance(shareBean.webpageUrl), "web_fragment").commit();
        }

        // Each click builds a fresh share dialog from the same parsed bean.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WeChatShareDialog(UrlShareActivity.this, shareBean).show();
            }
        });
    }
}
