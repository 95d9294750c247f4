/*
 * Bottom-sheet dialog that shares a WeChatShareBean to WeChat, either to a chat (WXSceneSession)
 * or to the Moments timeline (WXSceneTimeline), chosen by which of two buttons is tapped. Webpage
 * shares first download a thumbnail over Retrofit on an IO thread, shrink it if large, then send a
 * webpage message; other shares load the image with Glide and send it as an image message. The
 * network client, WeChat API handle and subscription container are all created in onCreate, so
 * sharing works only after the dialog has been created. A lazily built blocking progress dialog
 * covers each download, and a single reused toast reports failures.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.target.SimpleTarget;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.share.WeChatShareBean;
import com.welrinix.vanthinkstudent.api3.AudioApi;
import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.vanthinkstudent.utils.FileUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;

import retrofit2.Retrofit;

public class WeChatShareDialog extends BottomSheetDialog {

    private WeChatShareBean shareBean;

    /**
     * Built on first use and reused; it is non-cancelable, so only dismissLoadingDialog closes it.
     */
    private MaterialDialog loadingDialog;

    private Retrofit retrofit;

    private IWXAPI wxApi;

    private Toast toast;

    /**
     * Holds the thumbnail download subscription so it can be cancelled when the dialog leaves the
     * window.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public WeChatShareDialog(@NonNull Context context, WeChatShareBean shareBean) {
        super(context);
        this.shareBean = shareBean;
    }

    private void showProgress() {
        showLoadingDialog(getContext().getString(R.string.progressing));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Network interceptor that proceeds with each request and returns a rebuilt copy of the
        // response.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // proceed with the original request and rebuild the response
                return chain.proceed(chain.request()).newBuilder().build();
            }
        });

        OkHttpClient client = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.studyapp.example/");
        // Only an RxJava2 call adapter is added, with no converter, so API calls here yield raw
        // ResponseBody streams.
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
        wxApi = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID", false);
        // Registration happens before the click listeners exist, so any send below uses a
        // registered handle.
        wxApi.registerApp("WECHAT_APP_ID");

        disposables = new io.reactivex.disposables.CompositeDisposable();
        TextView weixin = (TextView) findViewById(R.id.weixin);
        TextView wexinFriends = (TextView) findViewById(R.id.weixin_friends);

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(shareBean, SendMessageToWX.Req.WXSceneSession);
            }
        });
        wexinFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(shareBean, SendMessageToWX.Req.WXSceneTimeline);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels an in-flight thumbnail download so its callbacks never touch a dialog that is
        // gone.
        disposables.dispose();
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {
        // Window attributes are set before super.show so the sheet appears at the bottom spanning
        // the full width with no decor padding.
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(layoutParams);
        }
        super.show();
    }

    private void shareWebpage(final WeChatShareBean shareBean, final int scene) {
        showProgress();
        // The bean's thumbData value is handed to fetchUrl as the address to download.
        retrofit.create(AudioApi.class).fetchUrl(shareBean.thumbData)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription here lets onDetachedFromWindow cancel it.
                        disposables.add(disposable);
                    }
                }).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody s) throws Exception {
                File file = FileUtils.writeResponseToFile(s, new File(AppUtils.getCacheDirectory(), "share.png").getAbsolutePath());
                // Example: a 40 KB download (40960 bytes) exceeds 32768 and is passed to
                // compressImageFile with 32; a 20 KB file is sent as is.
                if (file != null && file.length() > 32 * 1024) {
                    //compress
                    FileUtils.compressImageFile(file, 32);
                }
                return file;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after either success or error, so the progress dialog never stays
                        // up.
                        dismissLoadingDialog();
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File thumbData) throws Exception {
                        // Sends the message, then closes the share sheet; on error the sheet also
                        // closes after the toast.
                        sendWebpage(shareBean, scene, thumbData);
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismiss();
                    }
                });
    }

    private void share(final WeChatShareBean shareBean, final int scene) {
        // Webpage beans need a downloaded thumbnail first; anything else is shared as a bitmap
        // from imageUrl.
        if (shareBean.isWebpageType()) {
            shareWebpage(shareBean, scene);
        } else {
            shareImage(shareBean, scene);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void shareImage(final WeChatShareBean shareBean, final int scene) {
        showProgress();
        com.bumptech.glide.BitmapTypeRequest<String> request = com.bumptech.glide.Glide.with(getContext()).load(shareBean.imageUrl).asBitmap();
        request.listener(new com.bumptech.glide.request.RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                // On failure the progress dialog closes and the error message, or a fixed fallback
                // text when there is no exception, is shown; the share sheet stays open.
                dismissLoadingDialog();
                showToast(e != null ? e.getMessage() : "加载图片失败,请重试");
                // Returning false lets Glide continue its normal handling and pass the result on
                // to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                dismissLoadingDialog();
                // Image shares leave the sheet open after sending, unlike webpage shares.
                sendBitmap(resource, scene);
                return false;
            }
        });

        // the listener above handles the result; this target only starts the load
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {

            }
        });
    }

    private void sendWebpage(WeChatShareBean shareBean, int scene, File thumbImg) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.webpageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareBean.title;
        msg.description = shareBean.description;
        // The thumbnail file's bytes become the message thumbnail.
        msg.thumbData = FileUtils.readBytes(thumbImg);
        msg.mediaObject = webpage;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        // Appending the current time gives each webpage request a distinct transaction string.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        wxApi.sendReq(req);
    }

    private void showLoadingDialog(@NonNull String msg) {
        if (loadingDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            // The message is set only when the dialog is first built; later calls reuse it
            // unchanged.
            builder.content(msg);
            builder.progress(true, 0);
            builder.cancelable(false);
            loadingDialog = builder.build();
        }
        loadingDialog.show();
    }

    private void sendBitmap(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        // Image requests all use the same constant transaction string.
        req.transaction = "img";
        req.message = msg;
        wxApi.sendReq(req);
    }

    private void showToast(String msg) {
        // Reusing one toast means a new message replaces the visible text instead of queueing
        // another toast.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

}
