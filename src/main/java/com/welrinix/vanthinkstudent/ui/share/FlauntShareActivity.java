/*
 * Shows a share picture fetched for a share type and id, and lets the user send it to a WeChat
 * chat or timeline or save it to the public Pictures folder. onCreate binds the views, creates the
 * disposable container and the WeChat API, then calls loadShareImage. That method asks
 * ShareRepository for a SharePicBean and passes its image path to Glide, whose listener stores the
 * decoded bitmap in shareBitmap and swaps the loading view for content. All three buttons read
 * that shared field, and saving first goes through a storage-permission check. Every method first
 * offers its call to the hot-patch proxy and runs its own body only when the proxy does not take
 * it.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.lib.core.bean.share.SharePicBean;
import com.welrinix.vanthinkstudent.data.PaperRepository;
import com.welrinix.lib.core.share.repo.ShareRepository;
import com.welrinix.vanthinkstudent.data.ShareStore;
import com.welrinix.vanthinkstudent.rx.ActivityErrorConsumer;
import com.welrinix.lib.core.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own click listener for the three share buttons, while the status layout's retry
 * button reruns the load.
 */
public class FlauntShareActivity extends BaseActivity implements View.OnClickListener ,BaseContract.View2{

    /**
     * Hook passed to each PatchProxy check in this class; the proxy uses it to decide whether a
     * patch replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView shareImageView;
    private TextView weixinButton;
    private TextView weixinFriendsButton;
    private TextView saveImageButton;

    private IWXAPI wxApi;
    private CompositeDisposable disposables;
    private boolean saving = false;
    /**
     * Set only in Glide's onResourceReady; the click handlers pass whatever it holds at the moment
     * of the click.
     */
    private Bitmap shareBitmap;
    /**
     * Ties the storage-permission request in saveImageWithPermission to its answer in
     * onRequestPermissionsResult; results carrying other codes are ignored there.
     */
    private final int permissionRequestCode = 123;

    ShareRepository shareRepository = ShareRepository.getInstance();
    ShareStore shareStore;
    PaperRepository paperRepository;

