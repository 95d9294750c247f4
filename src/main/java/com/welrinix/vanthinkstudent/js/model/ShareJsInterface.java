/*
 * Bridges a web page in a WebView to native Android features: the page calls callNative with a
 * JSON envelope of action, data and callback name, and a switch dispatches to sharing, image
 * saving, media pick or capture with upload, Alipay and WeChat payments, routing, dialing,
 * permission checks, speech recording with upload, homework replay, and file download or preview.
 * Results go back through the OnJsCallback set by setOnJsCallback, or straight through
 * mWebView.evaluateJavascript for recording. Downloads share state across several private methods:
 * currentDownloadId, downloadReceiver and timeoutRunnable describe at most one active download,
 * and each new download cancels the previous one first. The getter methods expose fixed values,
 * headers and layout sizes to the page. The owner should call release when the page goes away, so
 * the receiver, timeout and dialogs are torn down.
 */
package com.welrinix.vanthinkstudent.js.model;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import app.network.NetConfig;
import app.util.AppUtilsKt;
import app.util.DensityUtils;
import base.kit.speech.record.RecordManager;
import app.speech.SpeechFacade;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stkouyu.SkEgnManager;
import com.stkouyu.setting.RecordSetting;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.lib.core.oss.AliUploadKt;
import com.welrinix.lib.core.oss.UploadCallback;
import com.welrinix.lib.game.JsCallback;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.utils.yy.YyExerciseUtils;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.service.media.MediaObtainFragment;
import com.welrinix.lib.media.service.media.MediaProcessFragment;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.bean.BaseJsParameter;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.home.JsPhoneBean;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;
import com.welrinix.vanthinkstudent.bean.pay.AliOrderBean;
import com.welrinix.vanthinkstudent.bean.pay.WeChatOrderBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.bean.web.MediaEditBean;
import com.welrinix.vanthinkstudent.d.AppConfig;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.BuildFlavor;
import com.welrinix.vanthinkstudent.js.JsBridge;
import com.welrinix.vanthinkstudent.js.JsResultCallback;
import com.welrinix.vanthinkstudent.js.JsWebView;
import com.welrinix.vanthinkstudent.js.MediaUploader;
import com.welrinix.vanthinkstudent.misc.ShareHelper;
import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.vanthinkstudent.utils.permission.PermissionChecker;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Many actions cast mContext to Activity or FragmentActivity, so the context given to the
 * constructor must be an Activity (a FragmentActivity for media actions), or those actions throw
 * ClassCastException.
 */
public class ShareJsInterface implements JsBridge {


    /**
     * Stays null until setOnJsCallback is called; each use checks it, so without it the page
     * simply receives no result for those actions.
     */
    private OnJsCallback onJsCallback;

    /**
     * Created lazily by getShareTool and disposed and cleared in release.
     */
    private ShareHelper mShare;
    /**
     * Created lazily by getUploadMedia and reused for every media upload.
     */
    private MediaUploader uploadMedia;
    /**
     * Holds the one progress dialog; showProgress replaces it, hideProgress only dismisses it,
     * release dismisses and clears it.
     */
    private com.afollestad.materialdialogs.MaterialDialog mDialog;

    private Context mContext;
    private JsWebView mWebView;

    /**
     * A Handler created without a Looper binds to the thread that constructs this object, so posts
     * from callNative, which WebView runs off the UI thread, run there.
     */
    private final Handler handler = new Handler();
    /**
     * Non-null only while a completion receiver is registered for the current download; both
     * unregister helpers clear it.
     */
    private BroadcastReceiver downloadReceiver;


    // 存储当前下载任务的ID
    private long currentDownloadId = -1;

    // 超时处理器
    private android.os.Handler timeoutHandler = new android.os.Handler();
    /**
     * Pending timeout for the current download; cleared whenever the download succeeds, fails, is
     * cancelled or the bridge is released, so it cannot fire against a later download.
     */
    private Runnable timeoutRunnable;
    // 超时时间：30秒
    private static final long DOWNLOAD_TIMEOUT = 30000;

    /**
     * Only stores references; nothing is registered until the first download starts.
     */
    public ShareJsInterface(Context mContext, JsWebView mWebView) {
        this.mContext = mContext;
        this.mWebView = mWebView;
    }

