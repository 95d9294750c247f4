/*
 * Supplies configuration to the speech SDK by overriding DefaultSpeechConfig getters. Each getter
 * returns one static field when it is non-empty and otherwise falls back to the default. The
 * mapping does not follow the field names: apiBaseUrl is the app id, webBaseUrl the API key,
 * channelId the secret key, flavorName the storage path, appKey the device id, secretKey the
 * package hash and userId the channel. initShengTong fills these fields from a StudyViewModel
 * result and then initialises SpeechSdk with a new AppConfig, whose getters read the freshly set
 * values.
 */
package com.welrinix.vanthinkstudent.d;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.network.VTResult;
import app.speech.DefaultSpeechConfig;
import app.speech.SpeechSdk;

import app.util.CacheKtKt;
import com.welrinix.student.ui.home.StudyViewModel;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.bean.home.ShengTongBean;

public class AppConfig extends DefaultSpeechConfig {
    /**
     * These fields are static, so every AppConfig instance reads the same values. An empty string
     * means "use the default".
     */
    public static String apiBaseUrl = "";
    public static String webBaseUrl = "";
    public static String channelId = "";
    public static String flavorName = "";

    /**
     * These are filled in by initShengTong. sig, startSig and both timestamps are stored but are
     * not read by any getter in this class.
     */
    public static String appKey = "";
    public static String secretKey = "";
    public static String userId = "";
    public static String sig = "";
    public static String startSig = "";
    public static String startTimesTamp = "";
    public static String timesTamp = "";

    @Override
    public String getAppId() {
        return TextUtils.isEmpty(apiBaseUrl) ? super.getAppId() : apiBaseUrl;
    }

    @Override
    public String getApiKey() {
        return TextUtils.isEmpty(webBaseUrl) ? super.getApiKey() : webBaseUrl;
    }

    @Override
    public String getSecretKey() {
        return TextUtils.isEmpty(channelId) ? super.getSecretKey() : channelId;
    }

    @Override
    public String getStoragePath() {
        // The fallback is the app's storage path, not the superclass.
        return TextUtils.isEmpty(flavorName) ? CacheKtKt.getStoragePath(null, null) : flavorName;
    }

    @Override
    public String getDeviceId () {
        return TextUtils.isEmpty(appKey) ? super.getDeviceId() : appKey;
    }

    @Override
    public String getPackageHash () {
        return TextUtils.isEmpty(secretKey) ? super.getPackageHash() : secretKey;
    }

    @Override
    public String getChannel () {
        return TextUtils.isEmpty(userId) ? super.getChannel() : userId;
    }

    /**
     * A new StudyViewModel is created on each call. The sign is requested only while appKey is
     * still empty. observeForever has no lifecycle owner, so the observer stays registered, and
     * every emission that carries data overwrites the fields and runs SpeechSdk.init again.
     */
    public void initShengTong (StuApplication application) {
        StudyViewModel studyViewModel = new StudyViewModel();
        System.out.println(appKey);
        if (appKey.equals("")) {
            studyViewModel.loadShengTongSign();
        }
        studyViewModel.getShengTongLiveData().observeForever(new Observer<VTResult<ShengTongBean>>() {
            @Override
            public void onChanged(VTResult<ShengTongBean> shengTongBeanResult) {
                if (shengTongBeanResult.getData() != null) {
                    ShengTongBean shengTongBean = shengTongBeanResult.getData();
                    AppConfig.appKey = shengTongBean.appKey;
                    // The user id is turned into text, for example 42 becomes "42", and getChannel
                    // then returns it.
                    AppConfig.userId = AuthStore.getOauthAccount().getAccount().user.id + "";
                    AppConfig.sig = shengTongBean.sig;
                    AppConfig.timesTamp = shengTongBean.timesTamp;
                    AppConfig.startSig = shengTongBean.startSig;
                    AppConfig.startTimesTamp = shengTongBean.startTimesTamp;
                    AppConfig.secretKey = shengTongBean.secretKey;
                    // With a null application the fields are still updated, but the SDK is not
                    // initialised.
                    if (application != null){
                        SpeechSdk.init(application, new AppConfig());
                    }
                }
            }
        });
    }

}
