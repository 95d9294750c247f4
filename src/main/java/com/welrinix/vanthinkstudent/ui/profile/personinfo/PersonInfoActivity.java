/*
 * Shows the signed-in student's profile (avatar, nickname, user name and phone) and turns taps on
 * its rows into edits handed to the presenter. Each tappable row goes through onClick to a
 * MaterialDialog, and that dialog's inner callback class forwards the entered text to
 * updateNickName, updateUserName or verifyPassword; the password row instead opens
 * ChangePwdActivity. The avatar path runs from a camera/gallery list to PictureUtilActivity, which
 * writes a cropped image to FileUtils.getHeadImageFile(); onActivityResult then uploads that same
 * file. The presenter is subscribed in onCreate and unsubscribed in onDestroy, and the View2
 * methods redraw the rows, toast a message or open BindPhoneActivity. Each method first gives an
 * installed patch the chance to run in its place.
 */
package com.welrinix.vanthinkstudent.ui.profile.personinfo;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.ui.profile.bindphone.BindPhoneActivity;
import com.welrinix.vanthinkstudent.ui.user.changepwd.ChangePwdActivity;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import com.welrinix.vanthinkstudent.utils.PictureUtilActivity;

public class PersonInfoActivity extends BaseActivity implements PersonInfoContract.View2 {
    // Robust hot-fix redirect
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.nick)
    TextView mNick;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.user_name)
    TextView mUserCode;
    /**
     * Shared by every dialog callback and both lifecycle methods; it must already be non-null when
     * onCreate runs, because subscribe is called on it there.
     */
    RegisterPresenter presenter;

    /**
     * Called when the nickname dialog is confirmed; the dialog's 2 to 20 length range and its
     * disallowed empty input limit what can arrive here.
     */
    class NickInputCallback implements MaterialDialog.InputCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        NickInputCallback() {
        }

        @Override
        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            // When a patch is installed, isSupport returns true and accessDispatch runs the patch
            // instead, so the body below is skipped; the same guard opens every method in this
            // file.
            if (PatchProxy.isSupport(new Object[]{dialog, input}, this, changeQuickRedirect, false, 5568, new Class[]{MaterialDialog.class, CharSequence.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dialog, input}, this, changeQuickRedirect, false, 5568, new Class[]{MaterialDialog.class, CharSequence.class}, Void.TYPE);
                return;
            }
            // The text is sent as typed, untrimmed; the nickname on screen is not changed here.
            PersonInfoActivity.this.presenter.updateNickName(input.toString());
        }
    }

    /**
     * Called when the user-name dialog is confirmed; that dialog was prefilled with the name
     * currently shown.
     */
    class UserCodeInputCallback implements MaterialDialog.InputCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        UserCodeInputCallback() {
        }

        @Override
        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            if (PatchProxy.isSupport(new Object[]{dialog, input}, this, changeQuickRedirect, false, 5569, new Class[]{MaterialDialog.class, CharSequence.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dialog, input}, this, changeQuickRedirect, false, 5569, new Class[]{MaterialDialog.class, CharSequence.class}, Void.TYPE);
                return;
            }
            PersonInfoActivity.this.presenter.updateUserName(input.toString());
        }
    }

    /**
     * Reached from the phone row, not the password row: the password typed there goes to
     * verifyPassword.
     */
    class PasswordInputCallback implements MaterialDialog.InputCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        PasswordInputCallback() {
        }

        @Override
        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            if (PatchProxy.isSupport(new Object[]{dialog, input}, this, changeQuickRedirect, false, 5570, new Class[]{MaterialDialog.class, CharSequence.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dialog, input}, this, changeQuickRedirect, false, 5570, new Class[]{MaterialDialog.class, CharSequence.class}, Void.TYPE);
                return;
            }
            PersonInfoActivity.this.presenter.verifyPassword(input.toString());
        }
    }

    /**
     * Positions follow the order of R.array.update_avatar: 0 opens the camera, 1 the gallery, and
     * any other position does nothing.
     */
    class AvatarListCallback implements MaterialDialog.ListCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        AvatarListCallback() {
        }

        @Override
        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
            if (PatchProxy.isSupport(new Object[]{dialog, itemView, new Integer(position), text}, this, changeQuickRedirect, false, 5571, new Class[]{MaterialDialog.class, View.class, Integer.TYPE, CharSequence.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dialog, itemView, new Integer(position), text}, this, changeQuickRedirect, false, 5571, new Class[]{MaterialDialog.class, View.class, Integer.TYPE, CharSequence.class}, Void.TYPE);
            } else if (position == 0) {
                PersonInfoActivity.this.openCamera();
            } else if (position == 1) {
                PersonInfoActivity.this.openGallery();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5572, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5572, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Subscribing only after super.onCreate returns means the base class has finished its own
        // setup before the presenter is started.
        this.presenter.subscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5573, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5573, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is detached before super.onDestroy, while the activity is still intact.
        this.presenter.unSubscribe();
        super.onDestroy();
    }

    /**
     * Opens BindPhoneActivity; the phone row does not come here directly but first asks for the
     * password through showPasswordDialog.
     */
    @Override
    public void gotoBindPhone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5574, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5574, new Class[0], Void.TYPE);
        } else {
            BindPhoneActivity.start(this);
        }
    }

    @OnClick({R.id.avatar_profile, R.id.nick_profile, R.id.name_profile, R.id.phone_profile, R.id.pwd_profile})
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 5575, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 5575, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The ids handled here are exactly the five in the @OnClick list; any other id falls to
        // default and nothing happens.
        switch (view.getId()) {
            case R.id.avatar_profile:
                showAvatarDialog();
                return;
            case R.id.nick_profile:
                showNickDialog();
                return;
            case R.id.name_profile:
                showUserCodeDialog();
                return;
            case R.id.phone_profile:
                // The phone row asks for the current password, not a phone number; the entered
                // text goes to verifyPassword.
                showPasswordDialog();
                return;
            case R.id.pwd_profile:
                startActivity(new Intent(this, ChangePwdActivity.class));
                return;
            default:
                return;
        }
    }

    private void showNickDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5576, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5576, new Class[0], Void.TYPE);
        } else {
            // Prefilled with the nickname now on screen; only 2 to 20 characters are accepted, and
            // empty input is refused.
            new MaterialDialog.Builder(this).title(R.string.nick_name).inputType(1).inputRange(2, 20).positiveText(R.string.confirm).negativeText(R.string.cancel).input(getString(R.string.nick_name_hint), this.mNick.getText(), false, new NickInputCallback()).show();
        }
    }

    private void showUserCodeDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5577, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5577, new Class[0], Void.TYPE);
            return;
        }
        // Allows 1 to 20 characters; the title and hint are literal strings here rather than
        // string resources, unlike the other dialogs.
        new MaterialDialog.Builder(this).title("用户号").inputType(1).inputRange(1, 20).positiveText(R.string.confirm).negativeText(R.string.cancel).input("请输入用户名", this.mUserCode.getText(), false, new UserCodeInputCallback()).show();
    }

    private void showPasswordDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5578, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5578, new Class[0], Void.TYPE);
        } else {
            // Unlike the other two input dialogs, this one starts empty instead of prefilled with
            // a current value.
            new MaterialDialog.Builder(this).title(R.string.pwd_confirm).inputType(225).inputRange(1, 20).positiveText(R.string.confirm).negativeText(R.string.cancel).input(getString(R.string.pwd_hint), "", false, new PasswordInputCallback()).show();
        }
    }

    private void showAvatarDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5579, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5579, new Class[0], Void.TYPE);
        } else {
            // A plain list with no buttons; choosing an item hands its position to
            // AvatarListCallback.
            new MaterialDialog.Builder(this).title(R.string.update_avatar).items(R.array.update_avatar).itemsCallback(new AvatarListCallback()).show();
        }
    }

    private void openCamera() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5580, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5580, new Class[0], Void.TYPE);
        } else {
            // The image is cropped to 200 by 200 and written to the head-image file path, which is
            // the same file onActivityResult uploads, so both pickers must keep writing there.
            new PictureUtilActivity.Builder(this, "pick_image_by_camera").setCrop(true).setOutputPath(FileUtils.getHeadImageFile().getAbsolutePath()).setCropSize(200, 200).start();
        }
    }

    private void openGallery() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5581, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5581, new Class[0], Void.TYPE);
        } else {
            // Same crop size and output path as openCamera; only the mode string differs.
            new PictureUtilActivity.Builder(this, "pick_image_by_local").setCrop(true).setOutputPath(FileUtils.getHeadImageFile().getAbsolutePath()).setCropSize(200, 200).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5582, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5582, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with PictureUtilActivity's request code uploads anything.
        // Cancelled or other results reach only super.
        if (resultCode == RESULT_OK && requestCode == PictureUtilActivity.REQUEST_CODE) {
            // The uploaded image is read from the fixed head-image file, and the returned Intent
            // is not consulted, so that file path alone ties the pick to the upload.
            this.presenter.uploadAvatar(FileUtils.getHeadImageFile());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 5583, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 5583, new Class[]{String.class}, Void.TYPE);
        } else {
            // The message is shown with the base class's showToast.
            showToast(message);
        }
    }

    @Override
    public void showAccountInfo(AccountBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 5584, new Class[]{AccountBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 5584, new Class[]{AccountBean.class}, Void.TYPE);
            return;
        }
        // The avatar is cropped into a circle, and ic_head serves as both placeholder and error
        // image, so a failed load leaves the default head; dontAnimate skips the fade-in.
        Glide.with(this).load(bean.headUrl).bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)}).placeholder(R.drawable.ic_head).error(R.drawable.ic_head).dontAnimate().into(this.mAvatar);
        this.mNick.setText(bean.nickName);
        // bean.user must be non-null, or this throws. The phone is the one stored with the login.
        this.mUserCode.setText(bean.user.name);
        this.mPhone.setText(AuthStore.getOauthAccount().phone);
    }
}
