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

import b.a.a.f_2;
import b.c.a.t.h.g_2;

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
import com.welrinix.vanthinkstudent.utils.FileUtils;

import d.a.o.b_2;
import d.a.q.c_2;
import d.a.q.d_2;

import i.c0;
import i.d0;
import i.u;
import i.x;

import java.io.File;
import java.io.IOException;

import l.s;

/**
 * Bottom sheet that shares a WeChatShareBean to a WeChat chat or the timeline. Webpage beans are
 * sent with a downloaded thumbnail; any other bean is sent as an image.
 */
public class WeChatShareDialog extends BottomSheetDialog {

    private WeChatShareBean shareBean;

    private f_2 loadingDialog;

    private s retrofit;

    private IWXAPI wxApi;

    private Toast toast;

    private d.a.o.a disposables;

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
        x.b_2 builder = new x.b_2();
        builder.b(new u() {
            @Override
            public c0 a(u.a chain) throws IOException {
                // proceed with the original request and rebuild the response
                return chain.a(chain.a()).m().a();
            }
        });

        x client = builder.a();
        s.b_2 retrofitBuilder = new s.b_2();
        retrofitBuilder.a(client);
        retrofitBuilder.a("https://api.studyapp.example/");
        retrofitBuilder.a(l.x.a.h_2.a());
        retrofit = retrofitBuilder.a();
        // The app id is registered before any sendReq; both calls must use the same id.
        wxApi = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID", false);
        wxApi.registerApp("WECHAT_APP_ID");

        // Cleared in onDetachedFromWindow, so a thumbnail download still running when the sheet
        // closes is disposed.
        disposables = new d.a.o.a();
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
        // Disposes pending downloads so their callbacks don't act on a detached dialog.
        disposables.a();
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {
        // Attributes are set before super.show() so the sheet opens full width at the bottom. With
        // no window, the default layout is kept.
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

    /**
     * Downloads the thumbData URL into one cache file, share.png, which every share overwrites.
     */
    private void shareWebpage(final WeChatShareBean shareBean, final int scene) {
        showProgress();
        retrofit.a(AudioApi.class).fetchUrl(shareBean.thumbData)
                .c(new c_2<b_2>() {
                    @Override
                    public void accept(b_2 disposable) throws Exception {
                        disposables.c(disposable);
                    }
                }).a(new d_2<d0, File>() {
            @Override
            public File apply(d0 s) throws Exception {
                File file = FileUtils.saveToFile(s, new File(FileUtils.getCacheDirectory(), "share.png").getAbsolutePath());
                // Files over 32 * 1024 = 32,768 bytes are compressed with a target of 32. A null
                // file skips the check and is passed on as it is.
                if (file != null && file.length() > 32 * 1024) {
                    //compress
                    FileUtils.compressImage(file, 32);
                }
                return file;
            }
        }).b(d.a.u.a.b())
                .a(d.a.n.b.a.a())
                .b(new d.a.q.a() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                })
                .a(new c_2<File>() {
                    @Override
                    public void accept(File thumbData) throws Exception {
                        // The request is sent before the sheet closes; the error path also closes
                        // it, after a toast.
                        sendWebpage(shareBean, scene, thumbData);
                        dismiss();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismiss();
                    }
                });
    }

    /**
     * Webpage beans fetch a thumbnail first; every other bean is treated as an image.
     */
    private void share(final WeChatShareBean shareBean, final int scene) {
        if (shareBean.isWebpageType()) {
            shareWebpage(shareBean, scene);
        } else {
            shareImage(shareBean, scene);
        }
    }

    private void dismissLoadingDialog() {
        // Null until a progress dialog has been shown once.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void shareImage(final WeChatShareBean shareBean, final int scene) {
        showProgress();
        b.c.a.b_2<String> request = b.c.a.i_2.b(getContext()).a(shareBean.imageUrl).i();
        request.a_7(new b.c.a.t.d_2<String, Bitmap>() {
            @Override
            public boolean a(Exception e, String model, b.c.a.t.h.j_2<Bitmap> target, boolean isFirstResource) {
                dismissLoadingDialog();
                showToast(e != null ? e.getMessage() : "加载图片失败,请重试");
                return false;
            }

            @Override
            public boolean a(Bitmap resource, String model, b.c.a.t.h.j_2<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                dismissLoadingDialog();
                // The bitmap is sent from here because the target below has an empty callback.
                sendBitmap(resource, scene);
                return false;
            }
        });

        // the listener above handles the result; this target only starts the load
        request.a(new g_2<Bitmap>() {
            @Override
            public void a(Bitmap resource, b.c.a.t.g.c_2<? super Bitmap> glideAnimation) {

            }
        });
    }

    private void sendWebpage(WeChatShareBean shareBean, int scene, File thumbImg) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.webpageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareBean.title;
        msg.description = shareBean.description;
        msg.thumbData = FileUtils.readBytes(thumbImg);
        msg.mediaObject = webpage;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        // Current millis give each webpage request its own transaction id; image requests always
        // use "img".
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        wxApi.sendReq(req);
    }

    private void showLoadingDialog(@NonNull String msg) {
        // Built once, so the message from the first call sticks. Later calls only show the same
        // dialog again.
        if (loadingDialog == null) {
            f_2.d_2 builder = new f_2.d_2(getContext());
            builder.a(msg);
            builder.a(true, 0);
            builder.a(false);
            loadingDialog = builder.a();
        }
        loadingDialog.show();
    }

    private void sendBitmap(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.transaction = "img";
        req.message = msg;
        wxApi.sendReq(req);
    }

    private void showToast(String msg) {
        // One Toast is reused, so repeated messages replace its text instead of queueing new
        // toasts.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

}