    // 取消当前下载
    private void cancelCurrentDownload() {
        // -1 means no active download. DownloadManager.remove also deletes any partly downloaded
        // file, and the id is reset even if remove throws, so a late completion broadcast for the
        // old id no longer matches.
        if (currentDownloadId != -1) {
            try {
                DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.remove(currentDownloadId);
            } catch (Exception e) {
                System.out.println("取消下载异常: " + e.getMessage());
            }
            currentDownloadId = -1;
        }

        // 取消超时检查
        if (timeoutRunnable != null) {
            // Removing the delayed runnable keeps the old timeout from cancelling the next
            // download.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }

        // 清理接收器
        unregisterDownloadReceiver();
    }

    // 创建PDF下载方法
    private void downloadPdf(String url, String name, String callback) {
        // 先取消之前的下载
        cancelCurrentDownload();

        // Rejects null, empty or escaping names before anything is enqueued; the page then gets
        // "fail" at once.
        if (!isInsideDownloads(name)) {
            notifyDownloadFailed(callback);
            return;
        }

        // The download goes to the public Downloads directory under the page-given name, the same
        // place openFilePreview later resolves it.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setDescription("正在下载 " + name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        // Both Wi-Fi and mobile data, including roaming, are allowed, so the request is not held
        // back waiting for a specific network.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(true);

        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        try {
            // enqueue returns the id that the receiver and timeout compare against; it is stored
            // before the receiver is registered so the receiver's id check matches.
            currentDownloadId = manager.enqueue(request);
            if (currentDownloadId != -1) {
                // 注册广播接收器
                registerDownloadReceiver(callback);
                System.out.println("下载已开始，ID: " + currentDownloadId);

                // 设置超时检查
                timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The timeout measures total time since enqueue, not inactivity: a
                        // download still running after 30 seconds is removed and the page gets
                        // "timeout". When the download has already finished successfully, the id
                        // is -1 and nothing happens.
                        if (currentDownloadId != -1) {
                            System.out.println("下载超时，取消下载");
                            cancelCurrentDownload();
                            // 通知JS下载超时
                            if (callback != null && onJsCallback != null) {
                                onJsCallback.onEvaluateJavascript(callback, result -> {
                                }, "timeout");
                            }
                        }
                    }
                };
                // Runs on timeoutHandler's looper after DOWNLOAD_TIMEOUT (30000 ms).
                timeoutHandler.postDelayed(timeoutRunnable, DOWNLOAD_TIMEOUT);
            } else {
                System.out.println("下载任务加入队列失败");
                // 通知JS下载失败
                notifyDownloadFailed(callback);
            }
        } catch (Exception e) {
            // Any exception from enqueue or the setup after it is reported to the page as "fail".
            System.out.println("下载异常: " + e.getMessage());
            // 通知JS下载失败
            notifyDownloadFailed(callback);
        }
    }

    // 注册下载广播接收器
    private void registerDownloadReceiver(String callback) {
        // One receiver per download, bound to that download's callback name; it gets every
        // download-complete broadcast on the device and filters by id.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    // A broadcast without the extra yields -1.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                    // 检查是否是当前下载
                    if (downloadId != currentDownloadId) {
                        // Broadcasts for other downloads are ignored and the receiver stays
                        // registered, waiting for its own id.
                        return;
                    }

                    Cursor cursor = null;
                    try {
                        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        // The complete broadcast carries no outcome, so the status column of this
                        // download's row decides between success and failure.
                        cursor = downloadManager.query(query);

                        if (cursor != null && cursor.moveToFirst()) {
                            int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            int status = cursor.getInt(statusIndex);

                            // Success stops the timeout, reports "success" and forgets the id.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                // 下载成功，取消超时检查
                                if (timeoutRunnable != null) {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                    timeoutRunnable = null;
                                }
                                // Resetting the id matters: otherwise the next downloadPdf would
                                // call cancelCurrentDownload, which removes this id and deletes
                                // the finished file.
                                currentDownloadId = -1;

                                // 通知JS下载成功
                                if (callback != null && onJsCallback != null) {
                                    onJsCallback.onEvaluateJavascript(callback, result -> {
                                    }, "success");
                                }
                            } else {
                                // 下载失败
                                int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                                // On failure the id stays set, so the next cancelCurrentDownload
                                // removes this failed entry from DownloadManager; the timeout is
                                // still stopped so "timeout" does not follow "fail".
                                System.out.println("下载失败，原因: " + reason);
                                if (timeoutRunnable != null) {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                    timeoutRunnable = null;
                                }
                                // 通知JS下载失败
                                if (callback != null && onJsCallback != null) {
                                    onJsCallback.onEvaluateJavascript(callback, result -> {
                                    }, "fail");
                                }
                            }
                        } else {
                            // 无法获取下载状态
                            if (callback != null && onJsCallback != null) {
                                // No row for the id (for example, already removed) is reported as
                                // "fail".
                                onJsCallback.onEvaluateJavascript(callback, result -> {
                                }, "fail");
                            }
                        }
                    } catch (Exception e) {
                        // Errors while querying, such as a missing column, also become "fail".
                        System.out.println("处理下载完成时出错" + e);
                        // 通知JS下载失败
                        if (callback != null && onJsCallback != null) {
                            onJsCallback.onEvaluateJavascript(callback, result -> {
                            }, "fail");
                        }
                    } finally {
                        // The finally block always closes the cursor and unregisters the receiver
                        // after a matching broadcast, so each download produces exactly one result
                        // message from here.
                        if (cursor != null) {
                            cursor.close();
                        }
                        // 注销广播接收器
                        unregisterReceiverSafely(context);
                    }
                }
            }
        };

        // If registration throws, the page gets "fail" at once, but the enqueued download and its
        // timeout still proceed.
        try {
            // 注册广播接收器
            mContext.registerReceiver(downloadReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            System.out.println("注册接收器失败" + e);
            if (callback != null && onJsCallback != null) {
                onJsCallback.onEvaluateJavascript(callback, result -> {
                }, "fail");
            }
        }
    }

    // 安全注销接收器
    private void unregisterReceiverSafely(Context context) {
        // Uses the context from onReceive and clears the field only when unregistering succeeds.
        if (downloadReceiver != null) {
            try {
                context.unregisterReceiver(downloadReceiver);
                downloadReceiver = null;
            } catch (Exception e) {
                System.out.println("注销接收器失败" + e);
            }
        }
    }

    // 注销下载广播接收器
    private void unregisterDownloadReceiver() {
        // Clears the field even when unregistering throws, so a receiver that was never registered
        // is not retried.
        if (downloadReceiver != null) {
            try {
                mContext.unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
                System.out.println("注销接收器异常: " + e.getMessage());
            }
            downloadReceiver = null;
        }
    }

    // 通知下载失败
    private void notifyDownloadFailed(String callback) {
        // Sends the literal "fail" as the single argument for the page's callback.
        if (callback != null && onJsCallback != null) {
            onJsCallback.onEvaluateJavascript(callback, result -> {
            }, "fail");
        }
    }

    // 判断文件名是否位于下载目录内
    private static boolean isInsideDownloads(String fileName) {
        // Resolves the name against the canonical Downloads directory B and requires the result to
        // lie strictly below it. For example, "a.pdf" becomes B/a.pdf and passes; "../a.pdf"
        // becomes the parent of B and fails. The empty name resolves to B itself and fails because
        // the path is not B plus a separator.
        if (fileName == null) {
            return false;
        }
        try {
            File base = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            // Appending the separator also rejects sibling directories whose names merely start
            // with B's name.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            // Canonicalization failures count as outside.
            return false;
        }
    }

    // 打开文件预览
    private void openFilePreview(String fileName) {
        // Rejected names are dropped silently; openFile sends nothing back to the page.
        if (!isInsideDownloads(fileName)) {
            return;
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), fileName);

        // getUriForFile throws IllegalArgumentException if no FileProvider with authority
        // packageName + ".fileprovider" covers this path, and nothing here catches it.
        Uri uri = FileProvider.getUriForFile(mContext,
                mContext.getApplicationContext().getPackageName() + ".fileprovider", file);
        // 根据文件类型设置MIME类型
        String mimeType = getMimeType(file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // The read grant lets the viewer open the content URI. NO_HISTORY keeps the viewer out of
        // the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Throws ActivityNotFoundException if no installed app handles the MIME type.
        mContext.startActivity(intent);
    }

    // 获取文件MIME类型
    private String getMimeType(File file) {
        String fileName = file.getName();
        // Takes the text after the last dot in lower case: "Report.PDF" gives "pdf". With no dot,
        // lastIndexOf returns -1, so the whole name is used, and "readme" falls through to the
        // default.
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();

        // docx, xlsx and pptx share the MIME types of their older formats.
        switch (extension) {
            case "pdf":
                return "application/pdf";
            case "doc":
            case "docx":
                return "application/msword";
            case "xls":
            case "xlsx":
                return "application/vnd.ms-excel";
            case "ppt":
            case "pptx":
                return "application/vnd.ms-powerpoint";
            case "txt":
                return "text/plain";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            default:
                // Unknown extensions get the wildcard type, so any viewer may be offered.
                return "*/*";
        }
    }

    @JavascriptInterface
    public void callNative(String data) {
        // Runs on the WebView's JavaScript bridge thread, not the UI thread. data is a JSON object
        // that each case either maps onto a bean or reads field by field. An envelope without an
        // action makes the String switch throw NullPointerException.
        BaseJsParameter jsParameter = new Gson().fromJson(data, BaseJsParameter.class);

        switch (jsParameter.action) {
            case "shareWeChat":
                // The share result is ignored; only the loading flag is used, to show or hide the
                // progress dialog.
                getShareTool().dispatchShare(new Gson().fromJson(jsParameter.data, ShareBean.class), new ShareHelper.ShareCallback() {
                    @Override
                    public void isLoading(boolean isLoading) {
                        if (isLoading) {
                            showProgress();
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onCallback(BaseResponse<String> response) {

                    }
                });


                break;
            case "saveImage":

                // Saving needs storage write permission. Without it, a non-cancelable dialog
                // explains the request and then asks for it; the save is not retried afterwards,
                // so the page has to send the action again.
                boolean aa = PermissionChecker.areAllGranted(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                if (aa) {
                    getShareTool().share(new Gson().fromJson(jsParameter.data, ShareBean.class), new ShareHelper.ShareCallback() {
                        @Override
                        public void isLoading(boolean isLoading) {
                            if (isLoading) {
                                showProgress();
                            } else {
                                hideProgress();
                            }
                        }

                        @Override
                        public void onCallback(BaseResponse<String> response) {
                            // Code 0 means saved; any other code shows the response's error text.
                            if (response.code == 0) {
                                DensityUtils.showToast("已保存到本地");
                            } else {
                                DensityUtils.showToast(response.error);

                            }
                        }
                    });
                } else {
                    AlertDialog.Builder dialo = new AlertDialog.Builder(mContext);

                    dialo.setTitle("存储权限");
                    dialo.setMessage("我们申请获取您的手机存储权限，以便您能保存图片到手机。");
                    dialo.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionChecker.requestIfMissing(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    });
                    // Not cancelable, so the user has to press the button that triggers the
                    // permission request.
                    dialo.setCancelable(false);
                    dialo.show();

                }

                break;

            case "pickMedia":

                // Only storage permission is checked, while the request that follows asks for
                // storage and camera together. The result goes to the Activity's
                // onRequestPermissionsResult, and nothing here waits for it.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("存储权限");
                    builder.setMessage("我们需要获取您的存储权限和相机权限，以便于您在应用中发送或保存照片、完成答题功能、使用扫一扫、拍照上传答题图片。");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(
                                    (Activity) mContext,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                    9875
                            );
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        public void onShow(DialogInterface dialogInterface) {
                            // The positive button is colored in OnShowListener because
                            // AlertDialog.getButton returns null until the dialog has been shown.
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                        }
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                } else {
                    // The picker is started through a posted runnable because callNative runs off
                    // the UI thread, and fragment work must run on the handler's looper.
                    handler.post(() -> {
                        MediaEditBean mEditBean = new Gson().fromJson(jsParameter.data, MediaEditBean.class);
                        // pick and crop come from the page's MediaEditBean; the listener uploads
                        // the chosen media and reports back to this call's callback.
                        MediaProcessFragment.pickMedia((FragmentActivity) mContext, mEditBean.getPick(), mEditBean.getCrop(), getMediaListener(jsParameter.callback), true);
                    });
                }


                break;
            case "takeMedia":
                // Same permission gate as pickMedia, but starts capture through startMedia instead
                // of the picker.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("存储权限");
                    builder.setMessage("我们需要获取您的存储权限和相机权限，以便于您在应用中发送或保存照片、完成答题功能、使用扫一扫、拍照上传答题图片。");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(
                                    (Activity) mContext,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                    9875
                            );
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        public void onShow(DialogInterface dialogInterface) {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                        }
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                } else {
                    handler.post(() -> {
                        MediaEditBean mEditBean = new Gson().fromJson(jsParameter.data, MediaEditBean.class);
                        MediaProcessFragment.startMedia((FragmentActivity) mContext, mEditBean.getPick(), mEditBean.getCrop(), getMediaListener(jsParameter.callback), true);
                    });
                }

                break;
            case "back":
                // With a non-Activity context, back does nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }

                break;
            case "openAlipay": {

                // A TypeToken is needed because erasure would otherwise lose the AliOrderBean type
                // argument of BaseResponse.
                Type type = new TypeToken<BaseResponse<AliOrderBean>>() {
                }.getType();
                BaseResponse<AliOrderBean> tmp = new Gson().fromJson(jsParameter.data, type);
                AliOrderBean aliOrder = tmp.data;

                // PayTask.payV2 blocks until payment ends, so it runs on a new thread. The
                // returned result is discarded, and the page gets no callback from here.
                Runnable payRunnable = () -> {
                    // A null activity is passed to PayTask when the context is not an Activity.
                    Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
                    PayTask payTask = new PayTask(activity);
                    payTask.payV2(aliOrder.order, true);
                };
                new Thread(payRunnable).start();

                break;
            }
            case "openWechatPay": {

                Type type = new TypeToken<BaseResponse<WeChatOrderBean>>() {
                }.getType();
                BaseResponse<WeChatOrderBean> tmp = new Gson().fromJson(jsParameter.data, type);
                WeChatOrderBean weChatOrder = tmp.data;

                // A missing order returns from callNative without any effect.
                if (weChatOrder == null) {
                    return;
                }

                // The API object is created and registered with the order's own app id before the
                // request is sent.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, weChatOrder.appid);
                iwxapi.registerApp(weChatOrder.appid);

                PayReq request = new PayReq();
                request.appId = weChatOrder.appid;
                request.partnerId = weChatOrder.partnerid;
                request.prepayId = weChatOrder.prepayid;
                request.nonceStr = weChatOrder.noncestr;
                request.timeStamp = weChatOrder.timestamp;
                request.packageValue = weChatOrder.packageX;
                request.sign = weChatOrder.sign;
                // extData is set to the order's outTradeNo; the SDK returns extData with the pay
                // response.
                request.extData = weChatOrder.outTradeNo;
                // The payment outcome arrives asynchronously outside this class; no JS callback is
                // made here.
                iwxapi.sendReq(request);

                break;
            }

            case "route":
            case "push":
                // route and push take the same path and delegate to RouteNavigator with the parsed
                // RouteBean.
                RouteBean model = new Gson().fromJson(jsParameter.data, RouteBean.class);
                RouteNavigator.handleRoute(mContext, model);
                break;

            case "callTelephone": {
                JsPhoneBean bean = new Gson().fromJson(jsParameter.data, JsPhoneBean.class);
                // Dialing is delegated with the phone number from the page.
                AppUtilsKt.dialPhone(mContext, bean.getPhone());
                break;
            }
            case "checkDownloadPermissions":
                // The permission request is asynchronous, so the check below reflects the state
                // before the user answers. The page gets "true" only when storage is already
                // granted; otherwise it receives no callback, only a toast.
                List<String> deniedPermissions = new ArrayList<>();
                String[] downloadPermissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };

                //请求权限
                ActivityCompat.requestPermissions((Activity) mContext, downloadPermissions, 100);
                Map<String, String> permissionNames = new HashMap<>();

                permissionNames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储权限");

                // 检查哪些权限未授予
                for (String permission : downloadPermissions) {
                    // Collects every permission not yet granted at this moment.
                    if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }

                if (onJsCallback != null) {
                    System.out.println(deniedPermissions);
                    if (deniedPermissions.isEmpty()) {
                        // 通知JS所有权限都已授予
                        onJsCallback.onEvaluateJavascript(jsParameter.callback, result -> {
                        }, "true");
                    }
                }

                if (!deniedPermissions.isEmpty()) {
                    StringBuilder message = new StringBuilder("当前操作缺少以下权限:\n");
                    message.append("写入外部存储权限");

                    // The toast always names the storage permission, since it is the only one
                    // checked.
                    DensityUtils.showToast(message.toString());
                }
                break;
            case "checkRecordPermissions":
                // Unlike the download check, the page is always called back here, with a JSON
                // array of denied permission names: "[]" when both are granted, or an array
                // holding RECORD_AUDIO's manifest string when only recording is missing.
                List<String> deniedPermission = new ArrayList<>();
                String[] permissions = {
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                //请求权限
                ActivityCompat.requestPermissions((Activity) mContext, permissions, 100);
                Map<String, String> permissionMap = new HashMap<>();
                permissionMap.put(Manifest.permission.RECORD_AUDIO, "录音权限");
                permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储权限");

                // 检查哪些权限未授予
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermission.add(permission);
                    }
                }
                if (onJsCallback != null) {
                    String data1 = new Gson().toJson(deniedPermission);
                    onJsCallback.onEvaluateJavascript(jsParameter.callback, result -> {
                    }, data1);
                }
                if (!deniedPermission.isEmpty()) {
                    StringBuilder message = new StringBuilder("当前操作缺少以下权限:\n");
                    // Each denied permission is listed by its localized name from permissionMap;
                    // names without an entry are skipped.
                    for (String permission : deniedPermission) {
                        String name = permissionMap.get(permission);
                        if (name != null) {
                            message.append(name).append("\n");
                        }
                    }
                    Toast.makeText(mContext, message.toString(), Toast.LENGTH_LONG).show();

                }

                //获取引擎状态
                if (SkEgnManager.getInstance(mContext).getCurrentEngineType() == null) {

                    // No current engine type means the speech engine is not ready; the Refresh
                    // button re-initializes it through AppConfig.initShengTong on the main looper.
                    AlertDialog.Builder uploadBuilder = new AlertDialog.Builder(mContext);
                    uploadBuilder.setMessage("口语连接有点小问题，请点击下方\"刷新\"试试。");
                    uploadBuilder.setPositiveButton("刷新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The work is posted to the main looper, and the dialog is dismissed
                            // only after re-initialization returns.
                            new Handler(Looper.getMainLooper()).post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            AppConfig mAppConfig = new AppConfig();
                                            mAppConfig.initShengTong(StuApplication.getInstance());

                                            dialog.dismiss();
                                        }
                                    });

                        }
                    });
                    uploadBuilder.show();
                }

                //判断引擎与权限
                SkEgnManager.getInstance(mContext).inquireProvision(new SkEgnManager.InquireProvisionCallback() {

                    @Override
                    public void run(String result) {
                        // Jackson's path returns a missing node whose asText is empty, so a reply
                        // with no "expire" field and one with an empty "expire" both show the
                        // refresh dialog.
                        ObjectMapper jsonMapper = new ObjectMapper();

                        try {
                            if (jsonMapper.readTree(result).path("expire").asText().isEmpty()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("口语连接有点小问题，请点击下方\"刷新\"试试;");

                                builder.setPositiveButton("刷新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new Handler(Looper.getMainLooper()).post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // Refresh pushes the AppConfig app key and secret
                                                        // back to the engine through updateProvision.
                                                        SkEgnManager.getInstance(mContext).updateProvision(new AppConfig().getAppKey(), new AppConfig().getSecretKey());

                                                        dialog.dismiss();
                                                    }
                                                });

                                    }
                                });
                                builder.show();
                            }

                        } catch (JsonProcessingException e) {
                            // An unparsable reply is only logged, and no dialog is shown.
                            e.printStackTrace();
                        }


                    }
                });

                break;
            case "StRecordManager.startRecord":
                String[] strings = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Missing recording or storage permission ends the action silently, with no
                // callback to the page.
                if (!PermissionChecker.areAllGranted(strings)) {
                    return;
                }

                // Each setting is copied only when its key is present, so absent keys keep
                // RecordSetting's defaults; a present key of the wrong JSON type throws from
                // getAsString, getAsInt or getAsBoolean.
                RecordSetting setting = new RecordSetting();
                if (jsParameter.data.has("coreType")) {
                    String coreType = jsParameter.data.get("coreType").getAsString();
                    setting.setCoreType(coreType);
                }
                if (jsParameter.data.has("refText")) {
                    setting.setRefText(jsParameter.data.get("refText").getAsString());
                }
                if (jsParameter.data.has("duration")) {
                    int duration = jsParameter.data.get("duration").getAsInt();
                    setting.setDuration(duration);
                }
                if (jsParameter.data.has("customizedSig")) {
                    String customized_sig = jsParameter.data.get("customizedSig").getAsString();
                    setting.setCustomized_sig(customized_sig);
                }
                if (jsParameter.data.has("needAttachAudioUrlInResult")) {
                    boolean needattach = jsParameter.data.get("needAttachAudioUrlInResult").getAsBoolean();
                    setting.setNeedAttachAudioUrlInResult(needattach);
                }
                setting.setCoreProvideType("native");


                // This local Handler shadows the field and is bound to the main looper, because
                // WebView.evaluateJavascript must be called on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());

                // Only onResultAndPath and onError reach the page; the ready, volume and plain
                // result events are ignored.
                RecordManager.startRecord(mContext, setting, new SpeechFacade.RecognitionCallback() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onVolume(float volume) {

                    }

                    @Override
                    public void onResult(String json) {
                    }

                    @Override
                    public void onResultAndPath(String result, String filePath) {

                        // Uploads the recorded file, named by the optional audio_name or null.
                        // Success and failure both call the page with the evaluation result
                        // inserted as raw JSON text, so the page receives the evaluation even when
                        // the upload fails.
                        AliUploadKt.uploadAsync(filePath, jsParameter.data.has("audio_name") ? jsParameter.data.get("audio_name").getAsString() : null, new UploadCallback() {
                            @Override
                            public void onFailure(Exception e) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure record_url is an empty string, producing a
                                        // script like cb({"result":{...}, "record_url":''}).
                                        mWebView.evaluateJavascript(jsParameter.callback + "({\"result\":" + result + ", \"record_url\":''})", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {

                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(String fileName, String fileUrl) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On success the uploaded file's URL is placed in
                                        // record_url between single quotes.
                                        mWebView.evaluateJavascript(jsParameter.callback + "({\"result\":" + result + ", \"record_url\":'" + fileUrl + "'})", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {

                                            }
                                        });
                                    }
                                });
                            }
                        }, "spoken", null, null);

                    }

                    @Override
                    public void onError(int code, int method, String msg) {

                        // code and method are not passed to the page; only the message is.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 错误信息需转义后再拼接进脚本
                                mWebView.evaluateJavascript(jsParameter.callback + "({\"error\":" + JSONObject.quote(msg) + "})", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            }
                        });

                    }
                });
                break;
            case "StRecordManager.stopRecord":
                // Stop, replay and stop-replay delegate to RecordManager and send nothing back to
                // the page.
                RecordManager.stopRecord();
                break;
            case "StRecordManager.startReplay":
                RecordManager.startReplay();
                break;
            case "StRecordManager.stopReplay":
                RecordManager.stopReplay();
                break;

            case "WRAgain":
                // The static gameKey is set before either play activity starts. record_id and
                // is_dino are required, and a missing one throws NullPointerException.
                HomeworkPlayActivity.gameKey = "student";
                int recordId = jsParameter.data.get("record_id").getAsInt();
                if (jsParameter.data.get("is_dino").getAsInt() == 1) {
                    YYExerciseListBean bean1 = new Gson().fromJson(jsParameter.data, YYExerciseListBean.class);

                    // Only when the game id is 19 are the upload URLs of checked oral exercises
                    // cleared before saving.
                    if (bean1.getTestbank().gameInfo.id == 19) {
                        for (int i = 0; i < bean1.getExercises().size(); i++) {
                            if (bean1.getExercises().get(i).getOralModel().isCheck()) {
                                bean1.getExercises().get(i).getOralModel().setUploadUrl("");
                            }
                        }
                    }
                    YyExerciseUtils.saveExerciseList(bean1);
                    // homework_id's JSON text has its quotes stripped, so both "123" given as a
                    // string and 123 given as a number become 123.
                    YYHomeworkPlayActivity.start(mContext, jsParameter.data.get("homework_id").toString().replace("\"", ""), bean1.getTestbank().id, bean1.getTestbank().gameInfo.id, recordId, false, callbackListener);

                } else {
                    HomeworkItemBean bean = new Gson().fromJson(jsParameter.data, HomeworkItemBean.class);


                    // Exercises of code "LLR" clear the oral answer of checked items; all others
                    // clear the wr answer.
                    if (bean.testbank.gameInfo.code.equals("LLR")) {
                        for (int i = 0; i < bean.exercises.size(); i++) {
                            if (bean.exercises.get(i).getOral().isCheck()) {
                                bean.exercises.get(i).getOral().setMine("");
                            }
                        }
                    } else {
                        for (int i = 0; i < bean.exercises.size(); i++) {
                            if (bean.exercises.get(i).getWr().isCheck()) {
                                bean.exercises.get(i).getWr().setMine("");
                            }
                        }
                    }

                    ExerciseFileCache.saveHomework(bean);
                    // The bean is saved to ExerciseFileCache first, then the activity starts with
                    // ids only; the current Activity then finishes in both branches.
                    HomeworkPlayActivity.start(mContext, bean.testbank.id, bean.homeWorkId, bean.testbank.gameInfo.id, recordId, false, callbackListener);


                }
                ((Activity) mContext).finish();

                break;
            case "downloadFile":

                // url and name are required fields, and callback receives "success", "fail" or
                // "timeout".
                downloadPdf(jsParameter.data.get("url").getAsString(),
                        jsParameter.data.get("name").getAsString(),
                        jsParameter.callback);
                break;
            case "openFile":
                // Opens a file previously saved under Downloads by the given name.
                openFilePreview(jsParameter.data.get("name").getAsString());
                break;

            default:
                // Unknown actions are ignored without any reply.
                break;

        }
    }


    /**
     * Lazily creates one MediaUploader that every media callback shares.
     */
    private MediaUploader getUploadMedia() {
        if (uploadMedia == null) {
            uploadMedia = new MediaUploader();
        }
        return uploadMedia;
    }

    /**
     * Each pick or capture gets a listener tied to that call's callback name. On success it shows
     * progress, uploads the chosen media, then sends the uploaded models as a JSON array to the
     * page and hides progress.
     */
    private MediaObtainFragment.MediaObtainCallback getMediaListener(String callback) {
        return new MediaObtainFragment.MediaObtainCallback() {
            @Override
            public void onSuccess(List<? extends MediaModel> mediaModels) {
                showProgress();
                MediaUploader mediaUploader = getUploadMedia();
                mediaUploader.upload(mediaModels, new MediaUploader.UploadCallback() {
                    @Override
                    public void onError(Exception e) {
                        // Upload errors are posted to the handler, which shows a toast and hides
                        // progress; the page gets no callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println(e.getMessage());
                                Toast.makeText(mContext, "失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                hideProgress();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List<? extends MediaModel> mediaModels) {
                        if (onJsCallback != null) {
                            String data = new Gson().toJson(mediaModels);
                            onJsCallback.onEvaluateJavascript(callback, result -> {
                            }, data);
                        }
                        hideProgress();
                    }
                });
            }

            @Override
            public void onFail(Exception exception) {
                // Pick or capture failures only show a toast, and progress is never shown on this
                // path.
                Toast.makeText(mContext, "失败11111:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Lazily creates the share helper; release disposes it and the next share creates a new one.
     */
    private ShareHelper getShareTool() {
        if (mShare == null) {
            mShare = new ShareHelper();
        }
        return mShare;
    }

    /**
     * Reads the landscape query parameter and parses it with Boolean.parseBoolean, so "true" in
     * any letter case gives true, while "1", "yes", a missing parameter or an empty URL give
     * false.
     */
    public static boolean isLandscape(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String landscape = RouteNavigator.getQueryParam(url, "landscape");
        if (TextUtils.isEmpty(landscape)) {
            return false;
        }
        return Boolean.parseBoolean(landscape);
    }

    @JavascriptInterface
    public void route(String param) {
        // Same routing as the route action, but the page passes the RouteBean JSON directly rather
        // than inside an envelope.
        RouteBean bean = new Gson().fromJson(param, RouteBean.class);
        RouteNavigator.handleRoute(mContext, bean);
    }

    /**
     * Passed to both play activities in WRAgain. Only type "ROUTE" is handled, and its value must
     * be a String URL, which is opened as a logged-in web page; other types are ignored.
     */
    private final JsCallback callbackListener = new JsCallback() {
        @Override
        public void callback(Context context, String type, Object value) {
            if ("ROUTE".equals(type)) {
                RouteNavigator.openNewWebLogged(context, (String) value);
            }
        }
    };

    @JavascriptInterface
    public String getBaseURL() {
        return Api.baseUrl;
    }

    @JavascriptInterface
    public int getStatusHeight() {
        // The status bar height is converted from pixels to dp, the unit the page works in.
        return DensityUtils.px2dp(DensityUtils.getStatusBarHeight(mContext));
    }

    @JavascriptInterface
    public int getSafeBottomHeight() {
        // Always reports 0.
        return 0;
    }

    @JavascriptInterface
    public int getNavbarHeight() {
        // A fixed value that does not depend on the device.
        return 56;
    }

    @JavascriptInterface
    public String getInitialState() {
        // Always an empty JSON object.
        return "{}";
    }

    @JavascriptInterface
    public String getHeaders() {
        // Built fresh on each call, so the token and signature reflect the current login. With
        // Gson's default settings, a null token leaves the Authorization field out of the JSON.
        Header header = new Header();
        header.Authorization = AuthStore.getToken();
        header.platform = "android";
        header.version = "1.5";
        header.appVersion = "2.1.4.1";
        header.terminalType = "student";
        header.flavor = BuildFlavor.getFlavor();
        header.xSign = NetConfig.getSignature();

        return new Gson().toJson(header);
    }

    @Override
    public String provideInterfaceName() {
        // The name this bridge reports through provideInterfaceName.
        return "__android__";
    }

    @Override
    public void release() {
        // Disposes shared helpers and any visible dialog; the cleared fields are recreated lazily
        // if the bridge is used again.
        if (mShare != null) {
            mShare.dispose();
            mShare = null;
        }

        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        // Unregisters the receiver and stops the timeout, but does not remove the DownloadManager
        // entry, so an active download continues and the page is not told how it ends.
        unregisterDownloadReceiver();
        if (timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    public void setOnJsCallback(OnJsCallback onJsCallback) {
        // Needed before any action that reports through onEvaluateJavascript; replaced, not
        // chained, by later calls.
        this.onJsCallback = onJsCallback;
    }

    private void showProgress() {
        // Dismisses any earlier dialog first, so repeated calls never stack dialogs; the new one
        // is indeterminate and cannot be cancelled by the user.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(mContext);
        builder.content(com.welrinix.student.R.string.progressing);
        builder.progress(true, 0);
        builder.cancelable(false);
        mDialog = builder.build();
        mDialog.show();
    }

    private void hideProgress() {
        // Keeps the reference, so release or the next showProgress dismisses it again, which has
        // no effect on a dialog already closed.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    public interface OnJsCallback {
        /**
         * Receives the page's callback name plus arguments; here the arguments are always a single
         * string such as "success", "fail", "timeout", "true" or a JSON array.
         */
        void onEvaluateJavascript(String javascript, JsResultCallback callback, Object... args);
    }

}
