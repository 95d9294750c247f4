/*
 * Persists the logged-in OAuth account as JSON in a storage file, and keeps an in-memory copy plus
 * a LiveData for observers. Writes go to the file, then the cache, then postValue. Reads return
 * the cache, or on a miss load the file and fill both the cache and the LiveData. The update
 * helpers read the current account, let a callback or an argument change it, and write it back.
 * All of them are synchronized on the class, so two such read-modify-write sequences cannot
 * interleave.
 */
package com.welrinix.vanthinkstudent.d;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.util.CacheKtKt;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class AuthStore {
    private static MutableLiveData<OauthAccountBean> accountLiveData = new MutableLiveData<>();
    private static OauthAccountBean cachedAccount;

    public static synchronized void saveOauthAccount(OauthAccountBean account) {
        writeAccountFile(account);
    }

    /**
     * writeTextFile catches and prints its own errors, so the cache and the LiveData are updated
     * even when the file write fails.
     */
    private static synchronized void writeAccountFile(OauthAccountBean account) {
        writeTextFile(getAccountFilePath(), (new Gson()).toJson(account));
        // postValue is asynchronous, so the cache field is updated directly for immediate reads.
        cachedAccount = account;
        accountLiveData.postValue(account);
    }

    @Nullable
    public static synchronized OauthAccountBean getOauthAccount() {
        // Cache first. On a miss, read the file.
        OauthAccountBean oauthAccountBean = cachedAccount;
        if (oauthAccountBean != null) {
            return oauthAccountBean;
        } else {
            File file = new File(getAccountFilePath());
            // When the file is absent this returns null and caches nothing, so the next call
            // checks the file again.
            if (file.exists()) {
                try {
                    String accountJson = readTextFile(file.getAbsolutePath());
                    oauthAccountBean = (new Gson()).fromJson(accountJson, OauthAccountBean.class);
                    cachedAccount = oauthAccountBean;
                    accountLiveData.postValue(oauthAccountBean);
                } catch (Exception e) {
                    return null;
                }
            }

            return oauthAccountBean;
        }
    }

    public static LiveData<OauthAccountBean> getAccountLiveData() {
        return accountLiveData;
    }

    /**
     * When no account is stored this returns "" rather than null.
     */
    public static String getToken() {
        OauthAccountBean accountBean = getOauthAccount();
        return accountBean != null ? accountBean.token : "";
    }

    /**
     * The callback receives the cached object itself and runs while the class lock is held.
     * Whatever it changes is then written to the file and posted. If no account exists the
     * callback is never called.
     */
    public static synchronized void updateOauthAccount(AuthStore.OauthCallback oauthCallback) {
        OauthAccountBean oauthAccountBean = getOauthAccount();
        if (oauthAccountBean != null) {
            oauthCallback.onOauthAccount(oauthAccountBean);
            writeAccountFile(oauthAccountBean);
        }

    }

    private static String getAccountFilePath() {
        return CacheKtKt.getStoragePath("OauthInfo", "User");
    }

    /**
     * This does nothing when no OAuth account is stored, so account details can only be attached
     * after an OAuth account has been saved.
     */
    public static synchronized void saveAccountInfo(AccountBean accountBean) {
        OauthAccountBean oauthAccountBean = getOauthAccount();
        if (oauthAccountBean != null) {
            oauthAccountBean.account = accountBean;
            saveOauthAccount(oauthAccountBean);
        }

    }

    /**
     * After the callback, the unchanged account is written and posted again, so observers are
     * notified even though nothing was modified. The callback receives the account field as
     * stored, which may be null.
     */
    public static synchronized void readAccountInfo(AuthStore.AccountCallback accountCallback) {
        OauthAccountBean oauthAccountBean = getOauthAccount();
        if (oauthAccountBean != null) {
            accountCallback.onAccount(oauthAccountBean.account);
            writeAccountFile(oauthAccountBean);
        }

    }

    /**
     * The result of delete() is ignored. The cache and the LiveData are cleared either way, so
     * getOauthAccount returns null unless the file survived deletion.
     */
    public static synchronized void clearOauthAccount() {
        File file = new File(getAccountFilePath());
        file.delete();
        cachedAccount = null;
        accountLiveData.postValue(null);
    }

    private static void writeTextFile(String path, String text) {
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
                fileOutputStream.write(text.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static String readTextFile(String path) {
        String result = "";

        try {
            try (FileInputStream inputStream = new FileInputStream(path)) {
                // The buffer is sized from available() and filled by a single read, then decoded
                // as UTF-8. On any exception the method returns "".
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                result = new String(buffer, "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    static {
        new Gson();
    }

    public interface AccountCallback {
        void onAccount(AccountBean account);
    }

    public interface OauthCallback {
        void onOauthAccount(OauthAccountBean account);
    }
}
