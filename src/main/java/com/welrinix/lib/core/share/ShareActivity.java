/*
 * Shows a share screen for a share bean passed in as JSON, with either an image preview or a web
 * page, plus buttons that share to WeChat or save the image. Image previews first fetch a picture
 * URL from the repository when the bean has none, then load it with Glide. Button clicks set the
 * WeChat scene on the bean and hand it to the share helper. The helper's callbacks show any error
 * and close the screen with a result naming the clicked action. The static start methods are the
 * entry points and open no screen for a null or unshareable bean; onDestroy releases the helper
 * and cancels pending fetches.
 */
package com.welrinix.lib.core.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import app.net.ResponseCallback;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.welrinix.lib.core.R;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.SharePicBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.databinding.ShareActivityBinding;
import com.welrinix.lib.core.share.repo.ShareRepository;
import com.welrinix.lib.core.web.WebFragment;

import io.reactivex.disposables.Disposable;

public class ShareActivity extends DataBindingActivity<ShareActivityBinding> {

  /**
   * Created in onCreate before any click can arrive and released in onDestroy; every share and
   * save button goes through it.
   */
  private ShareHelper shareHelper;
  private ShareBean shareBean;
  /**
   * Holds the picture-fetch subscription so that onDestroy can cancel it if the screen closes
   * while the request is pending.
   */
  private io.reactivex.disposables.CompositeDisposable disposables;

  /**
   * Closes the screen after every WeChat result, success or failure, returning clickType "wechat";
   * a failure shows its error message first.
   */
  private ShareHelper.ShareCallback wechatCallback = new ShareHelper.ShareCallback() {
    @Override
    public void onResult(ShareResultBean result) {
      if (result.code != 0) {
        showToast(result.error);
      }
      finishWithResult("wechat");
    }
  };

  /**
   * Like the WeChat callback, but a success also shows a confirmation toast and the returned
   * clickType is "download".
   */
  private ShareHelper.ShareCallback saveCallback = new ShareHelper.ShareCallback() {
    @Override
    public void onResult(ShareResultBean result) {
      if (result.code != 0) {
        showToast(result.error);
      } else {
        showToast("已保存到本地");
      }
      finishWithResult("download");
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.core_activity_share;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBinding().setActivity(this);
    disposables = new io.reactivex.disposables.CompositeDisposable();

    // The extra is the JSON written by start or startForResult; later steps change this bean in
    // place (scene, imageUrl), so later clicks see those changes.
    shareBean = new Gson().fromJson(getIntent().getStringExtra("share"), ShareBean.class);
    if (!TextUtils.isEmpty(shareBean.activityTitle)) {
      setTitle(shareBean.activityTitle);
    }

    // Retry reruns the whole load, so a failed or empty preview can fetch the picture URL again.
    getBinding().statusLayout.setOnRetryClickListener(v -> loadShareContent());
    loadShareContent();
    shareHelper = new ShareHelper(this);
  }

  @Override
  protected void onDestroy() {
    shareHelper.release();
    shareHelper = null;
    disposables.dispose();
    super.onDestroy();
  }

  // Image shares show a preview (fetched first if no URL is known yet); web shares show a web fragment.
  private void loadShareContent() {
    if (shareBean.isImageType()) {

      // With no image URL yet, the empty status shows while the URL is fetched; on success the URL
      // is stored back into the bean so retries and the later share use it.
      if (TextUtils.isEmpty(shareBean.img.imageUrl)) {
        showEmptyStatus();
        ShareRepository.getInstance().fetchSharePicture(shareBean.img)
            .subscribe(new ResponseCallback<SharePicBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
              }

              @Override
              public void onSuccess(SharePicBean picBean) {
                shareBean.img.imageUrl = picBean.shareImage;
                loadImage(shareBean.img.imageUrl);
              }

              @Override
              public void handleError(Throwable throwable) {
                // A failed fetch shows the error message and closes the screen, since there is
                // nothing to preview.
                Toast.makeText(ShareActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT)
                    .show();
                finish();
              }
            });
      } else {
        loadImage(shareBean.img.imageUrl);
      }

      // For image shares, tapping the share area closes the screen.
      getBinding().shareArea.setOnClickListener(v -> {
        finish();
      });
    } else {
      // For web shares, tapping the area only hides it; the area also starts hidden, set after the
      // fragment is added.
      getBinding().shareArea.setOnClickListener(v -> {
        getBinding().shareArea.setVisibility(View.GONE);
      });

      // A recreated screen has its fragment back already; adding another would stack two pages.
      if (getSupportFragmentManager().findFragmentByTag("web_fragment") == null) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.container, WebFragment.newInstance(shareBean.web.url),
                "web_fragment")
            .commit();
      }
      getBinding().shareArea.setVisibility(View.GONE);
    }
  }

  public void onViewClick(View view) {
    final int id = view.getId();
    if (id == R.id.weixin) {
      // The scene is written into the bean before sharing because the helper reads shareBean.scene
      // to choose chat or timeline.
      shareBean.scene = SendMessageToWX.Req.WXSceneSession;
      shareHelper.share(shareBean, wechatCallback);
    } else if (id == R.id.weixin_friends) {
      shareBean.scene = SendMessageToWX.Req.WXSceneTimeline;
      shareHelper.share(shareBean, wechatCallback);
    } else if (id == R.id.save_img) {
      shareHelper.saveImage(shareBean, saveCallback);
    } else if (id == R.id.back) {
      finish();
    }
  }

  /**
   * A null bean is ignored; a bean that cannot share shows its shareText as a toast when present
   * and opens nothing. Starting from an Activity also turns off the opening animation.
   */
  public static void start(Context context, ShareBean shareBean) {
    if (shareBean == null) {
      return;
    }

    if (!shareBean.canShare()) {
      if (!TextUtils.isEmpty(shareBean.shareText)) {
        Toast.makeText(context, shareBean.shareText, Toast.LENGTH_SHORT).show();
      }
      return;
    }

    Intent intent = new Intent(context, ShareActivity.class);
    intent.putExtra("share", new Gson().toJson(shareBean));
    context.startActivity(intent);

    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      activity.overridePendingTransition(0, 0);
    }
  }

  /**
   * Same checks as start, but the caller receives RESULT_OK with a clickType extra in
   * onActivityResult under requestCode.
   */
  public static void startForResult(Context context, ShareBean shareBean, int requestCode) {
    if (shareBean == null) {
      return;
    }

    if (!shareBean.canShare()) {
      if (!TextUtils.isEmpty(shareBean.shareText)) {
        Toast.makeText(context, shareBean.shareText, Toast.LENGTH_SHORT).show();
      }
      return;
    }

    Intent intent = new Intent(context, ShareActivity.class);
    intent.putExtra("share", new Gson().toJson(shareBean));
    Activity activity = (Activity) context;
    activity.startActivityForResult(intent, requestCode);

    if (context instanceof Activity) {
      activity.overridePendingTransition(0, 0);
    }
  }

  /**
   * clickType is "wechat" or "download", depending on which callback finished the screen.
   */
  private void finishWithResult(String clickType) {
    Intent data = new Intent();
    data.putExtra("clickType", clickType);
    setResult(Activity.RESULT_OK, data);
    finish();
  }

  /**
   * The content status is shown as soon as Glide starts loading, not when the image arrives.
   */
  private void loadImage(String image) {
    Glide.with(this)
        .load(image)
        .into(getBinding().shareImageView);

    showContentStatus();
  }


  /**
   * Every close path, including the callbacks and the back button, goes through this override, so
   * no exit animation runs.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }
}
