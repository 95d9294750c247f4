package com.welrinix.vanthinkstudent.v2.ui.paper.detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;

import java.util.List;

public class ShareDialog extends BottomSheetDialog {

    @BindView(R.id.weixin)
    TextView mWeixin;
    @BindView(R.id.qq)
    TextView mQq;
    @BindView(R.id.weibo)
    TextView mWeibo;
    @BindView(R.id.weixin_friends)
    TextView mWeixinFriends;
    @BindView(R.id.copylink)
    TextView mCopylink;

    /**
     * Sent as EXTRA_TEXT and as the copied text.
     */
    private String shareText;
    /**
     * Attached as EXTRA_STREAM only when it is non-null.
     */
    private Uri imageUri;

    protected ShareDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.weixin, R.id.qq, R.id.weibo, R.id.weixin_friends, R.id.copylink, R.id.cancel})
    public void onClick(View view) {
        // Each id listed in the click annotation has a case; any other id does nothing.
        switch (view.getId()) {
            case R.id.weixin:
                shareTo("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI",shareText,imageUri);
                break;
            case R.id.qq:
                shareTo("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity",shareText,imageUri);
                break;
            case R.id.weibo:
                shareTo("com.sina.weibo","com.sina.weibo.composerinde.ComposerDispatchActivity",shareText, imageUri);
                break;
            case R.id.weixin_friends:
                shareTo("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI",shareText, imageUri);
                break;
            case R.id.copylink:
                // Copies shareText and confirms with a short toast; the sheet stays open.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(shareText);
                Toast.makeText(getContext(),"已经复制到粘贴板",Toast.LENGTH_SHORT).show();
                break;
            case R.id.cancel:
                // Cancel is the only button that dismisses the sheet here.
                this.dismiss();
                break;
        }
    }




    private void shareTo(String packageName,String clsName,String content, Uri uri) {
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.setType("image/*");
        //查询所有符合 share_intent 形式的 Activity
        PackageManager pm = getContext().getPackageManager();
        // MATCH_DEFAULT_ONLY limits the list to activities in the default category.
        List<ResolveInfo> resInfo = pm.
                queryIntentActivities(share_intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                // Package and class must both match exactly, and the break stops at the first
                // match.
                if(info.activityInfo.packageName.equals(packageName) && info.activityInfo.name.equals(clsName)){
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/*");
                    if(uri != null){
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM,uri);
                    }
                    ActivityInfo activityInfo = info.activityInfo;
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    // The same text also goes under the custom "Kdescription" key.
                    intent.putExtra("Kdescription", content);
                    // The explicit class name sends the intent straight to the matched activity,
                    // with no chooser.
                    intent.setClassName(activityInfo.packageName,
                            info.activityInfo.name);
                    getContext().startActivity(intent);
                    break;
                }


            }
        }
    }
}