    /**
     * The extra keys "shareType" and "shareId" must match the ones read in loadShareImage.
     */
    public static void start(Context context,String shareType,int shareId){
        // The int is boxed into the argument array so the proxy can receive it, while Integer.TYPE
        // records the primitive signature.
        if (PatchProxy.isSupport(new Object[]{context, shareType, new Integer(shareId)}, null, changeQuickRedirect, true, 5660, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, shareType, new Integer(shareId)}, null, changeQuickRedirect, true, 5660, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE);
        } else {
            Intent intent = new Intent(context,FlauntShareActivity.class);
            intent.putExtra("shareType",shareType);
            intent.putExtra("shareId",shareId);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flaunt_share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5661, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5661, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // Order matters: the views must be bound before a load can reach shareImageView, and
            // disposables must exist before loadShareImage adds to it.
            super.onCreate(savedInstanceState);
            initViews();
            disposables = new CompositeDisposable();
            // The same app id is registered next, so that sendReq in shareToWeChat can reach
            // WeChat.
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            loadShareImage();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5662, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5662, new Class[0], Void.TYPE);
            return;
        }
        // Clearing disposes the pending share-image request, so its callback cannot call loadImage
        // on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    private void loadShareImage(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5663, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5663, new Class[0], Void.TYPE);
            return;
        }
        // Both values come from start; a missing id reads as 0.
        String shareType = getIntent().getStringExtra("shareType");
        int shareId = getIntent().getIntExtra("shareId",0);
        // The loading state lasts until Glide's listener calls showContent or showError, or until
        // the error consumer handles a failed request.
        showLoading();
        // Only the image path from the bean goes on to Glide, and request failures go to
        // ActivityErrorConsumer. Each retry adds one more subscription to the same container.
        disposables.add(shareRepository.getShareImage(shareType,shareId).subscribe(new Consumer<SharePicBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void accept(SharePicBean sharePicBean) throws Exception {
                if (PatchProxy.isSupport(new Object[]{sharePicBean}, this, changeQuickRedirect, false, 5656, new Class[]{SharePicBean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{sharePicBean}, this, changeQuickRedirect, false, 5656, new Class[]{SharePicBean.class}, Void.TYPE);
                } else {
                    loadImage(sharePicBean.shareImage);
                }
            }
        }, new ActivityErrorConsumer(this)));
    }

    private void shareToWeChat(int type, Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type), bitmap}, this, changeQuickRedirect, false, 5664, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type), bitmap}, this, changeQuickRedirect, false, 5664, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE);
            return;
        }
        // The whole bitmap is wrapped in a WXImageObject. The scene argument picks the
        // destination: WXSceneSession comes from the weixin button and WXSceneTimeline from
        // weixin_friends.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = type;
        req.transaction = "img";
        req.message = message;
        wxApi.sendReq(req);
    }
    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5665, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5665, new Class[0], Void.TYPE);
            return;
        }
        shareImageView = (ImageView) findViewById(R.id.share_img);
        weixinButton = (TextView) findViewById(R.id.weixin);
        weixinButton.setOnClickListener(this);
        weixinFriendsButton = (TextView) findViewById(R.id.weixin_friends);
        weixinFriendsButton.setOnClickListener(this);
        saveImageButton = (TextView) findViewById(R.id.save_img);
        saveImageButton.setOnClickListener(this);
        // Retry reruns the whole fetch, including showLoading, rather than only reloading the last
        // image path.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5657, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5657, new Class[]{View.class}, Void.TYPE);
                } else {
                    loadShareImage();
                }
            }
        });
    }
    private void loadImage(String path) {
        if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 5666, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 5666, new Class[]{String.class}, Void.TYPE);
        } else {
            // The path is decoded as a Bitmap, and the result is handled in the listener rather
            // than in the target.
            Glide.with(FlauntShareActivity.this)
                    .load(path).asBitmap().listener(new RequestListener<String, Bitmap>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onException(Exception e, String s, Target<Bitmap> target, boolean b) {
                    // The boolean is packed as a Byte of 1 or 0 for the proxy's argument array.
                    if (PatchProxy.isSupport(new Object[]{e, s, target, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5658, new Class[]{Exception.class, String.class, Target.class, Boolean.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{e, s, target, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5658, new Class[]{Exception.class, String.class, Target.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    // A null exception falls back to the fixed message. Returning false leaves
                    // Glide's normal failure handling for the target in place.
                    showError(e != null ? e.getMessage() : "加载图片失败,请重试");
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                    if (PatchProxy.isSupport(new Object[]{bitmap, s, target, new Byte(b ? (byte) 1 : (byte) 0), new Byte(b1 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5659, new Class[]{Bitmap.class, String.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{bitmap, s, target, new Byte(b ? (byte) 1 : (byte) 0), new Byte(b1 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5659, new Class[]{Bitmap.class, String.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    // The bitmap goes both to the view and to shareBitmap, so sharing and saving
                    // use exactly what is on screen.
                    shareImageView.setImageBitmap(bitmap);
                    shareBitmap = bitmap ;
                    showContent();
                    // Returning false lets Glide also deliver the bitmap to the SimpleTarget
                    // below, which does nothing with it.
                    return false;
                }
            }).into(new SimpleTarget<Bitmap>() {
                // A target is still needed because into is what starts the load. A plain
                // SimpleTarget asks for the bitmap at its original size rather than the
                // ImageView's size.
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The listener above already handles the loaded bitmap.
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 5667, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 5667, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE);
        } else if (requestCode == permissionRequestCode) {
            // An empty grantResults, as when the dialog is dismissed, counts as a denial. On a
            // grant, saveImageWithPermission checks again and then reaches saveImage.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageWithPermission();
            } else {
                showToast("保存失败");
            }
        }
    }

    private void saveImageWithPermission() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5668, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5668, new Class[0], Void.TYPE);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
        } else {
            saveImage();
        }
    }

    private void saveImage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5669, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5669, new Class[0], Void.TYPE);
            return;
        }
        try {
            // The name is the current time to the second in the yyyy-MM-dd_HH:mm:ss pattern plus
            // ".jpg", so two saves within the same second get the same file name.
            String storeName = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(new Date());
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(),storeName + ".jpg");
            // An IOException from AppUtils.saveBitmap skips the scan broadcast and the success
            // toast and lands in the catch below.
            AppUtils.saveBitmap(shareBitmap, file);
            Uri uri = Uri.fromFile(file);
            // Let the media scanner pick up the new image so it shows in the gallery
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
            showToast("已保存到本地");
        } catch (IOException e) {
            // The failure toast adds the exception's message to the fixed text.
            showToast("保存失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5670, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5670, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Each button id maps to one action, and ids not listed here do nothing. Both WeChat cases
        // share the same bitmap and differ only in scene.
        switch (v.getId()){
            case R.id.weixin:
                shareToWeChat(SendMessageToWX.Req.WXSceneSession, shareBitmap);
                break;
            case R.id.weixin_friends:
                shareToWeChat(SendMessageToWX.Req.WXSceneTimeline, shareBitmap);
                break;
            case R.id.save_img:
                saveImageWithPermission();
                break;
        }
    }
}
