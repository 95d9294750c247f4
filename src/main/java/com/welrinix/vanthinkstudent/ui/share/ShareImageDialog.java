/*
 * Full-screen dialog that shows a share image and offers sharing through the weixin or
 * weixin_friends buttons, or saving it. onCreate wires the buttons to a ShareHelper. loadImage
 * then either shows shareBean.img.imageUrl directly or, when it is empty, first fetches the
 * picture from LearnShareRepository. Share and save report through their callbacks, which toggle a
 * lazily built LoadingDialog, toast any error and then dismiss this dialog. The fetch subscription
 * is held in a CompositeDisposable that is disposed when the dialog leaves the window.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.bean.share.SharePicBean;
import com.welrinix.vanthinkstudent.misc.ShareHelper;
import com.welrinix.vanthinkstudent.repository2.LearnShareRepository;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.student.widget.dialog.BaseDialog;
import com.welrinix.student.widget.dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

public class ShareImageDialog extends BaseDialog {

    private io.reactivex.disposables.CompositeDisposable disposables;
    private ShareBean shareBean;
    private ShareHelper shareHelper;

    private StatusLayout statusLayout;
    private ImageView shareImage;
    private TextView saveImage;
    private LoadingDialog progressDialog;

    public ShareImageDialog(@NonNull Context context, ShareBean shareBean) {
        super(context);
        this.shareBean = shareBean;

        // Only image-type beans are accepted; ShareActivity.startShare checks the same condition
        // before constructing this dialog.
        if (!shareBean.isImageType()) {
            throw new IllegalArgumentException("is not ImageType");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        shareHelper = new ShareHelper();
        setContentView(R.layout.dialog_share_image);

        statusLayout = (StatusLayout) findViewById(R.id.status_layout);
        ViewGroup container = (ViewGroup) findViewById(R.id.status_content_view);

        shareImage = (ImageView) findViewById(R.id.share_img);

        TextView weixin = (TextView) findViewById(R.id.weixin);
        TextView weixinFriends = (TextView) findViewById(R.id.weixin_friends);
        saveImage = (TextView) findViewById(R.id.save_img);
        weixin.setOnClickListener(v -> {
            shareBean.scene = 0;
            shareHelper.dispatchShare(shareBean, shareCallback);
        });
        weixinFriends.setOnClickListener(v -> {
            shareBean.scene = 1;
            shareHelper.dispatchShare(shareBean, shareCallback);
        });
        saveImage.setOnClickListener(v -> {
            // Saving goes through ShareHelper.share with saveCallback rather than dispatchShare,
            // so a successful result toasts a saved message.
            shareHelper.share(shareBean, saveCallback);
        });

        // The content container takes the window's free height (see configureWindow), so tapping
        // it closes the dialog.
        container.setOnClickListener(v -> dismiss());

        loadImage();
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing cancels a picture fetch still in flight, so its success or error handler can't
        // touch the views of a dialog already closed.
        disposables.dispose();
        super.onDetachedFromWindow();
    }

    private ShareHelper.ShareCallback shareCallback = new ShareHelper.ShareCallback() {
        @Override
        public void isLoading(boolean run) {
            if (run) {
                showProgress();
            } else {
                hideProgress();
            }
        }

        @Override
        public void onCallback(BaseResponse<String> response) {
            // The dialog closes after every share result; only a non-zero code adds an error
            // toast.
            if (response.code != 0) {
                Toast.makeText(getContext(), response.error, Toast.LENGTH_SHORT).show();
            }
            dismiss();
        }
    };

    private ShareHelper.ShareCallback saveCallback = new ShareHelper.ShareCallback() {
        @Override
        public void isLoading(boolean run) {
            if (run) {
                showProgress();
            } else {
                hideProgress();
            }
        }

        @Override
        public void onCallback(BaseResponse<String> response) {
            if (response.code != 0) {
                Toast.makeText(getContext(), response.error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "已保存到本地", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        }
    };

    /**
     * A not cancelable loading dialog over this one while a share or save runs.
     */
    private void showProgress() {
        // Built on first use and reused for later shares and saves.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getContext(), "加载中...");
        }
        progressDialog.show();
    }

    private void hideProgress() {
        // Null until the first showProgress, so a hide before any show is skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void loadImage() {
        // With no URL yet, the picture is fetched and the returned shareImage is written back into
        // shareBean.img.imageUrl, so the bean later handed to share and save carries it.
        if (TextUtils.isEmpty(shareBean.img.imageUrl)) {
            statusLayout.showLoading();
            disposables.add(
                    LearnShareRepository.getInstance().getSharePic(shareBean.img)
                    .subscribe((Consumer<SharePicBean>) sharePicBean -> showImage(shareBean.img.imageUrl = sharePicBean.shareImage),
                            (Consumer<Throwable>) error -> {
                                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                // A failed fetch leaves nothing to show, so the error message is
                                // toasted and the dialog closes.
                                dismiss();
                    }));
        } else {
            showImage(shareBean.img.imageUrl);
        }
        // Set right away from the bean, whether or not the image is still loading.
        saveImage.setVisibility(shareBean.img.showSaveLogo() ? View.VISIBLE : View.GONE);
    }

    private void showImage(String imageUrl) {
        com.bumptech.glide.Glide.with(getContext()).load(imageUrl).into(shareImage);
        // Swaps the loading state for the content once the load is handed to Glide; the picture
        // itself may arrive later.
        statusLayout.showContent();
    }

    @Override
    public void applyWindowSettings(Window window) {
    }

    @Override
    public void configureWindow(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
