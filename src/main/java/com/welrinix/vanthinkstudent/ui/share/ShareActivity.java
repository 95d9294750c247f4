/*
 * Routes a ShareBean to the right share UI and, for web content, hosts the page with share
 * buttons. startShare drops null beans, shows shareText as a toast when sharing isn't allowed,
 * opens ShareImageDialog for image shares, and otherwise starts this activity with the bean as
 * JSON. onCreate rebuilds the bean, loads shareBean.web.url in a WebFragment and creates the
 * ShareHelper. The two share buttons call that helper with a scene value, and onDestroy disposes
 * it.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentInjectableActivity;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;
import com.welrinix.vanthinkstudent.misc.ShareHelper;
import com.welrinix.vanthinkstudent.repository.ClassRepository;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class ShareActivity extends FragmentInjectableActivity implements FragmentView {

    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    /**
     * Not set in this class; ShareActivityInjector.injectClassRepository assigns it.
     */
    ClassRepository classRepository;

    @BindView(R.id.menu_share)
    TextView menuShare;
    @BindView(R.id.share_area)
    ViewGroup imgAndShareArea;
    @BindView(R.id.container)
    ViewGroup container;

    private ShareBean shareBean;

    private ShareHelper shareHelper;

    public static void startShare(Context context, ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }

        // A bean that can't be shared still gives feedback when it carries a non-empty shareText;
        // with empty text the call does nothing.
        if (!shareBean.canShare()) {
            if (!TextUtils.isEmpty(shareBean.shareText)) {
                Toast.makeText(context, shareBean.shareText, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Image shares never reach this activity. They use the dialog, whose constructor rejects
        // any non-image bean.
        if (shareBean.isImageType()) {
            new ShareImageDialog(context, shareBean).show();
            return;
        }

        Intent intent = new Intent(context, ShareActivity.class);
        com.google.gson.Gson json = new com.google.gson.Gson();
        intent.putExtra("share",
                json.toJson(shareBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.gson.Gson json = new com.google.gson.Gson();

        shareBean = json.fromJson(
                getIntent().getStringExtra("share"),
                ShareBean.class);
        if (!TextUtils.isEmpty(shareBean.activityTitle)) {
            setTitle(shareBean.activityTitle);
        }

        // Tapping the share area hides it again; the menu_share button is what shows it.
        imgAndShareArea.setOnClickListener(v -> imgAndShareArea.setVisibility(View.GONE));

        // On recreation the fragment manager restores the existing WebFragment, so adding one only
        // on a fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WebFragment.newInstance(shareBean.web.url), "web_fragment")
                    .commit();
        }

        shareHelper = new ShareHelper();
    }

    @Override
    protected void onDestroy() {
        shareHelper.dispose();
        shareHelper = null;
        super.onDestroy();
    }

    /**
     * Shared by both share buttons. It shows or hides the loading indicator as ShareHelper reports
     * progress, and toasts the error only when the response code is non-zero.
     */
    private ShareHelper.ShareCallback shareCallback = new ShareHelper.ShareCallback() {
        @Override
        public void isLoading(boolean isShow) {
            if (isShow) {
                showLoading();
            } else {
                dismissProgress();
            }
        }

        @Override
        public void onCallback(BaseResponse<String> response) {
            if (response.code != 0)
                showToast(response.error);
        }
    };

    @OnClick({R.id.menu_share, R.id.weixin, R.id.weixin_friends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_share:
                imgAndShareArea.setVisibility(View.VISIBLE);
                break;
            case R.id.weixin:
                // scene is written onto the activity's own copy of the bean just before dispatch,
                // so each button's value applies to that one share.
                shareBean.scene = 0;
                shareHelper.dispatchShare(shareBean, shareCallback);
                break;
            case R.id.weixin_friends:
                shareBean.scene = 1;
                shareHelper.dispatchShare(shareBean, shareCallback);
                break;
        }
    }
}
