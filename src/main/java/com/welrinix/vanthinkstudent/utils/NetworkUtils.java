/*
 * Answers whether a network is usable and whether it is Wi-Fi. Both answers are read from the
 * ConnectivityManager's active NetworkInfo, which is null when there is no active network.
 */
package com.welrinix.vanthinkstudent.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo getActiveNetwork(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {

        NetworkInfo netInfo = getActiveNetwork(context);

        return netInfo != null && netInfo.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {

        NetworkInfo netInfo = getActiveNetwork(context);

        // Only the type of the active network is checked here, not whether it is currently
        // connected.
        return netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
