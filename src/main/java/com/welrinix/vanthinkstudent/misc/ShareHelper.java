/*
 * Shares content to WeChat and saves shared images to the device's pictures folder, reporting each
 * outcome through a ShareCallback. dispatchShare sends: image shares download a bitmap and send
 * it, while webpage shares send a link with a thumbnail file that is downloaded once per thumbnail
 * URL and then reused. share instead saves an image, downloading it first unless a bitmap is
 * already held. Network subscriptions are collected in one CompositeDisposable, which dispose
 * cancels.
 */
package com.welrinix.vanthinkstudent.misc;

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
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.di.NetworkModule;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import com.welrinix.vanthinkstudent.utils.permission.PermissionChecker;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ShareHelper {

    /**
     * Created and registered once in the constructor; every WeChat send goes through it.
     */
    private final IWXAPI wxApi;
    /**
     * Built here from its own OkHttp client, and used for downloads and share reporting.
     */
    private final Retrofit retrofit;

    /**
     * The last downloaded bitmap. When it is set, share saves it without downloading, and
     * saveToGallery clears it after saving.
     */
    private Bitmap cachedBitmap;
    /**
     * cachedFile and cachedThumbUrl are set together, and dispatchShare reuses the file only while
     * the URL matches.
     */
    private File cachedFile;
    private String cachedThumbUrl;
    /**
     * Once disposed, a CompositeDisposable also disposes anything added to it later, so requests
     * started after dispose are cancelled at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ShareHelper() {
        NetworkModule module = new NetworkModule();
        Interceptor config = module.provideHeaderInterceptor();
        OkHttpClient.Builder storeBuilder = new OkHttpClient.Builder();
        // This network interceptor is added before the NetworkModule header interceptor and passes
        // each response on as a rebuilt copy.
        storeBuilder.addNetworkInterceptor(client -> client.proceed(client.request()).newBuilder().build());
        storeBuilder.addNetworkInterceptor(config);
        OkHttpClient store = storeBuilder.build();
        Retrofit.Builder repoBuilder = new Retrofit.Builder();
        repoBuilder.client(store);
        repoBuilder.baseUrl(Api.baseUrl);
        // The Gson converter and RxJava2 adapter let the Api interfaces return Observables of
        // parsed bodies.
        repoBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new Gson()));
        repoBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = repoBuilder.build();

        wxApi = WXAPIFactory.createWXAPI(StuApplication.getAppContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Part of share: once the download finishes, cachedBitmap is set and share runs again, which
     * now takes the saving branch. isLoading(false) comes only after that save.
     */
    private void fetchImageAndShare(final ShareBean shareBean, final ShareCallback callback) {
        callback.isLoading(true);
        loadBitmap(shareBean.img.imageUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                })
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        cachedBitmap = bitmap;
                        share(shareBean, callback);
                        callback.isLoading(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.isLoading(false);
                        if (callback != null) {
                            callback.onCallback(errorResponse(throwable.getMessage()));
                        }
                    }
                });
    }

    /**
     * Downloads the image, sends it to the chosen WeChat scene, then reports success. The bitmap
     * is also kept, so a following share call can save it without a second download.
     */
    private void fetchBitmapAndShare(final ShareBean shareBean, final ShareCallback callback) {
        callback.isLoading(true);
        loadBitmap(shareBean.img.imageUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                })
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        cachedBitmap = bitmap;
                        sendImage(bitmap, shareBean.scene, shareBean);
                        if (callback != null) {
                            callback.onCallback(successResponse());
                        }
                        callback.isLoading(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (callback != null) {
                            callback.onCallback(errorResponse(throwable.getMessage()));
                        }
                        callback.isLoading(false);
                    }
                });
    }

    private void downloadThumbAndShare(final ShareBean bean, final ShareCallback callback) {
        callback.isLoading(true);
        // Here thumbData is passed as the download URL. The body is written to share.png in the
        // download directory, replacing any earlier file.
        retrofit.create(Api.GameApi.class).downloadFile(bean.web.thumbData)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                }).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody body) {
                File file = FileUtils.writeResponseToFile(body, new File(FileUtils.getDownloadDir(), "share.png").getAbsolutePath());
                // Files over 32 * 1024 = 32768 bytes are passed to compressImageFile with 32
                // before use.
                if (file != null && file.length() > 32 * 1024) {
                    FileUtils.compressImageFile(file, 32);
                }
                return file;
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // From here on, dispatchShare reuses this file for webpage shares with the
                        // same thumbnail URL and does not download again.
                        cachedFile = file;
                        cachedThumbUrl = bean.web.thumbData;
                        sendWebpage(bean, file);
                        if (callback != null) {
                            callback.onCallback(successResponse());
                        }
                        callback.isLoading(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (callback != null) {
                            callback.onCallback(errorResponse(throwable.getMessage()));
                        }
                        callback.isLoading(false);
                    }
                });
    }

    /**
     * Image shares go straight to WeChat as a bitmap. Webpage shares need a thumbnail file,
     * downloaded only when its URL differs from the cached one.
     */
    public void dispatchShare(final ShareBean bean, final ShareCallback callback) {
        if (bean.isImageType()) {
            fetchBitmapAndShare(bean, callback);
            return;
        }

        // Downloads when no file is held yet or the thumbnail URL has changed; two page shares
        // with the same thumbnail download only once. TextUtils.equals counts two nulls as equal.
        if (cachedFile == null || !TextUtils.equals(cachedThumbUrl, bean.web.thumbData)) {
            downloadThumbAndShare(bean, callback);
        } else {
            // This cached path reports success synchronously and never calls isLoading.
            sendWebpage(bean, cachedFile);
            if (callback != null) {
                callback.onCallback(successResponse());
            }
        }
    }

    /**
     * Code 0 with an empty error marks success; errorResponse uses code 1 with the message.
     */
    private BaseResponse<String> successResponse() {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = 0;
        response.error = "";
        return response;
    }

    /**
     * Cancels every request added so far, and, through the CompositeDisposable, any added later.
     */
    public void dispose() {
        disposables.dispose();
    }

    private BaseResponse<String> errorResponse(String error) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = 1;
        response.error = error;
        return response;
    }

    public void share(final ShareBean shareBean, final ShareCallback callback) {
        // Saving needs storage write permission. Without it, no request is made and the callback
        // gets an error asking the user to turn on storage permission in settings.
        if (PermissionChecker.areAllGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (cachedBitmap == null) {
                fetchImageAndShare(shareBean, callback);
            } else {
                saveToGallery(cachedBitmap, callback);
            }
        } else {
            if (callback != null) {
                callback.onCallback(errorResponse("请在\"设置\"中开启储存权限"));
            }
        }
    }

    /**
     * Fetches the URL through the GameApi download endpoint and decodes the bytes into a Bitmap on
     * the io scheduler, delivering it on the main thread.
     */
    private Observable<Bitmap> loadBitmap(String url) {
        return retrofit.create(Api.GameApi.class).downloadFile(url)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                })
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody body) {
                        // decodeStream returns null for data it cannot decode. RxJava 2's map
                        // rejects a null result, so such data reaches the error consumer.
                        return BitmapFactory.decodeStream(body.byteStream());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Tells the server that a share happened, taking type, content and target from the image or
     * web part of the bean. Its response and any error are ignored.
     */
    private void reportShare(final ShareBean bean) {
        String shareType = bean.isImageType() ? bean.img.shareType : bean.web.shareType;
        String shareContent = bean.isImageType() ? bean.img.shareContent : bean.web.shareContent;
        String shareTarget = bean.isImageType() ? bean.img.imageUrl : bean.web.url;
        retrofit.create(Api.LibraryApi.class).saveShareTime(shareType, shareContent, shareTarget)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    private void sendWebpage(final ShareBean bean, File file) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = bean.web.url;

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.title = bean.web.title;
        mediaMessage.description = bean.web.des;
        // The thumbnail bytes are read from the file on each send, so the cached file must still
        // exist when it is reused.
        mediaMessage.thumbData = FileUtils.readBytes(file);
        mediaMessage.mediaObject = webpageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = bean.scene;
        // The timestamp gives each webpage request its own transaction string; sendImage always
        // uses "img".
        req.transaction = "text" + System.currentTimeMillis();
        req.message = mediaMessage;

        // sendReq hands the message to WeChat, and the report is sent right after, without waiting
        // for the user to finish sharing.
        wxApi.sendReq(req);

        reportShare(bean);
    }

    private void sendImage(Bitmap bitmap, int scene, ShareBean shareBean) {
        WXImageObject mediaObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = mediaObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.transaction = "img";
        req.message = mediaMessage;

        wxApi.sendReq(req);

        reportShare(shareBean);
    }

    private void saveToGallery(Bitmap bitmap, ShareCallback callback) {
        try {
            // Names the file after the current time to the second, in the form
            // yyyy-MM-dd_HHmmss.jpg.
            String name = new SimpleDateFormat("yyyy-MM-dd_HHmmss").format(new Date());

            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File directory = new File(path);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(path, name + ".jpg");
            FileUtils.saveBitmapAsJpeg(bitmap, file);

            // Cleared after saving, so the next share call downloads the image again.
            cachedBitmap = null;

            // Let the media scanner pick up the saved picture.
            Uri uri = Uri.fromFile(file);
            StuApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (callback != null) {
                callback.onCallback(successResponse());
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onCallback(errorResponse(e.getMessage()));
            }
        }
    }

    /**
     * onCallback receives the outcome. isLoading brackets network work and is not called on the
     * path that reuses a cached webpage thumbnail.
     */
    public interface ShareCallback {
        void onCallback(BaseResponse<String> response);

        void isLoading(boolean isLoading);
    }
}
