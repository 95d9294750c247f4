/*
 * Static helpers for updating the app. installApk hands a package file to the system installer.
 * openMarket and isMarketAvailable share the market-details intent from buildMarketIntent: the
 * first launches it, and the second only checks whether some activity can handle it.
 */
package com.welrinix.vanthinkstudent.ui.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateHelper {

    public static void installApk(Context context, File file, boolean isApi24Updater) {
        Intent intent;
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            String authority = "com.welrinix.student.fileprovider";
            intent = new Intent("android.intent.action.VIEW");
            Uri mUri = FileProvider.getUriForFile(applicationContext, authority, file);
            intent.setDataAndType(mUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(intent);
    }

    /**
     * @param context     上下文
     * @param packageName 应用的包名
     * @param marketPkg   对应市场的包名,可以为空
     */
    public static void openMarket(Context context, String packageName, String marketPkg) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = buildMarketIntent(packageName, marketPkg);
        context.startActivity(intent);
    }

    public static boolean isMarketAvailable(Context context, String packageName, String marketPkg) {
        Intent intent = buildMarketIntent(packageName, marketPkg);
        ResolveInfo resolveInfo = context
                .getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null;
    }

    private static Intent buildMarketIntent(String packageName, String marketPkg) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(marketPkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
