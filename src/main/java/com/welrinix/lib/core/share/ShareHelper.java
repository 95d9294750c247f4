/*
 * Sends share requests to WeChat through the Tencent OpenSDK and saves share images into the
 * public Pictures directory. An image share downloads its bitmap through the share repository,
 * decodes it on an io thread and keeps it in a field; a web share downloads its thumbnail to a
 * cache file, shrinks it when large and wraps the page URL in a webpage message. Each request sent
 * to WeChat is followed by a server share record. Outcomes reach the caller through ShareCallback
 * with code 0 for success and 1 for failure. All subscriptions sit in one CompositeDisposable that
 * release clears, and the host supplies the loading UI and the permission prompt.
 */
package com.welrinix.lib.core.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.base.PermissionCallback;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.share.repo.ShareRepository;
import com.welrinix.lib.core.utils.AppConfig;
import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ShareHelper {

  /**
   * Created and registered with the app ID from AppConfig in the constructor; the third argument
   * turns off the SDK's signature check.
   */
  private final IWXAPI wxApi;

  private io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * Works together with cachedThumbUrl: a web share reuses the file only when it exists and the
   * thumbnail URL is unchanged.
   */
  private File cachedFile;
  private String cachedThumbUrl;
  /**
   * Filled by the first successful download, whether it came from a share or a save; both paths
   * then reuse it.
   */
  private Bitmap cachedBitmap;

  /**
   * Provides the loading dialog and the runtime permission request used by saveImage.
   */
  private BaseView host;

  public ShareHelper(BaseView host) {
    this.host = host;
    disposables = new io.reactivex.disposables.CompositeDisposable();
    wxApi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), AppConfig.getWxAppId(), false);
    wxApi.registerApp(AppConfig.getWxAppId());
  }

  /**
   * The bitmap cache is not keyed by URL, so once filled, later image shares from this helper reuse
   * it whatever the bean holds; the thumbnail file is reused only for the same thumbnail URL. Success is reported as soon as the request is handed to WeChat, not
   * when the user completes the share.
   */
  public void share(final ShareBean shareBean, ShareCallback callback) {
    if (shareBean.isImageType()) {
      if (cachedBitmap == null) {
        downloadAndShareImage(shareBean, callback);
      } else {
        shareImage(cachedBitmap, shareBean.scene, shareBean);
        if (callback != null) {
          callback.onResult(successResult());
        }
      }
    } else {
      if (cachedFile == null || !TextUtils.equals(cachedThumbUrl, shareBean.web.thumbData)) {
        prepareAndShareWebpage(shareBean, callback);
      } else {
        shareWebpage(shareBean, cachedFile);
        if (callback != null) {
          callback.onResult(successResult());
        }
      }
    }
  }

  /**
   * A disposed CompositeDisposable also disposes anything added later, so async work started after
   * this call is cancelled at once.
   */
  public void release() {
    disposables.dispose();
  }

  public void saveImage(final ShareBean shareBean, ShareCallback callback) {
    // Write permission is requested on every call; a grant saves the cached bitmap or downloads it
    // first, and a denial reports a failure asking the user to enable storage in settings.
    host.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123, new PermissionCallback() {
      @Override
      public void onPermissionsGranted(int requestCode) {
        if (cachedBitmap == null) {
          downloadAndSaveImage(shareBean, callback);
        } else {
          saveBitmap(cachedBitmap, callback);
        }
      }

      @Override
      public void onPermissionsDenied(HashMap<String, String> denied, int requestCode) {
        if (callback != null) {
          callback.onResult(failureResult("请在\"设置\"中开启储存权限"));
        }
      }
    });
  }

  /**
   * Decodes on an io thread and closes the response body in finally, even when decoding throws; if
   * decodeStream returns null, RxJava 2's map turns it into an error, so the failure callback
   * runs.
   */
  private Observable<Bitmap> loadBitmap(String url) {
    return ShareRepository.getInstance().fetchShareInfo(url)
        .doOnSubscribe(disposable -> disposables.add(disposable))
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .map(new Function<ResponseBody, Bitmap>() {
          @Override
          public Bitmap apply(ResponseBody responseBody) {
            try {
              return BitmapFactory.decodeStream(responseBody.byteStream());
            } finally {
              responseBody.close();
            }
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  private void downloadAndSaveImage(ShareBean shareBean, ShareCallback callback) {
    host.showLoading();
    loadBitmap(shareBean.img.imageUrl)
        .doOnSubscribe(disposable -> disposables.add(disposable))
        .subscribe(bitmap -> {
          // The bitmap is cached before calling saveImage again, so the second pass takes the
          // saveBitmap branch instead of downloading again.
          cachedBitmap = bitmap;
          // the bitmap is cached now, so this call saves it
          saveImage(shareBean, callback);
          host.dismissProgressDialog();
        }, throwable -> {
          host.dismissProgressDialog();
          if (callback != null) {
            callback.onResult(failureResult(throwable.getMessage()));
          }
        });
  }

  /**
   * Code 1 marks failure; ShareActivity treats any non-zero code as an error and shows the reason.
   */
  private ShareResultBean failureResult(String reason) {
    ShareResultBean resultBean = new ShareResultBean();
    resultBean.code = 1;
    resultBean.error = reason;
    return resultBean;
  }

  private ShareResultBean successResult() {
    ShareResultBean resultBean = new ShareResultBean();
    resultBean.code = 0;
    resultBean.error = "";
    return resultBean;
  }

  private void prepareAndShareWebpage(final ShareBean shareBean, ShareCallback callback) {
    host.showLoading();
    ShareRepository.getInstance().fetchShareInfo(shareBean.web.thumbData)
        .doOnSubscribe(disposable -> disposables.add(disposable))
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .map(responseBody -> {
          File file = AppUtils.writeToFile(responseBody,
              new File(AppUtils.getCacheDirectory(), "share.png").getAbsolutePath());
          if (file != null && file.length() > 32 * 1024L) {
            AppUtils.compressFile(file, 32);
          }
          return file;
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(file -> {
          // The cache is updated only on success, and the thumbnail URL is its key, so a different
          // thumbData forces a new download.
          cachedFile = file;
          cachedThumbUrl = shareBean.web.thumbData;
          shareWebpage(shareBean, file);
          if (callback != null) {
            callback.onResult(successResult());
          }
          host.dismissProgressDialog();
        }, throwable -> {
          if (callback != null) {
            callback.onResult(failureResult(throwable.getMessage()));
          }
          host.dismissProgressDialog();
        });
  }

  private void downloadAndShareImage(ShareBean shareBean, ShareCallback callback) {
    host.showLoading();
    loadBitmap(shareBean.img.imageUrl)
        .doOnSubscribe(disposable -> disposables.add(disposable))
        .subscribe(bitmap -> {
          cachedBitmap = bitmap;
          shareImage(bitmap, shareBean.scene, shareBean);
          if (callback != null) {
            callback.onResult(successResult());
          }
          host.dismissProgressDialog();
        }, throwable -> {
          if (callback != null) {
            callback.onResult(failureResult(throwable.getMessage()));
          }
          host.dismissProgressDialog();
        });
  }

  private void shareWebpage(ShareBean shareBean, File thumb) {
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = shareBean.web.url;
    WXMediaMessage msg = new WXMediaMessage();
    msg.title = shareBean.web.title;
    msg.description = shareBean.web.des;
    msg.thumbData = AppUtils.readFileToBytes(thumb);
    msg.mediaObject = webpage;

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.scene = shareBean.scene;
    // The millisecond time makes each webpage request's transaction distinct; image requests
    // always use the fixed value "img".
    req.transaction = "text" + System.currentTimeMillis();
    req.message = msg;
    wxApi.sendReq(req);

    reportShare(shareBean);
  }

  private void shareImage(Bitmap bitmap, int scene, ShareBean shareBean) {
    // The image object is built from the bitmap itself, so no file is needed for image shares.
    WXImageObject imageObject = new WXImageObject(bitmap);
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imageObject;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.scene = scene;
    req.transaction = "img";
    req.message = msg;
    wxApi.sendReq(req);

    reportShare(shareBean);
  }

  // Records the share on the server; the outcome is ignored.
  private void reportShare(ShareBean shareBean) {
    // The subscription joins the helper's disposables, so release cancels a report that is still
    // pending; results and errors are both dropped.
    ShareRepository.getInstance().saveShareRecord(shareBean)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> disposables.add(disposable))
        .subscribe(o -> {

        }, throwable -> {

        });
  }

  private void saveBitmap(Bitmap bitmap, ShareCallback callback) {
    try {
      // The name comes from the current time to the second, so two saves within the same second
      // produce the same file name.
      String fileName = new SimpleDateFormat("yyyy-MM-dd_HHmmss")
          .format(new Date());
      String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
          .getAbsolutePath();
      File dir = new File(path);
      if (!dir.exists()) {
        // Creates the Pictures directory if it does not exist yet, before the image is written
        // into it.
        dir.mkdirs();
      }

      final File image = new File(path, fileName + ".jpg");
      AppUtils.saveBitmap(bitmap, image);

      Uri uri = Uri.fromFile(image);
      // The media scanner broadcast lets gallery apps find the new file without waiting for a
      // rescan.
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
      BaseApplication.getContext().sendBroadcast(intent);

      if (callback != null) {
        callback.onResult(successResult());
      }
    } catch (IOException e) {
      if (callback != null) {
        callback.onResult(failureResult(e.getMessage()));
      }
    }
  }

  /**
   * For cached shares and saves the callback runs synchronously inside the calling method; for
   * downloads it runs later on the main thread.
   */
  public interface ShareCallback {

    void onResult(ShareResultBean shareResultBean);
  }
}
