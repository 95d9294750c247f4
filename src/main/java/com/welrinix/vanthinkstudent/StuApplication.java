/*
 * Application singleton that builds the Dagger component and injects itself. It runs the optional
 * startup work only after privacy consent or an existing login. A lifecycle listener keeps a weak
 * reference to the newest created or resumed activity, which the open methods use to swap the
 * current screen for update, VIP, or error-picture screens. It also mutes Timber logging and sets
 * the global toast style.
 */
package com.welrinix.vanthinkstudent;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.util.AppUtilsKt;
import app.util.AppInitializer;
import app.util.DensityUtils;
import app.util.SharedPrefs;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastAliPayStyle;
import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.widget.DialogActivity;
import com.welrinix.student.ui.listening.ErrorPictureDetailActivity;
import com.welrinix.student.ui.update.UpdateActivity;
import com.welrinix.student.ui.update.VipHintActivity;
import com.welrinix.student.ui.user.login.LoginActivity;
import com.welrinix.student.ui.user.splash.SplashActivity;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.di.AppComponent;
import com.welrinix.vanthinkstudent.di.StuApplicationComponent;
import com.welrinix.vanthinkstudent.d.AuthStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class StuApplication extends BaseApplication implements HasActivityInjector, HasServiceInjector {

    public static boolean privacyAgreed = true;

    /**
     * Returns null until onCreate has run.
     */
    public static StuApplication getInstance() {
        return instance;
    }

    private static StuApplication instance;

    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Service> serviceInjector;

    /**
     * Held weakly so a destroyed activity can still be collected; get() may return null.
     */
    private WeakReference<Activity> currentActivity;

    public static Context getAppContext() {
        return instance;
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation and every resume update this reference, so it follows the visible
                // activity.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming also triggers an account fetch when no stored OAuth account exists. The
                // splash screen is left out of this check.
                currentActivity = new WeakReference<>(activity);
                if (!(activity instanceof SplashActivity)) {
                    OauthAccountBean account = AuthStore.getOauthAccount();
                    if (account == null || account.account == null) {
                        AppUtilsKt.getAccount();
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * The picture URL travels in the "picture" extra, and the new screen replaces the current
     * activity.
     */
    public void openErrorPicture(String pictureUrl) {
        Intent intent = new Intent(this, ErrorPictureDetailActivity.class);
        intent.putExtra("picture", pictureUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityInCurrent(intent);
    }

    @Override
    public String getAppUserId() {
        OauthAccountBean oauthAccountBean = AuthStore.getOauthAccount();
        if (oauthAccountBean != null && oauthAccountBean.account != null) {
            return String.valueOf(oauthAccountBean.account.id);
        }
        return "default_user";
    }

    public void openLogin() {
        LoginActivity.startLogin(this);
    }

    public void openVipHint() {
        Intent intent = new Intent(this, VipHintActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityInCurrent(intent);
    }

    public void openUpdate() {
        Intent intent = new Intent(this, UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityInCurrent(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so code running inside the base class's onCreate cannot use
        // getInstance or getAppContext yet.
        instance = this;
        //初始化Dagger注射器。
        StuApplicationComponent.Builder builder = AppComponent.builder();
        builder.application(this);
        // Injection must finish before the lifecycle callbacks and open methods run, because the
        // activity and service injectors are assigned here.
        builder.build().inject(this);

        // Startup work runs when the stored privacy status is 1 (an absent value reads as -1) or a
        // token is already stored. Otherwise AppInitializer.init is not called here.
        if (SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1) == 1
                || !"".equals(AuthStore.getToken())) {
            AppInitializer.init(this);
        }

        registerActivityCallbacks();

        // The planted tree has an empty log method, so every Timber message is dropped.
        Timber.plant(new ReleaseLogTree());

        // Toasts are centred, use a 30 dp offset and allow up to 10 lines.
        ToastUtils.init(StuApplication.this,
                new ToastAliPayStyle(StuApplication.this) {
                    @Override
                    public int getYOffset() {
                        return DensityUtils.dp2px(30);
                    }

                    @Override
                    public int getGravity() {
                        return Gravity.CENTER;
                    }

                    @Override
                    public int getMaxLines() {
                        return 10;
                    }
                });
    }

    /**
     * A Timber tree that discards every log call.
     */
    private static class ReleaseLogTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, @NonNull String message, Throwable throwable) {
        }
    }

    /**
     * Unlike the other open methods, this starts the dialog from the application context and leaves the
     * current activity in place.
     */
    public void openDialog(String message) {
        Intent intent = new Intent(this, DialogActivity.class);
        intent.putExtra("message", message);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean isDebug() {
        // Always false.
        return false;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * With a live current activity, the intent is started from it with no transition animation and
     * that activity is finished, so the new screen takes its place. Otherwise the intent starts
     * from the application context, which is why callers add FLAG_ACTIVITY_NEW_TASK.
     */
    private void startActivityInCurrent(Intent intent) {
        if (currentActivity != null && currentActivity.get() != null) {
            Activity activity = currentActivity.get();
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
        } else {
            startActivity(intent);
        }
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }
}
