/*
 * Shows the signed-in account's profile and lets the user edit the nickname and user code, change
 * the avatar, open phone binding after a password check, or open password change. onCreate injects
 * the presenter and asks it to load the profile; the presenter then fills the screen through
 * showAccount. Changing the avatar runs in steps linked by request codes. An optional
 * camera-permission request (204) leads to a photo capture (202); a gallery pick (201) is the
 * other path. Either one leads to a crop (203), and the cropped bitmap is saved to the presenter's
 * temp file and uploaded. The cached avatarUri connects the capture step to the crop that follows
 * it.
 */
package com.welrinix.vanthinkstudent.v2.ui.profile.personinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.Account;
import com.welrinix.vanthinkstudent.util.StorageUtils;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.ui.profile.bindphone.BindPhoneActivity;
import com.welrinix.vanthinkstudent.v2.ui.user.changepwd.ChangePwdActivity;

import java.io.File;
import java.io.IOException;

import lib.glide.image.transform.AvatarTransformation;
import javax.inject.Inject;

public class PersonInfoActivity extends BaseActivity
        implements
        PersonInfoContract.PersonInfoView{

    @Inject
    PersonInfoPresenterImpl presenter;

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.nick)
    TextView mNick;
    @BindView(R.id.user_name)
    TextView mUserCode;
    @BindView(R.id.phone)
    TextView mPhone;

    /**
     * Set on first use by getTempImageUri and then reused. The crop after a capture must read the
     * same location the camera wrote to.
     */
    private Uri avatarUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject the presenter through the Dagger component
        DaggerPersonInfoComponent.builder()
                .personInfoModule(new PersonInfoModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        // Called after injection because the presenter does not exist before it.
        presenter.loadPersonInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity tears down, so late results do not touch the
        // view.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Empty; the presenter comes from injection, not from this call.
     */
    @Override
    public void setPresenter(PersonInfoContract.PersonInfoPresenter presenter) {

    }

    @Override
    public void showError(@NonNull String error) {
        showToast(error);
    }

    /**
     * Dispatches by the tapped row's id. The phone row opens the password check, not phone binding
     * directly.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_profile:
                showAvatarDialog();
                break;
            case R.id.nick_profile:
                showNickDialog();
                break;
            case R.id.name_profile:
                showUserCodeDialog();
                break;
            case R.id.phone_profile:
                showPasswordDialog();
                break;
            case R.id.pwd_profile:
                startActivity(new Intent(this,ChangePwdActivity.class));
                break;
        }
    }

    /**
     * Prefills the current nickname and allows 1 to 20 characters. With allowEmptyInput false,
     * confirm stays disabled when the field is empty. The presenter receives the text.
     */
    private void showNickDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.nick_name)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(1, 20)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input(getString(R.string.nick_name_hint), mNick.getText(), false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence
                                    input) {
                                presenter.updateNick(input.toString());
                            }
                        }).show();
    }

    /**
     * Same dialog shape as the nickname one, prefilled from the user-code field and sent to
     * updateUserCode.
     */
    private void showUserCodeDialog() {
        new MaterialDialog.Builder(this)
                .title("用户号")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(1, 20)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input("请输入用户名", mUserCode.getText(), false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence
                                    input) {
                                presenter.updateUserCode(input.toString());
                            }
                        }).show();
    }

    /**
     * Starts empty and masks the text. TextUtils.equals compares the characters of the input with
     * the account's stored password. A match opens BindPhoneActivity; any other value shows a
     * wrong-password toast.
     */
    private void showPasswordDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.pwd_confirm)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD| InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                .inputRange(1, 20)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input(getString(R.string.pwd_hint), "", false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence
                                    input) {
                                if(TextUtils.equals(presenter.getAccount().password,input)){
                                    BindPhoneActivity.start2(PersonInfoActivity.this);
                                }else {
                                    showToast(getString(R.string.login_pwd_error));
                                }

                            }
                        }).show();
    }

    /**
     * Position 0 is the camera and position 1 is the gallery; any other position does nothing.
     * Without camera permission, the request uses code 204, and onRequestPermissionsResult resumes
     * at openCamera once it is granted.
     */
    private void showAvatarDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.update_avatar)
                .items(R.array.update_avatar)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence input) {
                        if (position == 0) {
                            if (ContextCompat.checkSelfPermission(PersonInfoActivity.this,
                                    Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        PersonInfoActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        204);
                            } else {
                                openCamera();
                            }
                        } else if (position == 1) {
                            openGallery();
                        }
                    }
                }).show();
    }

    /**
     * The camera writes the full photo to getTempImageUri, and the result comes back as code 202.
     * On API 24 and above that URI is a FileProvider content URI, so a grant flag is added. If no
     * app handles the intent, a toast is shown instead.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempImageUri());
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 202);
        } else {
            showToast(getString(R.string.camera_error));
        }
    }

    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 201);
        } else {
            showToast(getString(R.string.gallery_error));
        }
    }

    /**
     * Asks a crop app for a 1:1, 200 by 200 JPEG. Because of return-data, the bitmap comes back in
     * the result extras rather than as a file. The result arrives under code 203, and a toast
     * appears when no app handles the action.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra("return-data", true);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 203);
        } else {
            showToast(getString(R.string.crop_error));
        }
    }

    /**
     * Built once. Below API 24 it is a file URI for avatar_temp.jpg in the image directory. From
     * API 24 it is a content URI for the presenter's temp file under the app's FileProvider
     * authority, which must match the manifest.
     */
    public Uri getTempImageUri() {
        if (avatarUri == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                avatarUri = Uri.fromFile(new File(StorageUtils.getImageDir(), "avatar_temp.jpg"));
            } else {
                avatarUri = FileProvider.getUriForFile(this,
                        "com.welrinix.student.fileprovider", presenter.getTempFile());
            }
        }
        return avatarUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through here, so that avatar flow ends with no message.
        if (resultCode == RESULT_OK) {
            if (requestCode == 202) {
                // A capture returns its image through EXTRA_OUTPUT, so the crop reads the cached
                // temp URI rather than the result intent.
                cropImage(getTempImageUri());
            } else if (requestCode == 201) {
                if (data != null) {
                    cropImage(data.getData());
                }
            } else if (requestCode == 203 && data != null) {
                try {
                    Bitmap bitmapA = (Bitmap) data.getParcelableExtra("data");
                    presenter.uploadAvatar(presenter.saveBitmap(bitmapA,presenter.getTempFile()));
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.crop_error));
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, is treated as a denial
        // and shows the dialog asking the user to enable the permission in settings. Other request
        // codes go to the superclass.
        if (requestCode == 204) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                new MaterialDialog.Builder(this)
                        .title(R.string.hint)
                        .content("相机权限已被禁止，请到手机权限管理中去开启")
                        .positiveText(R.string.confirm)
                        .show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showAccount(Account account) {
        // The avatar is loaded through AvatarTransformation. ic_head is both the placeholder and
        // the error image, so a failing head URL still shows the default head.
        Glide.with(this)
                .load(account.headUrl)
                .bitmapTransform(new Transformation[]{new AvatarTransformation(this)})
                .placeholder(R.drawable.ic_head)
                .error(R.drawable.ic_head)
                .c()
                .into(mAvatar);
        // The three text fields show the account's values directly.
        mNick.setText(account.nickName);
        mUserCode.setText(account.name);
        mPhone.setText(account.phone);
    }

}
